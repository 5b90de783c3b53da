/*
 * Connects CodicesProtocolActivity's three protocol rows to its fields and sends clicks on any of
 * them to its one onViewClicked handler, which branches on view id. The constructor finds each
 * required view under the source root, casts it to RelativeLayout and stores it on the target,
 * keeping a private reference for listener removal. unbind nulls the target fields, detaches each
 * listener and clears the private references. After that the binding is spent, and another unbind
 * throws.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CodicesProtocolActivity_ViewBinding implements Unbinder {
  private CodicesProtocolActivity target;

  /**
   * A private reference to each clickable row, so unbind can remove its listener after the
   * target's field is nulled.
   */
  private View viewUserProtocol;

  private View viewShopProtocol;

  private View viewTiem;

  @UiThread
  public CodicesProtocolActivity_ViewBinding(CodicesProtocolActivity target) {
    // Uses the window's decor view as root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodicesProtocolActivity_ViewBinding(final CodicesProtocolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is missing, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.user_protocol, "field 'userProtocol' and method 'onViewClicked'");
    target.userProtocol = Utils.castView(view, R.id.user_protocol, "field 'userProtocol'", RelativeLayout.class);
    viewUserProtocol = view;
    // Debouncing listener, so quick repeat taps do not each open a page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_protocol, "field 'shopProtocol' and method 'onViewClicked'");
    target.shopProtocol = Utils.castView(view, R.id.shop_protocol, "field 'shopProtocol'", RelativeLayout.class);
    viewShopProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiem, "field 'tiem' and method 'onViewClicked'");
    target.tiem = Utils.castView(view, R.id.tiem, "field 'tiem'", RelativeLayout.class);
    viewTiem = view;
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
    CodicesProtocolActivity target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProtocol = null;
    target.shopProtocol = null;
    target.tiem = null;

    // The listeners are removed here so the released views no longer call back into the activity.
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewShopProtocol.setOnClickListener(null);
    viewShopProtocol = null;
    viewTiem.setOnClickListener(null);
    viewTiem = null;
  }
}
