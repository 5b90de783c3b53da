/*
 * ButterKnife binding for LoginActivity. The constructor looks up the required views in a source
 * view, assigns them to the activity's fields, and sends clicks on the SMS code button, the login
 * button and the protocol link to onViewClicked through debouncing listeners. unbind may run once;
 * it nulls the fields and removes the listeners.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View requestSmsCodeView;

  private View btnLoginView;

  private View userProtocolView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with an exception if an id is missing from the source or has
    // the wrong type.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.request_sms_code, "field 'requestSmsCode' and method 'onViewClicked'");
    target.requestSmsCode = Utils.castView(view, R.id.request_sms_code, "field 'requestSmsCode'", TextView.class);
    requestSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The protocol link has no field on the activity; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.user_protocol, "method 'onViewClicked'");
    userProtocolView = view;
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
    LoginActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.phoneNumber = null;
    target.smsCode = null;
    target.requestSmsCode = null;
    target.btnLogin = null;

    // Removing the listeners drops the anonymous listeners that hold the activity.
    requestSmsCodeView.setOnClickListener(null);
    requestSmsCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
  }
}
