/*
 * Shows a paged list of orders that can be grabbed, filtered by a single-choice row of labels, and
 * lets the user grab one. onActivityCreated sets up the list, the labels and the load-more
 * listener, then asks for page 1. Each request goes through the injected ClientPresenter, which
 * answers in onNetworkSuccess, keyed by URL. A list reply sets totalPage on page 1 and replaces or
 * appends rows through addData, while a grab reply removes the row saved in index by the last
 * child click. pageNo and mType are shared by label clicks, load-more and OnRefresh, so each
 * request uses whatever page and type were set last.
 */
package com.quavalio.c;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalio.c.bean.ImmediateBean;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.eventbean.HomeColseLoad;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.InstantSheetAdapter;
import com.quavalio.c.ui.base.BaseFragment;
import com.quavalio.c.ui.dialog.ConfirmGrabOrderDialog;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 即刻选单
 */
public class InstantSheetFragment extends BaseFragment implements MvpView {

    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.refreshView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private InstantSheetAdapter adapter;
    private Gson gson = new Gson();
    /**
     * Label texts, in order. The label's position, not its text, is sent as the request type, so
     * reordering this array changes which filter each label asks for.
     */
    private String[] shortLabels = {"离我最近", "收入最高", "关注商家", "及时达"};
    /**
     * Filled by injection in onCreate, and needed by every list and grab request.
     */
    ClientPresenter clientPresenter;
    /**
     * pageNo is the page last asked for. totalPage only comes from a page-1 reply, so it stays 1
     * until that reply arrives, and a load-more before then stops with no more data.
     */
    private int pageNo = 1, totalPage = 1;
    /**
     * Position of the current label as a string, "0" at start. Load-more and OnRefresh reuse it.
     */
    private String mType = "0";
    private boolean isClose = false;

