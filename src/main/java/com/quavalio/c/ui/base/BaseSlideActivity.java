/*
 * Base activity that moves a tab indicator under evenly spaced tabs. setSlideCount splits the
 * screen width into cells and places both indicators in the first cell. slideAnimation animates
 * the visible indicator toward a cell, and onAnimationEnd then writes the new x into the layout
 * params of both indicators. lastLeft carries the settled position from one move to the next, so
 * slideAnimation must come after setSlideCount.
 */
package com.quavalio.c.ui.base;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.quavalio.c.R;
import com.quavalio.c.util.ScreenUtil;

/**
 * 带滑动指示器的Activity基类，与 BaseSlideFragment 相同：slide_indicator 与
 * slide_indicator_suspend 放在 AbsoluteLayout 里，随选中的标签平移。
 */
public class BaseSlideActivity extends BaseActivity implements Animation.AnimationListener {
    /**
     * Created on the thread that builds the activity, and used to move the indicators once an
     * animation ends.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.slide_indicator)
    ImageView slideIndicator;

    @BindView(R.id.slide_indicator_suspend)
    ImageView slideIndicatorSuspend;

    /**
     * left is the target x of the move in progress, and lastLeft is where both indicators
     * currently sit in the layout.
     */
    private int left = 0;
    private int lastLeft = 0;

    private int slideDistance;
    private int slideCount = 1;
    private int firstLeft = 0;
    /**
     * Cell width in pixels, fixed by the first call to setSlideCount.
     */
    private int itemWidth = 0;

    private boolean isInit = false; //仅第一次初始化
    protected boolean isSuspendViewShow = false; //悬浮指示器是否显示 默认不显示

    /**
     * 屏幕宽度按 slideCount 等分，指示器（30dp）居中放在第一格
     */
    private void initSlide() {
        // Example: a 1080px screen with 3 tabs, where 30dp comes to 90px, gives itemWidth 360 and
        // firstLeft 180 - 45 = 135.
        itemWidth = ScreenUtil.getScreenWidth(context) / slideCount;
        firstLeft = itemWidth / 2 - ScreenUtil.getPixel(30, context) / 2;
        lastLeft = firstLeft;
        // The copied params keep the width and height and set x, while y starts from 0.
        AbsoluteLayout.LayoutParams params_0 = new AbsoluteLayout.LayoutParams(slideIndicator.getLayoutParams());
        params_0.x = lastLeft;
        slideIndicator.setLayoutParams(params_0);

        AbsoluteLayout.LayoutParams params_1 = new AbsoluteLayout.LayoutParams(slideIndicatorSuspend.getLayoutParams());
        params_1.x = lastLeft;
        slideIndicatorSuspend.setLayoutParams(params_1);
    }

    private int caculLeft(int index) {
        // Continuing the example, index 2 gives 135 + 2 * 360 = 855.
        return firstLeft + index * itemWidth;
    }

    /**
     * 指示器平移到第 position 格，动画结束后再移动布局位置
     */
    protected void slideAnimation(int position) {
        left = caculLeft(position);
        // The animation is offset from the current layout position, so the distance is measured
        // from lastLeft, for example 855 - 135 = 720.
        slideDistance = left - lastLeft;
        // With fillAfter false the view snaps back when the animation ends, which is why
        // onAnimationEnd then moves its layout position.
        TranslateAnimation animation = new TranslateAnimation(0, slideDistance, 0, 0);
        animation.setDuration(500);//设置动画持续时间
        animation.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        animation.setFillBefore(true);
        animation.setAnimationListener(this);
        animation.setRepeatCount(0);
        // Only the indicator on display is animated; the other one is moved without animation in
        // onAnimationEnd.
        if (isSuspendViewShow == false) {
            slideIndicator.startAnimation(animation);
        } else {
            slideIndicatorSuspend.startAnimation(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With no delay the move runs on the next pass of the handler's looper, after the end
        // callback returns. Both indicators are moved, so either one can be shown next.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                //在UI线程中执行方法
                AbsoluteLayout.LayoutParams params_0 = (AbsoluteLayout.LayoutParams) slideIndicator.getLayoutParams();
                params_0.x = left;
                slideIndicator.setLayoutParams(params_0);

                AbsoluteLayout.LayoutParams params_1 = (AbsoluteLayout.LayoutParams) slideIndicatorSuspend.getLayoutParams();
                params_1.x = left;
                slideIndicatorSuspend.setLayoutParams(params_1);

                // lastLeft changes only when the move is applied, so a slideAnimation started
                // before this runs measures from the old position.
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
     * 设置标签数，第一次调用时布置指示器
     */
    protected void setSlideCount(int count) {
        this.slideCount = count;

        // Only the first call lays out the indicators; later calls just store the count and keep
        // itemWidth and firstLeft from the first call.
        if (isInit == false) {
            initSlide();
            isInit = true;
        }
    }
}
