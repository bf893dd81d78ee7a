/*
 * Shows the signed-in user's profile and membership offers, and lets the user pick a plan, buy it,
 * send feedback or log out. initData reads the stored token and asks MePresenter for user info.
 * The presenter answers through showProgress, showData or showErrorMsg, then onCompleted or
 * onError, and all of these share one progress spinner. Taps reach onViewClicked, where the plan
 * checkboxes set the amount field. The buy button later forwards that amount to RechargeActivity,
 * so the chosen price is only sent if the plan tap comes before the buy tap.
 */
package com.zenretix.scout.mvp.activity;

import static com.zenretix.scout.Constants.IS_LOGIN;
import static com.zenretix.scout.Constants.ORDER_AMOUNT;
import static com.zenretix.scout.Constants.TOKEN;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenretix.scout.R;
import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.presenter.MePresenter;
import com.zenretix.scout.mvp.view.IMeView;
import com.zenretix.scout.utils.SharedPreferencesUtils;
import com.zenretix.scout.utils.ToastUtils;
import com.zenretix.scout.utils.Utils;
import com.zenretix.scout.view.AlertDialog;

public class MeActivity extends BaseActivity<IMeView, MePresenter> implements IMeView {

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView igRight;  //右上角设置图标

    @BindView(R.id.me_tel)
    TextView tvTel;  //电话号码

    @BindView(R.id.me_times)
    TextView tvTimes; //查询次数

    @BindView(R.id.me_account_balance)
    TextView tvBalance; //账户余额

    @BindView(R.id.me_ordinary_cb)
    CheckBox cbOrdinary; //普通会员

    @BindView(R.id.me_ordinary_desc)
    TextView tvOrdinary;

    @BindView(R.id.me_senior_cb)
    CheckBox cbSenior; //高级会员

    @BindView(R.id.me_senior_desc)
    TextView tvSenior;

    @BindView(R.id.me_logo)
    ImageView igLevel;

    /**
     * One spinner is built in initData and reused for every request: showProgress shows it, and
     * onCompleted or onError dismiss it.
     */
    private KProgressHUD hud;
    private String token;
    /**
     * Price in yuan of the selected plan: 500 for basic, 1000 for senior. It is read only when the
     * buy button is tapped.
     */
    private double amount;

    @Override
    public int getRootViewId() {
        return R.layout.activity_me;
    }


    @Override
    public void initUI() {
        tvTitle.setText(R.string.me);
        igRight.setVisibility(View.VISIBLE);
        igRight.setImageResource(R.drawable.icon_wodeyemian_shezhi_def);

        // The full description and its price substring are passed, with the blue color resource,
        // to Utils.translateColor. The plan variable is reused for the senior text below.
        String basic = "基础会员,包月套餐,可查次数20次/天;超过上限2.00元/次;500.00元/年";
        String plan = "500.00元/年";
        tvOrdinary.setText(Utils.translateColor(basic,plan,getResources().getColor(R.color.blue)));
        // This default means a buy tap with neither checkbox touched sends 1000, the senior price.
        amount = 1000;

        String senior = "高级会员，包月套餐，无限查询;1000.00元/年";
        plan = "1000.00元/年";
        tvSenior.setText(Utils.translateColor(senior,plan,getResources().getColor(R.color.blue)));
    }

    @Override
    public void initData() {
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // The token is the one saved under TOKEN. The presenter's reply arrives later through
        // showData or showErrorMsg, not as a return value.
        token = SharedPreferencesUtils.getString(context,TOKEN);
        getPresenter().getData(token);
    }

    @NonNull
    @Override
    public MePresenter createPresenter() {
        return new MePresenter(getApp());
    }

    @Override
    public void showData(UserInfoBean userInfoBean) {
        tvTel.setText(userInfoBean.getMobile());
        // Concatenating with "" turns the value into a String. If the value were passed to setText
        // as a number, TextView would read it as a string resource ID.
        tvTimes.setText(userInfoBean.getSearch_num()+"");
        tvBalance.setText(userInfoBean.getBalance()+"元");
        // Level 3 maps to the senior badge and level 2 to the basic badge. Every other value, for
        // example 0 or 1, falls through to the free-member badge.
        if (userInfoBean.getLevel() == 3) {  //会员等级
            igLevel.setImageResource(R.drawable.gaojihuiyuan); //高级会员
        } else if (userInfoBean.getLevel() == 2) {
            igLevel.setImageResource(R.drawable.jichuhuiyuan); //基础会员
        } else {
            igLevel.setImageResource(R.drawable.mianfeihuiyuan); //免费会员
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showToast(context,msg);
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
        hud.dismiss();
    }

    @OnClick({R.id.me_ordinary_cb, R.id.me_senior_cb, R.id.me_done,R.id.iv_right, R.id.me_feedback})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.me_ordinary_cb:  //普通会员
                // Clearing both boxes and then checking the tapped one makes the pair act as
                // single choice. A tap on a box that is already checked leaves it checked, because
                // it is set true after the toggle.
                resetCb();
                cbOrdinary.setChecked(true);
                amount = 500;
                break;

            case R.id.me_senior_cb:  //高级会员
                resetCb();
                cbSenior.setChecked(true);
                amount = 1000;
                break;

            case R.id.me_done:  //立即购买
                // The amount travels as a double, and RechargeActivity reads it back with
                // getDoubleExtra.
                intent = new Intent(context,RechargeActivity.class).putExtra(ORDER_AMOUNT, amount);
                startActivity(intent);
                break;

            case R.id.me_feedback:  //意见反馈
                startActivity(new Intent(context, FeedBackActivity.class));
                break;

            case R.id.iv_right:  //退出登录
                // The left button only closes the dialog; the right button performs the logout.
                final AlertDialog dialog = new AlertDialog(context, "", "您是否要退出账户？", "取消", "确定");
                dialog.show();
                dialog.setClicklistener(new AlertDialog.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void doRight() {
                        dialog.dismiss();
                        // With IS_LOGIN false, SplashActivity sends the next launch to
                        // LoginActivity.
                        SharedPreferencesUtils.put(context,IS_LOGIN,false);
                        Intent intent = new Intent(context,LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the current
                        // task, so Back from the login screen cannot return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK); //清除任务栈
                        startActivity(intent);
                        finish();
                    }
                });
                break;

        }
    }



    /**
     * Called before checking one box, so that at most one plan is checked.
     */
    private void resetCb() {
        cbOrdinary.setChecked(false);
        cbSenior.setChecked(false);
    }
}
