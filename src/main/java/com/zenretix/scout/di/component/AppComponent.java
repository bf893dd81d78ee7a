/*
 * Dagger singleton component built from AppModule; it exposes the application context, Retrofit,
 * the OkHttp client and APIService, and injects into App.
 */
package com.zenretix.scout.di.component;

import android.content.Context;

import com.zenretix.scout.App;
import com.zenretix.scout.di.module.AppModule;
import com.zenretix.scout.http.APIService;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Context getContext();
    Retrofit getRetrofit();
    OkHttpClient getOkHttpClient();
    APIService getAPIService();

    void inject(App app);
}
