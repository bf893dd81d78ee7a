/*
 * Main search screen: it lists earlier searched numbers, takes a phone number or email, and opens
 * StatisticActivity for the chosen value. initData reads the stored token and asks the presenter
 * for history, status and data, and the replies come back through getHistory, verity and Tips.
 * Tips can set isShow for a level-0 user whose balance is below 2. From then on, both a row click
 * and the search button show a payment dialog instead of searching. EventBus delivers Histroy
 * events that trigger a fresh history request, and a Boolean event that resets the
 * double-back-to-exit flag.
 */
package com.zenretix.scout;

import static com.zenretix.scout.Constants.FIRST_USE;
import static com.zenretix.scout.Constants.ORDER_AMOUNT;
import static com.zenretix.scout.Constants.TOKEN;

import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenretix.scout.bean.Histroy;
import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.activity.MeActivity;
import com.zenretix.scout.mvp.activity.RechargeActivity;
import com.zenretix.scout.mvp.activity.StatisticActivity;
import com.zenretix.scout.mvp.adapter.HistoryAdapter;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.presenter.HistoryPresenter;
import com.zenretix.scout.mvp.view.IHistoryView;
import com.zenretix.scout.utils.SharedPreferencesUtils;
import com.zenretix.scout.utils.ToastUtils;
import com.zenretix.scout.view.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<IHistoryView, HistoryPresenter> implements IHistoryView {

    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.et_phone_email)
    EditText etPhoneEmail;
    @BindView(R.id.btn_find)
    Button btnFind;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Backing list handed to the adapter; getHistory refills it in place rather than replacing it,
     * because the adapter holds this same reference.
     */
    private List<String> dataSet;
    private HistoryAdapter adapter;
    /**
     * True between a first back press and either a second press or the one-second reset in
     * onEventExit; onResume also clears it.
     */
    private boolean isExit;
    /**
     * Only Tips sets this, and nothing here clears it, so after one low-balance reply every search
     * opens the dialog for the rest of this activity's life.
     */
    private boolean isShow = false;

    String token;

    @Override
    public int getRootViewId() {
        return R.layout.activity_find;
    }

    @NonNull
    @Override
    public HistoryPresenter createPresenter() {
        return new HistoryPresenter(getApp());
    }

    @Override
    public void initUI() {
        // Registering here and unregistering in onDestroy lets updateHistory and onEventExit
        // receive events only while this activity exists.
        EventBus.getDefault().register(this);
        dataSet = new ArrayList<>();
        adapter = new HistoryAdapter(context, dataSet);
        listView.setAdapter(adapter);
        adapter.setOnClickListenter(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isShow) {
                    // The clicked view's tag is read as the row index into dataSet.
                    int position = (int) view.getTag();
                    Intent intent = new Intent(context, StatisticActivity.class);
                    intent.putExtra("mobile", dataSet.get(position));
                    startActivity(intent);
                } else {
                    // The dialog reads "free member, billed per use at 2 yuan per search", with
                    // "recharge" on the left button and "buy package" on the right.
                    final AlertDialog dialog = new AlertDialog(context, "", "免费会员，按次数计费2元/次", "充值", "购买套餐");
                    dialog.show();
                    dialog.setClicklistener(new AlertDialog.ClickListenerInterface() {
                        @Override
                        public void doLeft() {
                            dialog.dismiss();
                            // FIRST_USE is stored as true before leaving, whichever button is
                            // chosen.
                            SharedPreferencesUtils.put(context, FIRST_USE, true);
                            // The 2.00 passed under ORDER_AMOUNT matches the per-search price
                            // shown in the dialog.
                            startActivity(new Intent(context, RechargeActivity.class).putExtra(
                                    ORDER_AMOUNT,2.00));
                        }

                        @Override
                        public void doRight() {
                            dialog.dismiss();
                            SharedPreferencesUtils.put(context, FIRST_USE, true);
                            startActivity(new Intent(context, MeActivity.class));
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs on the main thread for any posted Histroy; the event's content is ignored, and the
     * token is read again before history is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistory(Histroy histroy) {
        token = SharedPreferencesUtils.getString(context, TOKEN);
        getPresenter().getHistory(token);
    }

    /**
     * Same gate as a row click. When isShow is false, an empty field shows a toast; otherwise the
     * untrimmed text goes out as the mobile extra.
     */
    @OnClick({R.id.btn_find})
    void find() {
        if (!isShow) {
            String data = etPhoneEmail.getText().toString();
            if (TextUtils.isEmpty(data))
                ToastUtils.showToast(context, "请输入手机号码或者邮箱查询");
            else {
                Intent intent = new Intent(context, StatisticActivity.class);
                intent.putExtra("mobile", data);
                startActivity(intent);
            }
        } else {
            final AlertDialog dialog = new AlertDialog(context, "", "免费会员，按次数计费2元/次", "充值", "购买套餐");
            dialog.show();
            dialog.setClicklistener(new AlertDialog.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    dialog.dismiss();
                    SharedPreferencesUtils.put(context, FIRST_USE, true);
                    startActivity(new Intent(context, RechargeActivity.class).putExtra(
                            ORDER_AMOUNT,2.00));
                }

                @Override
                public void doRight() {
                    dialog.dismiss();
                    SharedPreferencesUtils.put(context, FIRST_USE, true);
                    startActivity(new Intent(context, MeActivity.class));
                }
            });
        }
    }


    @OnClick({R.id.iv_mine})
    void right() {
        startActivity(new Intent(context, MeActivity.class));
    }

    /**
     * All three requests use the same token, read once here.
     */
    @Override
    public void initData() {
        token = SharedPreferencesUtils.getString(context, TOKEN);
        getPresenter().getHistory(token);
        getPresenter().getStatus(token);
        getPresenter().getData(token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returning to this screen always requires two back presses to exit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isExit = false;
    }

    /**
     * First press: show a toast, set isExit, and post true. onEventExit clears the flag after one
     * second, so only a second press within that time calls super and leaves.
     */
    @Override
    public void onBackPressed() {
        if (!isExit) {
            ToastUtils.showToast(this, R.string.press_again_to_exit);
            isExit = true;
            EventBus.getDefault().post(isExit);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * ASYNC keeps the one-second sleep off the UI thread; any Boolean posted on the default bus
     * reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventExit(Boolean isBool) {
        SystemClock.sleep(1000);
        isExit = false;
    }

    @Override
    public void getHistory(Histroy histroy) {
        // The previous entries are replaced, not appended to.
        dataSet.clear();
        dataSet.addAll(histroy.getSearch_log());
        adapter.notifyDataSetChanged();
        // Shows "searched N times today", where N is the size of the returned log; a reply with 3
        // entries gives N = 3.
        tvNum.setText("今天查询了" + histroy.getSearch_log().size() + "次");
    }

    /**
     * Enables the search button and sets its label when the presenter calls back.
     */
    @Override
    public void verity() {
        btnFind.setEnabled(true);
        btnFind.setText("闪电查询");
    }

    @Override
    public void Tips(UserInfoBean userInfoBean) {
        // Only level 0 is checked; for example, a balance of 1.5 sets isShow, while 2 or any other
        // level leaves it unchanged.
        if (userInfoBean.getLevel() == 0)
            if (Double.valueOf(userInfoBean.getBalance()) < 2) {
                isShow = true;
            }
    }

    /**
     * The progress, completion and error callbacks do nothing here, so a failed request leaves the
     * list and counter as they were.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
