/*
 * Binds the order screen's four status buttons, pager and indicator into the activity and sends
 * each button's clicks to onViewClicked, after the base class binding has done its own work.
 * unbind clears this class's fields and listeners first and then calls the base unbind, the
 * reverse of the constructor's order.
 */
package com.quavalio.c;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalio.c.ui.base.BaseSlideActivity_ViewBinding;
import com.quavalio.c.util.CustomViewPager;

public class MineGrabOrderActivity_ViewBinding extends BaseSlideActivity_ViewBinding {
  private MineGrabOrderActivity target;

  /**
   * Only the four buttons get a kept View, because only they carry listeners that unbind must
   * remove.
   */
  private View btnUnstartView;
  private View btnStartingView;
  private View btnConfirmView;
  private View btnAppraiseView;

  @UiThread
  public MineGrabOrderActivity_ViewBinding(MineGrabOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineGrabOrderActivity_ViewBinding(final MineGrabOrderActivity target, View source) {
    // The base binding runs before any lookup here, so a failure in it stops construction before
    // these buttons are wired.
    super(target, source);

    this.target = target;

    View view;
    // Each button throws at lookup if missing and forwards debounced taps with the clicked view,
    // letting onViewClicked switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_unstart, "field 'btnUnstart' and method 'onViewClicked'");
    target.btnUnstart = Utils.castView(view, R.id.btn_unstart, "field 'btnUnstart'", Button.class);
    btnUnstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_starting, "field 'btnStarting' and method 'onViewClicked'");
    target.btnStarting = Utils.castView(view, R.id.btn_starting, "field 'btnStarting'", Button.class);
    btnStartingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appraise, "field 'btnAppraise' and method 'onViewClicked'");
    target.btnAppraise = Utils.castView(view, R.id.btn_appraise, "field 'btnAppraise'", Button.class);
    btnAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewpager and slideIndicator are fields only, with no listener, so no View is kept for them.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.slideIndicator = Utils.findRequiredViewAsType(source, R.id.slide_indicator, "field 'slideIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineGrabOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUnstart = null;
    target.btnStarting = null;
    target.btnConfirm = null;
    target.btnAppraise = null;
    target.viewpager = null;
    target.slideIndicator = null;

    btnUnstartView.setOnClickListener(null);
    btnUnstartView = null;
    btnStartingView.setOnClickListener(null);
    btnStartingView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnAppraiseView.setOnClickListener(null);
    btnAppraiseView = null;

    super.unbind();
  }
}
