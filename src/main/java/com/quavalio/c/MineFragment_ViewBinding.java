/*
 * Connects the views of a fragment's inflated layout to that fragment's fields and routes their
 * clicks to its handler methods, then undoes both on demand. The constructor looks up each id
 * under the given root view and casts it to the expected type. It stores the result into the
 * fragment. For clickable ids it also keeps the view in a private field and attaches a debounced
 * listener that calls one of the fragment's handlers. unbind reverses this: it drops the fragment
 * reference, nulls each bound fragment field, then detaches and forgets each listener-bearing
 * view, so it may run only once per instance.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.marqueeview.MarqueeView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is what marks this binding as
   * already released.
   */
  private MineFragment target;

  /**
   * Each field from here down keeps a view that received a click listener, so unbind can detach
   * that listener later; views bound only as fields are not kept here.
   */
  private View dakuanAnswerView;
  private View settingView;
  private View orderUnstartView;
  private View orderStartingView;
  private View orderUncomfirmView;
  private View orderUnappraiseView;
  private View orderComplainView;
  private View rankingListView;
  private View keepAcountsView;
  private View advanceFundsMasterView;
  private View balanceMasterView;
  private View orderWholeView;
  private View iconHeadView;
  private View iconIsBeeView;
  private View otherContactView;
  private View invitationView;
  private View integralMasterView;
  private View integralView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each lookup that also gets a listener; its value is copied into the matching
    // private field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.dakuan_answer, "field 'dakuanAnswer' and method 'onViewClicked'");
    target.dakuanAnswer = Utils.castView(view, R.id.dakuan_answer, "field 'dakuanAnswer'", LinearLayout.class);
    dakuanAnswerView = view;
    // Debounced, so a tap arriving before the listener re-enables itself is ignored; the
    // fragment's onViewClicked receives the clicked view and must tell which control fired by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five order_* ids bound next all call seeOrder with the clicked view, so that handler
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.order_unstart, "field 'orderUnstart' and method 'seeOrder'");
    target.orderUnstart = Utils.castView(view, R.id.order_unstart, "field 'orderUnstart'", LinearLayout.class);
    orderUnstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_starting, "field 'orderStarting' and method 'seeOrder'");
    target.orderStarting = Utils.castView(view, R.id.order_starting, "field 'orderStarting'", LinearLayout.class);
    orderStartingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_uncomfirm, "field 'orderUncomfirm' and method 'seeOrder'");
    target.orderUncomfirm = Utils.castView(view, R.id.order_uncomfirm, "field 'orderUncomfirm'", LinearLayout.class);
    orderUncomfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_unappraise, "field 'orderUnappraise' and method 'seeOrder'");
    target.orderUnappraise = Utils.castView(view, R.id.order_unappraise, "field 'orderUnappraise'", LinearLayout.class);
    orderUnappraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_complain, "field 'orderComplain' and method 'seeOrder'");
    target.orderComplain = Utils.castView(view, R.id.order_complain, "field 'orderComplain'", LinearLayout.class);
    orderComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeOrder(v);
      }
    });
    // seeRankingList takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ranking_list, "field 'rankingList' and method 'seeRankingList'");
    target.rankingList = Utils.castView(view, R.id.ranking_list, "field 'rankingList'", LinearLayout.class);
    rankingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeRankingList();
      }
    });
    // keep_acounts is cast to RelativeLayout while its neighbours are LinearLayouts, and castView
    // checks that type. This id and the next three, plus integral at the end, all call
    // seePersonalAsset with the clicked view.
    view = Utils.findRequiredView(source, R.id.keep_acounts, "field 'keepAcounts' and method 'seePersonalAsset'");
    target.keepAcounts = Utils.castView(view, R.id.keep_acounts, "field 'keepAcounts'", RelativeLayout.class);
    keepAcountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seePersonalAsset(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.advance_funds_master, "field 'advanceFundsMaster' and method 'seePersonalAsset'");
    target.advanceFundsMaster = Utils.castView(view, R.id.advance_funds_master, "field 'advanceFundsMaster'", LinearLayout.class);
    advanceFundsMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seePersonalAsset(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_master, "field 'balanceMaster' and method 'seePersonalAsset'");
    target.balanceMaster = Utils.castView(view, R.id.balance_master, "field 'balanceMaster'", LinearLayout.class);
    balanceMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seePersonalAsset(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_master, "field 'integralMaster' and method 'seePersonalAsset'");
    target.integralMaster = Utils.castView(view, R.id.integral_master, "field 'integralMaster'", LinearLayout.class);
    integralMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seePersonalAsset(v);
      }
    });
    // advanceFunds and balance are plain field lookups with no listener, so they get no private
    // View field and unbind only nulls them on the fragment.
    target.advanceFunds = Utils.findRequiredViewAsType(source, R.id.advance_funds, "field 'advanceFunds'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    // orderWhole calls seeWholeOrder with no argument, unlike the per-status order rows that pass
    // their view to seeOrder.
    view = Utils.findRequiredView(source, R.id.order_whole, "field 'orderWhole' and method 'seeWholeOrder'");
    target.orderWhole = Utils.castView(view, R.id.order_whole, "field 'orderWhole'", TextView.class);
    orderWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeWholeOrder();
      }
    });
    target.testLocation = Utils.findRequiredViewAsType(source, R.id.test_location, "field 'testLocation'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.iconToplist1 = Utils.findRequiredViewAsType(source, R.id.icon_toplist1, "field 'iconToplist1'", ImageView.class);
    target.iconToplist2 = Utils.findRequiredViewAsType(source, R.id.icon_toplist2, "field 'iconToplist2'", ImageView.class);
    target.iconToplist3 = Utils.findRequiredViewAsType(source, R.id.icon_toplist3, "field 'iconToplist3'", ImageView.class);
    // iconHead, iconIsBee, otherContact and invitation also go to onViewClicked, joining
    // dakuanAnswer and setting, so that one method distinguishes six ids.
    view = Utils.findRequiredView(source, R.id.icon_head, "field 'iconHead' and method 'onViewClicked'");
    target.iconHead = Utils.castView(view, R.id.icon_head, "field 'iconHead'", RoundedImageView.class);
    iconHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_is_bee, "field 'iconIsBee' and method 'onViewClicked'");
    target.iconIsBee = Utils.castView(view, R.id.icon_is_bee, "field 'iconIsBee'", ImageView.class);
    iconIsBeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id here is master_contact but the fragment field is otherContact, so renaming
    // either side means changing this pairing.
    view = Utils.findRequiredView(source, R.id.master_contact, "field 'otherContact' and method 'onViewClicked'");
    target.otherContact = Utils.castView(view, R.id.master_contact, "field 'otherContact'", LinearLayout.class);
    otherContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Likewise the id head_icon fills the field head_sex.
    target.head_sex = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_sex'", ImageView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.PersionMsg = Utils.findRequiredViewAsType(source, R.id.PersionMsg, "field 'PersionMsg'", TextView.class);
    target.Authentication = Utils.findRequiredViewAsType(source, R.id.Authentication, "field 'Authentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invitation, "field 'invitation' and method 'onViewClicked'");
    target.invitation = Utils.castView(view, R.id.invitation, "field 'invitation'", LinearLayout.class);
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // integral is bound only for its click: the fragment has no field for it, so unbind clears its
    // listener but nulls no fragment field for it.
    view = Utils.findRequiredView(source, R.id.integral, "method 'seePersonalAsset'");
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seePersonalAsset(v);
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target null and throws IllegalStateException.
   * Clearing target before anything else is what makes a repeat call detectable.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released with their layout even while
    // the fragment object lives on; code reading these fields afterwards sees null.
    target.dakuanAnswer = null;
    target.setting = null;
    target.orderUnstart = null;
    target.orderStarting = null;
    target.orderUncomfirm = null;
    target.orderUnappraise = null;
    target.orderComplain = null;
    target.rankingList = null;
    target.keepAcounts = null;
    target.advanceFundsMaster = null;
    target.balanceMaster = null;
    target.integralMaster = null;
    target.advanceFunds = null;
    target.balance = null;
    target.orderWhole = null;
    target.testLocation = null;
    target.marqueeView = null;
    target.iconToplist1 = null;
    target.iconToplist2 = null;
    target.iconToplist3 = null;
    target.iconHead = null;
    target.iconIsBee = null;
    target.otherContact = null;
    target.head_sex = null;
    target.nick_name = null;
    target.PersionMsg = null;
    target.Authentication = null;
    target.invitation = null;

    // Each listener's anonymous class holds the fragment, so removing it breaks the link from the
    // views back to the fragment, and the private reference is then dropped as well. Every such
    // field is dereferenced here, so this relies on the constructor having completed.
    dakuanAnswerView.setOnClickListener(null);
    dakuanAnswerView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    orderUnstartView.setOnClickListener(null);
    orderUnstartView = null;
    orderStartingView.setOnClickListener(null);
    orderStartingView = null;
    orderUncomfirmView.setOnClickListener(null);
    orderUncomfirmView = null;
    orderUnappraiseView.setOnClickListener(null);
    orderUnappraiseView = null;
    orderComplainView.setOnClickListener(null);
    orderComplainView = null;
    rankingListView.setOnClickListener(null);
    rankingListView = null;
    keepAcountsView.setOnClickListener(null);
    keepAcountsView = null;
    advanceFundsMasterView.setOnClickListener(null);
    advanceFundsMasterView = null;
    balanceMasterView.setOnClickListener(null);
    balanceMasterView = null;
    integralMasterView.setOnClickListener(null);
    integralMasterView = null;
    orderWholeView.setOnClickListener(null);
    orderWholeView = null;
    iconHeadView.setOnClickListener(null);
    iconHeadView = null;
    iconIsBeeView.setOnClickListener(null);
    iconIsBeeView = null;
    otherContactView.setOnClickListener(null);
    otherContactView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
    integralView.setOnClickListener(null);
    integralView = null;
  }
}
