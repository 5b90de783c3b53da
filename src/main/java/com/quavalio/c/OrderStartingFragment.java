/*
 * Shows the user's orders with status "processing" as a paged, pull-to-refresh list and opens an
 * order's details when a row is tapped. onCreate injects the presenter and initViews asks for the
 * first page. Every reply arrives in onNetworkSuccess, which replaces the list for page 1 and
 * appends to it for later pages. The static OrderWholeActivity.sendType flag makes onResume show a
 * success prompt and reload from page 1, and a successful list reply sets that flag back to "No".
 */
package com.quavalio.c;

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

public class OrderStartingFragment extends BasePagerFragment implements AdapterView.OnItemClickListener, MvpView {

    /**
     * Set by the inject call in onCreate, and every request depends on it, so request must not run
     * before onCreate.
     */
    ClientPresenter clientPresenter;
    /**
     * Rebuilt on each page-1 reply and reused when later pages are appended; it wraps the same
     * JSONArray that mList holds.
     */
    private MineGrabOrderAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        mRequestUrl = "/api/littlebee/order/myOrder";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_starting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onload() {
        super.onload();
        // Resetting to page 1 makes the reply replace the list instead of being appended to it.
        mPageNo = 1;
        request("/api/littlebee/order/myOrder");
    }
    @Override
    public void onResume() {
        super.onResume();
        // reload from the first page when OrderWholeActivity flags a finished action
        if (OrderWholeActivity.sendType.equals("YES")){
            PromptDialog.getInstance(context, "操作成功！").show();
            // The flag is not cleared here; it returns to "No" only when a list reply arrives, so
            // a failed reload shows the prompt again on the next resume.
            mPageNo = 1;
            request("/api/littlebee/order/myOrder");

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes straight into mList, the same array the adapter shows, and the order's
        // status, type and code go to OrderInfoActivity as extras.
        JSONObject jsonObject = mList.getJSONObject(position);
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("order_status",jsonObject.getString("orderStatus"));
        intent.putExtra("orderType",jsonObject.getString("orderType"));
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
        // First load of the list; it uses whatever mPageNo holds at this point.
        request("/api/littlebee/order/myOrder");
    }

    @Override
    protected void request(String url) {
        super.request(url);
        // For example, when mPageNo is 2 the body carries orderStatus "processing", pageNo 2 and
        // the default page size, so only the page number changes between pages.
        JSONObject object = new JSONObject();
        object.put("orderStatus","processing");
        object.put("pageNo", mPageNo);
        object.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        RequestInfo info = new RequestInfo();
        info.setReqBody(object);
        // The url argument goes only to the base class; the post always targets the myOrder path,
        // which is the key onNetworkSuccess matches the reply on.
        clientPresenter.post("/api/littlebee/order/myOrder", info);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo info) {


        // Replies are routed by the path they were posted to; a path with no case here is ignored.
        switch (info.getUrl()) {
            case "/api/littlebee/order/myOrder":
                //获取数据成功
                OrderWholeActivity.sendType = "No";
                // Page 1 replaces mList, ends the refresh, shows the fail view when the list is
                // empty and sets a fresh adapter. Any other page ends the load-more, appends its
                // rows and refreshes the existing adapter, so it relies on an earlier page-1
                // reply.
                if (mPageNo == 1) {
                    hideFailView(listview);
                    ptrl.refreshFinish(0);
                    mList = info.getData().getJSONArray("list");
                    if (mList.size() == 0) {
                        showFailView(listview);
                    }
                    adapter = new MineGrabOrderAdapter(context,clientPresenter,mList);
                    listview.setAdapter(adapter);
                } else {
                    ptrl.loadmoreFinish(0);
                    JSONArray list = info.getData().getJSONArray("list");
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();

                }
                break;
            case "/api/littlebee/order/signOutOrder":
                // The prompt shows the message text the server returned.
                PromptDialog.getInstance(context, info.getMessage()).show();
                // After signing out, the list is cleared and reloaded from page 1.
                mList.clear();
                mPageNo = 1;
                // Notifying right after the clear empties the visible list until the page-1 reply
                // rebuilds it.
                adapter.notifyDataSetChanged();
                request("/api/littlebee/order/myOrder");
                break;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message message);
    }
}