    /**
     * 空实现
     */
    public void getContextMsg(Context cxt, ClientPresenter presenter, String data) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, before onActivityCreated calls getImmediate, because that
        // call uses clientPresenter.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.instantsheetfragment, container, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setHasFixedSize(true);
        labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);//强制选中一个label
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Pull-down refresh is turned off, so page 1 reloads only through a label click or
        // OnRefresh.
        refreshLayout.setEnableRefresh(false);
        adapter = new InstantSheetAdapter(R.layout.listitem_grab_order, getActivity(), OrderType.ShortOrder);
        recyclerView.setAdapter(adapter);//添加适配器
        setOnListener();
        labelsView.setLabels(Arrays.asList(shortLabels));
        // The first request is type "0", page 1. It does nothing while no location is stored.
        getImmediate(mType);

    }

    /**
     * Row position of the last child click. The grab reply removes this row, so another click
     * before that reply arrives changes which row is removed.
     */
    private int index = 0;

    /**
     * @Description: 添加各个控件的监听事件
     */
    private void setOnListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                final ImmediateBean orderBean = (ImmediateBean) adapter.getItem(position);
                // Only the shop-opening branches use this token. An empty value sends the user to
                // login instead.
                String token = SharedPreferencesUtil.getInstance().getString("access_token");
                // The cuttle view shows or hides the row's detail block through setDisplay.
                if (view.getId() == R.id.cuttle) {
                    setDisplay(position);
                } else if (view.getId() == R.id.shop_img) {
                    if (token.equals("") || token.equals(null)) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ShopInfoActivity.class);
                        intent.putExtra("shopid", orderBean.getMerchantId());
                        context.startActivity(intent);
                    }
                } else if (view.getId() == R.id.address) {
                    Intent intent = new Intent(context, ShopLocationActivity.class);
                    intent.putExtra("endLngLat", orderBean.getCoordinate());
                    context.startActivity(intent);
                } else if (view.getId() == R.id.head_icon) {
                    //商家详情
                    if (token.equals("") || token.equals(null)) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ShopInfoActivity.class);
                        intent.putExtra("shopid", orderBean.getMerchantId());
                        context.startActivity(intent);
                    }
                } else if (view.getId() == R.id.btn_grab) {
                    //抢单
                    ConfirmGrabOrderDialog.getInstant(context).setPostive("确认抢单", orderBean.getMerchantImg(), orderBean.getServiceIncome(), orderBean.getMerchantAddr(),
                            orderBean.getServiceTime(), orderBean.getOrderTips(),
                            new ConfirmGrabOrderDialog.OnPostiveListener() {
                                // Runs only when the dialog is confirmed. It reads the token
                                // again. A user with a token goes to NickNameActivity when
                                // GlobVariable.isBee() is true, gets a recharge toast when
                                // MineFragment.Predeposit is exactly "0.00", and otherwise posts
                                // the grab only if Utils.isOPen(context) passes.
                                @Override
                                public void callBack() {
                                    String accessToken = SharedPreferencesUtil.getInstance().getString("access_token");
                                    if (accessToken.equals("") || accessToken.equals(null)) {
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        context.startActivity(intent);
                                    } else {
                                        if (GlobVariable.isBee()) {
                                            context.startActivity(new Intent(context, NickNameActivity.class));
                                        } else {
                                            // This is a text comparison, so only the exact string
                                            // "0.00" counts as an empty balance.
                                            if (!MineFragment.Predeposit.equals("0.00")) {
                                                if (Utils.isOPen(context)) {
                                                    getTimelyGrabOrder(orderBean.getOrderCode());
                                                }
                                            } else {
                                                Toast.makeText(context, "请充值信用金", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                }
                            }).show();
                }
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The check runs before the increment. With totalPage 3, pages 2 and 3 are
                // requested from pageNo 1 and 2, and the call at pageNo 3 ends loading with no
                // more data.
                if (pageNo == totalPage) {
                    refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    refreshlayout.finishLoadMore();
                } else {
                    pageNo++;
                    getImmediate(mType);
                }
            }
        });
        /**
         * 标签点击事件
         */
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // mType changes before the location check, so even when the settings screen opens
                // instead, later load-more and OnRefresh calls use the new type.
                mType = position + "";
                // While Utils.isOPen is false, nothing is reloaded and the user is sent to the
                // location settings screen.
                if (!Utils.isOPen(context)) {
                    // 跳转到手机原生设置页面
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                } else {
                    // Position 2 is the followed-merchants filter, as the type comment in
                    // getImmediate shows, so it needs login. This check uses
                    // GlobVariable.ACCSEE_TOKEN, not the stored access_token used elsewhere.
                    if (position == 2) {
                        if (GlobVariable.ACCSEE_TOKEN.equals("")) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            getDataType(position + "");
                        }
                    } else {
                        getDataType(position + "");
                    }
                }
            }
        });
    }

    /**
     * @param type 标签获取数据
     * @Description: 根据标签获取数据
     */
    public void getDataType(String type) {
        // Going back to page 1 makes the reply replace the list and read totalPage again.
        pageNo = 1;
        getImmediate(type);
    }

    /**
     * 设置显示的详情
     *
     * @param position
     */
    private void setDisplay(int position) {
        // Both views are looked up in the row at this position. The open or closed state exists
        // only as the visibility of gone_view.
        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.gone_view);
        TextView cuttle = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.cuttle);


        Drawable drawable;
        // Visible means open. It is hidden, with the expand text and the fold-up icon; otherwise
        // the reverse happens.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            linearLayout.setVisibility(View.GONE);
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_up);
            cuttle.setText("展开");
        } else {
            cuttle.setText("收起");
            linearLayout.setVisibility(View.VISIBLE);
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_down);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        /// 这一步必须要做,否则不会显示.
        cuttle.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Reloads page 1 of the current label type. The reply replaces all rows.
     */
    public void OnRefresh() {
        pageNo = 1;
        isClose = true;
        getImmediate(mType);

    }

    /**
     * @param responseInfo
     * @Description: mvp返回数据
     */
    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        // Replies are told apart by request URL. Any other URL is ignored.
        switch (responseInfo.getUrl()) {
            case "/api/littlebee/home/instantOrderList"://即刻选单列表
                JSONArray jsonArray = responseInfo.getData().getJSONArray("list");
                // totalPage is read only from page-1 replies, so later pages keep the value first
                // received.
                if (pageNo == 1) {
                    totalPage = responseInfo.getData().getInteger("totalPage");
                }
                // Gson turns the list array into ImmediateBean objects. The TypeToken carries the
                // element type.
                addData(gson.fromJson(jsonArray.toString(), new TypeToken<List<ImmediateBean>>() {
                }.getType()));
                break;
            case "/api/littlebee/home/timelyGrabOrder":
                //抢标
                String remid = SharedPreferencesUtil.getInstance().getString("remind_key");
                Toast.makeText(context, "抢单成功", Toast.LENGTH_LONG).show();
                // Removes the row at index, the position saved by the click that opened the grab
                // dialog.
                adapter.remove(index);
                adapter.notifyDataSetChanged();
                if (remid.equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(context, WebPageActivity.class);
                    intent.putExtra("url", "bssp-c/notice/index.html");
                    intent.putExtra("title", "注意事项");
                    startActivity(intent);
                }
                break;
        }
    }

    private void addData(ArrayList<ImmediateBean> list) {
        // Page 1 ends any refresh, turns load-more back on, replaces every row and posts
        // HomeColseLoad on EventBus. Subscribers therefore get this event each time a first page
        // arrives, label changes included.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
            adapter.setNewData(list);
            isClose = true;
            isClose = false;
            EventBus.getDefault().post(new HomeColseLoad("关闭"));
        } else {
            // Any other page is appended and the load-more indicator is stopped.
            if (pageNo > totalPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(list);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 获取即刻选单
     */
    public void getImmediate(String typeId) {
        // The coordinates come from the stored longitude and latitude. With neither saved the
        // string is ",", and the request is skipped, as it is for "0.0,0.0"; the list and any
        // running load stay as they are.
        String coord = SharedPreferencesUtil.getInstance().getString("longitude") + "," + SharedPreferencesUtil.getInstance().getString("latitude");
        if (coord.equals(",") || coord.equals("0.0,0.0")) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gaodeCoord", coord);
        jsonObject.put("type", typeId);//0.离我最近,1收入最高,2关注商家
        // pageNo is sent as it stands, so callers set it first: getDataType and OnRefresh reset it
        // to 1, and load-more raises it.
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        jsonObject.put("cityName", SharedPreferencesUtil.getInstance().getString("city"));
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        clientPresenter.post("/api/littlebee/home/instantOrderList", requestInfo);
    }

    /**
     * 抢标
     */
    private void getTimelyGrabOrder(String orderCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderCode", orderCode);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        // Uses postData rather than post. The reply returns to onNetworkSuccess under the grab
        // URL.
        clientPresenter.postData("/api/littlebee/home/timelyGrabOrder", requestInfo);
    }

}
