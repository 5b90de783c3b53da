/*
 * Connects ShopInfoActivity's view fields to the views of its layout and sends clicks on four of
 * them to the activity's onViewClicked. The constructor finds each view by id under a root view,
 * casts it to the field's type and stores it on the target, so the activity can use these fields
 * only after the constructor has run. References to the four clickable views are kept here so that
 * unbind can detach their listeners. unbind then nulls every field it set and forgets the target,
 * and a second unbind call throws.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.quavalio.c.ui.widget.CustomListView;
import com.quavalio.c.ui.widget.RatingBarView;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ShopInfoActivity target;

  /**
   * Each clickable view is held only so unbind can remove the click listener set on it. The
   * target's own fields are cleared separately.
   */
  private View viewScrollToTop;

  private View viewAptitude;

  private View viewPhoneNumber;

  private View viewIsGragOrder;

  /**
   * Uses the window's decor view as the lookup root, so every id in the content view can be found.
   * The activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field when the id is missing from
    // the layout or the view has another type. A layout change that drops or retypes one of these
    // ids therefore stops the binding here.
    target.scrollView = 
        Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PullableScrollView.class);
    target.ptrl = 
        Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'ptrl'", PullToRefreshLayout.class);
    target.labelsView = 
        Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    target.listview = 
        Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CustomListView.class);
    // A clickable view is first found without a type and kept in view for the listener and the
    // held reference. It is then cast for the field.
    view = 
        Utils.findRequiredView(source, R.id.scroll_to_top, "field 'scrollTop' and method 'onViewClicked'");
    target.scrollTop = 
        Utils.castView(view, R.id.scroll_to_top, "field 'scrollTop'", ImageView.class);
    viewScrollToTop = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled. All four clickable views forward to the same onViewClicked, which gets the
    // clicked view so it can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ratingbar = 
        Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBarView.class);
    view = 
        Utils.findRequiredView(source, R.id.aptitude, "field 'aptitude' and method 'onViewClicked'");
    target.aptitude = 
        Utils.castView(view, R.id.aptitude, "field 'aptitude'", LinearLayout.class);
    viewAptitude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headIcon = 
        Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", RoundedImageView.class);
    view = 
        Utils.findRequiredView(source, R.id.is_grag_order, "field 'isGragOrder' and method 'onViewClicked'");
    target.isGragOrder = 
        Utils.castView(view, R.id.is_grag_order, "field 'isGragOrder'", TextView.class);
    viewIsGragOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.name = 
        Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.label1 = 
        Utils.findRequiredViewAsType(source, R.id.label_1, "field 'label1'", TextView.class);
    target.label2 = 
        Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label2'", TextView.class);
    target.label3 = 
        Utils.findRequiredViewAsType(source, R.id.label_3, "field 'label3'", TextView.class);
    target.principal = 
        Utils.findRequiredViewAsType(source, R.id.principal, "field 'principal'", TextView.class);
    target.serviceTime = 
        Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
    target.address = 
        Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.image1 = 
        Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = 
        Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = 
        Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image4 = 
        Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    view = 
        Utils.findRequiredView(source, R.id.phone_number, "field 'phonenumber' and method 'onViewClicked'");
    target.phonenumber = 
        Utils.castView(view, R.id.phone_number, "field 'phonenumber'", ImageView.class);
    viewPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.appraiseMaster = 
        Utils.findRequiredViewAsType(source, R.id.appraise_master, "field 'appraiseMaster'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // Clearing this.target right after the check makes a second unbind throw instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ptrl = null;
    target.labelsView = null;
    target.listview = null;
    target.scrollTop = null;
    target.ratingbar = null;
    target.aptitude = null;
    target.headIcon = null;
    target.isGragOrder = null;
    target.name = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
    target.principal = null;
    target.serviceTime = null;
    target.address = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.phonenumber = null;
    target.appraiseMaster = null;

    // Removes the listeners so the views no longer hold the anonymous listeners, which reference
    // the activity.
    viewScrollToTop.setOnClickListener(null);
    viewScrollToTop = null;
    viewAptitude.setOnClickListener(null);
    viewAptitude = null;
    viewIsGragOrder.setOnClickListener(null);
    viewIsGragOrder = null;
    viewPhoneNumber.setOnClickListener(null);
    viewPhoneNumber = null;
  }
}
