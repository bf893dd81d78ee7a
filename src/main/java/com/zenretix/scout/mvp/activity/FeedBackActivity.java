/*
 * Sends non-empty feedback text with the stored token through the presenter, which shows and hides
 * a loading dialog through the progress callbacks. On success the server message is shown and
 * control returns to MainActivity.
 */
package com.zenretix.scout.mvp.activity;

import static com.zenretix.scout.Constants.TOKEN;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenretix.scout.MainActivity;
import com.zenretix.scout.R;
import com.zenretix.scout.mvp.base.BaseActivity;
import com.zenretix.scout.mvp.presenter.FeedBackPresenter;
import com.zenretix.scout.mvp.view.IFeedBackView;
import com.zenretix.scout.utils.SharedPreferencesUtils;
import com.zenretix.scout.utils.ToastUtils;

public class FeedBackActivity extends BaseActivity<IFeedBackView, FeedBackPresenter> implements IFeedBackView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.title)
    TextView title;
    private String token;

    @Override
    public int getRootViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initUI() {
        title.setText(R.string.feed_back);
    }

    @Override
    public void initData() {
        // Read once at startup and reused for every submission.
        token = SharedPreferencesUtils.getString(context, TOKEN);
    }

    @NonNull
    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(getApp());
    }

    @Override
    public void success(String msg) {
        ToastUtils.showToast(context, msg);
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Closes this screen explicitly as well, since it is not necessarily above MainActivity in
        // the stack.
        finish();
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String content = etContent.getText().toString();
        // The text is not trimmed, so whitespace-only feedback is sent.
        if (TextUtils.isEmpty(content))
            ToastUtils.showToast(context, "请输入您的宝贵意见");
        else {
            getPresenter().feedBack(token, content);
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void onCompleted() {
        dissLoadingDialog();
    }

    /**
     * Only the dialog is hidden; the typed text stays in the field.
     */
    @Override
    public void onError(Throwable e) {
        dissLoadingDialog();
    }
}
