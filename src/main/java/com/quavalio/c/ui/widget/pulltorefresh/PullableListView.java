/*
 * ListView with no added behaviour, used as the content of PullToRefreshLayout, which checks its
 * scroll edges itself.
 */
package com.quavalio.c.ui.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 PullToRefreshLayout 里的列表：到顶可下拉刷新，到底可上拉加载。
 */
public class PullableListView extends ListView {

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
