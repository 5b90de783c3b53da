/*
 * Shows the points screen: a list with pull-to-refresh and load-more, plus a status dialog whose
 * three choices decide which of the add-up and use rows are visible. initViews sets up the loading
 * GIFs, the dialog's listeners and the list adapter, and tapping the status view opens the dialog
 * below it. The pull listener loads no data; it only ends each refresh or load-more three seconds
 * later.
 */
package com.quavalio.c;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalio.c.ui.adapter.IntegralAdapter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.IntegralStatusDialog;
import com.quavalio.c.ui.widget.CustomListView;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.listview)
    CustomListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.add_up_prompt)
    TextView addUpPrompt;
    @BindView(R.id.add_up)
    TextView addUp;
    @BindView(R.id.use_prompt)
    TextView usePrompt;
    @BindView(R.id.use)
    TextView use;

    private IntegralAdapter adapter;
    private IntegralStatusDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_integral);
        super.onCreate(savedInstanceState);
        setTitle("积分");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();

        initRefreshLayout();

        dialog = new IntegralStatusDialog(context);
        // Show-all choice: both rows and both prompts become visible.
        dialog.setAllListener(new IntegralStatusDialog.OnClickCallBack() {
            @Override
            public void callBack() {
                addUp.setVisibility(View.VISIBLE);
                addUpPrompt.setVisibility(View.VISIBLE);
                use.setVisibility(View.VISIBLE);
                usePrompt.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        // Add-up choice: only the add-up row and its prompt stay visible.
        dialog.setAddUpListener(new IntegralStatusDialog.OnClickCallBack() {
            @Override
            public void callBack() {
                addUp.setVisibility(View.VISIBLE);
                addUpPrompt.setVisibility(View.VISIBLE);
                use.setVisibility(View.GONE);
                usePrompt.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        // Use choice: only the use row and its prompt stay visible.
        dialog.setUseListener(new IntegralStatusDialog.OnClickCallBack() {
            @Override
            public void callBack() {
                addUp.setVisibility(View.GONE);
                addUpPrompt.setVisibility(View.GONE);
                use.setVisibility(View.VISIBLE);
                usePrompt.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        adapter = new IntegralAdapter(context);
        listview.setAdapter(adapter);
    }

    @OnClick(R.id.status)
    public void onViewClicked() {
        dialog.showDialogBelowView(status);
    }

    /**
     * 初始化下拉监听器
     */
    private void initRefreshLayout() {
        ptrl.setOnPullListener(new PullListener());

        // Each indicator gets its own GifDrawable. If a load throws, the error is printed and the
        // setters after it are skipped.
        GifDrawable gifFromResource = null;
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.gif_loading);
            ptrl.setGifRefreshView(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.drawable.gif_loading);
            ptrl.setGifLoadmoreView(gifFromResource);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class PullListener implements PullToRefreshLayout.OnPullListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // The Handler uses the current thread's looper and calls refreshFinish(0) after 3000
            // ms. Nothing is fetched in between.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    pullToRefreshLayout.refreshFinish(0);
                }

            }.sendEmptyMessageDelayed(0, 3000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // Same delayed pattern: after 3000 ms, load-more is ended with loadmoreFinish(0), and
            // no rows are added.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    pullToRefreshLayout.loadmoreFinish(0);
                }

            }.sendEmptyMessageDelayed(0, 3000);
        }

    }

}
