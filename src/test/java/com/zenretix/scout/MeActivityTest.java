package com.zenretix.scout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.activity.FeedBackActivity;
import com.zenretix.scout.mvp.activity.LoginActivity;
import com.zenretix.scout.mvp.activity.MeActivity;
import com.zenretix.scout.mvp.activity.RechargeActivity;
import com.zenretix.scout.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The member page, its plans, logout, and the way to feedback. */
public class MeActivityTest extends ScoutTest {

    private MeActivity me;

    @Before
    public void open() {
        answer("/api/search/user_info", "{\"code\":200,\"msg\":\"\",\"mobile\":\"13800000009\",\"search_num\":3,\"balance\":\"8.00\",\"level\":2}");
        me = Robolectric.setupActivity(MeActivity.class);
    }

    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    private int badge() {
        return shadowOf(((ImageView) me.findViewById(R.id.me_logo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsMemberInfoAndBadge() throws Exception {
        expect("/api/search/user_info?token=t1");
        until(() -> "13800000009".equals(text(R.id.me_tel)));
        assertEquals("3", text(R.id.me_times));
        assertEquals("8.00元", text(R.id.me_account_balance));
        assertEquals(R.drawable.jichuhuiyuan, badge());
    }

    @Test
    public void levelBadges() {
        me.showData(new Gson().fromJson("{\"level\":3}", UserInfoBean.class));
        assertEquals(R.drawable.gaojihuiyuan, badge());
        me.showData(new Gson().fromJson("{\"level\":0}", UserInfoBean.class));
        assertEquals(R.drawable.mianfeihuiyuan, badge());
    }

    @Test
    public void plansOpenRechargeWithTheirAmount() {
        click(me, R.id.me_ordinary_cb);
        click(me, R.id.me_done);
        assertTrue(opened(me, RechargeActivity.class));
        assertEquals(500.0, shadowOf(me).getNextStartedActivity().getDoubleExtra(Constants.ORDER_AMOUNT, 0), 0);
        click(me, R.id.me_senior_cb);
        click(me, R.id.me_done);
        assertEquals(1000.0, started(me).getDoubleExtra(Constants.ORDER_AMOUNT, 0), 0);
    }

    @Test
    public void confirmedLogoutReturnsToLogin() {
        SharedPreferencesUtils.put(me, Constants.IS_LOGIN, true);
        click(me, R.id.iv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        assertFalse(SharedPreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(), Constants.IS_LOGIN, true));
        assertTrue(opened(me, LoginActivity.class));
        assertTrue(me.isFinishing());
    }

    @Test
    public void feedbackOpensFromMemberPage() {
        click(me, R.id.me_feedback);
        assertTrue(opened(me, FeedBackActivity.class));
    }
}
