/*
 * Lists deposit recharge records in a pull-to-refresh list, one page at a time. onload posts a
 * page request carrying pageNo and the default page size. onNetworkSuccess either replaces the
 * accumulated jsonList (on page 1, also reading totalPage) or appends to it, then hands it to the
 * adapter. The pull listener drives paging after a fixed delay: refresh resets pageNo to 1, and
 * load-more advances it while pages remain.
 */
package com.quavalio.c;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.AdvanceRundsRechargeAdapter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class AdvanceRundsRechargeActivity extends BaseActivity implements AdapterView.OnItemClickListener ,MvpView{


    /**
     * One-based page index shared by the pull listener, onload and onNetworkSuccess, which treats
     * 1 as a fresh listing.
     */
    private int pageNo=1;
    /**
     * Set only from page-1 responses, so it holds the total as of the last refresh.
     */
    private int totalPage;

    ClientPresenter clientPresenter;

    @BindView(R.id.listview)
    PullableListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    private AdvanceRundsRechargeAdapter adapter;
    /**
     * Accumulates rows across pages and is cleared only when a page-1 response arrives.
     */
    private JSONArray jsonList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_runds_recharge);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("充值记录");

    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Sends the first page request while pageNo is still 1.
        onload();

    }

    @Override
    protected void initViews() {
        super.initViews();
        initRefreshLayout();
        listview.setOnItemClickListener(this);
        jsonList = new JSONArray();
        adapter = new AdvanceRundsRechargeAdapter(this, jsonList);
        listview.setAdapter(adapter);
        String url = "/api/littlebee/findPreDepositRecordByPage";
        request(url);

    }


    private void initRefreshLayout() {
        ptrl.setOnPullListener(new PullListener());
        try {
            ptrl.setGifRefreshView(new GifDrawable(getResources(), R.drawable.gif_loading));
            ptrl.setGifLoadmoreView(new GifDrawable(getResources(), R.drawable.gif_loading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Replaces the bound listview with the layout's pullable view, so the item-click listener
        // that initViews sets afterwards lands on the view the layout scrolls.
        listview = (PullableListView) ptrl.getPullableView();
    }

    public class PullListener implements PullToRefreshLayout.OnPullListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // A Handler built without a Looper uses the current thread's Looper, here the UI
            // thread's, so after 3000 ms the spinner is finished and then the first page is
            // requested again.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    pullToRefreshLayout.refreshFinish(0);
                    pageNo=1;
                    onload();

                }
            }.sendEmptyMessageDelayed(0, 3000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    pullToRefreshLayout.loadmoreFinish(0);
                    // Example: with totalPage 3 and pageNo 3 nothing is requested and the spinner
                    // simply closes; with pageNo 2 it becomes 3 and that page is requested.
                    if(totalPage>pageNo){
                        pageNo++;
                        onload();
                    }
                }
            }.sendEmptyMessageDelayed(0, 3000);
        }
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(this, AdvanceRundsInfoActivity.class).putExtra("info", jsonList.getJSONObject(position)));
    }

    @Override
    public void onNetworkSuccess(ResponseInfo info) {
        JSONArray jsonArray=info.getData().getJSONArray("list");
        switch (info.getUrl()) {
            case "/api/littlebee/findPreDepositRecordByPage":
                // A page-1 reply drops the old rows and refreshes totalPage; replies for later
                // pages only append.
                if(pageNo==1){
                    totalPage=info.getData().getInteger("totalPage");
                    jsonList.clear();
                }
                jsonList.addAll(jsonArray);
                adapter.setList(jsonList);
                adapter.notifyDataSetChanged();
                break;

        }

    }


    @Override
    protected void request(String url) {
        super.request(url);

    }

    @Override
    protected void onload() {
        super.onload();

        // The body carries pageNo from the shared counter and pageSize from
        // SystemConfig.DEFAULT_PAGE_SIZE, and the url matches the case handled in
        // onNetworkSuccess.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        RequestInfo reqInfo = new RequestInfo();
        reqInfo.setReqBody(jsonObject);
        clientPresenter.postData("/api/littlebee/findPreDepositRecordByPage", reqInfo);
    }
}
