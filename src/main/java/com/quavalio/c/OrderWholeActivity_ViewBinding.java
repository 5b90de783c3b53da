/*
 * Fills OrderWholeActivity's six @BindView fields from views found under a source view and sends
 * clicks on the three filter containers to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source, so the layout must be set before binding. Each
 * clickable container is also kept in a field of its own so unbind can remove its listener. unbind
 * clears the activity's fields and those listeners, and it can run only once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderWholeActivity_ViewBinding implements Unbinder {
  private OrderWholeActivity target;

  private View view2131296625;

  private View view2131296624;

  private View view2131296609;

  @UiThread
  public OrderWholeActivity_ViewBinding(OrderWholeActivity target) {
    // getDecorView holds the whole window's content, so the lookups find the views from the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWholeActivity_ViewBinding(final OrderWholeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, instead of leaving the field null.
    target.filterOrderType = Utils.findRequiredViewAsType(source, R.id.filter_order_type, "field 'filterOrderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.master_order_type, "field 'masterOrderType' and method 'onViewClicked'");
    target.masterOrderType = Utils.castView(view, R.id.master_order_type, "field 'masterOrderType'", LinearLayout.class);
    // Kept so unbind can detach this container's listener after the activity's field has been
    // cleared.
    view2131296625 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.filterOrderStatus = Utils.findRequiredViewAsType(source, R.id.filter_order_status, "field 'filterOrderStatus'", TextView.class);
    // The description string names both the field and the click method, so a missing view reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.master_order_status, "field 'masterOrderStatus' and method 'onViewClicked'");
    target.masterOrderStatus = Utils.castView(view, R.id.master_order_status, "field 'masterOrderStatus'", LinearLayout.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.filterDate = Utils.findRequiredViewAsType(source, R.id.filter_date, "field 'filterDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.master_date, "field 'masterDate' and method 'onViewClicked'");
    target.masterDate = Utils.castView(view, R.id.master_date, "field 'masterDate'", LinearLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWholeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call fails the null check above instead of clearing
    // fields again.
    this.target = null;

    target.filterOrderType = null;
    target.masterOrderType = null;
    target.filterOrderStatus = null;
    target.masterOrderStatus = null;
    target.filterDate = null;
    target.masterDate = null;

    // Removing the listeners stops the containers from calling onViewClicked on an activity that
    // has been unbound.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
