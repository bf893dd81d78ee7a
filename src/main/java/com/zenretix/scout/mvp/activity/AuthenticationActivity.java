/*
 * Collects a name, company, ID card number and police card number, then submits them with the
 * stored token for identity verification. initData loads the token. The commit button validates
 * the fields and calls the presenter only when all four are filled. The presenter drives a loading
 * dialog through showProgress, onCompleted and onError, and reports the result through success or
 * failed. On success the message is shown and startActivityFinish is called with MainActivity.
 */
package com.zenretix.scout.mvp.activity;

import static com.zenretix.scout.Constants.TOKEN;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenretix.scout.MainActivity;
import com.zenretix.scout.R;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.presenter.AuthenticationPresenter;
import com.zenretix.scout.mvp.view.IAuthenticationView;
import com.zenretix.scout.utils.SharedPreferencesUtils;
import com.zenretix.scout.utils.ToastUtils;

public class AuthenticationActivity extends BaseActivity<IAuthenticationView, AuthenticationPresenter> implements IAuthenticationView {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_unit_name)
    EditText etUnitName;
    @BindView(R.id.et_id_card_name)
    EditText etIdCardName;
    @BindView(R.id.et_police_card_name)
    EditText etPoliceCardName;
    @BindView(R.id.title)
    TextView title;

    private String userName;
    private String unitName;
    private String idCardName;
    private String policeCardName;

    private String token;

    @Override
    public int getRootViewId() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    public void initUI() {
        title.setText(R.string.authentication);
    }

    @Override
    public void initData() {
        // Read once, so every submission from this screen uses this token.
        token = SharedPreferencesUtils.getString(context, TOKEN);
    }

    @NonNull
    @Override
    public AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter(getApp());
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
     * The dialog is hidden with no message; a user-facing failure message comes only from
     * failed().
     */
    @Override
    public void onError(Throwable throwable) {
        dissLoadingDialog();
    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked() {
        userName = etUserName.getText().toString();
        unitName = etUnitName.getText().toString();
        idCardName = etIdCardName.getText().toString();
        policeCardName = etPoliceCardName.getText().toString();
        // Fields are checked in the order name, company, ID card, police card, and only the first
        // empty one gets a toast. With all four empty, only the name prompt appears. Text is not
        // trimmed, so spaces alone count as filled.
        if (TextUtils.isEmpty(userName))
            ToastUtils.showToast(context, "请输入用户姓名");
        else if (TextUtils.isEmpty(unitName)) {
            ToastUtils.showToast(context, "请输入单位名称");
        } else if (TextUtils.isEmpty(idCardName)) {
            ToastUtils.showToast(context, "请输入身份证号码");
        } else if (TextUtils.isEmpty(policeCardName))
            ToastUtils.showToast(context, "请输入警官证号码");
        else
            getPresenter().commit(token, userName, unitName, idCardName, policeCardName);
    }

    @Override
    public void success(String msg) {
        ToastUtils.showToast(context, msg);
        startActivityFinish(MainActivity.class);
    }

    @Override
    public void failed() {
        ToastUtils.showToast(context, "用户验证失败，请检查填入信息");
    }
}
