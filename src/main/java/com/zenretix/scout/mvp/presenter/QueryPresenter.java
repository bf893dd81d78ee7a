package com.zenretix.scout.mvp.presenter;

import com.zenretix.scout.App;
import com.zenretix.scout.bean.AppList;
import com.zenretix.scout.bean.Auth;
import com.zenretix.scout.bean.ResutDO;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.view.IQueryView;

public class QueryPresenter extends BasePresenter<IQueryView> {

    public QueryPresenter(App app) {
        super(app);
    }

    public void query(String token, String mobile) {
        request(apiService.query(token, mobile), new QuerySubscriber<AppList>() {
            @Override
            public void onNext(AppList appList) {
                if (appList.isSuccess()) view.getAppList(appList);
                else refused(appList);
            }
        });
    }

    public void queryAuth(String app, String token, String mobile) {
        request(apiService.queryAuth(app, token, mobile), new QuerySubscriber<Auth>() {
            @Override
            public void onNext(Auth auth) {
                if (auth.isSuccess()) view.getAuth(auth.getData());
                else refused(auth);
            }
        });
    }

    /**
     * A refusal reaches the view as an error carrying the server's message.
     */
    private abstract class QuerySubscriber<T> extends ViewSubscriber<T> {
        void refused(ResutDO result) {
            view.onError(new Exception(result.getMsg()));
        }
    }
}
