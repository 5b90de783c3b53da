/*
 * Row of five star images built in the constructor. A click on a star lights that many stars with
 * an animation and reports the grade together with the view's tag, while setStar repaints the row
 * from a count. Clicks are ignored while the view itself is not clickable.
 */
package com.quavalio.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五颗星的评分条。setClickable(true) 时点击第 n 颗星即评 n 分并通知监听者，
 * setClickable(false) 时只用来显示。
 */
public class RatingBarView extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Converts 24 dp to pixels, e.g. 48 px at density 2.
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Captured per star so its click listener knows its grade: the first star gives 1 and
            // the fifth gives 5.
            final int grade = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.star_big_off);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isClickable()) {
                        return;
                    }
                    setStar(grade, true);
                    if (onRatingListener != null) {
                        // getTag() is the rating bar's own tag, so one listener shared by several
                        // bars can tell them apart.
                        onRatingListener.onRating(getTag(), grade);
                    }
                }
            });
            addView(star, new LayoutParams(size, size));
        }
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /**
     * 点亮前 starCount 颗星
     *
     * @param animation 点亮的星是否带一次缩放动画
     */
    public void setStar(int starCount, boolean animation) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = (ImageView) getChildAt(i);
            // A count of 0 or less leaves every star off, and any count above 5 lights all five;
            // for example, 3 lights children 0 to 2.
            boolean on = i < starCount;
            star.setImageResource(on ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
            if (on && animation) {
                // Each star grows from half size to full size around its centre over 200 ms; only
                // stars that end up lit are animated.
                ScaleAnimation scale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scale.setDuration(200);
                star.startAnimation(scale);
            }
        }
    }

    public interface OnRatingListener {
        void onRating(Object tag, int grade);
    }
}
