/*
 * ScrollView that forwards every scroll position change, with the old and new offsets, to one
 * optional listener. PullToRefreshLayout reads its scroll edges itself.
 */
package com.quavalio.c.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 放在 PullToRefreshLayout 里的 ScrollView，并把滚动位置的变化通知给监听者。
 */
public class PullableScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The super call comes first, so the base view's own scroll handling runs before the
        // listener sees the new position.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
