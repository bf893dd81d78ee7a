package com.zenretix.scout.mvp.view;

import com.zenretix.scout.mvp.base.BaseView;

/**
 * Login view callbacks. Sending the code and a failed login receive a message string; a
 * successful login, verified or not, receives the token.
 */
public interface ILoginView extends BaseView{
    void sendCode(String msg);
    void loginVerity(String token);//验证验证码成功
    void loginUnVerity(String token);//验证码正确，尚未认证
    void loginFailed(String failmsg);
}
