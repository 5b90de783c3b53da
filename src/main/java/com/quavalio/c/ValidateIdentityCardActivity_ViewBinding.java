/*
 * Butter Knife binding that finds the ID input and the submit button under a root view and assigns
 * them to the activity. It also wires the button to onViewClicked through a debouncing listener,
 * and keeps the button so unbind can detach it.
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

public class ValidateIdentityCardActivity_ViewBinding implements Unbinder {
  private ValidateIdentityCardActivity target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view2131296847;

  @UiThread
  public ValidateIdentityCardActivity_ViewBinding(ValidateIdentityCardActivity target) {
    // Looks views up under the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateIdentityCardActivity_ViewBinding(final ValidateIdentityCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateIdentityCardActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identity = null;
    target.submit = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
  }
}
