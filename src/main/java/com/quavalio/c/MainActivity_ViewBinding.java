/*
 * Binds MainActivity's views from a layout root and wires the three tab containers' clicks to
 * onViewClicked. findRequiredView and findRequiredViewAsType fail when a view is missing or has
 * the wrong type. unbind clears every bound field and click listener, and works only once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * References to the clickable views are kept so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View guideHomeView;

  private View guideMsgView;

  private View guideMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the content set by
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guide_home, "field 'guideHome' and method 'onViewClicked'");
    target.guideHome = Utils.castView(view, R.id.guide_home, "field 'guideHome'", LinearLayout.class);
    guideHomeView = view;
    // DebouncingOnClickListener drops further clicks until its reset has run on the main thread,
    // so a fast double tap runs changeFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_msg, "field 'guideMsg' and method 'onViewClicked'");
    target.guideMsg = Utils.castView(view, R.id.guide_msg, "field 'guideMsg'", LinearLayout.class);
    guideMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_mine, "field 'guideMine' and method 'onViewClicked'");
    target.guideMine = Utils.castView(view, R.id.guide_mine, "field 'guideMine'", LinearLayout.class);
    guideMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgGuideHome = Utils.findRequiredViewAsType(source, R.id.iv_guide_home, "field 'imgGuideHome'", ImageView.class);
    target.imgGuideMsg = Utils.findRequiredViewAsType(source, R.id.iv_guide_msg, "field 'imgGuideMsg'", ImageView.class);
    target.imgGuideMine = Utils.findRequiredViewAsType(source, R.id.iv_guide_mine, "field 'imgGuideMine'", ImageView.class);
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbarTitle'", TextView.class);
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionbar'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.tvGuideHome = Utils.findRequiredViewAsType(source, R.id.tv_guide_home, "field 'tvGuideHome'", TextView.class);
    target.tvGuideMsg = Utils.findRequiredViewAsType(source, R.id.tv_guide_msg, "field 'tvGuideMsg'", TextView.class);
    target.tvGuideMine = Utils.findRequiredViewAsType(source, R.id.tv_guide_mine, "field 'tvGuideMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideHome = null;
    target.guideMsg = null;
    target.guideMine = null;
    target.imgGuideHome = null;
    target.imgGuideMsg = null;
    target.imgGuideMine = null;
    target.actionbarTitle = null;
    target.actionbar = null;
    target.content = null;
    target.tvGuideHome = null;
    target.tvGuideMsg = null;
    target.tvGuideMine = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity, after unbinding.
    guideHomeView.setOnClickListener(null);
    guideHomeView = null;
    guideMsgView.setOnClickListener(null);
    guideMsgView = null;
    guideMineView.setOnClickListener(null);
    guideMineView = null;
  }
}
