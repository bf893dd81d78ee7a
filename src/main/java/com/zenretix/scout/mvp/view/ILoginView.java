package com.zenretix.scout.mvp.view;

import com.zenretix.scout.mvp.base.BaseView;

/**
 * Login view callbacks; every one of them, failure included, receives a message string.
 */
public interface ILoginView extends BaseView{
    void sendCode(String msg);
    void loginVerity( String msg);//验证验证码成功
    void loginUnVerity(String msg);//查询车辆信息成功
    void loginFailed(String failmsg);
}
