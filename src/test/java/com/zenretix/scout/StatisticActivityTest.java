package com.zenretix.scout;


import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zenretix.scout.mvp.activity.StatisticActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The lookup lists the apps, shows the account picked, and the home list grows. */
public class StatisticActivityTest extends ScoutTest {

    private StatisticActivity lookUp(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticActivity.class).putExtra("mobile", mobile);
        return Robolectric.buildActivity(StatisticActivity.class, intent).setup().get();
    }

    @Test
    public void lookupListsAppsShowsAccountAndReloadsHome() throws Exception {
        answer("/api/search/search_log", "{\"code\":200,\"msg\":\"\",\"search_log\":[]}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TextView count = (TextView) main.findViewById(R.id.tv_num);
        until(() -> "今天查询了0次".equals(count.getText().toString()));

        answer("/api/search", "{\"code\":200,\"msg\":\"查询成功\",\"data\":[\"wechat\",\"weibo\"]}");
        answer("/api/search/wechat", "{\"code\":200,\"msg\":\"\",\"data\":{\"app\":\"wechat\",\"detail\":\"nick: chen\"}}");
        answer("/api/search/search_log", "{\"code\":200,\"msg\":\"\",\"search_log\":[\"13800000001\"]}");
        StatisticActivity lookup = lookUp("13800000001");
        expect("/api/search?token=t1&mobile=13800000001");
        ListView apps = (ListView) lookup.findViewById(R.id.lv_app);
        until(() -> apps.getAdapter().getCount() == 2);
        until(() -> "今天查询了1次".equals(count.getText().toString()));

        apps.performItemClick(null, 0, 0);
        expect("/api/search/wechat?token=t1&mobile=13800000001");
        TextView detail = (TextView) lookup.findViewById(R.id.tv_detail);
        until(() -> "wechat\nnick: chen".equals(detail.getText().toString()));
    }

    @Test
    public void refusedLookupToastsServerMessage() throws Exception {
        answer("/api/search", "{\"code\":402,\"msg\":\"余额不足，请充值\"}");
        lookUp("13800000001");
        untilToast("余额不足，请充值");
    }
}
