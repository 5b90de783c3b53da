/*
 * Butter Knife binding that finds the activity's views by id, stores them in its fields, and
 * routes clicks on whole_withdraw and next to onViewClicked through debouncing listeners. unbind
 * clears the fields and detaches both listeners, so the views no longer reach the activity, and it
 * may run only once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceWithDrawActivity_ViewBinding implements Unbinder {
  private BalanceWithDrawActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131296937;

  private View view2131296673;

  @UiThread
  public BalanceWithDrawActivity_ViewBinding(BalanceWithDrawActivity target) {
    // Uses the window's decor view as the root to search for views by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithDrawActivity_ViewBinding(final BalanceWithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'etMoney'", EditText.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.whole_withdraw, "field 'wholeWithdraw' and method 'onViewClicked'");
    target.wholeWithdraw = Utils.castView(view, R.id.whole_withdraw, "field 'wholeWithdraw'", TextView.class);
    view2131296937 = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithDrawActivity target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.warning = null;
    target.wholeWithdraw = null;
    target.next = null;

    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
