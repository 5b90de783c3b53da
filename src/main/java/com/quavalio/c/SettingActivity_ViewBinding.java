/*
 * Binds SettingActivity to its layout. Each clickable view is found by id, cast to its field type
 * when the activity has a field for it, and given a listener that forwards to onViewClicked.
 * versionUpdate is bound as a field with no listener, and codices gets a listener with no field.
 * Seven listener views are kept here, so unbind can detach them after clearing the activity's
 * seven view fields.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * References to each view that got a click listener, kept so unbind can remove the listeners.
   * codicesView is the only reference to the codices view, because the activity has no field for
   * it.
   */
  private View alipayView;
  private View telView;
  private View blacklistView;
  private View logoutView;
  private View payPwdView;
  private View rlnewView;
  private View codicesView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // found view is not of the given class. Both name the field in their message.
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onViewClicked'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", TextView.class);
    alipayView = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel, "field 'tel' and method 'onViewClicked'");
    target.tel = Utils.castView(view, R.id.tel, "field 'tel'", TextView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist, "field 'blacklist' and method 'onViewClicked'");
    target.blacklist = Utils.castView(view, R.id.blacklist, "field 'blacklist'", TextView.class);
    blacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pwd, "field 'payPwd' and method 'onViewClicked'");
    target.payPwd = Utils.castView(view, R.id.pay_pwd, "field 'payPwd'", TextView.class);
    payPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // versionUpdate gets no click handler; version checks start from the Rlnew row instead.
    target.versionUpdate = Utils.findRequiredViewAsType(source, R.id.version_update, "field 'versionUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Rlnew, "field 'Rlnew' and method 'onViewClicked'");
    target.Rlnew = Utils.castView(view, R.id.Rlnew, "field 'Rlnew'", RelativeLayout.class);
    rlnewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // codices is looked up only for its click, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.codices, "method 'onViewClicked'");
    codicesView = view;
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
    SettingActivity target = this.target;
    // target is nulled before the views are cleared, so a repeated unbind fails here instead of
    // touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipay = null;
    target.tel = null;
    target.blacklist = null;
    target.logout = null;
    target.payPwd = null;
    target.versionUpdate = null;
    target.Rlnew = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // closed activity reachable.
    alipayView.setOnClickListener(null);
    alipayView = null;
    telView.setOnClickListener(null);
    telView = null;
    blacklistView.setOnClickListener(null);
    blacklistView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    payPwdView.setOnClickListener(null);
    payPwdView = null;
    rlnewView.setOnClickListener(null);
    rlnewView = null;
    codicesView.setOnClickListener(null);
    codicesView = null;
  }
}
