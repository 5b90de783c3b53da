/*
 * Layout that moves its first child and the two tip bars it adds itself by one shared pullOffset.
 * Touch moves reach onTouchEvent only after onInterceptTouchEvent sees a drag past the touch slop
 * toward an edge the content cannot scroll. Each move adds half the finger distance, and release()
 * either starts a refresh or load once the offset reaches headHeight or springs back to 0. A state
 * other than INIT blocks all touch handling until the matching finish call shows the result and,
 * 500 ms later, returns to INIT and offset 0.
 */
package com.quavalio.c.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 下拉刷新、上拉加载布局：布局里的第一个子控件是可拉动的内容，头部和底部的提示由本布局自己添加。
 * 内容到顶后下拉超过头部高度松手即刷新，到底后上拉超过底部高度松手即加载更多，
 * 调用 refreshFinish / loadmoreFinish 后显示结果并收回。
 */
public class PullToRefreshLayout extends RelativeLayout {
    private static final int SUCCEED = 0;
    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final int DONE = 3;

    private int state = INIT;
    private OnPullListener mListener;
    private View pullableView;
    private LinearLayout refreshView;
    private LinearLayout loadmoreView;
    private ImageView refreshingView;
    private ImageView loadingView;
    private TextView refreshStateText;
    private TextView loadStateText;
    private int headHeight;
    private float pullOffset = 0;
    private float lastY;
    private final int touchSlop;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp, e.g. 180 px at density 3. It is both the height of each tip bar and the pull
        // distance that triggers an action.
        headHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child from the layout XML must exist, because moveTo below translates it at
        // once.
        pullableView = getChildAt(0);
        refreshingView = new ImageView(getContext());
        refreshStateText = new TextView(getContext());
        // The tips are added after the content, so they draw above it. Each starts aligned to the
        // top or bottom edge, and moveTo pushes it one headHeight outside that edge.
        refreshView = createTip(refreshingView, refreshStateText, ALIGN_PARENT_TOP);
        loadingView = new ImageView(getContext());
        loadStateText = new TextView(getContext());
        loadmoreView = createTip(loadingView, loadStateText, ALIGN_PARENT_BOTTOM);
        moveTo(0);
    }

    private LinearLayout createTip(ImageView image, TextView text, int align) {
        LinearLayout tip = new LinearLayout(getContext());
        tip.setGravity(Gravity.CENTER);
        // The spinner image is half a tip high and stays hidden until a refresh or load starts.
        int size = headHeight / 2;
        tip.addView(image, new LinearLayout.LayoutParams(size, size));
        tip.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headHeight);
        lp.addRule(align);
        addView(tip, lp);
        return tip;
    }

    public View getPullableView() {
        return pullableView;
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public void setGifRefreshView(GifDrawable drawable) {
        refreshingView.setImageDrawable(drawable);
    }

    public void setGifLoadmoreView(GifDrawable drawable) {
        loadingView.setImageDrawable(drawable);
    }

    /**
     * 刷新结束：显示结果后收回
     */
    public void refreshFinish(int refreshResult) {
        finish(refreshStateText, refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
    }

    /**
     * 加载结束：显示结果后收回
     */
    public void loadmoreFinish(int refreshResult) {
        finish(loadStateText, refreshResult == SUCCEED ? "加载成功" : "加载失败");
    }

    private void finish(TextView text, String result) {
        // A finish call while no action is running is ignored, so it cannot shift the layout in
        // the middle of a drag.
        if (state == INIT) {
            return;
        }
        // DONE keeps touches out during the 500 ms the result text is shown; both spinners are
        // hidden whichever action finished.
        state = DONE;
        refreshingView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        text.setText(result);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                state = INIT;
                moveTo(0);
            }
        }, 500);
    }

    private boolean canPullDown() {
        // When canScrollVertically(-1) is false, the content is at its top, so pulling down is
        // allowed.
        return pullableView != null && !pullableView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return pullableView != null && !pullableView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, loading or showing a result, touches pass through to the content
        // untouched.
        if (state != INIT) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // For example, with a slop of 24 px, a 30 px move down while the list sits at its
                // top is taken over. lastY is reset so the drag counts from this point.
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != INIT) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 阻尼：手指移动距离的一半
                float next = pullOffset + (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                // A drag may not cross into a direction the content can still scroll, so the
                // offset is clamped to 0 instead. For example, an offset of 10 and a finger move
                // of −40 give −10, which becomes 0 unless the content is also at its bottom.
                if ((next > 0 && !canPullDown()) || (next < 0 && !canPullUp())) {
                    next = 0;
                }
                moveTo(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        // Worked example at density 3: a 400 px pull gives an offset of 200, which is at least
        // 180, so the layout holds at 180 and calls onRefresh. A 300 px pull gives 150 and springs
        // back.
        if (pullOffset >= headHeight) {
            state = REFRESHING;
            moveTo(headHeight);
            refreshingView.setVisibility(View.VISIBLE);
            refreshStateText.setText("正在刷新...");
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (-pullOffset >= headHeight) {
            state = LOADING;
            moveTo(-headHeight);
            loadingView.setVisibility(View.VISIBLE);
            loadStateText.setText("正在加载...");
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            moveTo(0);
        }
    }

    /**
     * 头部在内容上方、底部在内容下方，随拉动距离一起平移
     */
    private void moveTo(float offset) {
        // The prompt texts change only while idle, so the in-progress and result texts set
        // elsewhere are not overwritten.
        pullOffset = offset;
        if (state == INIT) {
            refreshStateText.setText(offset >= headHeight ? "释放立即刷新" : "下拉刷新");
            loadStateText.setText(-offset >= headHeight ? "释放立即加载" : "上拉加载更多");
        }
        pullableView.setTranslationY(offset);
        // The head sits one headHeight above the content and the foot one headHeight below it, so
        // at offset 0 both lie outside the layout's bounds.
        refreshView.setTranslationY(offset - headHeight);
        loadmoreView.setTranslationY(offset + headHeight);
    }

    public interface OnPullListener {
        /**
         * 刷新操作
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 加载操作
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
