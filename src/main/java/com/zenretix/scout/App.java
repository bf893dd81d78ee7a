package com.zenretix.scout;

import android.app.Application;

import com.zenretix.scout.di.component.AppComponent;
import com.zenretix.scout.di.component.DaggerAppComponent;
import com.zenretix.scout.di.module.AppModule;

/**
 * Builds the application graph once; presenters take their APIService from it.
 */
public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
