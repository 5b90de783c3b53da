/*
 * Binds IntegralActivity's view fields by id from a root view, which is the window's decor view by
 * default. Clicks on the status view go to onViewClicked through a debouncing listener. unbind
 * clears every field and that listener, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalio.c.ui.widget.CustomListView;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View statusView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The string
    // names the field in that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CustomListView.class);
    target.ptrl = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'ptrl'", PullToRefreshLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    // statusView is kept so that unbind can remove its click listener.
    statusView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so rapid taps open the
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.addUpPrompt = Utils.findRequiredViewAsType(source, R.id.add_up_prompt, "field 'addUpPrompt'", TextView.class);
    target.addUp = Utils.findRequiredViewAsType(source, R.id.add_up, "field 'addUp'", TextView.class);
    target.usePrompt = Utils.findRequiredViewAsType(source, R.id.use_prompt, "field 'usePrompt'", TextView.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ptrl = null;
    target.integral = null;
    target.status = null;
    target.addUpPrompt = null;
    target.addUp = null;
    target.usePrompt = null;
    target.use = null;

    statusView.setOnClickListener(null);
    statusView = null;
  }
}
