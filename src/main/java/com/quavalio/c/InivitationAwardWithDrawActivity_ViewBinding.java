/*
 * Binds InivitationAwardWithDrawActivity's withdrawal text views and money input, and sends taps
 * on the whole-withdraw text to onViewClicked(View). Only that one view gets a listener, so only
 * it is kept here for unbind. unbind undoes the binding once and throws on a second call.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InivitationAwardWithDrawActivity_ViewBinding implements Unbinder {
  private InivitationAwardWithDrawActivity target;

  private View viewWholeWithdraw;

  @UiThread
  public InivitationAwardWithDrawActivity_ViewBinding(InivitationAwardWithDrawActivity target) {
    // The decor view has these ids only once setContentView has run; before that, each required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InivitationAwardWithDrawActivity_ViewBinding(final InivitationAwardWithDrawActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class fails here, naming the field, instead of leaving a
    // null to be hit later.
    target.dayWithdraw = Utils.findRequiredViewAsType(source, R.id.day_withdraw, "field 'dayWithdraw'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.moneyPrompt = Utils.findRequiredViewAsType(source, R.id.money_prompt, "field 'moneyPrompt'", TextView.class);
    // One lookup serves both the field and the click binding, so both share the same view.
    view = Utils.findRequiredView(source, R.id.whole_withdraw, "field 'wholeWithdraw' and method 'onViewClicked'");
    target.wholeWithdraw = Utils.castView(view, R.id.whole_withdraw, "field 'wholeWithdraw'", TextView.class);
    viewWholeWithdraw = view;
    // Debounced, so a quick double tap writes the full amount only once.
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
    InivitationAwardWithDrawActivity target = this.target;
    // target is cleared just after this check, so any repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null lets the views be collected while the activity survives.
    target.dayWithdraw = null;
    target.unit = null;
    target.money = null;
    target.moneyPrompt = null;
    target.wholeWithdraw = null;

    // The listener captures target; removing it stops taps after unbind from reaching the
    // activity.
    viewWholeWithdraw.setOnClickListener(null);
    viewWholeWithdraw = null;
  }
}
