/*
 * Connects KeepAcountBillInfoActivity's fifteen layout and text fields to views found under a root
 * view. Each lookup is required, so a missing id or a view of the wrong class throws while the
 * constructor runs. unbind nulls every field and can run only once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KeepAcountBillInfoActivity_ViewBinding implements Unbinder {
  private KeepAcountBillInfoActivity target;

  @UiThread
  public KeepAcountBillInfoActivity_ViewBinding(KeepAcountBillInfoActivity target) {
    // Binds against the window's decor view, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepAcountBillInfoActivity_ViewBinding(KeepAcountBillInfoActivity target, View source) {
    // The target is kept so unbind can clear the same activity's fields later.
    this.target = target;

    // findRequiredViewAsType checks both that the id exists and that the view is of the given
    // class, and its message names the field.
    target.masterBalance = Utils.findRequiredViewAsType(source, R.id.master_balance, "field 'masterBalance'", RelativeLayout.class);
    target.masterKeepacount = Utils.findRequiredViewAsType(source, R.id.master_keepacount, "field 'masterKeepacount'", RelativeLayout.class);
    target.masterCollectMoney = Utils.findRequiredViewAsType(source, R.id.master_collect_money_mode, "field 'masterCollectMoney'", RelativeLayout.class);
    target.masterIntegral = Utils.findRequiredViewAsType(source, R.id.master_integral, "field 'masterIntegral'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
    target.orderMsg = Utils.findRequiredViewAsType(source, R.id.orderMsg, "field 'orderMsg'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.getsetMoney = Utils.findRequiredViewAsType(source, R.id.getsetMoney, "field 'getsetMoney'", TextView.class);
    target.Receivables = Utils.findRequiredViewAsType(source, R.id.Receivables, "field 'Receivables'", TextView.class);
    target.Establish = Utils.findRequiredViewAsType(source, R.id.Establish, "field 'Establish'", TextView.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", TextView.class);
    // The status row is bound like any other view; its visibility is decided in initDatas, not
    // here.
    target.currentStatusRL = Utils.findRequiredViewAsType(source, R.id.currentStatusRL, "field 'currentStatusRL'", RelativeLayout.class);
    target.currentStatus = Utils.findRequiredViewAsType(source, R.id.currentStatus, "field 'currentStatus'", TextView.class);
    target.moneyStr = Utils.findRequiredViewAsType(source, R.id.moneyStr, "field 'moneyStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepAcountBillInfoActivity target = this.target;
    // A repeated unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared first, so the activity is released and a second unbind is
    // detected.
    this.target = null;

    // Each field is nulled so no view outlives the binding through the activity.
    target.masterBalance = null;
    target.masterKeepacount = null;
    target.masterCollectMoney = null;
    target.masterIntegral = null;
    target.name = null;
    target.phone_number = null;
    target.orderMsg = null;
    target.money = null;
    target.getsetMoney = null;
    target.Receivables = null;
    target.Establish = null;
    target.Remarks = null;
    target.currentStatusRL = null;
    target.currentStatus = null;
    target.moneyStr = null;
  }
}
