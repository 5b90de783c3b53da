/*
 * Stores the nine text views of the fragment's layout in its fields. The three row views are
 * looked up only to attach click listeners, so the fragment holds no reference to them; this
 * object keeps them so the listeners can be removed later. unbind nulls the fields, which
 * MessageFragment.refresh detects through msgCountSys, then detaches the listeners; a second call
 * throws.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of a MessageFragment layout to its fields and routes the three kinds' rows to
 * onViewClicked. Each instance serves one target and can be unbound only once.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View masterMsgSysView;
  private View masterMsgOrderView;
  private View masterMsgWalletView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.msgCountSys = Utils.findRequiredViewAsType(source, R.id.msg_count_sys, "field 'msgCountSys'", TextView.class);
    target.msgCountOrder = Utils.findRequiredViewAsType(source, R.id.msg_count_order, "field 'msgCountOrder'", TextView.class);
    target.msgCountWallet = Utils.findRequiredViewAsType(source, R.id.msg_count_wallet, "field 'msgCountWallet'", TextView.class);
    target.sysLastDate = Utils.findRequiredViewAsType(source, R.id.sys_last_date, "field 'sysLastDate'", TextView.class);
    target.sysLastContent = Utils.findRequiredViewAsType(source, R.id.sys_last_content, "field 'sysLastContent'", TextView.class);
    target.orderLastDate = Utils.findRequiredViewAsType(source, R.id.order_last_date, "field 'orderLastDate'", TextView.class);
    target.orderLastContent = Utils.findRequiredViewAsType(source, R.id.order_last_content, "field 'orderLastContent'", TextView.class);
    target.walletLastDate = Utils.findRequiredViewAsType(source, R.id.wallet_last_date, "field 'walletLastDate'", TextView.class);
    target.walletLastContent = Utils.findRequiredViewAsType(source, R.id.wallet_last_content, "field 'walletLastContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.master_msg_sys, "method 'onViewClicked'");
    masterMsgSysView = view;
    // target is final so the anonymous listener can call onViewClicked. The listener ignores a
    // click that arrives before its own posted reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_msg_order, "method 'onViewClicked'");
    masterMsgOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_msg_wallet, "method 'onViewClicked'");
    masterMsgWalletView = view;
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
    MessageFragment target = this.target;
    // A repeated unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, MessageFragment.refresh returns early, because it tests msgCountSys.
    target.msgCountSys = null;
    target.msgCountOrder = null;
    target.msgCountWallet = null;
    target.sysLastDate = null;
    target.sysLastContent = null;
    target.orderLastDate = null;
    target.orderLastContent = null;
    target.walletLastDate = null;
    target.walletLastContent = null;

    // Listeners are removed so the row views stop referring to the fragment.
    masterMsgSysView.setOnClickListener(null);
    masterMsgSysView = null;
    masterMsgOrderView.setOnClickListener(null);
    masterMsgOrderView = null;
    masterMsgWalletView.setOnClickListener(null);
    masterMsgWalletView = null;
  }
}
