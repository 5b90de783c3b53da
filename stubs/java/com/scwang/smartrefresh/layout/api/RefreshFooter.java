/*
 * Stand-in for SmartRefreshLayout 1.x: a footer view that the layout shows below its content and
 * tells its pull/load state, and whether all data has been loaded.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState newState);

    void setNoMoreData(boolean noMoreData);
}
