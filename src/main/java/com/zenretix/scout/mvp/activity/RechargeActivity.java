/*
 * Collects payment for the amount passed in ORDER_AMOUNT. A tap on the pay button first asks
 * RechargePresenter for a bill number; showOrderNum stores it and starts an Alipay payment through
 * BeeCloud in fen (amount × 100). BeeCloud reports back to bcCallback, which maps the result to a
 * message code and posts it to mHandler. mHandler then shows a plugin-install, failure-with-retry
 * or success dialog. BeeCloud credentials are set in initData, which must run before any payment
 * call.
 */
package com.zenretix.scout.mvp.activity;

import static com.zenretix.scout.Constants.ORDER_AMOUNT;
import static com.zenretix.scout.Constants.TOKEN;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.beecloud.BCPay;
import cn.beecloud.BeeCloud;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.unionpay.UPPayAssistEx;
import com.zenretix.scout.R;
import com.zenretix.scout.bean.OrderBean;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.presenter.RechargePresenter;
import com.zenretix.scout.mvp.view.IRechargeView;
import com.zenretix.scout.utils.SharedPreferencesUtils;
import com.zenretix.scout.utils.ToastUtils;
import com.zenretix.scout.view.AlertDialog;

import java.util.HashMap;
import java.util.Map;

public class RechargeActivity extends BaseActivity<IRechargeView, RechargePresenter> implements IRechargeView {

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.recharge_amount)
    TextView tvAmount;  //支付金额

    @BindView(R.id.recharge_alipay_cb)
    CheckBox cbAlipay;  //支付宝

    @BindView(R.id.recharge_done)
    ImageView igDone;   //立即支付

    /**
     * Log tag taken from the runtime class's simple name, used by Log.e in the callback.
     */
    private String TAG = getClass().getSimpleName();
    // 应用注册后获取的App ID
    private String appId = "YOUR_BEECLOUD_APP_ID";
    // BeeCloud后台创建应用后被分配的App Secret
    private String secret = "YOUR_BEECLOUD_APP_SECRET";
    private int type;
    private String webhook = "http://payments.example/webhooks";
    /**
     * Filled only by showOrderNum, then reused unchanged by the retry path in mHandler.
     */
    private String orderNum;
    private String toastMsg;
    private KProgressHUD hud;
    /**
     * Amount in yuan. The payment calls multiply it by 100 to get fen.
     */
    private double orderAmount;
    private String token;

    /**
     * 异步支付的结果回调.
     */
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {

            // The callback is registered only with BCPay payment requests, so the result is cast
            // to a pay result.
            final BCPayResult bcPayResult = (BCPayResult) bcResult;

            // Dismissing here pairs with the hud.show() in alipay.
            hud.dismiss();
            // 根据BCPayResult里的result判断支付结果
            String result = bcPayResult.getResult();
            Message msg = mHandler.obtainMessage();
            // The default code is 2, the failure dialog with retry. CANCEL, UNKNOWN and any
            // unrecognised result all keep it; only SUCCESS and the missing-plugin failure change
            // it.
            msg.what = 2;
            if (result.equals("SUCCESS")) {
                msg.what = 3;
            } else if (result.equals("CANCEL")) {
                //用户取消了支付
                toastMsg = "用户取消支付";
            } else if (result.equals("FAIL")) {
                toastMsg = "支付失败, 原因: " + bcPayResult.getErrCode() +
                        " # " + bcPayResult.getErrMsg() +
                        " # " + bcPayResult.getDetailInfo();
                // Replaces the generic failure text when the error says the payment factor is not
                // set and the detail concerns Alipay parameters.
                if (bcPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET")
                        && bcPayResult.getDetailInfo().startsWith("支付宝参数")) {
                    toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                }
                Log.e(TAG, toastMsg);
                // A missing UnionPay plugin switches the code to 1, so the user is offered an
                // install instead of a retry.
                if (bcPayResult.getErrMsg().equals("FAIL_PLUGIN_NOT_INSTALLED")) {  //银联支付插件没有安装
                    msg.what = 1;
                }
            } else if (result.equals("UNKNOWN")) { //订单状态未知
                toastMsg = "订单状态未知";
            } else {
                toastMsg = "invalid return";
            }
            // Dialogs are built in mHandler rather than here, so they run on the thread that owns
            // the handler's looper.
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Created as a field while the activity is constructed, so it is tied to the main thread's
     * looper. Codes: 1 offers the UnionPay plugin install, 2 offers a retry, 3 shows success.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    final AlertDialog dialog1 = new AlertDialog(context, "提示", "完成支付需要安装或者升级银联支付控件，是否安装？", "取消", "确定");
                    dialog1.show();
                    dialog1.setClicklistener(new AlertDialog.ClickListenerInterface() {
                        @Override
                        public void doLeft() {
                            dialog1.dismiss();
                        }

                        @Override
                        public void doRight() {
                            // Confirming the dialog starts the UnionPay plugin installation.
                            UPPayAssistEx.installUPPayPlugin(context);
                            dialog1.dismiss();
                        }
                    });

                    break;

                case 2:
                    final AlertDialog dialog = new AlertDialog(context, "", "非常抱歉，充值失败", "取消", "重新充值");
                    dialog.show();
                    dialog.setClicklistener(new AlertDialog.ClickListenerInterface() {
                        @Override
                        public void doLeft() {
                            dialog.dismiss();
                        }

                        @Override
                        public void doRight() {
                            dialog.dismiss();
                            // The retry reuses the stored orderNum and the same amount; for
                            // example, 500 yuan becomes 50000.0 fen again.
                            alipay(orderAmount * 100);
                        }
                    });
                    break;

                case 3:
                    alertSuccess();
                    break;
            }
            // Returning true marks every message as handled.
            return true;
        }
    });


    @NonNull
    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(getApp());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_account_recharge;
    }

    @Override
    public void initUI() {
        // If the extra is missing, the amount is 0. A double prints with a decimal, so 500 shows
        // as "500.0元".
        orderAmount = getIntent().getDoubleExtra(ORDER_AMOUNT, 0);
        tvTitle.setText("余额充值");
        tvAmount.setText(orderAmount + "元");
    }

    @Override
    public void initData() {
        initPay();
    }

    private void initPay() {
        // The credentials must be set before BCPay makes any request.
        BeeCloud.setAppIdAndSecret(appId, secret);
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }


    @OnClick({R.id.recharge_alipay_cb, R.id.recharge_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_alipay_cb:
                resetCb();
                cbAlipay.setChecked(true);
                break;

            case R.id.recharge_done:
                // The token is re-read at each tap, so it always reflects the currently stored
                // login.
                token = SharedPreferencesUtils.getString(context, TOKEN);
                // The amount goes to the presenter in yuan. The bill number comes back through
                // showOrderNum.
                getPresenter().getOrderNum(token, orderAmount);
                break;
        }
    }

    /**
     * Only one payment option exists, so the click branch always leaves cbAlipay checked.
     */
    private void resetCb() {
        cbAlipay.setChecked(false);
    }


    private void alertSuccess() {
        // The empty left label and the empty doLeft leave only the confirm button active.
        AlertDialog dialog = new AlertDialog(context, "", "充值成功", "", "确定");
        dialog.show();
        dialog.setClicklistener(new AlertDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
            }

            @Override
            public void doRight() {
                dialog.dismiss();
            }
        });
    }


    private void wechat(Double money) {
        hud.show();
        Map<String, String> mapOptional = new HashMap<String, String>();
        mapOptional.put("notify_url", webhook);
        if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
            BCPay.getInstance(context).reqWXPaymentAsync("充值余额",
                    (int) Math.round(money),               // 订单总金额, 单位为分
                    orderNum,  // 订单流水号
                    mapOptional,             // optional为支付中的可选字段
                    bcCallback);
        } else {
            Toast.makeText(context, "您尚未安装微信或者安装的微信版本不支持。", Toast.LENGTH_LONG)
                    .show();
            hud.dismiss();
        }

    }

    /**
     * Expects money in fen. Besides the required fields, it sends client, recharge and the raw
     * money string as optional fields.
     */
    private void alipay(Double money) {
        hud.show();
        Map<String, String> mapOptional = new HashMap<String, String>();
        mapOptional.put("client", "Android");
        mapOptional.put("recharge", "recharge");
        mapOptional.put("money",money+"");
        // If Alipay is missing, the spinner is dismissed straight away, because no callback will
        // arrive to dismiss it.
        if (checkAliPayInstalled(context)) {
            // Rounding before the int cast absorbs floating error: 19.99 × 100 = 1998.9999…, which
            // rounds to 1999 instead of truncating to 1998.
            BCPay.getInstance(context).reqAliPaymentAsync(
                    "充值余额",
                    (int) Math.round(money),        // 订单总金额, 单位为分
                    orderNum, // 订单流水号
                    mapOptional,             // optional为支付中的可选字段
                    bcCallback);
        } else {
            ToastUtils.showToast(context,"您尚未安装支付宝，请先安装后再支付。");
            hud.dismiss();
        }
    }

    /**
     * Checks whether any installed app can handle a VIEW intent for this alipays scheme URI.
     */
    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no activity matches the intent, which here means
        // Alipay is absent.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showToast(context,msg);
    }

    @Override
    public void showOrderNum(OrderBean orderBean) {
        // Dismisses the spinner shown during the bill request; alipay shows it again at once for
        // the payment phase.
        hud.dismiss();
        orderNum = orderBean.getBill_no();  //订单号
        // Converts yuan to fen, for example 1000 yuan to 100000.0, before rounding in alipay.
        alipay(orderAmount*100);
    }

    @Override
    public void showProgress() {
        this.hud.show();
    }

    @Override
    public void onCompleted() {
        hud.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }
}
