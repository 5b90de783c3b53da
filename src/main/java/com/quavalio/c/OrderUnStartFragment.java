/*
 * Lists orders whose status is "not_started", fetched page by page from the myOrder endpoint
 * through the injected ClientPresenter, and opens OrderInfoActivity for a tapped row. request
 * builds the body from mPageNo and posts it. onNetworkSuccess gets the reply: on page 1 it
 * replaces list and builds a new adapter over it, and on later pages it appends to list and
 * notifies that adapter. Page 1 is requested from initViews, from onload, from onResume when
 * OrderWholeActivity.sendType is "YES", and after a signInOrder reply. The static sendType is
 * shared with OrderWholeActivity, and every myOrder reply here sets it to "No".
 */
package com.quavalio.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.MineGrabOrderAdapter;
import com.quavalio.c.ui.base.BasePagerFragment;
import com.quavalio.c.ui.dialog.PromptDialog;

import javax.inject.Inject;

public class OrderUnStartFragment extends BasePagerFragment implements AdapterView.OnItemClickListener, MvpView {

    /**
     * Rebuilt on every page-1 reply and only notified on later pages, so it is null until the
     * first reply arrives.
     */
    private MineGrabOrderAdapter adapter;
    /**
     * The adapter is built on this same array, so appending to it and calling notifyDataSetChanged
     * shows new rows without a new adapter.
     */
    private JSONArray list;

    /**
     * Filled during onCreate by the injector and null before then; every request and the adapter
     * depend on it.
     */
    @Inject
    ClientPresenter clientPresenter;

    public OrderUnStartFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the first request, because request calls
        // clientPresenter.post.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        mRequestUrl = "/api/littlebee/order/myOrder";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_unstart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The position passed to onItemClick indexes straight into list.
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onload() {
        super.onload();
        // Resetting to 1 makes the reply take the replace branch in onNetworkSuccess instead of
        // appending.
        mPageNo = 1;
        request("/api/littlebee/order/myOrder");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject jsonObject = list.getJSONObject(position);
        Intent intent = new Intent(context, OrderInfoActivity.class);
        // The status goes under the key "order_status", while the other two extras keep their JSON
        // field names.
        intent.putExtra("order_status", jsonObject.getString("orderStatus"));
        intent.putExtra("orderType", jsonObject.getString("orderType"));
        intent.putExtra("orderCode", jsonObject.getString("orderCode"));
        startActivity(intent);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRefreshLayout();
        request("/api/littlebee/order/myOrder");
    }

    @Override
    protected void request(String url) {
        super.request(url);
        JSONObject jsonObject = new JSONObject();
        // The status filter is fixed, so this screen only ever asks for not-started orders. For
        // mPageNo 2 the body is {orderStatus: "not_started", pageNo: 2, pageSize:
        // DEFAULT_PAGE_SIZE}.
        jsonObject.put("orderStatus", "not_started");
        jsonObject.put("pageNo", mPageNo);
        jsonObject.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        RequestInfo info = new RequestInfo();
        info.setReqBody(jsonObject);
        // The url argument only reaches super.request; the post always targets the myOrder path,
        // which is the string onNetworkSuccess matches on.
        clientPresenter.post("/api/littlebee/order/myOrder", info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The comparison is exact, so the "No" and "NO" values written after replies do not
        // trigger this reload; only "YES" shows the prompt and refetches page 1.
        if (OrderWholeActivity.sendType.equals("YES")) {
            PromptDialog.getInstance(context, "成功操作！").show();
            mPageNo = 1;
            request("/api/littlebee/order/myOrder");
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNetworkSuccess(ResponseInfo info) {
        switch (info.getUrl()) {
            case "/api/littlebee/order/myOrder":
                // Clears the shared flag, so later resumes do not reload again until it is set
                // back to "YES".
                OrderWholeActivity.sendType = "No";
                if (mPageNo == 1) {
                    // The fail view is hidden first and shown again only if the new page is empty.
                    hideFailView(listview);
                    ptrl.refreshFinish(0);
                    list = info.getData().getJSONArray("list");
                    // Even when the list is empty the adapter is still replaced, so the rows from
                    // the previous load disappear.
                    if (list.size() == 0){
                        showFailView(listview);
                    }
                    // The adapter also gets clientPresenter, so actions started from a row go
                    // through the same presenter as this screen's requests.
                    adapter = new MineGrabOrderAdapter(context, clientPresenter, list);
                    listview.setAdapter(adapter);
                } else {
                    ptrl.loadmoreFinish(0);
                    // Any page other than 1 is treated as a continuation and appended to the array
                    // the adapter already holds.
                    JSONArray newData = info.getData().getJSONArray("list");
                    list.addAll(newData);
                    adapter.notifyDataSetChanged();
                }
                break;
            case "/api/littlebee/order/signInOrder":
                // Shows the server's message from the signInOrder reply before the list is
                // rebuilt.
                PromptDialog.getInstance(context, info.getMessage()).show();
                // Clears list, the array this fragment's adapter was built on, and reloads from
                // page 1.
                list.clear();
                mPageNo = 1;
                // Notifying after the clear empties the visible rows at once, instead of showing
                // stale rows until the page-1 reply replaces them.
                adapter.notifyDataSetChanged();
                request("/api/littlebee/order/myOrder");
                break;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message message);
    }
}
