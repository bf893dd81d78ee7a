package com.zenretix.scout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;
import com.zenretix.scout.mvp.activity.RechargeActivity;
import com.zenretix.scout.view.AlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An order from the server, paid through the billing stand-ins, which answer unpaid. */
public class RechargeActivityTest extends ScoutTest {

    private RechargeActivity recharge;

    @Before
    public void open() {
        answer("/api/recharge", "{\"code\":200,\"msg\":\"\",\"bill_no\":\"B1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra(Constants.ORDER_AMOUNT, 19.99);
        recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
    }

    @Test
    public void withoutAlipayTheOrderEndsInAToast() throws Exception {
        click(recharge, R.id.recharge_done);
        expect("/api/recharge?token=t1&money=19.99");
        untilToast("您尚未安装支付宝，请先安装后再支付。");
    }

    /** The failure dialogs shown so far. */
    private List<Dialog> failures() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog
                && "非常抱歉，充值失败".equals(((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString()))
                .collect(Collectors.toList());
    }

    @Test
    public void unpaidPaymentOfTheFullCentsShowsFailureDialogWithRetry() throws Exception {
        List<Integer> fees = new ArrayList<>();
        Field instance = BCPay.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, new BCPay() {
            @Override
            public void reqAliPaymentAsync(String title, Integer fee, String bill, Map<String, String> optional, BCCallback callback) {
                fees.add(fee);
                super.reqAliPaymentAsync(title, fee, bill, optional, callback);
            }
        });
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Pay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        click(recharge, R.id.recharge_done);
        until(() -> failures().size() == 1);
        failures().get(0).findViewById(R.id.dialog_right).performClick();
        until(() -> failures().size() == 2);
        assertEquals(Arrays.asList(1999, 1999), fees);
    }
}
