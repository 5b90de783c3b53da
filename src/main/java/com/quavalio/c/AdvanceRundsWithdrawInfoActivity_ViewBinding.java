/*
 * Finds the fourteen progress views of the refund-progress screen and assigns them to fields on
 * AdvanceRundsWithdrawInfoActivity, then clears them on unbind. No click listeners are set, so the
 * only state kept here is the target reference, which unbind uses to null the fields and to detect
 * a repeat call.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdvanceRundsWithdrawInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AdvanceRundsWithdrawInfoActivity target;

  @UiThread
  public AdvanceRundsWithdrawInfoActivity_ViewBinding(AdvanceRundsWithdrawInfoActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceRundsWithdrawInfoActivity_ViewBinding(AdvanceRundsWithdrawInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view is
    // not the given class, so a bad layout fails here rather than later in initViews.
    target.progressCircle1 = Utils.findRequiredViewAsType(source, R.id.progress_circle1, "field 'progressCircle1'", ImageView.class);
    target.progressCircle2 = Utils.findRequiredViewAsType(source, R.id.progress_circle2, "field 'progressCircle2'", ImageView.class);
    target.progressCircle3 = Utils.findRequiredViewAsType(source, R.id.progress_circle3, "field 'progressCircle3'", ImageView.class);
    target.progressLine1 = Utils.findRequiredViewAsType(source, R.id.progress_line_1, "field 'progressLine1'", ImageView.class);
    target.progressLine2 = Utils.findRequiredViewAsType(source, R.id.progress_line_2, "field 'progressLine2'", ImageView.class);
    target.progressDateFinish = Utils.findRequiredViewAsType(source, R.id.progress_date_finish, "field 'progressDateFinish'", TextView.class);
    target.progressTextFinish = Utils.findRequiredViewAsType(source, R.id.progress_text_finish, "field 'progressTextFinish'", TextView.class);
    target.progressDateProcessing = Utils.findRequiredViewAsType(source, R.id.progress_date_processing, "field 'progressDateProcessing'", TextView.class);
    target.progressTextProcessing = Utils.findRequiredViewAsType(source, R.id.progress_text_processing, "field 'progressTextProcessing'", TextView.class);
    target.progressDateCommit = Utils.findRequiredViewAsType(source, R.id.progress_date_commit, "field 'progressDateCommit'", TextView.class);
    target.progressTextCommit = Utils.findRequiredViewAsType(source, R.id.progress_text_commit, "field 'progressTextCommit'", TextView.class);
    target.masterProgress1 = Utils.findRequiredViewAsType(source, R.id.master_progress_1, "field 'masterProgress1'", LinearLayout.class);
    target.masterProgress2 = Utils.findRequiredViewAsType(source, R.id.master_progress_2, "field 'masterProgress2'", LinearLayout.class);
    target.masterProgress3 = Utils.findRequiredViewAsType(source, R.id.master_progress_3, "field 'masterProgress3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first; a second unbind finds null and throws.
    AdvanceRundsWithdrawInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so any setVisibility call on them in the activity
    // would throw NullPointerException.
    target.progressCircle1 = null;
    target.progressCircle2 = null;
    target.progressCircle3 = null;
    target.progressLine1 = null;
    target.progressLine2 = null;
    target.progressDateFinish = null;
    target.progressTextFinish = null;
    target.progressDateProcessing = null;
    target.progressTextProcessing = null;
    target.progressDateCommit = null;
    target.progressTextCommit = null;
    target.masterProgress1 = null;
    target.masterProgress2 = null;
    target.masterProgress3 = null;
  }
}
