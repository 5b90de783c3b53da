/*
 * ButterKnife binding for LongGrabOrderFragment. The constructor finds the list view and the
 * refresh_view layout in the source view and assigns them to the fragment's listview and ptrl
 * fields; unbind clears those fields.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

public class LongGrabOrderFragment_ViewBinding implements Unbinder {
  private LongGrabOrderFragment target;

  @UiThread
  public LongGrabOrderFragment_ViewBinding(LongGrabOrderFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullableListView.class);
    target.ptrl = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'ptrl'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongGrabOrderFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ptrl = null;
  }
}
