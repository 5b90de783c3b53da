/*
 * Connects SearchActivity to its layout. It assigns the two label groups by id and routes clicks
 * on btn_right and actionbar to the activity's onViewClicked. It keeps its own references to those
 * two clickable views, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnRightView;
  private View actionbarView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", LabelsView.class);
    target.searchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'searchHot'", LabelsView.class);
    // Both clickable views reuse this one local. Each is saved to its own field right after
    // lookup, because the next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    // DebouncingOnClickListener forwards a click to doClick only while no earlier click is still
    // pending, so a burst of taps within one frame reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar, "method 'onViewClicked'");
    actionbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHistory = null;
    target.searchHot = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    actionbarView.setOnClickListener(null);
    actionbarView = null;
  }
}
