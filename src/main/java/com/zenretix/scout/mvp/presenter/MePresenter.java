package com.zenretix.scout.mvp.presenter;

import com.zenretix.scout.App;
import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.view.IMeView;

public class MePresenter extends BasePresenter<IMeView> {

    public MePresenter(App app) {
        super(app);
    }

    public void getData(String token) {
        request(apiService.getUserInfo(token), new ViewSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                if (userInfoBean.isSuccess()) view.showData(userInfoBean);
                else view.showErrorMsg(userInfoBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showErrorMsg("网络错误");
            }
        });
    }
}
