package com.zenretix.scout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;

import com.zenretix.scout.mvp.activity.AuthenticationActivity;
import com.zenretix.scout.mvp.activity.LoginActivity;
import com.zenretix.scout.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The SMS code and the login with it. */
public class LoginActivityTest extends ScoutTest {

    private LoginActivity login;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void open() {
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    @Test
    public void sendCodeStartsCountdownAndToastsServerMessage() throws Exception {
        answer("/api/service/captcha", "{\"code\":200,\"msg\":\"验证码已发送\"}");
        type(login, R.id.et_phone, " 13812345678 ");
        click(login, R.id.btn_send);
        expect("/api/service/captcha?mobile=13812345678");
        untilToast("验证码已发送");
        Button send = (Button) login.findViewById(R.id.btn_send);
        assertTrue(send.getText().toString().matches("(60|59)秒"));
        assertFalse(send.isClickable());
    }

    @Test
    public void sendCodeRejectsEmptyAndMalformedPhone() {
        click(login, R.id.btn_send);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "12812345678");
        click(login, R.id.btn_send);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("发送验证码", ((Button) login.findViewById(R.id.btn_send)).getText().toString());
    }

    private void logInWith(String answer) throws Exception {
        answer("/api/service/check_captcha", answer);
        type(login, R.id.et_phone, "13812345678");
        type(login, R.id.et_code, "123456");
        click(login, R.id.iv_login);
        expect("/api/service/check_captcha?mobile=13812345678&code=123456");
    }

    @Test
    public void verifiedLoginSavesTokenAndGoesHome() throws Exception {
        logInWith("{\"code\":200,\"msg\":\"登录成功\",\"token\":\"t2\",\"is_verify\":1}");
        until(() -> opened(login, MainActivity.class));
        assertEquals("t2", SharedPreferencesUtils.getString(app, Constants.TOKEN));
        assertTrue(SharedPreferencesUtils.getBoolean(app, Constants.IS_LOGIN, false));
        assertTrue(SharedPreferencesUtils.getBoolean(app, Constants.IS_VERIFY, false));
        assertTrue(login.isFinishing());
    }

    @Test
    public void unverifiedLoginGoesToVerification() throws Exception {
        logInWith("{\"code\":200,\"msg\":\"登录成功\",\"token\":\"t3\",\"is_verify\":0}");
        until(() -> opened(login, AuthenticationActivity.class));
        assertEquals("t3", SharedPreferencesUtils.getString(app, Constants.TOKEN));
        assertTrue(SharedPreferencesUtils.getBoolean(app, Constants.IS_LOGIN, false));
        assertFalse(SharedPreferencesUtils.getBoolean(app, Constants.IS_VERIFY, false));
    }

    @Test
    public void emptyCodeAndRefusedLoginAreToasted() throws Exception {
        click(login, R.id.iv_login);
        assertEquals("请填上验证码", ShadowToast.getTextOfLatestToast());
        logInWith("{\"code\":400,\"msg\":\"验证码错误\"}");
        untilToast("验证码错误");
        assertNull(started(login));
        assertFalse(SharedPreferencesUtils.getBoolean(app, Constants.IS_LOGIN, false));
    }
}
