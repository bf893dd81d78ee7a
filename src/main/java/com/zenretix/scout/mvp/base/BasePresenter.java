package com.zenretix.scout.mvp.base;

import com.zenretix.scout.App;
import com.zenretix.scout.http.APIService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {

    protected final APIService apiService;
    protected V view;

    public BasePresenter(App app) {
        apiService = app.getAppComponent().getAPIService();
    }

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Runs the call off the main thread and answers on it, showing the view's progress meanwhile.
     */
    protected <T> void request(Observable<T> observable, ViewSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    protected abstract class ViewSubscriber<T> extends Subscriber<T> {
        @Override
        public void onStart() {
            view.showProgress();
        }

        @Override
        public void onCompleted() {
            view.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            view.onError(e);
        }
    }
}
