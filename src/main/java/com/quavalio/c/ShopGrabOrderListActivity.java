/*
 * Lists one merchant's orders for grabbing, one page at a time. initDatas reads the merchant id
 * from the intent. request then posts it with the stored coordinates, the page number and the page
 * size. onNetworkSuccess parses the returned list, either resets or extends userListArr depending
 * on the page, and rebinds the list view. mPageNo, mTotalPageNo, listview and ptrl are inherited
 * from BasePagerActivity. A successful grab response shows a toast and calls onload().
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalio.c.bean.ImmediateBean;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.ShopInGrabOrderAdapter;
import com.quavalio.c.ui.base.BasePagerActivity;
import com.quavalio.c.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopGrabOrderListActivity extends BasePagerActivity implements AdapterView.OnItemClickListener, MvpView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_grab_order_list);
        // The component fills clientPresenter here; this must happen before anything calls
        // request(), which posts through it.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("抢单中");
        mRequestUrl = "/api/littlebee/merchant/findMerchantOrders"; // 商家订单列表url
        listview.setOnItemClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRefreshLayout();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        //获取上个界面传入的商店id
        merchantId = getIntent().getStringExtra("merchantId");
        // The request uses the merchantId read just above, which is null when the starting intent
        // lacks that extra.
        request("/api/littlebee/merchant/findMerchantOrders");
    }

    @Override
    protected void request(String url) {
        // The url argument only reaches the superclass; the body always goes to the
        // merchant-orders path.
        super.request(url);
        // 请求网络获取商家订单列表
        JSONObject jsonObject = new JSONObject();
        // LaLo is built once, when the activity object is created, as longitude, a comma, then
        // latitude: longitude 120.1 and latitude 30.2 give "120.1,30.2".
        jsonObject.put("gaodeCoord", this.LaLo);
        jsonObject.put("merchantId", this.merchantId);
        jsonObject.put("pageNo", this.mPageNo);
        jsonObject.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        clientPresenter.post("/api/littlebee/merchant/findMerchantOrders", requestInfo);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseData) {
        Gson gson = new Gson();

        switch (responseData.getUrl()) {
            case "/api/littlebee/merchant/findMerchantOrders":
                // The "list" array is turned back into text so that Gson can map it onto
                // ImmediateBean objects.
                List<ImmediateBean> shopInOrderObject = gson.fromJson(responseData.getData().getJSONArray("list").toString(), new TypeToken<List<ImmediateBean>>() {
                }.getType());
                // Page 1 records totalPage and replaces the list, while later pages append: 10
                // rows on page 1 and then 10 on page 2 leave 20.
                if (mPageNo == 1) {
                    mTotalPageNo = responseData.getData().getInteger("totalPage");
                    this.userListArr.clear();
                }
                this.userListArr.addAll(shopInOrderObject);
                setGrabAdapter(userListArr);
                break;
            // Neither grab path is posted from this class; the adapter is given clientPresenter,
            // so responses to its posts arrive here.
            case "/api/littlebee/home/timelyGrabOrder":
            case "/api/littlebee/home/shortGrabOrder":
                Toast.makeText(context, "抢单成功", Toast.LENGTH_LONG).show();
                onload();
                break;
        }
    }

    private void setGrabAdapter(List<ImmediateBean> shopInOrderObject) {
        // Every response builds a new adapter over the whole accumulated list, then closes the
        // pending load-more.
        grabOrderAdapter = new ShopInGrabOrderAdapter(context, clientPresenter);
        grabOrderAdapter.setList(shopInOrderObject);
        listview.setAdapter(grabOrderAdapter);
        grabOrderAdapter.notifyDataSetChanged();
        ptrl.loadmoreFinish(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 商店id
     */
    String merchantId = "";
    /**
     * 抢单适配器
     */
    private ShopInGrabOrderAdapter grabOrderAdapter;

    /**
     * 网络请求presenter
     */
    ClientPresenter clientPresenter;

    /**
     * 订单用户列表
     */
    List<ImmediateBean> userListArr = new ArrayList<>();

    /**
     * 经纬度
     */
    String LaLo = SharedPreferencesUtil.getInstance().getString("longitude")
            + ","
            + SharedPreferencesUtil.getInstance().getString("latitude");
}
