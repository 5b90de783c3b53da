/*
 * Binds ChangeTellActivity's number field, code field and two buttons from the view tree, and
 * sends clicks on both buttons to its one onViewClicked handler. The constructor finds each
 * required view, casts it and stores it on the target. unbind clears those fields and listeners
 * and can run only once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeTellActivity_ViewBinding implements Unbinder {
  private ChangeTellActivity target;

  /**
   * Held so unbind can detach the listener after the target's own field is nulled.
   */
  private View viewRequestSmsCode;

  private View viewConfirm;

  @UiThread
  public ChangeTellActivity_ViewBinding(ChangeTellActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTellActivity_ViewBinding(final ChangeTellActivity target, View source) {
    this.target = target;

    View view;
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.request_sms_code, "field 'requestSmsCode' and method 'onViewClicked'");
    target.requestSmsCode = Utils.castView(view, R.id.request_sms_code, "field 'requestSmsCode'", Button.class);
    viewRequestSmsCode = view;
    // Debouncing listener, so rapid repeat taps on the button do not all reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The R.id.confirm view goes into the field named btconfirm, so the id and the field name
    // differ here.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'btconfirm' and method 'onViewClicked'");
    target.btconfirm = Utils.castView(view, R.id.confirm, "field 'btconfirm'", Button.class);
    viewConfirm = view;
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
    ChangeTellActivity target = this.target;
    // A second unbind throws instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile = null;
    target.smsCode = null;
    target.requestSmsCode = null;
    target.btconfirm = null;

    viewRequestSmsCode.setOnClickListener(null);
    viewRequestSmsCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
