// Billing stand-in for BeeCloud's BCPay, which can't be had here: no payment is ever made. Every
// request answers at once, unpaid, and WeChat Pay is never available.
package cn.beecloud;

import android.content.Context;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;

import java.util.Map;

public class BCPay {

    private static BCPay instance;

    public static synchronized BCPay getInstance(Context context) {
        if (instance == null) instance = new BCPay();
        return instance;
    }

    public static boolean isWXAppInstalledAndSupported() {
        return false;
    }

    public static boolean isWXPaySupported() {
        return false;
    }

    public void reqWXPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                  Map<String, String> optional, BCCallback callback) {
        // The callback runs on the caller's thread before this method returns, unlike the SDK,
        // which calls it later.
        callback.done(unpaid());
    }

    public void reqAliPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                   Map<String, String> optional, BCCallback callback) {
        callback.done(unpaid());
    }

    private static BCPayResult unpaid() {
        return new BCPayResult(BCPayResult.RESULT_FAIL, -1, "UNPAID",
                "billing stand-in: no payment service, nothing was paid");
    }
}
