/*
 * Shows the user's orders from the myOrder endpoint, filtered by order type, order status and
 * service month, each chosen in a dialog opened from one of three header views. A filter change
 * stores the value sent to the server in mOrderType, mOrderStatus or mServiceTime, resets mPageNo
 * to 1 and calls request, which posts all three filters with the paging fields through the
 * injected ClientPresenter. onNetworkSuccess replaces the inherited mList and the adapter for page
 * 1 or appends for later pages, and reloads from page 1 after a starRating reply. The public
 * static sendType is also read and written by OrderUnStartFragment; onResume reloads only when it
 * is "YES".
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.model.OrderStatus;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.MineGrabOrderAdapter;
import com.quavalio.c.ui.base.BasePagerActivity;
import com.quavalio.c.ui.dialog.DatePickerDialog;
import com.quavalio.c.ui.dialog.OrderStatusDialog;
import com.quavalio.c.ui.dialog.OrderTypeDialog;
import com.quavalio.c.ui.dialog.PromptDialog;

import javax.inject.Inject;

public class OrderWholeActivity extends BasePagerActivity implements AdapterView.OnItemClickListener, MvpView {

    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.filter_order_type)
    TextView filterOrderType;
    @BindView(R.id.master_order_type)
    LinearLayout masterOrderType;
    @BindView(R.id.filter_order_status)
    TextView filterOrderStatus;
    @BindView(R.id.master_order_status)
    LinearLayout masterOrderStatus;
    @BindView(R.id.filter_date)
    TextView filterDate;
    @BindView(R.id.master_date)
    LinearLayout masterDate;
    /**
     * Shared with OrderUnStartFragment and checked by exact string equality against "YES"; nothing
     * in this class sets it to "YES".
     */
    public static String sendType = "No";
    private MineGrabOrderAdapter adapter;
    //传入参数参数
    private String mOrderType = "";
    /**
     * All three start empty and are sent as they are; the "all" choices in the dialogs set them
     * back to empty.
     */
    private String mOrderStatus = "";
    private String mServiceTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout, the injection and mRequestUrl are set before super.onCreate, so they are in
        // place for anything the base class does during its onCreate.
        setContentView(R.layout.activity_order_whole);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        mRequestUrl = "/api/littlebee/order/myOrder";
        super.onCreate(savedInstanceState);
        setTitle("我的订单");
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // mList is replaced on every page-1 reply, so the position always refers to the rows
        // currently shown.
        JSONObject jsonObject = mList.getJSONObject(position);
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("order_status", jsonObject.getString("orderStatus"));
        intent.putExtra("orderType", jsonObject.getString("orderType"));
        intent.putExtra("orderCode", jsonObject.getString("orderCode"));
        startActivity(intent);
    }

    @OnClick({R.id.master_order_type, R.id.master_order_status, R.id.master_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.master_order_type:
                OrderTypeDialog.getInstance(context).setOnPositiveClick(new OrderTypeDialog.OnPostiveListener() {
                    @Override
                    public void callBack(OrderType type) {
                        mPageNo = 1;
                        String typeName = type.getName();
                        // Only the two exact names map to "" and "TIMELY"; any other name the
                        // dialog returns becomes "SHORT".
                        if (typeName.equals("全部订单")) {
                            mOrderType = "";
                            request("/api/littlebee/order/myOrder");

                        } else if (typeName.equals("即时单")) {
                            mOrderType = "TIMELY";
                            request("/api/littlebee/order/myOrder");

                        } else {
                            mOrderType = "SHORT";
                            request("/api/littlebee/order/myOrder");

                        }
                        // The label shows the dialog's display name, not the value sent to the
                        // server.
                        filterOrderType.setText(typeName);
                    }
                }).show();
                break;
            case R.id.master_order_status:
                OrderStatusDialog.getInstance(context).setOnPositiveClick(new OrderStatusDialog.OnPostiveListener() {
                    @Override
                    public void callBack(OrderStatus status) {
                        // Resetting before request makes the reply replace mList instead of
                        // appending to a differently filtered list.
                        mPageNo =1;
                        String statusName = status.getName();
                        // A name that matches no case leaves mOrderStatus at its previous value,
                        // though the label below still changes.
                        switch (statusName) {
                            case "已取消":
                                mOrderStatus = "cancelled";
                                request("/api/littlebee/order/myOrder");
                                break;
                            case "待评价":
                                mOrderStatus = "comment";
                                request("/api/littlebee/order/myOrder");
                                break;
                            case "待确认":
                                mOrderStatus = "be_confirmed";
                                request("/api/littlebee/order/myOrder");
                                break;
                            case "正在进行":
                                mOrderStatus = "processing";
                                request("/api/littlebee/order/myOrder");
                                break;
                            case "全部":
                                mOrderStatus = "";
                                request("/api/littlebee/order/myOrder");
                                break;
                            case "未开始":
                                mOrderStatus = "not_started";
                                request("/api/littlebee/order/myOrder");
                                break;
                        }
                        filterOrderStatus.setText(statusName);
                        request("/api/littlebee/order/myOrder");

                    }
                }).show();

                break;
            case R.id.master_date:
                DatePickerDialog.getInstance(context).setOnPositiveClick(new DatePickerDialog.OnPostiveListener() {
                    @Override
                    public void callBack(int year, int month) {
                        // Pads single-digit months: month 3 gives "-03" and month 11 gives "-11",
                        // so the value always has two month digits.
                        if(month < 10){
                            mServiceTime =year+"-0"+month;
                        }else {
                            mServiceTime =year+"-"+month;

                        }
                        filterDate.setText(mServiceTime);
                        mPageNo = 1;
                        request("/api/littlebee/order/myOrder");

                    }
                }).show();
                break;
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The first load happens here; initViews only prepares the refresh layout.
        request("/api/littlebee/order/myOrder");
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the fragment, no prompt is shown here; only page 1 is fetched again.
        if (sendType.equals("YES")) {
            mPageNo = 1;
            request("/api/littlebee/order/myOrder");
        }
    }

    @Override
    protected void request(String url) {
        super.request(url);
        JSONObject jsonObject = new JSONObject();
        // Example body: type "TIMELY", status "" and no month chosen send orderType "TIMELY",
        // orderStatus "", serviceTime "", plus pageNo and pageSize.
        jsonObject.put("orderType", mOrderType);
        jsonObject.put("orderStatus", mOrderStatus);
        jsonObject.put("serviceTime", mServiceTime);
        jsonObject.put("pageNo", mPageNo);
        jsonObject.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        RequestInfo info = new RequestInfo();
        info.setReqBody(jsonObject);
        // Always posts to the myOrder path whatever url is passed, and onNetworkSuccess matches on
        // that same string.
        clientPresenter.post("/api/littlebee/order/myOrder", info);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo info) {
        switch (info.getUrl()) {
            case "/api/littlebee/order/myOrder":
                // Any value other than "YES" keeps the next onResume from reloading.
                sendType = "NO";
                if (mPageNo == 1) {
                    ptrl.refreshFinish(0);
                    mList = info.getData().getJSONArray("list");
                    // An empty result still installs a new adapter over the empty array, so rows
                    // from the previous filter are cleared behind the prompt.
                    if (mList.size() == 0) {
                        PromptDialog.getInstance(context, "暂无订单！").show();
                    }
                    Log.e("OrederWhole", mList.toJSONString());
                    // Only page-1 replies update mTotalPageNo, so the total stays as it was when
                    // the current filter was first loaded.
                    mTotalPageNo = info.getData().getInteger("totalPage");
                    adapter = new MineGrabOrderAdapter(context, clientPresenter, mList);
                    listview.setAdapter(adapter);
                } else {
                    ptrl.loadmoreFinish(0);
                    JSONArray newDate = info.getData().getJSONArray("list");
                    // newDate is appended into the same array the adapter holds, so notifying is
                    // enough to show it.
                    mList.addAll(newDate);
                    adapter.notifyDataSetChanged();
                }
            break;
            case "/api/littlebee/order/starRating"://评价
                PromptDialog.getInstance(context, info.getMessage()).show();
                // Clearing and notifying before the reload empties the rows at once; mPageNo 1
                // then makes the reply replace mList.
                mList.clear();
                mPageNo = 1;
                adapter.notifyDataSetChanged();
                request("/api/littlebee/order/myOrder");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
