/*
 * Lists short-term orders near the device page by page and lets the user grab one. The label
 * chosen in labelsView picks the list type, which is sent as the label's index. getImmediate posts
 * the list request through the injected presenter, and onNetworkSuccess routes each reply by URL.
 * A list reply goes to addData, which replaces or appends adapter rows and settles the load-more
 * footer; a grab reply removes a row. pageNo, totalPage, mType and index are shared by the
 * listeners, the request builders and the reply handler.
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
import android.support.v7.widget.OrientationHelper;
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

/*
 * 即时
 * **/
public class ShortTermFragment extends BaseFragment implements MvpView  {
    @BindView(R.id.refreshView)
    RecyclerView recyclerView;

    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Dagger fills this during onCreate, before any request is sent.
     */
    ClientPresenter clientPresenter;


    private InstantSheetAdapter adapter;

    private Gson gson = new Gson();

    /**
     * The label index becomes the type parameter, so reordering this array changes which list each
     * label requests.
     */
    private String[] shortLabels = new String[]{"离我最近", "收入最高", "关注商家", "及时达"};
    /**
     * Page being requested or last received, starting at 1. totalPage stays 0 until the first page
     * arrives.
     */
    private int pageNo = 1;
    private int totalPage = 0;
    /**
     * Index of the selected label as a string, reused by load-more and OnRefresh.
     */
    private String mType = "0";
    private boolean isClose = false;
    /**
     * Position of the latest child click of any kind. The grab reply removes the row at this
     * position.
     */
    private int index = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here so clientPresenter exists when onActivityCreated sends the first
        // request.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shorttermtragment, container, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setHasFixedSize(true);
        // Single selection that a second tap cannot clear.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, so the layout is used only for load-more. New first pages come
        // only from label clicks or OnRefresh.
        refreshLayout.setEnableRefresh(false);

