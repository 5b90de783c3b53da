/*
 * Binds ForgetPayPwdActivity's ID text, ID input and next button from its layout, and sends
 * next-button clicks to the activity's no-argument onViewClicked(). unbind undoes this once and
 * throws if called again.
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

public class ForgetPayPwdActivity_ViewBinding implements Unbinder {
  private ForgetPayPwdActivity target;

  private View viewNextStep;

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target) {
    // The decor view is a valid search root only after setContentView; before that, the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(final ForgetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", TextView.class);
    target.confirmIdNumber = Utils.findRequiredViewAsType(source, R.id.confirm_id_number, "field 'confirmIdNumber'", EditText.class);
    // The button is fetched once as a plain View, so the same reference can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    viewNextStep = view;
    // Debounced, so a quick second tap on next is dropped instead of sending a second ID check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPwdActivity target = this.target;
    // target is cleared right after this check, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idNumber = null;
    target.confirmIdNumber = null;
    target.nextStep = null;

    // The listener holds target; removing it keeps stray clicks after unbind from reaching the
    // activity.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
