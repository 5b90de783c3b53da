/*
 * Base for paged list activities. It finds the list widgets before BaseActivity's setup runs,
 * wires pull-to-refresh to page requests and goes back to page one on reload. Subclasses implement
 * request, which receives mRequestUrl while mPageNo says which page to fetch.
 */
package com.quavalio.c.ui.base;

import android.content.res.Resources;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.quavalio.c.R;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 分页列表Activity基类：子类在 super.onCreate 之前 setContentView，布局中需有
 * refresh_view（PullToRefreshLayout）和 listview（PullableListView）。
 * 下拉刷新与 onload 从第一页重新请求 mRequestUrl；上拉加载在 mPageNo 小于 mTotalPageNo 时请求下一页。
 */
public class BasePagerActivity extends BaseActivity {

    protected PullToRefreshLayout ptrl;
    protected PullableListView listview;
    protected JSONArray mList = new JSONArray();
    /** 当前页码，从 1 开始 */
    protected int mPageNo = 1;
    /** 总页数，由子类从第一页的返回中设置 */
    protected Integer mTotalPageNo = 1;
    protected String mRequestUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 父类 onCreate 会调用 initViews，列表控件要在这之前找到
        ptrl = findViewById(R.id.refresh_view);
        listview = findViewById(R.id.listview);
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置下拉刷新与上拉加载
     */
    protected void initRefreshLayout() {
        ptrl.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                onload();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Example: at page 2 of 3 the page becomes 3 and is requested; at page 3 of 3
                // nothing is requested and loadmoreFinish(0) is called instead.
                if (mPageNo < mTotalPageNo) {
                    mPageNo++;
                    request(mRequestUrl);
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }
        });
        // If a GIF cannot be loaded, the error is only printed and the pull listener set above
        // stays in place.
        try {
            ptrl.setGifRefreshView(new GifDrawable(getResources(), R.drawable.gif_loading));
            ptrl.setGifLoadmoreView(new GifDrawable(getResources(), R.drawable.gif_loading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从第一页重新加载
     */
    @Override
    protected void onload() {
        // Resetting to 1 first makes pull-to-refresh, and any other caller of onload, start over
        // from the first page.
        mPageNo = 1;
        request(mRequestUrl);
    }
}
