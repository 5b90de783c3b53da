/*
 * Binds SuggestionActivity's text field and submit button, and routes submit clicks to
 * onViewClicked. unbind clears the fields and detaches the click listener, and it may run only
 * once.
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

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  private View submitView;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", EditText.class);
    View view;
    // A single lookup serves both the submit field and its click binding, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    // The view is kept so unbind can remove the listener even after target.submit is nulled.
    submitView = view;
    // The debouncing listener filters rapid repeat taps, so one double tap does not send the
    // suggestion twice.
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
    SuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestion = null;
    target.submit = null;

    // Removing the listener stops a late click from calling onViewClicked on an unbound activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
