/*
 * Looks up the labels view, the list and the refresh layout in the fragment's root view and stores
 * them in InstantSheetFragment's fields; unbind clears them. Each lookup throws if the id is
 * missing or the view has another type, so the layout must keep these three ids.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstantSheetFragment_ViewBinding implements Unbinder {
  private InstantSheetFragment target;

  @UiThread
  public InstantSheetFragment_ViewBinding(InstantSheetFragment target, View source) {
    this.target = target;

    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantSheetFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
