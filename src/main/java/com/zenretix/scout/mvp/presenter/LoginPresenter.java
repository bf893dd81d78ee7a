package com.zenretix.scout.mvp.presenter;

import com.zenretix.scout.App;
import com.zenretix.scout.bean.Login;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.view.ILoginView;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(App app) {
        super(app);
    }

    public void send(String phone) {
        request(apiService.getCode(phone), new ViewSubscriber<Login>() {
            @Override
            public void onNext(Login login) {
                view.sendCode(login.getMsg());
            }
        });
    }

    public void login(String phone, String code) {
        request(apiService.login(phone, code), new ViewSubscriber<Login>() {
            @Override
            public void onNext(Login login) {
                if (!login.isSuccess())
                    view.loginFailed(login.getMsg());
                else if (login.isVerify())
                    view.loginVerity(login.getToken());
                else
                    view.loginUnVerity(login.getToken());
            }
        });
    }
}
