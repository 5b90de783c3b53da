/*
 * Looks up the list with id refreshView, the labels view and the refresh layout in the fragment's
 * root view and stores them in ShortTermFragment's fields; unbind clears all three. Each lookup
 * throws if the id is missing or the view has another type.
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

public class ShortTermFragment_ViewBinding implements Unbinder {
  private ShortTermFragment target;

  @UiThread
  public ShortTermFragment_ViewBinding(ShortTermFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'recyclerView'", RecyclerView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortTermFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.labelsView = null;
    target.refreshLayout = null;
  }
}
