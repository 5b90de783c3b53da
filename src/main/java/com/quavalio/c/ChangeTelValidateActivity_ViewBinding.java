/*
 * Wires the views of ChangeTelValidateActivity into its fields and sends taps on the confirm and
 * request-code buttons to its one onViewClicked handler, which tells the two apart by view id. The
 * constructor finds each required view under the source root, casts it to the declared widget type
 * and stores it on the target. unbind reverses this by clearing the fields and detaching both
 * listeners. It may run only once per binding object.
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

public class ChangeTelValidateActivity_ViewBinding implements Unbinder {
  private ChangeTelValidateActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been cleared.
   */
  private View viewConfirm;

  private View viewRequestSmsCode;

  @UiThread
  public ChangeTelValidateActivity_ViewBinding(ChangeTelValidateActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTelValidateActivity_ViewBinding(final ChangeTelValidateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    viewConfirm = view;
    // Butter Knife's debouncing listener, so a quick second tap on the same button is not passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.request_sms_code, "field 'requestSmsCode' and method 'onViewClicked'");
    target.requestSmsCode = Utils.castView(view, R.id.request_sms_code, "field 'requestSmsCode'", Button.class);
    viewRequestSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.enctytMobile = Utils.findRequiredViewAsType(source, R.id.enctyt_mobile, "field 'enctytMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeTelValidateActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.smsCode = null;
    target.requestSmsCode = null;
    target.enctytMobile = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRequestSmsCode.setOnClickListener(null);
    viewRequestSmsCode = null;
  }
}
