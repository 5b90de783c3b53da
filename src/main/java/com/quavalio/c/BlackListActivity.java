/*
 * Shows a paged list of blocked merchants and unblocks one when its row is tapped. onCreate sets
 * mRequestUrl before the base pager runs. initViews sets up pull-to-refresh and requests the first
 * page. A list response replaces mList on page 1 or appends to it on later pages. A tap posts
 * cancelShield with that row's merchantId, and its success resets paging to page 1, empties the
 * list and reloads it through onload.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.BlackListAdapter;
import com.quavalio.c.ui.base.BasePagerActivity;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;

import javax.inject.Inject;

public class BlackListActivity extends BasePagerActivity implements AdapterView.OnItemClickListener, MvpView {

    @BindView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    @BindView(R.id.listview)
    ListView listview;
    private BlackListAdapter mAdapter;

    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_blacklist);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);

        // Assigned before super.onCreate so the paging base class already has the list URL when
        // its onCreate runs.
        mRequestUrl = "/api/littlebee/setting/myblacklist";
        super.onCreate(savedInstanceState);
        setTitle("屏蔽的商家");
        listview.setOnItemClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRefreshLayout();
        request("/api/littlebee/setting/myblacklist");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        JSONObject json = new JSONObject();
        json.put("merchantId",mList.getJSONObject(position).getString("merchantId"));
        RequestInfo info = new RequestInfo();
        info.setReqBody(json);
        // No refresh happens here; the list reloads only when the cancelShield success arrives in
        // onNetworkSuccess.
        clientPresenter.post("/api/littlebee/setting/cancelShield",info);
    }

    @Override
    protected void request(String methodName) {
        super.request(methodName);

        switch (methodName){
            case "/api/littlebee/setting/myblacklist":
                RequestInfo info = new RequestInfo();
                JSONObject json = new JSONObject();
                // The list request is posted with an empty JSON body.
                info.setReqBody(json);
                clientPresenter.post("/api/littlebee/setting/myblacklist",info);
                break;
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        String methodName = responseInfo.getUrl();
        switch (methodName){
            case "/api/littlebee/setting/myblacklist":
                // Ends the pull-to-refresh animation before the result is handled, whether or not
                // it holds rows.
                ptrl.refreshFinish(0);
                JSONArray json = responseInfo.getData().getJSONArray("list");
                hideFailView(listview);
                // On page 1 a new adapter is built on the fresh list; later pages append to mList
                // and only notify, so they rely on the adapter that page 1 created.
                if (mPageNo == 1) {
                    // An empty first page both shows the fail view and opens a prompt dialog.
                    if (json.isEmpty()) {
                        showFailView(listview);
                    }
                    mList = responseInfo.getData().getJSONArray("list");

                    if(mList.size()==0){
                        PromptDialog.getInstance(context,"暂无被屏蔽的商家！").show();
                    }
                    // The adapter receives the presenter as well as the list.
                    mAdapter = new BlackListAdapter(context,mList,clientPresenter);
                    listview.setAdapter(mAdapter);
                } else {
                    mList.addAll(json);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case "/api/littlebee/setting/cancelShield":
                PromptDialog.getInstance(context,"取消屏蔽商家成功！").show();
                // Resets paging before clearing, so the onload reload arrives as page 1 and goes
                // through the replace branch above, rebuilding the adapter.
                mPageNo = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                onload();
        }

    }
}
