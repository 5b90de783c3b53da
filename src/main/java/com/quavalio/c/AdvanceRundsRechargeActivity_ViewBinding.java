/*
 * Finds the pullable list view and its pull-to-refresh container by id under a source view and
 * assigns them to AdvanceRundsRechargeActivity; unbind sets both back to null and can succeed only
 * once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

public class AdvanceRundsRechargeActivity_ViewBinding implements Unbinder {
  private AdvanceRundsRechargeActivity target;

  @UiThread
  public AdvanceRundsRechargeActivity_ViewBinding(AdvanceRundsRechargeActivity target) {
    // The decor view is the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceRundsRechargeActivity_ViewBinding(AdvanceRundsRechargeActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullableListView.class);
    target.ptrl = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'ptrl'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceRundsRechargeActivity target = this.target;
    // A second call fails here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ptrl = null;
  }
}
