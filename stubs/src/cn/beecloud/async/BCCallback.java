// Billing stand-in for BeeCloud's payment callback (see cn.beecloud.BCPay).
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
