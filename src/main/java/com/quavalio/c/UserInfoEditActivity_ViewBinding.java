/*
 * Butter Knife binding for UserInfoEditActivity: it looks up each annotated view under a root view
 * and assigns it to the activity's fields. For the five clickable views it also attaches
 * debouncing listeners that forward to onViewClicked, and keeps those views so the listeners can
 * be removed later. unbind then clears every field and listener, and can succeed only once per
 * binding.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  private UserInfoEditActivity target;

  /**
   * Holds the avatar view so unbind can remove its click listener.
   */
  private View view2131296502;

  /**
   * Holds the school text view so unbind can remove its click listener.
   */
  private View view2131296771;

  /**
   * Holds the first life-picture view so unbind can remove its click listener.
   */
  private View view2131296572;

  /**
   * Holds the second life-picture view so unbind can remove its click listener.
   */
  private View view2131296573;

  /**
   * Holds the third life-picture view so unbind can remove its click listener.
   */
  private View view2131296574;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type, so a layout mismatch fails here rather than later.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageButton.class);
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionbar'", RelativeLayout.class);
    // Clickable views are fetched once and then cast, so the same View reference is both stored in
    // the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onViewClicked'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", RoundedImageView.class);
    view2131296502 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    target.categorySociety = Utils.findRequiredViewAsType(source, R.id.category_society, "field 'categorySociety'", RadioButton.class);
    target.categoryStudent = Utils.findRequiredViewAsType(source, R.id.category_student, "field 'categoryStudent'", RadioButton.class);
    target.grCategory = Utils.findRequiredViewAsType(source, R.id.gr_category, "field 'grCategory'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.school_text, "field 'school' and method 'onViewClicked'");
    target.school = Utils.castView(view, R.id.school_text, "field 'school'", TextView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.masterSchool = Utils.findRequiredViewAsType(source, R.id.master_school, "field 'masterSchool'", LinearLayout.class);
    target.stature = Utils.findRequiredViewAsType(source, R.id.stature, "field 'stature'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.life_picture_1, "field 'lifePicture1' and method 'onViewClicked'");
    target.lifePicture1 = Utils.castView(view, R.id.life_picture_1, "field 'lifePicture1'", RoundedImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.life_picture_2, "field 'lifePicture2' and method 'onViewClicked'");
    target.lifePicture2 = Utils.castView(view, R.id.life_picture_2, "field 'lifePicture2'", RoundedImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.life_picture_3, "field 'lifePicture3' and method 'onViewClicked'");
    target.lifePicture3 = Utils.castView(view, R.id.life_picture_3, "field 'lifePicture3'", RoundedImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lineSchool = Utils.findRequiredViewAsType(source, R.id.line_school, "field 'lineSchool'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
    this.target = null;

    target.btnLeft = null;
    target.actionbar = null;
    target.icon = null;
    target.nickName = null;
    target.categorySociety = null;
    target.categoryStudent = null;
    target.grCategory = null;
    target.school = null;
    target.masterSchool = null;
    target.stature = null;
    target.weight = null;
    target.lifePicture1 = null;
    target.lifePicture2 = null;
    target.lifePicture3 = null;
    target.lineSchool = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
  }
}
