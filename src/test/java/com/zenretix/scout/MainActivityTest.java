package com.zenretix.scout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.activity.MeActivity;
import com.zenretix.scout.mvp.activity.RechargeActivity;
import com.zenretix.scout.mvp.activity.StatisticActivity;
import com.zenretix.scout.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: loading, lookups from it, the payment prompt and leaving it. */
public class MainActivityTest extends ScoutTest {

    private MainActivity home(String userInfo) throws Exception {
        answer("/api/search/search_log", "{\"code\":200,\"msg\":\"\",\"search_log\":[\"13800000001\",\"a@example.com\"]}");
        answer("/api/service/verification/status", "{\"code\":200,\"msg\":\"已认证\"}");
        if (userInfo != null) answer("/api/search/user_info", userInfo);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        until(() -> main.findViewById(R.id.btn_find).isEnabled()
                && "今天查询了2次".equals(((TextView) main.findViewById(R.id.tv_num)).getText().toString()));
        return main;
    }

    @Test
    public void homeLoadsTodaysLookupsAndEnablesFind() throws Exception {
        MainActivity main = home(null);
        expect("/api/search/search_log?token=t1");
        assertEquals(2, ((ListView) main.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals("闪电查询", ((Button) main.findViewById(R.id.btn_find)).getText().toString());
    }

    @Test
    public void lookupOpensStatisticForInputOrRowAndRejectsEmpty() throws Exception {
        MainActivity main = home(null);
        click(main, R.id.btn_find);
        assertEquals("请输入手机号码或者邮箱查询", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
        type(main, R.id.et_phone_email, "b@example.com");
        click(main, R.id.btn_find);
        assertTrue(opened(main, StatisticActivity.class));
        assertEquals("b@example.com", shadowOf(main).getNextStartedActivity().getStringExtra("mobile"));
        ListView list = (ListView) main.findViewById(R.id.listview);
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("a@example.com", started(main).getStringExtra("mobile"));
    }

    @Test
    public void lowBalanceFreeMemberMeetsPaymentPrompt() throws Exception {
        MainActivity main = home("{\"code\":200,\"msg\":\"\",\"mobile\":\"13800000009\",\"search_num\":0,\"balance\":\"0.00\",\"level\":0}");
        // Until Tips has the answer, the empty input is only toasted.
        until(() -> {
            click(main, R.id.btn_find);
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("免费会员，按次数计费2元/次", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_left).performClick();
        assertEquals(2.0, started(main).getDoubleExtra(Constants.ORDER_AMOUNT, 0), 0);
        assertTrue(opened(main, RechargeActivity.class));
        assertTrue(SharedPreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(), Constants.FIRST_USE, false));
        ListView list = (ListView) main.findViewById(R.id.listview);
        shadowOf(main).clearNextStartedActivities();
        list.getAdapter().getView(0, null, list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        assertTrue(opened(main, MeActivity.class));
    }

    private void tips(MainActivity main, int level, String balance) {
        main.Tips(new Gson().fromJson("{\"level\":" + level + ",\"balance\":\"" + balance + "\"}", UserInfoBean.class));
    }

    @Test
    public void promptOnlyForLevelZeroBelowTwo() throws Exception {
        MainActivity main = home(null);
        type(main, R.id.et_phone_email, "b@example.com");
        tips(main, 0, "2.00");
        tips(main, 1, "0.00");
        click(main, R.id.btn_find);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(opened(main, StatisticActivity.class));
        tips(main, 0, "1.99");
        click(main, R.id.btn_find);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Cancels the Boolean that would disarm the exit: Robolectric's clock makes its one-second sleep instant. */
    @Subscribe(priority = 1)
    public void holdExit(Boolean armed) {
        EventBus.getDefault().cancelEventDelivery(armed);
    }

    @Test
    public void secondBackPressExits() throws Exception {
        MainActivity main = home(null);
        EventBus.getDefault().register(this);
        try {
            main.onBackPressed();
            assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            main.onBackPressed();
            assertTrue(main.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
