/*
 * Binds the views of AdvanceRundsActivity's layout to its fields and wires their clicks. The
 * constructor looks up each required view under the source view, casts it and stores it on the
 * target. For clickable views it also keeps its own View reference and installs a debounced
 * listener. That listener forwards to onViewClicked for the six amount views, or to
 * rechargeOrWithDraw for the withdraw and recharge views. unbind may run once; it clears the
 * target fields and the listeners, so this object no longer references the activity or its views.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvanceRundsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private AdvanceRundsActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same applies to the other View
   * fields below.
   */
  private View viewRecharge10Rmb;

  private View viewRecharge20Rmb;

  private View viewRecharge30Rmb;

  private View viewRecharge40Rmb;

  private View viewRecharge50Rmb;

  private View viewRecharge100Rmb;

  private View viewWithdraw;

  /**
   * This view has no matching target field, so this reference is the only way unbind reaches its
   * listener.
   */
  private View viewRecharge;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public AdvanceRundsActivity_ViewBinding(AdvanceRundsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceRundsActivity_ViewBinding(final AdvanceRundsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent, and castView throws if the view is not a TextView, so a layout mismatch shows up at
    // bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.recharge_10_rmb, "field 'recharge10Rmb' and method 'onViewClicked'");
    target.recharge10Rmb = Utils.castView(view, R.id.recharge_10_rmb, "field 'recharge10Rmb'", TextView.class);
    viewRecharge10Rmb = view;
    // The debounced listener suppresses a rapid repeat click, so a double tap calls onViewClicked
    // once. All six amount views share that handler, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_20_rmb, "field 'recharge20Rmb' and method 'onViewClicked'");
    target.recharge20Rmb = Utils.castView(view, R.id.recharge_20_rmb, "field 'recharge20Rmb'", TextView.class);
    viewRecharge20Rmb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_30_rmb, "field 'recharge30Rmb' and method 'onViewClicked'");
    target.recharge30Rmb = Utils.castView(view, R.id.recharge_30_rmb, "field 'recharge30Rmb'", TextView.class);
    viewRecharge30Rmb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_40_rmb, "field 'recharge40Rmb' and method 'onViewClicked'");
    target.recharge40Rmb = Utils.castView(view, R.id.recharge_40_rmb, "field 'recharge40Rmb'", TextView.class);
    viewRecharge40Rmb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_50_rmb, "field 'recharge50Rmb' and method 'onViewClicked'");
    target.recharge50Rmb = Utils.castView(view, R.id.recharge_50_rmb, "field 'recharge50Rmb'", TextView.class);
    viewRecharge50Rmb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_100_rmb, "field 'recharge100Rmb' and method 'onViewClicked'");
    target.recharge100Rmb = Utils.castView(view, R.id.recharge_100_rmb, "field 'recharge100Rmb'", TextView.class);
    viewRecharge100Rmb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rechargeMoney, money and activity_jie are bound as fields only, with no listener attached.
    target.rechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'rechargeMoney'", TextView.class);
    // Withdraw and recharge both forward to rechargeOrWithDraw, which must branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'rechargeOrWithDraw'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", TextView.class);
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeOrWithDraw(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.activity_jie = Utils.findRequiredViewAsType(source, R.id.activity_jie, "field 'activity_jie'", RelativeLayout.class);
    // Only a listener is attached here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.recharge, "method 'rechargeOrWithDraw'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeOrWithDraw(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceRundsActivity target = this.target;
    // A repeated call fails here instead of reaching the nulled View references below, where
    // setOnClickListener would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call trips the check above.
    this.target = null;

    target.recharge10Rmb = null;
    target.recharge20Rmb = null;
    target.recharge30Rmb = null;
    target.recharge40Rmb = null;
    target.recharge50Rmb = null;
    target.recharge100Rmb = null;
    target.rechargeMoney = null;
    target.withdraw = null;
    target.money = null;
    target.activity_jie = null;

    // The anonymous listeners capture the target activity, so removing them stops the views from
    // keeping it reachable.
    viewRecharge10Rmb.setOnClickListener(null);
    viewRecharge10Rmb = null;
    viewRecharge20Rmb.setOnClickListener(null);
    viewRecharge20Rmb = null;
    viewRecharge30Rmb.setOnClickListener(null);
    viewRecharge30Rmb = null;
    viewRecharge40Rmb.setOnClickListener(null);
    viewRecharge40Rmb = null;
    viewRecharge50Rmb.setOnClickListener(null);
    viewRecharge50Rmb = null;
    viewRecharge100Rmb.setOnClickListener(null);
    viewRecharge100Rmb = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
