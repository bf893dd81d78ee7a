/*
 * Phone-and-code login. sendCode checks the number, starts the send-button countdown and asks the
 * presenter for a code; Login submits the phone and code. The presenter answers through
 * loginVerity, loginUnVerity or loginFailed. The verified path stores IS_VERIFY, the token and
 * IS_LOGIN, then opens MainActivity. The unverified path stores only the token and IS_LOGIN, then
 * opens AuthenticationActivity to collect verification details.
 */
package com.zenretix.scout.mvp.activity;

import static com.zenretix.scout.Constants.IS_LOGIN;
import static com.zenretix.scout.Constants.IS_VERIFY;
import static com.zenretix.scout.Constants.TOKEN;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenretix.scout.MainActivity;
import com.zenretix.scout.R;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.presenter.LoginPresenter;
import com.zenretix.scout.mvp.view.ILoginView;
import com.zenretix.scout.utils.SharedPreferencesUtils;
import com.zenretix.scout.utils.TimeCount;
import com.zenretix.scout.utils.ToastUtils;
import com.zenretix.scout.utils.Utils;

public class LoginActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_send)
    Button btnSend;
    private TimeCount time;
    private String phone;
    private String code;

    @Override
    public int getRootViewId() {
        return R.layout.acivity_login;
    }

    @Override
    public void initUI() {
        // Created before any click so sendCode can start it; it is built with 60000, 1000 and the
        // send button.
        time = new TimeCount(60000, 1000, btnSend);
    }

    @Override
    public void initData() {
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(getApp());
    }


    @OnClick({R.id.btn_send, R.id.iv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                sendCode();
                break;
            case R.id.iv_login:
                Login();
                break;
        }
    }

    /**
     * Only the code is checked here. The phone field is neither trimmed nor validated, unlike in
     * sendCode, so whatever it holds is submitted.
     */
    private void Login() {
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        if (TextUtils.isEmpty(code))
            ToastUtils.showToast(context, "请填上验证码");
        else {
            getPresenter().login(phone, code);
        }
    }

    private void sendCode() {
        // Trimmed before the empty check and the Utils.isMobileNO format check, so surrounding
        // spaces do not cause a rejection.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone))
            ToastUtils.showToast(this, "请输入手机号");
        else if (!Utils.isMobileNO(phone)) {
            ToastUtils.showToast(this, "请输入正确的手机号");
        } else {
            // The countdown starts before the request is sent, so it runs whether or not the code
            // request succeeds.
            time.start();
            getPresenter().send(phone);
        }
    }

    @Override
    public void sendCode(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void loginVerity(String token) {
        // IS_VERIFY is written only on this path; loginUnVerity leaves any earlier stored value
        // untouched.
        SharedPreferencesUtils.put(context, IS_VERIFY, true);
        SharedPreferencesUtils.put(context, TOKEN, token);
        SharedPreferencesUtils.put(context, IS_LOGIN, true);
        startActivityFinish(MainActivity.class);
    }

    @Override
    public void loginUnVerity(String token) {
        SharedPreferencesUtils.put(context, TOKEN, token);
        SharedPreferencesUtils.put(context, IS_LOGIN, true);
        startActivityFinish(AuthenticationActivity.class);
    }

    @Override
    public void loginFailed(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void onCompleted() {
        dissLoadingDialog();
    }

    /**
     * Only the loading dialog is hidden; login errors reach the user solely through loginFailed.
     */
    @Override
    public void onError(Throwable e) {
        dissLoadingDialog();
    }
}
