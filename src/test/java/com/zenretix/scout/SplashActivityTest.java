package com.zenretix.scout;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zenretix.scout.mvp.activity.AuthenticationActivity;
import com.zenretix.scout.mvp.activity.LoginActivity;
import com.zenretix.scout.mvp.activity.SplashActivity;
import com.zenretix.scout.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start button routes by the saved login and verification flags. */
public class SplashActivityTest extends ScoutTest {

    private String startFrom(boolean login, boolean verify) {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(app, Constants.IS_LOGIN, login);
        SharedPreferencesUtils.put(app, Constants.IS_VERIFY, verify);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.start);
        return started(splash).getComponent().getClassName();
    }

    @Test
    public void startRoutesBySavedState() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(LoginActivity.class.getName(), startFrom(false, true));
        assertEquals(AuthenticationActivity.class.getName(), startFrom(true, false));
        assertEquals(MainActivity.class.getName(), startFrom(true, true));
    }
}
