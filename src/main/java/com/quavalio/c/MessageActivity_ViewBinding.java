/*
 * Binds MessageActivity's views: three icon frames, three clickable category rows, three count
 * badges, and the date and content text of each category's latest message. Each row gets a
 * debouncing listener that forwards to onViewClicked. The row views are also kept in this object
 * so unbind can still remove those listeners after the target's fields are nulled. unbind clears
 * every field first, then detaches the listeners, and throws if it is called twice.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View masterMsgSysView;
  private View masterMsgOrderView;
  private View masterMsgWalletView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searching the decor view means the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.iconMsgSys = Utils.findRequiredViewAsType(source, R.id.icon_msg_sys, "field 'iconMsgSys'", FrameLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also kept
    // for the listener; the description string names both uses in the error message.
    view = Utils.findRequiredView(source, R.id.master_msg_sys, "field 'masterMsgSys' and method 'onViewClicked'");
    // Throws if the view with this id is not a RelativeLayout.
    target.masterMsgSys = Utils.castView(view, R.id.master_msg_sys, "field 'masterMsgSys'", RelativeLayout.class);
    masterMsgSysView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // reset it posts after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconMsgOrder = Utils.findRequiredViewAsType(source, R.id.icon_msg_order, "field 'iconMsgOrder'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.master_msg_order, "field 'masterMsgOrder' and method 'onViewClicked'");
    target.masterMsgOrder = Utils.castView(view, R.id.master_msg_order, "field 'masterMsgOrder'", RelativeLayout.class);
    masterMsgOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconMsgWallet = Utils.findRequiredViewAsType(source, R.id.icon_msg_wallet, "field 'iconMsgWallet'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.master_msg_wallet, "field 'masterMsgWallet' and method 'onViewClicked'");
    target.masterMsgWallet = Utils.castView(view, R.id.master_msg_wallet, "field 'masterMsgWallet'", RelativeLayout.class);
    masterMsgWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgCountOrder = Utils.findRequiredViewAsType(source, R.id.msg_count_order, "field 'msgCountOrder'", ImageView.class);
    target.msgCountSys = Utils.findRequiredViewAsType(source, R.id.msg_count_sys, "field 'msgCountSys'", ImageView.class);
    target.msgCountWallet = Utils.findRequiredViewAsType(source, R.id.msg_count_wallet, "field 'msgCountWallet'", ImageView.class);
    target.orderLastDate = Utils.findRequiredViewAsType(source, R.id.order_last_date, "field 'orderLastDate'", TextView.class);
    target.orderLastContent = Utils.findRequiredViewAsType(source, R.id.order_last_content, "field 'orderLastContent'", TextView.class);
    target.wallletLastDate = Utils.findRequiredViewAsType(source, R.id.wallet_last_date, "field 'wallletLastDate'", TextView.class);
    target.walletLastContent = Utils.findRequiredViewAsType(source, R.id.wallet_last_content, "field 'walletLastContent'", TextView.class);
    target.sysLastDate = Utils.findRequiredViewAsType(source, R.id.sys_last_date, "field 'sysLastDate'", TextView.class);
    target.sysLastContent = Utils.findRequiredViewAsType(source, R.id.sys_last_content, "field 'sysLastContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconMsgSys = null;
    target.masterMsgSys = null;
    target.iconMsgOrder = null;
    target.masterMsgOrder = null;
    target.iconMsgWallet = null;
    target.masterMsgWallet = null;
    target.msgCountOrder = null;
    target.msgCountSys = null;
    target.msgCountWallet = null;
    target.orderLastDate = null;
    target.orderLastContent = null;
    target.wallletLastDate = null;
    target.walletLastContent = null;
    target.sysLastDate = null;
    target.sysLastContent = null;

    // Removing the listeners drops their reference to the activity held through the captured
    // target.
    masterMsgSysView.setOnClickListener(null);
    masterMsgSysView = null;
    masterMsgOrderView.setOnClickListener(null);
    masterMsgOrderView = null;
    masterMsgWalletView.setOnClickListener(null);
    masterMsgWalletView = null;
  }
}
