/*
 * Binds InvitationActivity's views by id and wires its four clickable views to onViewClicked, then
 * undoes both in unbind. Each field is looked up under the given root view and checked against its
 * expected widget type. The clickable views are also kept in private fields so unbind can detach
 * their listeners after clearing the activity's fields. A binding can be unbound only once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableScrollView;

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and null here marks the binding as already released.
   */
  private InvitationActivity target;

  /**
   * These four view fields are kept only so unbind can remove the listener set on each.
   */
  private View viewBtnInvitation;

  private View viewBack;

  private View viewRule;

  private View viewWithdraw;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text only names the target in that message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PullableScrollView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'ptrl'", PullToRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // Each clickable view is fetched once, cast for its field, stored for unbind and given a
    // listener, so one View serves both the field and the click routing.
    view = Utils.findRequiredView(source, R.id.btn_invitation, "field 'btnInvitation' and method 'onViewClicked'");
    target.btnInvitation = Utils.castView(view, R.id.btn_invitation, "field 'btnInvitation'", ImageButton.class);
    viewBtnInvitation = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has already
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.totalAward = Utils.findRequiredViewAsType(source, R.id.total_award, "field 'totalAward'", TextView.class);
    target.totalInvitation = Utils.findRequiredViewAsType(source, R.id.total_invitation, "field 'totalInvitation'", TextView.class);
    target.totalInvitationSuccess = Utils.findRequiredViewAsType(source, R.id.total_invitation_success, "field 'totalInvitationSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", ImageButton.class);
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onViewClicked'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", TextView.class);
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.pullToRefreshLayout = null;
    target.listView = null;
    target.btnInvitation = null;
    target.totalAward = null;
    target.totalInvitation = null;
    target.totalInvitationSuccess = null;
    target.back = null;
    target.rule = null;
    target.withdraw = null;

    // Removing the listeners makes the views let go of the activity, which the anonymous listeners
    // capture.
    viewBtnInvitation.setOnClickListener(null);
    viewBtnInvitation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
