// Billing stand-in for UnionPay's payment plugin helper, which can't be had here: there is no plugin
// to install, so it does nothing.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static void installUPPayPlugin(Context context) {
    }
}
