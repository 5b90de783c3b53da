/*
 * Moves a small indicator image sideways under a row of equally wide slots that split the screen
 * width. setSlideCount sets the number of slots and, on its first call only, places both
 * indicators in the first slot. slideAnimation then animates whichever indicator is visible toward
 * a slot. onAnimationEnd commits the new x to both views and records it as the start of the next
 * slide. Because both indicators always get the same x, switching isSuspendViewShow keeps them
 * aligned.
 */
package com.quavalio.c.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.quavalio.c.R;
import com.quavalio.c.util.ScreenUtil;

/**
 * Fragment基类
 */
public class BaseSlideFragment extends BasePagerFragment implements Animation.AnimationListener {
    /**
     * Handler on the thread that creates the fragment; it defers the layout update that follows
     * each animation.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.slide_indicator)
    ImageView slideIndicator;

    @BindView(R.id.slide_indicator_suspend)
    ImageView slideIndicatorSuspend;

    /**
     * x of the most recent slide target; lastLeft below is where the indicator currently rests and
     * where each animation starts.
     */
    private int left = 0;
    private int lastLeft = 0;

    private int slideDistance;
    /**
     * Defaults to 1, so itemWidth is the full screen width if initSlide runs before any count is
     * set.
     */
    private int slideCount = 1;
    private int firstLeft = 0;
    private int itemWidth = 0;

    /**
     * After the first setSlideCount, later calls store a new count but keep the itemWidth and
     * firstLeft computed the first time.
     */
    private boolean isInit = false; //仅第一次初始化
    protected boolean isSuspendViewShow = false; //悬浮指示器是否显示 默认不显示

    protected void initSlide() {

        // Example: a 1080 px screen with 3 slots gives itemWidth 360; if getPixel(30) returns 90,
        // firstLeft = 180 - 45 = 135, centring a 30-unit span in the first slot.
        itemWidth = ScreenUtil.getScreenWidth(context) / slideCount;
        firstLeft = itemWidth / 2 - ScreenUtil.getPixel(30, context) / 2;
        lastLeft = firstLeft;
        // Copies the current params so only x changes; both indicators start at firstLeft.
        AbsoluteLayout.LayoutParams params_0 = new AbsoluteLayout.LayoutParams(slideIndicator.getLayoutParams());
        params_0.x = lastLeft;
        slideIndicator.setLayoutParams(params_0);

        AbsoluteLayout.LayoutParams params_1 = new AbsoluteLayout.LayoutParams(slideIndicatorSuspend.getLayoutParams());
        params_1.x = lastLeft;
        slideIndicatorSuspend.setLayoutParams(params_1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private int caculLeft(int index) {
        // Example: index 2 with firstLeft 135 and itemWidth 360 gives 855.
        return firstLeft + index * itemWidth;
    }

    protected void slideAnimation(int position) {

        left = caculLeft(position);
        // The distance is relative to lastLeft because the animation starts from the view's
        // resting position; moving from 135 to 855 gives 720.
        slideDistance = left - lastLeft;
        TranslateAnimation animation = new TranslateAnimation(0, slideDistance, 0, 0);

        animation.setDuration(500);//设置动画持续时间
        // With fillAfter false the view jumps back to lastLeft when the animation ends, so
        // onAnimationEnd must move the layout x to left for it to stay at the target.
        animation.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        animation.setFillBefore(true);
        animation.setAnimationListener(this);
        animation.setRepeatCount(0);
        // Only the visible indicator animates; the hidden one is just repositioned in
        // onAnimationEnd.
        if (isSuspendViewShow == false) {
            slideIndicator.startAnimation(animation);
        } else {
            slideIndicatorSuspend.startAnimation(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Posting with zero delay runs the layout change after this callback returns; lastLeft is
        // updated only here, so the next slide measures from the committed position.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                //在UI线程中执行方法

                AbsoluteLayout.LayoutParams params_0 = (AbsoluteLayout.LayoutParams) slideIndicator.getLayoutParams();
                params_0.x = left;
                slideIndicator.setLayoutParams(params_0);

                AbsoluteLayout.LayoutParams params_1 = (AbsoluteLayout.LayoutParams) slideIndicatorSuspend.getLayoutParams();
                params_1.x = left;
                slideIndicatorSuspend.setLayoutParams(params_1);

                lastLeft = left;
            }
        }, 0);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Call after the views are bound and before slideAnimation; until then firstLeft and itemWidth
     * are 0, so every slide would target x 0.
     */
    protected void setSlideCount(int count) {
        this.slideCount = count;

        if (isInit == false) {
            initSlide();
            isInit = true;
        }

    }
}
