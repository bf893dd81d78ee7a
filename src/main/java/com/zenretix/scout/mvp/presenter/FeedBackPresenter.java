package com.zenretix.scout.mvp.presenter;

import com.zenretix.scout.App;
import com.zenretix.scout.bean.ResutDO;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.view.IFeedBackView;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {

    public FeedBackPresenter(App app) {
        super(app);
    }

    public void feedBack(String token, String content) {
        request(apiService.feedBack(token, content), new ViewSubscriber<ResutDO>() {
            @Override
            public void onNext(ResutDO result) {
                if (result.isSuccess()) view.success(result.getMsg());
            }
        });
    }
}
