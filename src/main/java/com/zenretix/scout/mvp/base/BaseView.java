package com.zenretix.scout.mvp.base;

public interface BaseView {
    void showProgress();

    void onCompleted();

    void onError(Throwable e);
}
