package com.zenretix.scout.mvp.presenter;

import com.zenretix.scout.App;
import com.zenretix.scout.bean.Histroy;
import com.zenretix.scout.bean.ResutDO;
import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.view.IHistoryView;

public class HistoryPresenter extends BasePresenter<IHistoryView> {

    public HistoryPresenter(App app) {
        super(app);
    }

    public void getHistory(String token) {
        request(apiService.getHistory(token), new ViewSubscriber<Histroy>() {
            @Override
            public void onNext(Histroy histroy) {
                if (histroy.isSuccess()) view.getHistory(histroy);
            }
        });
    }

    /**
     * The server answers success only for a verified user.
     */
    public void getStatus(String token) {
        request(apiService.getStatus(token), new ViewSubscriber<ResutDO>() {
            @Override
            public void onNext(ResutDO result) {
                if (result.isSuccess()) view.verity();
            }
        });
    }

    public void getData(String token) {
        request(apiService.getUserInfo(token), new ViewSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                if (userInfoBean.isSuccess()) view.Tips(userInfoBean);
            }
        });
    }
}
