/*
 * Binds the views of an OrderInfoActivity layout to the activity's fields, sends their clicks to
 * the activity's handlers, and later releases those references. The constructor looks up each id
 * under a source view. A missing id, or a view of the wrong class, throws at once with a message
 * naming the field or method. Each found view is assigned to the target, and clickable views are
 * also kept in private fields and given a debouncing click listener. unbind clears the target's
 * fields, removes every stored listener and may run only once per binding, so binding and
 * unbinding must be paired in that order.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.quavalio.c.ui.widget.RatingBarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the activity plus one reference per view that received a listener, so unbind can detach
 * exactly those listeners. A null target is the marker that the binding has already been released.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  private View viewHeadIcon;

  private View viewAppraise;

  private View viewMasterSeeAppraise;

  private View viewBtnOperate1;

  private View viewBtnOperate2;

  private View viewBtnOperate3;

  private View viewBtnOperate4;

  private View viewAddress;

  /**
   * The last three stored views (sign-up aside: forward home, delete and sign out) have no
   * matching activity field, so these private references are the only handles to them.
   */
  private View viewBtnSignup;

  private View viewBtnForwardHome;

  private View viewBtnDelete;

  private View viewBtnSignout;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window
   * content. Because every lookup happens immediately, this must run after the activity's content
   * view is set.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is assigned inside the castView call, so the exact
    // instance stored in the field is also the one given a listener.
    View view;
    target.headIcon = Utils.castView(view = Utils.findRequiredView(source, R.id.head_icon, "field 'headIcon' and method 'onViewClickedOperate'"), R.id.head_icon, "field 'headIcon'", RoundedImageView.class);
    viewHeadIcon = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before the current
    // click has been handled, so rapid taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
    target.appraise = Utils.castView(view = Utils.findRequiredView(source, R.id.appraise, "field 'appraise' and method 'onViewClickedOperate'"), R.id.appraise, "field 'appraise'", Button.class);
    viewAppraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
    // Views with no handler are found and type-checked in one call; only a wrong id or class can
    // fail here.
    target.masterUnappraise = Utils.findRequiredViewAsType(source, R.id.master_unappraise, "field 'masterUnappraise'", RelativeLayout.class);
    target.masterSeeAppraise = Utils.castView(view = Utils.findRequiredView(source, R.id.master_see_appraise, "field 'masterSeeAppraise' and method 'onViewClickedOperate'"), R.id.master_see_appraise, "field 'masterSeeAppraise'", LinearLayout.class);
    viewMasterSeeAppraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
    target.masterCancel = Utils.findRequiredViewAsType(source, R.id.master_cancel, "field 'masterCancel'", LinearLayout.class);
    target.masterOpraterUnstart = Utils.findRequiredViewAsType(source, R.id.master_oprater_unstart, "field 'masterOpraterUnstart'", RelativeLayout.class);
    target.masterOpraterStarting = Utils.findRequiredViewAsType(source, R.id.master_oprater_starting, "field 'masterOpraterStarting'", RelativeLayout.class);
    // The four operate buttons share one handler, operate, which must tell them apart by the view
    // passed in.
    target.btnOperate1 = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_operate1, "field 'btnOperate1' and method 'operate'"), R.id.btn_operate1, "field 'btnOperate1'", LinearLayout.class);
    viewBtnOperate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operate(v);
      }
    });
    target.btnOperate2 = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_operate2, "field 'btnOperate2' and method 'operate'"), R.id.btn_operate2, "field 'btnOperate2'", LinearLayout.class);
    viewBtnOperate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operate(v);
      }
    });
    // This button is wired to two handlers, so a single click calls both with the same view.
    target.btnOperate3 = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_operate3, "field 'btnOperate3', method 'onViewClickedOperate', and method 'operate'"), R.id.btn_operate3, "field 'btnOperate3'", LinearLayout.class);
    viewBtnOperate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs first; operate then always runs afterwards, even if this handler has already
        // changed the screen.
        target.onViewClickedOperate(v);
        target.operate(v);
      }
    });
    target.btnOperate4 = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_operate4, "field 'btnOperate4' and method 'operate'"), R.id.btn_operate4, "field 'btnOperate4'", LinearLayout.class);
    viewBtnOperate4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operate(v);
      }
    });
    target.address = Utils.castView(view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClickedOperate'"), R.id.address, "field 'address'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
    // Display-only views from here on: binding fails during construction rather than at first use
    // if any id is missing from the layout.
    target.signinTime = Utils.findRequiredViewAsType(source, R.id.signin_time, "field 'signinTime'", TextView.class);
    target.signoutTimePrompt = Utils.findRequiredViewAsType(source, R.id.signout_time_prompt, "field 'signoutTimePrompt'", TextView.class);
    target.signoutTime = Utils.findRequiredViewAsType(source, R.id.signout_time, "field 'signoutTime'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.order_state = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'order_state'", ImageView.class);
    target.serviceMonye = Utils.findRequiredViewAsType(source, R.id.serviceMonye, "field 'serviceMonye'", TextView.class);
    target.server_tiem = Utils.findRequiredViewAsType(source, R.id.server_tiem, "field 'server_tiem'", TextView.class);
    target.masterSigninfo = Utils.findRequiredViewAsType(source, R.id.master_signinfo, "field 'masterSigninfo'", LinearLayout.class);
    target.work_type = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'work_type'", TextView.class);
    target.work_treatment = Utils.findRequiredViewAsType(source, R.id.work_treatment, "field 'work_treatment'", TextView.class);
    target.work_persionNumber = Utils.findRequiredViewAsType(source, R.id.work_persionNumber, "field 'work_persionNumber'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.Authentication = Utils.findRequiredViewAsType(source, R.id.Authentication, "field 'Authentication'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.Requirement = Utils.findRequiredViewAsType(source, R.id.Requirement, "field 'Requirement'", TextView.class);
    target.orderinTime = Utils.findRequiredViewAsType(source, R.id.orderinTime, "field 'orderinTime'", TextView.class);
    target.orderMouber = Utils.findRequiredViewAsType(source, R.id.orderMouber, "field 'orderMouber'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.dataTime = Utils.findRequiredViewAsType(source, R.id.dataTime, "field 'dataTime'", TextView.class);
    target.order_income = Utils.findRequiredViewAsType(source, R.id.order_income, "field 'order_income'", LinearLayout.class);
    target.Signin = Utils.findRequiredViewAsType(source, R.id.Signin, "field 'Signin'", TextView.class);
    target.TVcancelSide = Utils.findRequiredViewAsType(source, R.id.TVcancelSide, "field 'TVcancelSide'", TextView.class);
    target.RLserviceMonye = Utils.findRequiredViewAsType(source, R.id.RLserviceMonye, "field 'RLserviceMonye'", RelativeLayout.class);
    target.RLsubsidyAmount = Utils.findRequiredViewAsType(source, R.id.RLsubsidyAmount, "field 'RLsubsidyAmount'", RelativeLayout.class);
    target.TVsubsidyAmount = Utils.findRequiredViewAsType(source, R.id.TVsubsidyAmount, "field 'TVsubsidyAmount'", TextView.class);
    target.TVReason = Utils.findRequiredViewAsType(source, R.id.TVReason, "field 'TVReason'", TextView.class);
    target.RLReason = Utils.findRequiredViewAsType(source, R.id.RLReason, "field 'RLReason'", RelativeLayout.class);
    target.incomemenoy = Utils.findRequiredViewAsType(source, R.id.incomemenoy, "field 'incomemenoy'", TextView.class);
    target.mine_ratingbar = Utils.findRequiredViewAsType(source, R.id.mine_ratingbar, "field 'mine_ratingbar'", RatingBarView.class);
    target.mine_labels_view = Utils.findRequiredViewAsType(source, R.id.mine_labels_view, "field 'mine_labels_view'", LabelsView.class);
    target.mine_appraise = Utils.findRequiredViewAsType(source, R.id.mine_appraise, "field 'mine_appraise'", TextView.class);
    target.mine_appraise_time = Utils.findRequiredViewAsType(source, R.id.mine_appraise_time, "field 'mine_appraise_time'", TextView.class);
    // The last view that is both stored in an activity field and given a click handler.
    target.btn_signup = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btn_signup' and method 'onViewClickedOperate'"), R.id.btn_signup, "field 'btn_signup'", TextView.class);
    viewBtnSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
    // No activity field exists for these three buttons, so a plain lookup without a class cast is
    // enough before attaching the handler.
    view = Utils.findRequiredView(source, R.id.btn_forward_home, "method 'onViewClickedOperate'");
    viewBtnForwardHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClickedOperate'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signout, "method 'onViewClickedOperate'");
    viewBtnSignout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOperate(v);
      }
    });
  }

  /**
   * Must be called at most once, and only after the constructor has finished binding every view.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so even a partly finished unbind still counts as done.
    this.target = null;

    // After this the activity's view fields read as null; code that touches them after unbinding
    // will hit a NullPointerException.
    target.headIcon = null;
    target.appraise = null;
    target.masterUnappraise = null;
    target.masterSeeAppraise = null;
    target.masterCancel = null;
    target.masterOpraterUnstart = null;
    target.masterOpraterStarting = null;
    target.btnOperate1 = null;
    target.btnOperate2 = null;
    target.btnOperate3 = null;
    target.btnOperate4 = null;
    target.address = null;
    target.signinTime = null;
    target.signoutTimePrompt = null;
    target.signoutTime = null;
    target.name = null;
    target.order_state = null;
    target.serviceMonye = null;
    target.server_tiem = null;
    target.masterSigninfo = null;
    target.work_type = null;
    target.work_treatment = null;
    target.work_persionNumber = null;
    target.sex = null;
    target.Authentication = null;
    target.age = null;
    target.Requirement = null;
    target.orderinTime = null;
    target.orderMouber = null;
    target.follow = null;
    target.dataTime = null;
    target.order_income = null;
    target.Signin = null;
    target.TVcancelSide = null;
    target.RLserviceMonye = null;
    target.RLsubsidyAmount = null;
    target.TVsubsidyAmount = null;
    target.TVReason = null;
    target.RLReason = null;
    target.incomemenoy = null;
    target.mine_ratingbar = null;
    target.mine_labels_view = null;
    target.mine_appraise = null;
    target.mine_appraise_time = null;
    target.btn_signup = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping the activity reachable.
    viewHeadIcon.setOnClickListener(null);
    viewHeadIcon = null;
    viewAppraise.setOnClickListener(null);
    viewAppraise = null;
    viewMasterSeeAppraise.setOnClickListener(null);
    viewMasterSeeAppraise = null;
    viewBtnOperate1.setOnClickListener(null);
    viewBtnOperate1 = null;
    viewBtnOperate2.setOnClickListener(null);
    viewBtnOperate2 = null;
    viewBtnOperate3.setOnClickListener(null);
    viewBtnOperate3 = null;
    viewBtnOperate4.setOnClickListener(null);
    viewBtnOperate4 = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewBtnSignup.setOnClickListener(null);
    viewBtnSignup = null;
    viewBtnForwardHome.setOnClickListener(null);
    viewBtnForwardHome = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnSignout.setOnClickListener(null);
    viewBtnSignout = null;
  }
}
