/*
 * Wires MeActivity's annotated fields to the views of the activity_me layout, and routes clicks on
 * five views into onViewClicked. The constructor looks up each required view, casts it to the
 * field's type and assigns it on the target. unbind undoes all of this, and it may run only once
 * per instance.
 */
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

public class MeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private MeActivity target;

  /**
   * These clicked views are kept so unbind can detach their listeners, including me_done and
   * me_feedback, which have no field on the target.
   */
  private View igRightView;
  private View cbOrdinaryView;
  private View cbSeniorView;
  private View doneView;
  private View feedbackView;

  @UiThread
  public MeActivity_ViewBinding(MeActivity target) {
    // The window's decor view serves as the search root, so any view in the activity's hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // iv_right is both a field and a click source, so it is looked up once as a plain View and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'igRight' and method 'onViewClicked'");
    target.igRight = Utils.castView(view, R.id.iv_right, "field 'igRight'", ImageView.class);
    igRightView = view;
    // Every listener forwards the clicked view to the same onViewClicked, and that method branches
    // on the view's id. Butter Knife's debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.me_tel, "field 'tvTel'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.me_times, "field 'tvTimes'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.me_account_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_ordinary_cb, "field 'cbOrdinary' and method 'onViewClicked'");
    target.cbOrdinary = Utils.castView(view, R.id.me_ordinary_cb, "field 'cbOrdinary'", CheckBox.class);
    cbOrdinaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrdinary = Utils.findRequiredViewAsType(source, R.id.me_ordinary_desc, "field 'tvOrdinary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_senior_cb, "field 'cbSenior' and method 'onViewClicked'");
    target.cbSenior = Utils.castView(view, R.id.me_senior_cb, "field 'cbSenior'", CheckBox.class);
    cbSeniorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSenior = Utils.findRequiredViewAsType(source, R.id.me_senior_desc, "field 'tvSenior'", TextView.class);
    target.igLevel = Utils.findRequiredViewAsType(source, R.id.me_logo, "field 'igLevel'", ImageView.class);
    // Only a listener is bound here; MeActivity declares no field for this button or for
    // me_feedback.
    view = Utils.findRequiredView(source, R.id.me_done, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_feedback, "method 'onViewClicked'");
    feedbackView = view;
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
    MeActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tvTitle = null;
    target.igRight = null;
    target.tvTel = null;
    target.tvTimes = null;
    target.tvBalance = null;
    target.cbOrdinary = null;
    target.tvOrdinary = null;
    target.cbSenior = null;
    target.tvSenior = null;
    target.igLevel = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    igRightView.setOnClickListener(null);
    igRightView = null;
    cbOrdinaryView.setOnClickListener(null);
    cbOrdinaryView = null;
    cbSeniorView.setOnClickListener(null);
    cbSeniorView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
