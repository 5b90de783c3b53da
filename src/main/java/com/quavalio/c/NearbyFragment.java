/*
 * Loads nearby merchants page by page and shows them in a vertical list. onActivityCreated builds
 * the list and its adapter, installs the load-more and item-click listeners, then asks for page 1
 * through getImmediate. getImmediate reads the stored coordinates and city and posts them through
 * the injected presenter. The reply comes back in onNetworkSuccess, which parses the list and
 * passes it to addData, and addData either replaces or extends the adapter contents. pageNo and
 * totalPage are shared by all of these: load-more raises pageNo, OnRefresh resets it to 1, and
 * addData reads it to choose how to treat each page.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalio.c.bean.NearBean;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.eventbean.HomeColseLoad;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.NearbyShopAdapter;
import com.quavalio.c.ui.base.BaseFragment;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 附近商家列表
 */
public class NearbyFragment extends BaseFragment implements MvpView {
    /**
     * Set by the Dagger injector during onCreate, so it is in place before getImmediate first
     * posts from onActivityCreated.
     */
    ClientPresenter clientPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refreshView)
    RecyclerView recyclerView;
    private Gson gson = new Gson();
    private NearbyShopAdapter adapter;

    /**
     * 1-based page index sent with every request; addData compares it with 1 and with totalPage,
     * so it must already name the page being loaded when the reply arrives.
     */
    private int pageNo = 1;
    /**
     * Stays 0 until the first page's reply arrives, because onNetworkSuccess reads totalPage only
     * when pageNo is 1.
     */
    private int totalPage = 0;
    /**
     * Sent as the "type" parameter; nothing here reassigns it, so every request uses "0".
     */
    private String mType = "0";

    private boolean isClose = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.nearbyfragment, container, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onActivityCreated reaches getImmediate, which
        // dereferences clientPresenter.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setEnableRefresh(false);

        // The adapter must exist before setOnListener runs, because that method registers the
        // item-child click listener on it.
        adapter = new NearbyShopAdapter(R.layout.listitem_shop, getActivity(), OrderType.ShortOrder);
        recyclerView.setAdapter(adapter);
        setOnListener();

        // First request, for page 1; on success addData replaces the adapter's (empty) contents.
        getImmediate(mType);

    }

    private void setOnListener() {
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last known page has been loaded, no request is made. With totalPage 3,
                // pages 2 and 3 are fetched on two pulls, and the third pull takes this branch.
                if (pageNo == totalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // pageNo is raised before posting so that, when the reply arrives,
                    // onNetworkSuccess and addData see the number of the page that was requested.
                    pageNo ++;
                    getImmediate(mType);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NearBean nearBean = (NearBean) adapter.getItem(position);
                // The stored token decides the target: a blank token opens LoginActivity,
                // otherwise the merchant's ShopInfoActivity opens.
                String mToken = SharedPreferencesUtil.getInstance().getString("access_token");

                // The shop image and the order-status button lead to the same screen under the
                // same login check.
                if (view.getId() == R.id.shop_img) {
                    if (mToken.equals("") || mToken.equals(null)){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, ShopInfoActivity.class);
                        intent.putExtra("shopid",nearBean.getMerchantId());
                        context.startActivity(intent);
                    }
                } else if (view.getId() == R.id.btn_orderStatus) {
                    if (mToken.equals("") || mToken.equals(null)){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, ShopInfoActivity.class);
                        intent.putExtra("shopid",nearBean.getMerchantId());
                        context.startActivity(intent);
                    }
                }
            }
        });

    }


    /**
     * Public entry for reloading from the start: with pageNo back at 1, addData replaces the list
     * instead of appending, and totalPage is read again.
     */
    public void OnRefresh() {
        isClose = true;
        pageNo = 1;
        getImmediate(mType);
    }
    /**
     *获取附近商家列表
     */
    public void getImmediate(String type) {
        // Builds "longitude,latitude" from preferences, e.g. "120.1" and "30.2" give "120.1,30.2".
        String coord = SharedPreferencesUtil.getInstance().getString("longitude")+","+SharedPreferencesUtil.getInstance().getString("latitude");
        // With no stored location, two empty strings give ","; zero coordinates give "0.0,0.0".
        // Either way nothing is posted, and the list and pageNo stay as they are.
        if (coord.equals(",") || coord.equals("0.0,0.0")) {
            return;
        }
        JSONObject param = new JSONObject();
        param.put("gaodeCoord", coord);
        param.put("type", type);
        param.put("pageNo", pageNo);
        param.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        param.put("cityName", SharedPreferencesUtil.getInstance().getString("city"));
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(param);
        // The reply is delivered to onNetworkSuccess and matched by this same URL string, so the
        // two literals must stay identical.
        clientPresenter.post("/api/littlebee/home/nearbyMerchantList", requestInfo);
    }
    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        String url = responseInfo.getUrl();
        switch (url){
            case "/api/littlebee/home/nearbyMerchantList":
                JSONArray list = responseInfo.getData().getJSONArray("list");
                // totalPage is read only from the first page's data; later pages never change it.
                if (pageNo == 1) totalPage = responseInfo.getData().getInteger("totalPage");
                // A TypeToken is needed so that Gson builds a List of NearBean objects instead of
                // generic maps.
                ArrayList<NearBean> data = gson.fromJson(list.toString(), new TypeToken<List<NearBean>>() {
                }.getType());
                addData(data);
                break;
            default:break;
        }
    }

    private void addData(ArrayList<NearBean> data) {
        // Page 1, whether from the first load or from OnRefresh, replaces the whole adapter data
        // set.
        if (pageNo == 1) {
            isClose = true;
            isClose = false;
            EventBus.getDefault().post(new HomeColseLoad("关闭"));
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
            adapter.setNewData(data);
        } else {
            // A page number past totalPage adds nothing to the adapter.
            if (pageNo > totalPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Later pages are appended after the rows already shown.
                adapter.addData(data);//添加到Adapter
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
