/*
 * Binds ForgetPayPwdValidateActivity's phone text, SMS code input, next button and request-code
 * text. Both clickable views go to one onViewClicked(View), which branches on the view's id. Both
 * clickable views are kept so unbind can detach their listeners. unbind runs once; a second call
 * throws.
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

public class ForgetPayPwdValidateActivity_ViewBinding implements Unbinder {
  private ForgetPayPwdValidateActivity target;

  /**
   * Held apart from the activity's field so the listener can still be removed after that field is
   * set to null.
   */
  private View viewNextStep;

  private View viewRequestSmsCode;

  @UiThread
  public ForgetPayPwdValidateActivity_ViewBinding(ForgetPayPwdValidateActivity target) {
    // The decor view holds these ids only after setContentView; before that, the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPwdValidateActivity_ViewBinding(final ForgetPayPwdValidateActivity target,
      View source) {
    this.target = target;

    View view;
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    // Both the button field and the click binding come from this one lookup, so a missing id or a
    // wrong type fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    viewNextStep = view;
    // Passes the clicked view through, since the activity's handler needs its id to choose the
    // mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares the debounce gate with the next button, so tapping both at nearly the same moment
    // delivers only the first tap.
    view = Utils.findRequiredView(source, R.id.request_sms_code, "field 'requestSmsCode' and method 'onViewClicked'");
    target.requestSmsCode = Utils.castView(view, R.id.request_sms_code, "field 'requestSmsCode'", TextView.class);
    viewRequestSmsCode = view;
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
    ForgetPayPwdValidateActivity target = this.target;
    // target is cleared immediately after this check, so only the first unbind does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the views be collected while the activity object survives.
    target.phoneNumber = null;
    target.smsCode = null;
    target.nextStep = null;
    target.requestSmsCode = null;

    // Removing the listeners drops their captured activity reference and stops late clicks from
    // firing requests.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewRequestSmsCode.setOnClickListener(null);
    viewRequestSmsCode = null;
  }
}
