package com.zenretix.scout.mvp.activity;

import static com.zenretix.scout.Constants.TOKEN;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenretix.scout.R;
import com.zenretix.scout.bean.AppList;
import com.zenretix.scout.bean.Auth;
import com.zenretix.scout.bean.Histroy;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.presenter.QueryPresenter;
import com.zenretix.scout.mvp.view.IQueryView;
import com.zenretix.scout.utils.SharedPreferencesUtils;
import com.zenretix.scout.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Looks up the number or email in the extra "mobile": the apps it is known on, then the account
 * on the app picked.
 */
public class StatisticActivity extends BaseActivity<IQueryView, QueryPresenter> implements IQueryView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lv_app)
    ListView lvApp;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    private ArrayAdapter<String> adapter;
    private String token;
    private String mobile;

    @Override
    public int getRootViewId() {
        return R.layout.activity_statistic;
    }

    @NonNull
    @Override
    public QueryPresenter createPresenter() {
        return new QueryPresenter(getApp());
    }

    @Override
    public void initUI() {
        mobile = getIntent().getStringExtra("mobile");
        title.setText(mobile);
        adapter = new ArrayAdapter<>(context, R.layout.item_history);
        lvApp.setAdapter(adapter);
        lvApp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getPresenter().queryAuth(adapter.getItem(position), token, mobile);
            }
        });
    }

    @Override
    public void initData() {
        token = SharedPreferencesUtils.getString(context, TOKEN);
        getPresenter().query(token, mobile);
    }

    @Override
    public void getAppList(AppList appList) {
        adapter.clear();
        adapter.addAll(appList.getData());
        tvDetail.setText(appList.getData().isEmpty() ? "未查到相关应用" : "");
        // The lookup is now in today's log: the home screen reloads it.
        EventBus.getDefault().post(new Histroy());
    }

    @Override
    public void getAuth(Auth.DataBean bean) {
        tvDetail.setText(bean.getApp() + "\n" + bean.getDetail());
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void onCompleted() {
        dissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        dissLoadingDialog();
        ToastUtils.showToast(context, e.getMessage());
    }
}