        adapter = new InstantSheetAdapter(R.layout.listitem_grab_order, getActivity(), OrderType.LongOrder);
        recyclerView.setAdapter(adapter);
        setOnListener();
        labelsView.setLabels(Arrays.asList(shortLabels));
        // The first request uses type "0", the first label.
        getImmediate(mType);
    }

    private void setOnListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshController) {
                // With totalPage 3, pulls fetch pages 2 and 3, and the pull after page 3 only
                // shows the no-more-data footer. If no first page has arrived, totalPage is 0, so
                // pageNo goes to 2 and addData later treats that reply as past the end.
                if (pageNo == totalPage) {
                    refreshController.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    getImmediate(mType);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored for every child click. The grab reply later removes the row at this
                // position.
                index = position;
                ImmediateBean orderBean = (ImmediateBean) adapter.getItem(position);
                // Read once here for the shop-image and head-icon branches. An empty token sends
                // the user to login instead of the shop page.
                String access_token = SharedPreferencesUtil.getInstance().getString("access_token");
                if (view.getId() == R.id.cuttle) {
                    // Expands or folds the row's hidden detail section.
                    setDisplay(position);
                } else if (view.getId() == R.id.shop_img) {
                    if (access_token.equals("") || access_token.equals(null)) {   //判断是否登入
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(context, ShopInfoActivity.class);
                        intent.putExtra("shopid", orderBean.getMerchantId());
                        context.startActivity(intent);
                    }
                } else if (view.getId() == R.id.address) {  //导航跳转
                    // The coordinate is passed as the "endLngLat" extra, which
                    // ShopLocationActivity splits on a comma.
                    Intent intent = new Intent(context, ShopLocationActivity.class);
                    intent.putExtra("endLngLat", orderBean.getCoordinate());
                    context.startActivity(intent);
                } else if (view.getId() == R.id.head_icon) { //商家详情
                    if (access_token.equals("") || access_token.equals(null)) {   //判断是否登入
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(context, ShopInfoActivity.class);
                        intent.putExtra("shopid", orderBean.getMerchantId());
                        context.startActivity(intent);
                    }
                } else if (view.getId() == R.id.btn_grab) { //抢单
                    // The dialog shows the order's image, income, address, time and tips. The grab
                    // request is sent only from its confirm callback.
                    ConfirmGrabOrderDialog.getInstant(context).setPostive("确认抢单",
                            orderBean.getMerchantImg(),
                            orderBean.getServiceIncome(),
                            orderBean.getMerchantAddr(),
                            orderBean.getServiceTime(),
                            orderBean.getOrderTips(),
                            new ConfirmGrabOrderDialog.OnPostiveListener() {
                            @Override
                            public void callBack() {
                                //抢单
                                String access = SharedPreferencesUtil.getInstance().getString("access_token");
                                // The token is read again at confirm time. Checks then run in this
                                // order: login, role, deposit, location service. A failed check
                                // opens a screen or shows a toast instead of grabbing.
                                if (!access.equals("") && !access.equals(null)) {
                                    // Users for whom GlobVariable.isBee() is true are sent to
                                    // NickNameActivity instead of grabbing.
                                    if (GlobVariable.isBee()) { //判断用户角色
                                        context.startActivity(new Intent(context, NickNameActivity.class));
                                    } else {
                                        // The deposit is compared as text, so only the exact
                                        // string "0.00" blocks grabbing.
                                        if (!MineFragment.Predeposit.equals("0.00")) {   //判断预存款
                                            // When location is off, the system location settings
                                            // open and the grab is not sent.
                                            if (Utils.isOPen(context)) {
                                                getTimelyGrabOrder(orderBean.getOrderCode());
                                            } else {
                                                Intent intent = new Intent(
                                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                context.startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(context, "请充值信用金", Toast.LENGTH_LONG).show();
                                        }

                                    }

                                } else {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }
                        }

                    ).show();
                }

            }


        });

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // mType is set before the location and login checks. Even when a check redirects,
                // later load-more and OnRefresh calls use the new type.
                mType = position + "";
                if (!Utils.isOPen(context)) {
                    Intent intent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                } else {
                    // The third label needs login, and this check uses GlobVariable.ACCSEE_TOKEN
                    // rather than the stored access_token.
                    if (position == 2 && GlobVariable.ACCSEE_TOKEN.equals("")) {    //判断是否登入
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        getDataType(position + "");
                    }

                }

            }
        });

    }


    /**
     * Resets to the first page so addData replaces the list instead of appending.
     */
    public void getDataType(String dataType) {
        pageNo = 1;
        getImmediate(dataType);
    }

    private void setDisplay(int position) {
        // Looks up the row's views through the adapter. The fold state is read from goneView's
        // visibility, not stored in the item.
        LinearLayout goneView = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.gone_view);
        TextView cuttle = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.cuttle);
        Drawable drawable;
        if (goneView.getVisibility() == View.VISIBLE) {
            goneView.setVisibility(View.GONE);
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_up);
            cuttle.setText("展开");
        } else {
            cuttle.setText("收起");
            goneView.setVisibility(View.VISIBLE);
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_down);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // arrow would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cuttle.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Public entry for reloading page 1 of the current type. The reply goes through addData, which
     * replaces the rows.
     */
    public void OnRefresh() {
        isClose = true;
        pageNo = 1;
        getImmediate(mType);
    }

    @Override
    public void getContextMsg(Context context, ClientPresenter clientPresenter, String url) {

    }

    @Override
    public void onNetworkSuccess(ResponseInfo response) {
        switch (response.getUrl()) {
            case "/api/littlebee/home/shortTermOrderList":
                JSONArray jsonArray = response.getData().getJSONArray("list");
                // totalPage is taken only from the first page's reply, so later pages cannot
                // change the load-more limit.
                if (pageNo == 1) {
                    totalPage = response.getData().getInteger("totalPage");
                }

                // The fastjson array is turned back into text so Gson can map it to ImmediateBean
                // objects.
                ArrayList<ImmediateBean> list = gson.fromJson(jsonArray.toString(),
                        new TypeToken<List<ImmediateBean>>() {
                        }.getType());
                addData(list);
                break;
            case "/api/littlebee/home/shortGrabOrder":
                String mRemindKey = SharedPreferencesUtil.getInstance().getString("remind_key");
                Toast.makeText(context, "抢单成功", Toast.LENGTH_LONG).show();
                // Removes the row at index, the position of the latest child click.
                adapter.remove(index);
                adapter.notifyDataSetChanged();
                // A notice page opens after a successful grab only when the stored remind_key
                // equals the empty string.
                if (mRemindKey.equals("")) {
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
        // For page 1, posts a HomeColseLoad event, stops the refresh indicator, turns load-more on
        // and replaces all rows. A page past totalPage is dropped and shows the no-more-data
        // footer; any other page is appended. With totalPage 2, pageNo 2 is appended, but pageNo 2
        // with totalPage 0 is dropped.
        if (pageNo == 1) {
            isClose = true;
            isClose = false;
            EventBus.getDefault().post(new HomeColseLoad("关闭"));
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
            adapter.setNewData(list);
        } else if (pageNo > totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }

    }

    //及时达
    private void getImmediate(String type) {
        String mLngString = SharedPreferencesUtil.getInstance().getString("longitude");  //经度
        String mLatString = SharedPreferencesUtil.getInstance().getString("latitude");  //纬度
        // Sent as "longitude,latitude", longitude first.
        final String gaodeCoor = mLngString + "," + mLatString;
        // Skip the request while no location is known yet
        if (!gaodeCoor.equals(",") && !gaodeCoor.equals("0.0,0.0")) {
            // The type, the page, the page size from SystemConfig and the city go with the
            // coordinate. The reply comes back through onNetworkSuccess under the same URL.
            JSONObject object = new JSONObject();
            object.put("gaodeCoord", gaodeCoor);
            object.put("type", type);
            object.put("pageNo", pageNo);
            object.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
            object.put("cityName", SharedPreferencesUtil.getInstance().getString("city"));
            RequestInfo requestInfo = new RequestInfo();
            requestInfo.setReqBody(object);
            clientPresenter.post("/api/littlebee/home/shortTermOrderList", requestInfo);
        }

    }

    /***
     * 及时达抢单
     */
    private void getTimelyGrabOrder(String ordercode) {
        // Posted with postData, unlike the list request. Its reply is handled by the
        // shortGrabOrder case of onNetworkSuccess.
        JSONObject object = new JSONObject();
        object.put("orderCode", ordercode);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(object);
        clientPresenter.postData("/api/littlebee/home/shortGrabOrder", requestInfo);
    }

}
