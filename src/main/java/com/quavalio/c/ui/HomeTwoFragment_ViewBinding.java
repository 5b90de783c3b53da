/*
 * Binds HomeTwoFragment's seven view fields to views found by id in an inflated layout and
 * releases them on unbind. The constructor does every lookup at once, and unbind clears the fields
 * and may run only once per binding.
 */
package com.quavalio.c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalio.c.R;
import com.quavalio.c.ui.widget.pulltorefresh.JDTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  private HomeTwoFragment target;

  @UiThread
  public HomeTwoFragment_ViewBinding(HomeTwoFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the field's type. A missing id
    // or wrong type fails with an exception naming the field from the description string.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.jdTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'jdTabLayout'", JDTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.active_count = Utils.findRequiredViewAsType(source, R.id.active_count, "field 'active_count'", TextView.class);
    target.master_toplist = Utils.findRequiredViewAsType(source, R.id.master_toplist, "field 'master_toplist'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTwoFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once unbound.
    target.banner = null;
    target.marqueeView = null;
    target.viewpager = null;
    target.jdTabLayout = null;
    target.refreshLayout = null;
    target.active_count = null;
    target.master_toplist = null;
  }
}
