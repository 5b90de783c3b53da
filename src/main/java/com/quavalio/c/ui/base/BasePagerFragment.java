/*
 * Base for paged list fragments. It finds the list widgets before BaseFragment's setup calls
 * initViews, puts the failure page inside the refresh layout when the root view did not take it,
 * and moves mPageNo forward on each load-more. showFailView and hideFailView swap the failure page
 * and the list, so only one of them shows.
 */
package com.quavalio.c.ui.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.quavalio.c.R;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 分页列表Fragment基类：布局中需有 refresh_view（PullToRefreshLayout）和 listview（PullableListView）。
 * 下拉刷新调用 onload，上拉加载把 mPageNo 加一后按 mRequestUrl 请求下一页；
 * 数据由子类放入 mList。
 */
public class BasePagerFragment extends BaseFragment {

    protected PullToRefreshLayout ptrl;
    protected PullableListView listview;
    protected JSONArray mList = new JSONArray();
    /** 当前页码，从 1 开始 */
    protected int mPageNo = 1;
    protected String mRequestUrl;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // 先找到列表控件，父类随后调用的 initViews 里就能使用
        ptrl = view.findViewById(R.id.refresh_view);
        listview = view.findViewById(R.id.listview);
        super.onViewCreated(view, savedInstanceState);
        // 失败提示页盖在列表的位置上
        if (failView.getParent() == null) {
            // The parent is still null only when the root view was not a FrameLayout and
            // BaseFragment left the page unattached; MATCH_PARENT lets it fill the refresh area.
            ptrl.addView(failView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 设置下拉刷新与上拉加载
     */
    protected void initRefreshLayout() {
        ptrl.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh goes through onload, which is empty in BaseFragment, so a subclass must
                // override it for a pull-down to reload anything.
                onload();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Every load-more raises the page and requests it, for example from 1 to 2; this
                // class keeps no page count to stop at.
                mPageNo++;
                request(mRequestUrl);
            }
        });
        try {
            // GIF load failures are only printed, and the pull listener set above stays in effect.
            ptrl.setGifRefreshView(new GifDrawable(getResources(), R.drawable.gif_loading));
            ptrl.setGifLoadmoreView(new GifDrawable(getResources(), R.drawable.gif_loading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏失败提示页，显示列表
     */
    protected void hideFailView(PullableListView listview) {
        // Both views change together, so exactly one of the failure page and the list is visible.
        failView.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
    }

    /**
     * 显示失败提示页（如第一页没有数据），代替列表
     */
    protected void showFailView(PullableListView listview) {
        failView.setVisibility(View.VISIBLE);
        listview.setVisibility(View.GONE);
    }
}
