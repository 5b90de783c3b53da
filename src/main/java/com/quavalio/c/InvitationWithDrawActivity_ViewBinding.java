/*
 * Binds InvitationWithDrawActivity's five views by id, routes taps on the whole-amount and
 * withdraw views through debounced listeners to onViewClicked, and reverses all of it in unbind.
 * The two clickable views are also kept in private fields so their listeners can be removed, and a
 * second unbind throws.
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

public class InvitationWithDrawActivity_ViewBinding implements Unbinder {
  private InvitationWithDrawActivity target;

  private View viewWholeWithdraw;

  private View viewWithdraw;

  @UiThread
  public InvitationWithDrawActivity_ViewBinding(InvitationWithDrawActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationWithDrawActivity_ViewBinding(final InvitationWithDrawActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException, and the quoted text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.whole_withdraw, "field 'wholeWithdraw' and method 'onViewClicked'");
    target.wholeWithdraw = Utils.castView(view, R.id.whole_withdraw, "field 'wholeWithdraw'", TextView.class);
    viewWholeWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dayWithdraw = Utils.findRequiredViewAsType(source, R.id.day_withdraw, "field 'dayWithdraw'", TextView.class);
    target.moneyPrompt = Utils.findRequiredViewAsType(source, R.id.money_prompt, "field 'moneyPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onViewClicked'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", Button.class);
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This EditText is read by request when withdrawing and written by the whole-amount click.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationWithDrawActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeWithdraw = null;
    target.dayWithdraw = null;
    target.moneyPrompt = null;
    target.withdraw = null;
    target.money = null;

    // Detaching the listeners makes the views let go of the activity, which the anonymous
    // listeners capture.
    viewWholeWithdraw.setOnClickListener(null);
    viewWholeWithdraw = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
