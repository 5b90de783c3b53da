/*
 * Looks up four views of a RankingListActivity by id, casts each one to its expected type and
 * stores it in the activity's fields. unbind reverses this by setting the same fields to null. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * searches whatever root view it is given.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.listtop = Utils.findRequiredViewAsType(source, R.id.listtop, "field 'listtop'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
    target.imcome_total = Utils.findRequiredViewAsType(source, R.id.imcome_total, "field 'imcome_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.listtop = null;
    target.icon = null;
    target.imcome_total = null;
  }
}
