package com.zenretix.scout.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.scout.R;

public class StatisticActivity_ViewBinding implements Unbinder {
  private StatisticActivity target;

  @UiThread
  public StatisticActivity_ViewBinding(StatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticActivity_ViewBinding(StatisticActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lvApp = Utils.findRequiredViewAsType(source, R.id.lv_app, "field 'lvApp'", ListView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lvApp = null;
    target.tvDetail = null;
  }
}
