// Billing stand-in for BeeCloud's result type (see cn.beecloud.BCPay).
package cn.beecloud.async;

public interface BCResult {
}
