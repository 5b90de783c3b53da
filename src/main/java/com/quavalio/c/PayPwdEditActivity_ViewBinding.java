/*
 * Looks up the activity's views by id under a root view, assigns them to its annotated fields, and
 * wires the forgot-password text to onViewClicked; unbind reverses this. The one-argument
 * constructor uses the window's decor view as the root. A lookup throws, naming the field, when a
 * required view is missing or has the wrong type.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalio.c.ui.widget.XNumberKeyboardView;

public class PayPwdEditActivity_ViewBinding implements Unbinder {
  private PayPwdEditActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View forgetPwdClickView;

  @UiThread
  public PayPwdEditActivity_ViewBinding(PayPwdEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdEditActivity_ViewBinding(PayPwdEditActivity target, View source) {
    this.target = target;

    target.circle1 = Utils.findRequiredViewAsType(source, R.id.circle1, "field 'circle1'", ImageView.class);
    target.circle2 = Utils.findRequiredViewAsType(source, R.id.circle2, "field 'circle2'", ImageView.class);
    target.circle3 = Utils.findRequiredViewAsType(source, R.id.circle3, "field 'circle3'", ImageView.class);
    target.circle4 = Utils.findRequiredViewAsType(source, R.id.circle4, "field 'circle4'", ImageView.class);
    target.circle5 = Utils.findRequiredViewAsType(source, R.id.circle5, "field 'circle5'", ImageView.class);
    target.circle6 = Utils.findRequiredViewAsType(source, R.id.circle6, "field 'circle6'", ImageView.class);
    target.viewKeyboard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'viewKeyboard'", XNumberKeyboardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // any error message.
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    forgetPwdClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap opens the forgot-password screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdEditActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle1 = null;
    target.circle2 = null;
    target.circle3 = null;
    target.circle4 = null;
    target.circle5 = null;
    target.circle6 = null;
    target.viewKeyboard = null;
    target.title = null;
    target.forgetPwd = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    forgetPwdClickView.setOnClickListener(null);
    forgetPwdClickView = null;
  }
}
