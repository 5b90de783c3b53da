/*
 * Binds the account EditText and the submit Button of AlipayAccountEditActivity and routes submit
 * clicks to its no-argument onViewClicked. It keeps the submit view so that unbind can detach that
 * listener.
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

public class AlipayAccountEditActivity_ViewBinding implements Unbinder {
  private AlipayAccountEditActivity target;

  /**
   * Kept so unbind can remove the listener after target.submit is nulled.
   */
  private View submitView;

  @UiThread
  public AlipayAccountEditActivity_ViewBinding(AlipayAccountEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayAccountEditActivity_ViewBinding(final AlipayAccountEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", EditText.class);
    // Bound both as a field and as a click source; castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, so the activity does not receive the clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayAccountEditActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayAccount = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
