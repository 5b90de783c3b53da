/*
 * Wires an ApplyBeeActivity to its layout. The constructor finds each required view under a source
 * root by id, checks its class and stores it in one of the activity's package-visible fields. Six
 * of those views also get a listener that forwards clicks to the activity's single
 * onViewClicked(View) handler. The binding keeps the target and every clickable view so that
 * unbind() can later null each activity field and detach each listener. Build it only after the
 * layout is in place, and call unbind() once.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class ApplyBeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private ApplyBeeActivity target;

  /**
   * Views that received a click listener are kept in these fields because unbind() must still
   * reach them after the activity's own fields have been nulled.
   */
  private View lifePicture1ClickView;

  private View lifePicture2ClickView;

  private View lifePicture3ClickView;

  private View submitClickView;

  private View alipayClickView;

  private View schoolClickView;

  private View agreementStringClickView;

  /**
   * Searches the window's decor view, so every id below must exist in the activity's content view
   * when this runs.
   */
  @UiThread
  public ApplyBeeActivity_ViewBinding(ApplyBeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType and castView throw if an id is absent or the view has another class.
   * The quoted description names the field in that error.
   */
  @UiThread
  public ApplyBeeActivity_ViewBinding(final ApplyBeeActivity target, View source) {
    this.target = target;

    View view;
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", EditText.class);
    target.stature = Utils.findRequiredViewAsType(source, R.id.stature, "field 'stature'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.alipayCccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayCccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'onViewClicked'");
    target.school = Utils.castView(view, R.id.school, "field 'school'", EditText.class);
    schoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.categorySociety = Utils.findRequiredViewAsType(source, R.id.category_society, "field 'categorySociety'", RadioButton.class);
    target.categoryStudent = Utils.findRequiredViewAsType(source, R.id.category_student, "field 'categoryStudent'", RadioButton.class);
    target.grCategory = Utils.findRequiredViewAsType(source, R.id.gr_category, "field 'grCategory'", RadioGroup.class);
    // Clickable views are found raw first, then cast into the field, remembered and given a
    // listener. The description also names onViewClicked, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.life_picture_1, "field 'lifePicture1' and method 'onViewClicked'");
    target.lifePicture1 = Utils.castView(view, R.id.life_picture_1, "field 'lifePicture1'", RoundedImageView.class);
    lifePicture1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onViewClicked only once. The
    // handler receives the clicked view, so it can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.life_picture_2, "field 'lifePicture2' and method 'onViewClicked'");
    target.lifePicture2 = Utils.castView(view, R.id.life_picture_2, "field 'lifePicture2'", RoundedImageView.class);
    lifePicture2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.life_picture_3, "field 'lifePicture3' and method 'onViewClicked'");
    target.lifePicture3 = Utils.castView(view, R.id.life_picture_3, "field 'lifePicture3'", RoundedImageView.class);
    lifePicture3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.introduceOneself = Utils.findRequiredViewAsType(source, R.id.introduce_oneself, "field 'introduceOneself'", EditText.class);
    target.ETcoordinate = Utils.findRequiredViewAsType(source, R.id.ETcoordinate, "field 'ETcoordinate'", EditText.class);
    // The submit button shares onViewClicked with the pictures and links, so any change to that
    // handler's id dispatch also affects submission.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.masterSchool = Utils.findRequiredViewAsType(source, R.id.master_school, "field 'masterSchool'", LinearLayout.class);
    target.lineSchool = Utils.findRequiredViewAsType(source, R.id.school_line, "field 'lineSchool'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onViewClicked'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", TextView.class);
    alipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.AgreementString, "field 'AgreementString' and method 'onViewClicked'");
    target.AgreementString = Utils.castView(view, R.id.AgreementString, "field 'AgreementString'", TextView.class);
    agreementStringClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ScrollViewID = Utils.findRequiredViewAsType(source, R.id.ScrollViewID, "field 'ScrollViewID'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyBeeActivity target = this.target;
    // Clearing this.target before anything else makes a repeated call throw instead of working on
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of the layout it was bound to.
    target.realName = null;
    target.idNumber = null;
    target.stature = null;
    target.weight = null;
    target.alipayCccount = null;
    target.school = null;
    target.categorySociety = null;
    target.categoryStudent = null;
    target.grCategory = null;
    target.lifePicture1 = null;
    target.lifePicture2 = null;
    target.lifePicture3 = null;
    target.introduceOneself = null;
    target.ETcoordinate = null;
    target.submit = null;
    target.masterSchool = null;
    target.lineSchool = null;
    target.alipay = null;
    target.AgreementString = null;
    target.ScrollViewID = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view. Listeners are removed and then the retained views are dropped.
    lifePicture1ClickView.setOnClickListener(null);
    lifePicture1ClickView = null;
    lifePicture2ClickView.setOnClickListener(null);
    lifePicture2ClickView = null;
    lifePicture3ClickView.setOnClickListener(null);
    lifePicture3ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    schoolClickView.setOnClickListener(null);
    schoolClickView = null;
    agreementStringClickView.setOnClickListener(null);
    agreementStringClickView = null;
  }
}
