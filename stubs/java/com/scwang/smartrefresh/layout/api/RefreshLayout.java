/*
 * Stand-in for SmartRefreshLayout 1.x: the refresh layout as its listeners and the default
 * header/footer creators see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Sets the header and footer colours from two colour resources: background, then text. */
    void setPrimaryColorsId(int backgroundColorId, int accentColorId);

    /** Sets the header height in dp. */
    void setHeaderHeight(int heightDp);

    /** Sets the footer height in dp. */
    void setFooterHeight(int heightDp);

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
