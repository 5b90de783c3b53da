/*
 * Binds the pager, the delete and back images, and the indicator text of PhotoInfoActivity by id.
 * Clicks on both images go to the same onViewClicked, which tells them apart by view id. The
 * one-argument constructor binds against the window's decor view. unbind clears the fields,
 * detaches both listeners, and throws if called twice.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoInfoActivity_ViewBinding implements Unbinder {
  private PhotoInfoActivity target;

  /**
   * Delete and back views are kept separately so that unbind can remove each listener.
   */
  private View viewDel;

  private View viewBack;

  @UiThread
  public PhotoInfoActivity_ViewBinding(PhotoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoInfoActivity_ViewBinding(final PhotoInfoActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'onViewClicked'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", ImageView.class);
    viewDel = view;
    // The debounced listener passes on the clicked view so that the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.del = null;
    target.back = null;
    target.indicator = null;

    // Detaching listeners drops their references to the activity held through target.
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
