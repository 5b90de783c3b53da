/*
 * Connects KeepAcountBillActivity's four TextView fields to views in a layout tree and routes
 * clicks on the month view to onViewClicked. The constructor looks each view up, and unbind later
 * clears the fields and the listener. Each binder handles one activity instance and can be unbound
 * only once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KeepAcountBillActivity_ViewBinding implements Unbinder {
  private KeepAcountBillActivity target;

  /**
   * Keeps the month view so unbind can remove the click listener attached to it.
   */
  private View view2131296655;

  @UiThread
  public KeepAcountBillActivity_ViewBinding(KeepAcountBillActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepAcountBillActivity_ViewBinding(final KeepAcountBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.month, "field 'monthText' and method 'onViewClicked'");
    target.monthText = Utils.castView(view, R.id.month, "field 'monthText'", TextView.class);
    view2131296655 = view;
    // The debouncing listener filters rapid repeat taps, so the date dialog is not asked to show
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.yearText = Utils.findRequiredViewAsType(source, R.id.year, "field 'yearText'", TextView.class);
    target.incomeAmount = Utils.findRequiredViewAsType(source, R.id.incomeAmount, "field 'incomeAmount'", TextView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.payAmount, "field 'payAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepAcountBillActivity target = this.target;
    // A second unbind throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthText = null;
    target.yearText = null;
    target.incomeAmount = null;
    target.payAmount = null;

    // Detaching the listener stops the view calling back into the activity after it is released.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}
