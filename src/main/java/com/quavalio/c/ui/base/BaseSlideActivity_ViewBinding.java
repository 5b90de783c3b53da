/*
 * Binds the two indicator image views of BaseSlideActivity from the source view by their ids, and
 * clears them again on unbind.
 */
package com.quavalio.c.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalio.c.R;

public class BaseSlideActivity_ViewBinding implements Unbinder {
  private BaseSlideActivity target;

  @UiThread
  public BaseSlideActivity_ViewBinding(BaseSlideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or its view is not an ImageView.
    target.slideIndicator = Utils.findRequiredViewAsType(source, R.id.slide_indicator, "field 'slideIndicator'", ImageView.class);
    target.slideIndicatorSuspend = Utils.findRequiredViewAsType(source, R.id.slide_indicator_suspend, "field 'slideIndicatorSuspend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSlideActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideIndicator = null;
    target.slideIndicatorSuspend = null;
  }
}
