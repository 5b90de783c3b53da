/*
 * Stand-in for SmartRefreshLayout 1.x: a header view that the layout shows above its content and
 * tells its pull/refresh state.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState newState);
}
