/*
 * A launch screen whose start button routes the user according to two stored flags. It uses a
 * plain BasePresenter and does no setup in initUI or initData.
 */
package com.zenretix.scout.mvp.activity;

import static com.zenretix.scout.Constants.IS_LOGIN;
import static com.zenretix.scout.Constants.IS_VERIFY;

import android.support.annotation.NonNull;

import butterknife.OnClick;

import com.zenretix.scout.MainActivity;
import com.zenretix.scout.R;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.base.BaseView;
import com.zenretix.scout.utils.SharedPreferencesUtils;

public class SplashActivity extends BaseActivity<BaseView,BasePresenter<BaseView>> {

    @Override
    public int getRootViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initUI() {

    }

    @OnClick(R.id.start)
    void start() {
        // Both flags default to false. A logged-in user goes to MainActivity if IS_VERIFY is set
        // and to AuthenticationActivity if not; everyone else goes to LoginActivity.
        if(SharedPreferencesUtils.getBoolean(context,IS_LOGIN,false)){
            if(SharedPreferencesUtils.getBoolean(context,IS_VERIFY,false)){
                startActivityFinish(MainActivity.class);
            } else {
                startActivityFinish(AuthenticationActivity.class);
            }
        }else {
            startActivityFinish(LoginActivity.class);
        }
    }

    @Override
    public void initData() {

    }

    @NonNull
    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>(getApp());
    }


}
