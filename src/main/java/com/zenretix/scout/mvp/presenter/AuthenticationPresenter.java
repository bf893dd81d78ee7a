package com.zenretix.scout.mvp.presenter;

import com.zenretix.scout.App;
import com.zenretix.scout.bean.ResutDO;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.view.IAuthenticationView;

public class AuthenticationPresenter extends BasePresenter<IAuthenticationView> {

    public AuthenticationPresenter(App app) {
        super(app);
    }

    public void commit(String token, String name, String unit, String idCard, String policeCard) {
        request(apiService.commit(token, name, unit, idCard, policeCard), new ViewSubscriber<ResutDO>() {
            @Override
            public void onNext(ResutDO result) {
                if (result.isSuccess())
                    view.success(result.getMsg());
                else
                    view.failed();
            }
        });
    }
}
