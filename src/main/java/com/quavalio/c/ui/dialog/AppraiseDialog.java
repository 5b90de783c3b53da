/*
 * Bottom rating dialog with a star bar and selectable labels, where the label set follows the star
 * count: five stars uses fineLabels, four uses mediumLabels and anything lower uses badLabels.
 * Every rating change clears the selection. Everything is built in the constructor, and show()
 * then pins the window to the bottom at full width. getInstance reuses one dialog per context, so
 * the star, label and anonymous state carry over between shows for the same context. Submit and
 * cancel only dismiss.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.quavalio.c.R;
import com.quavalio.c.ui.widget.RatingBarView;
import com.quavalio.c.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;

public class AppraiseDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private RoundedImageView shop_icon;
    private TextView shop_name;
    private Button submit;
    private TextView anonymous;
    private ImageView cancel;
    private LabelsView labelsView;
    private RatingBarView ratingBar;

    /**
     * Each list has six entries, and all three share the same last one.
     */
    private String fineLabels[] = {"店铺属实", "职位属实", "工作环境好", "态度友好", "管饭", "其它"};

    private String mediumLabels[] = {"职位属实", "工作环境好", "态度一般", "与图片不符", "工作环境一般", "其它"};

    private String badLabels[] = {"与图片不符", "职位不符", "工作环境一般", "态度一般", "店铺难找", "其它"};

    /**
     * One cached dialog, replaced when a different context is requested.
     */
    private static AppraiseDialog mInstance;

    public AppraiseDialog(@NonNull Context context) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_appraise_shop);

        this.context = context;
        shop_icon = findViewById(R.id.shop_icon);
        shop_name = findViewById(R.id.shop_name);
        submit = findViewById(R.id.submit);
        anonymous = findViewById(R.id.anonymous);
        cancel = findViewById(R.id.cancel);
        labelsView = findViewById(R.id.labels_view);

        // 设置标签
        labelsView.setLabels(Arrays.asList(fineLabels));
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });

        ratingBar = findViewById(R.id.ratingbar);
        ratingBar.setEnabled(true);
        ratingBar.setClickable(true);
        ratingBar.setStar(5, true);
        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {

            @Override
            public void onRating(Object object, int rating) {
                // The selection is cleared on every rating, even when the same list is set again;
                // ratings of 3, 2, 1 or 0 all pick badLabels.
                labelsView.clearAllSelect();
                if (rating == 5) {

                    labelsView.setLabels(Arrays.asList(fineLabels));
                } else if (rating == 4) {

                    labelsView.setLabels(Arrays.asList(mediumLabels));
                } else {

                    labelsView.setLabels(Arrays.asList(badLabels));
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        anonymous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Drawable drawable = null;
                // The view tag holds the toggle state: the first tap finds no tag, shows
                // ic_apply_bee_unchecked and stores "checked"; the next tap shows
                // ic_apply_bee_checked and clears the tag.
                if (v.getTag() != null && !StringUtil.isBlank(v.getTag().toString())) {
                    drawable = context.getResources().getDrawable(R.drawable.ic_apply_bee_checked);
                    v.setTag("");
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.ic_apply_bee_unchecked);
                    v.setTag("checked");
                }
                anonymous.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public static AppraiseDialog getInstance(Context context) {
        // Reuse depends on object identity: passing the same Context object returns the cached
        // dialog, and any other context builds a new one and drops the old reference.
        if (mInstance == null || context != mInstance.context) {
            mInstance = new AppraiseDialog(context);
        }
        return mInstance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on first show, so outside touches are ignored from then on.
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void show() {
        super.show();

        // The attributes are changed after super.show() so they apply to the window now shown;
        // zero decor padding lets the full-width content reach the screen edges.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.gravity = Gravity.BOTTOM;
        layout.width = WindowManager.LayoutParams.MATCH_PARENT;
        layout.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layout);
    }

}
