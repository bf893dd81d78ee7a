package com.zenretix.scout.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenretix.scout.App;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends Activity {

    protected Context context;
    private P presenter;
    private KProgressHUD loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getRootViewId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        // A screen with nothing to show, such as SplashActivity, is no view.
        if (this instanceof BaseView) presenter.attachView((V) this);
        initUI();
        initData();
    }

    public abstract int getRootViewId();

    @NonNull
    public abstract P createPresenter();

    public abstract void initUI();

    public abstract void initData();

    public App getApp() {
        return (App) getApplication();
    }

    public P getPresenter() {
        return presenter;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = KProgressHUD.create(this);
        loadingDialog.show();
    }

    public void dissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void startActivityFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }
}
