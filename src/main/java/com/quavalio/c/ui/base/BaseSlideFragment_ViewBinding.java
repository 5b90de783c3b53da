/*
 * Connects a BaseSlideFragment's two indicator fields to the views with those ids in the given
 * root, and nulls them again on unbind. findRequiredViewAsType fails if either id is absent or is
 * not an ImageView.
 */
package com.quavalio.c.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalio.c.R;

public class BaseSlideFragment_ViewBinding implements Unbinder {
  private BaseSlideFragment target;

  @UiThread
  public BaseSlideFragment_ViewBinding(BaseSlideFragment target, View source) {
    this.target = target;

    target.slideIndicator = Utils.findRequiredViewAsType(source, R.id.slide_indicator, "field 'slideIndicator'", ImageView.class);
    target.slideIndicatorSuspend = Utils.findRequiredViewAsType(source, R.id.slide_indicator_suspend, "field 'slideIndicatorSuspend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSlideFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideIndicator = null;
    target.slideIndicatorSuspend = null;
  }
}
