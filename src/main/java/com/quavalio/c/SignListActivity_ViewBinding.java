/*
 * Binds SignListActivity's eight TextView fields to views looked up by id, and unbind clears those
 * fields again. The one-argument constructor searches from the window's decor view, so
 * setContentView must already have run when it is called.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignListActivity_ViewBinding implements Unbinder {
  private SignListActivity target;

  @UiThread
  public SignListActivity_ViewBinding(SignListActivity target) {
    // The decor view is the window's root, so the lookups below search the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignListActivity_ViewBinding(SignListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'currentDate'", TextView.class);
    target.serviceDate = Utils.findRequiredViewAsType(source, R.id.service_date, "field 'serviceDate'", TextView.class);
    target.signinTime = Utils.findRequiredViewAsType(source, R.id.signin_time, "field 'signinTime'", TextView.class);
    target.signoutTime = Utils.findRequiredViewAsType(source, R.id.signout_time, "field 'signoutTime'", TextView.class);
    target.signinTimeReal = Utils.findRequiredViewAsType(source, R.id.signin_time_real, "field 'signinTimeReal'", TextView.class);
    target.signoutTimeReal = Utils.findRequiredViewAsType(source, R.id.signout_time_real, "field 'signoutTimeReal'", TextView.class);
    target.lateTime = Utils.findRequiredViewAsType(source, R.id.late_time, "field 'lateTime'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignListActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that later calls hit the check above.
    this.target = null;

    target.currentDate = null;
    target.serviceDate = null;
    target.signinTime = null;
    target.signoutTime = null;
    target.signinTimeReal = null;
    target.signoutTimeReal = null;
    target.lateTime = null;
    target.nickname = null;
  }
}
