/*
 * Looks up the five TextViews of the deposit detail layout under a source view and assigns them to
 * the matching fields of AdvanceRundsInfoActivity; unbind sets them back to null. No click
 * listeners are installed, so no View references are kept beyond the target's fields.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdvanceRundsInfoActivity_ViewBinding implements Unbinder {
  private AdvanceRundsInfoActivity target;

  @UiThread
  public AdvanceRundsInfoActivity_ViewBinding(AdvanceRundsInfoActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceRundsInfoActivity_ViewBinding(AdvanceRundsInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view is not
    // a TextView.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serialNumber'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceRundsInfoActivity target = this.target;
    // A repeated call fails here; target is nulled first, so only the first call clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.date = null;
    target.serialNumber = null;
    target.remark = null;
    target.money = null;
  }
}
