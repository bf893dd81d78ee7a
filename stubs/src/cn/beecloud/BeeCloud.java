// Billing stand-in for BeeCloud's payment SDK, which can't be had here: it keeps the app's keys and
// reaches no payment service.
package cn.beecloud;

public class BeeCloud {

    static String appId;
    static String appSecret;

    public static void setAppIdAndSecret(String appId, String appSecret) {
        BeeCloud.appId = appId;
        BeeCloud.appSecret = appSecret;
    }
}
