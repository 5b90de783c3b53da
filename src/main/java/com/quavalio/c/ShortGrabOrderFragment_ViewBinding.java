/*
 * Binds ShortGrabOrderFragment's list and pull-to-refresh fields to views under the given root.
 * unbind nulls both fields and forgets the fragment. No click listeners are set, so nothing else
 * is held.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

public class ShortGrabOrderFragment_ViewBinding implements Unbinder {
  private ShortGrabOrderFragment target;

  @UiThread
  public ShortGrabOrderFragment_ViewBinding(ShortGrabOrderFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from the inflated layout or the
    // view has another type.
    target.listview = 
        Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullableListView.class);
    target.ptrl = 
        Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'ptrl'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortGrabOrderFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ptrl = null;
  }
}
