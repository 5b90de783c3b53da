/*
 * Lists balance entries in a pull-to-refresh list backed by BalanceDetailAdapter. Tapping any row
 * opens BalanceInfoActivity. Pulling down or up starts a refresh or load-more, which PullListener
 * ends after three seconds with result 0, showing a GIF as the loading indicator meanwhile. No
 * request is made here; initDatas only calls the base.
 */
package com.quavalio.c;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.quavalio.c.ui.adapter.BalanceDetailAdapter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class BalanceDetailActivity extends BaseActivity {

    @BindView(R.id.listview)
    PullableListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    private BalanceDetailAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_balance_detail);
        super.onCreate(savedInstanceState);
        setTitle("余额明细");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs before the adapter is attached because initRefreshLayout replaces listview with the
        // layout's pullable view, and the adapter and item listener must go onto that view.
        initRefreshLayout();
        adapter = new BalanceDetailAdapter(context);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position and id are ignored, so every row opens the same screen with no extras.
                startActivity(BalanceInfoActivity.class);
            }
        });
    }

    private void initRefreshLayout() {
        ptrl.setOnPullListener(new PullListener());
        // Both indicators decode the same GIF resource. A failure is only printed, and the
        // listview reassignment below still runs.
        try {
            ptrl.setGifRefreshView(new GifDrawable(getResources(), R.drawable.gif_loading));
            ptrl.setGifLoadmoreView(new GifDrawable(getResources(), R.drawable.gif_loading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        listview = (PullableListView) ptrl.getPullableView();
    }

    public class PullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // A Handler built with no arguments uses the calling thread's Looper, so
            // refreshFinish(0) runs on that thread after 3000 ms. The message itself carries
            // nothing.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    pullToRefreshLayout.refreshFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 3000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // Same delayed completion for load-more, passing 0 to loadmoreFinish.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 3000);
        }
    }
}
