package com.zenretix.scout.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.scout.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View cbAlipayView;
  private View igDoneView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.recharge_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_alipay_cb, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.recharge_alipay_cb, "field 'cbAlipay'", CheckBox.class);
    cbAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_done, "field 'igDone' and method 'onViewClicked'");
    target.igDone = Utils.castView(view, R.id.recharge_done, "field 'igDone'", ImageView.class);
    igDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.cbAlipay = null;
    target.igDone = null;

    cbAlipayView.setOnClickListener(null);
    cbAlipayView = null;
    igDoneView.setOnClickListener(null);
    igDoneView = null;
  }
}
