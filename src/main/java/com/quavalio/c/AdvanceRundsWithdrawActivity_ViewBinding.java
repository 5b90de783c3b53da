/*
 * Binds the withdraw-reason screen's views to fields on AdvanceRundsWithdrawActivity and routes
 * their clicks back to it. Six RelativeLayout rows and the withdraw view all forward to the same
 * target.onViewClicked(View), so the activity must tell them apart by the view it receives. The
 * suggestion EditText is bound as a field only, with no listener. Each clickable view is also kept
 * in a private field here, so that unbind can detach its listener after the target's fields have
 * been cleared; unbind may run only once per binding.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvanceRundsWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared, and a second unbind then throws.
   */
  private AdvanceRundsWithdrawActivity target;

  /**
   * The raw view whose listener was set, kept so unbind can remove that listener; the same pattern
   * holds for the other View fields below.
   */
  private View masterBusyView;

  private View masterDontUseView;

  private View masterWorkTiredView;

  private View masterNeedMoneyView;

  private View masterInstallOtherView;

  private View masterOtherView;

  private View withdrawView;

  @UiThread
  public AdvanceRundsWithdrawActivity_ViewBinding(AdvanceRundsWithdrawActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceRundsWithdrawActivity_ViewBinding(final AdvanceRundsWithdrawActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.master_busy, "field 'masterBusy' and method 'onViewClicked'");
    target.masterBusy = Utils.castView(view, R.id.master_busy, "field 'masterBusy'", RelativeLayout.class);
    masterBusyView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_dont_use, "field 'masterDontUse' and method 'onViewClicked'");
    target.masterDontUse = Utils.castView(view, R.id.master_dont_use, "field 'masterDontUse'", RelativeLayout.class);
    masterDontUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_work_tired, "field 'masterWorkTired' and method 'onViewClicked'");
    target.masterWorkTired = Utils.castView(view, R.id.master_work_tired, "field 'masterWorkTired'", RelativeLayout.class);
    masterWorkTiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_need_money, "field 'masterNeedMoney' and method 'onViewClicked'");
    target.masterNeedMoney = Utils.castView(view, R.id.master_need_money, "field 'masterNeedMoney'", RelativeLayout.class);
    masterNeedMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_install_other, "field 'masterInstallOther' and method 'onViewClicked'");
    target.masterInstallOther = Utils.castView(view, R.id.master_install_other, "field 'masterInstallOther'", RelativeLayout.class);
    masterInstallOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_other, "field 'masterOther' and method 'onViewClicked'");
    target.masterOther = Utils.castView(view, R.id.master_other, "field 'masterOther'", RelativeLayout.class);
    masterOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; it has no click handler, so unbind nulls it but keeps no View field
    // for it.
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", EditText.class);
    // Bound for its click only, with no field on the target, so only withdrawView holds it.
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and then nulling the field makes a second call hit the null check and
    // throw.
    AdvanceRundsWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.masterBusy = null;
    target.masterDontUse = null;
    target.masterWorkTired = null;
    target.masterNeedMoney = null;
    target.masterInstallOther = null;
    target.masterOther = null;
    target.suggestion = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the views
    // no longer point at the activity.
    masterBusyView.setOnClickListener(null);
    masterBusyView = null;
    masterDontUseView.setOnClickListener(null);
    masterDontUseView = null;
    masterWorkTiredView.setOnClickListener(null);
    masterWorkTiredView = null;
    masterNeedMoneyView.setOnClickListener(null);
    masterNeedMoneyView = null;
    masterInstallOtherView.setOnClickListener(null);
    masterInstallOtherView = null;
    masterOtherView.setOnClickListener(null);
    masterOtherView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
