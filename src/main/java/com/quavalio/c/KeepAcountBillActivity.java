/*
 * Shows one month's bills as a paged list with income and payout totals, fetched by POST through
 * the injected clientPresenter. request builds the body from Year, mServiceTime and mPageNo.
 * onNetworkSuccess writes the two totals, then either rebuilds the list for page 1 or appends a
 * later page. Choosing a date in the shared DatePickerDialog resets to page 1 and requests again.
 * Tapping a row passes that row's item to KeepAcountBillInfoActivity.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalio.c.bean.KeppAcountBillItem;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.KeepAcountBillAdapter;
import com.quavalio.c.ui.base.BasePagerActivity;
import com.quavalio.c.ui.dialog.DatePickerDialog;
import com.quavalio.c.ui.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the MvpView for clientPresenter, so replies arrive in onNetworkSuccess, and as its own
 * list item click listener.
 */
public class KeepAcountBillActivity extends BasePagerActivity implements AdapterView.OnItemClickListener, MvpView {
    @BindView(R.id.month)
    TextView monthText;
    @BindView(R.id.year)
    TextView yearText;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Month as the two-digit string sent as currentMonth: month 3 gives "03" and month 11 gives
     * "11".
     */
    private String mServiceTime = "01";
    /**
     * The 2019 and March defaults are replaced by the dialog's values in initDatas.
     */
    public int Year = 2019;
    public int Month = 3;
    @BindView(R.id.incomeAmount)
    TextView incomeAmount;
    @BindView(R.id.payAmount)
    TextView payAmount;
    private KeepAcountBillAdapter adapter;
    /**
     * Parsed items backing the adapter, in row order, so a clicked position indexes straight into
     * this list.
     */
    List<KeppAcountBillItem> userListArr = new ArrayList<>();
    private DatePickerDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout, injection and mRequestUrl are all set before super.onCreate, so clientPresenter
        // is already assigned by the time any request is made.
        setContentView(R.layout.activity_keep_acounts_bill);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        mRequestUrl = "/api/beebill/findBeeBillByPage";
        super.onCreate(savedInstanceState);
        setTitle("记账单");
        listview.setOnItemClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRefreshLayout();
        // Fetches the current page using whatever Year and mServiceTime hold at this point.
        request("/api/beebill/findBeeBillByPage");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The dialog is created here and reused by onViewClicked, so a click before initDatas has
        // run would find it null.
        dialog = new DatePickerDialog(context);
        Year = dialog.Year;
        Month = dialog.Month;
        // Left-pads one-digit months with a zero to match the two-digit currentMonth format.
        if (Month < 10) {
            mServiceTime = "0" + Month;
        } else {
            mServiceTime = "" + Month;
        }
        yearText.setText(Year + "年");
        monthText.setText(Month + "月");
    }


    @OnClick({R.id.month})
    public void onViewClicked() {

        Calendar.getInstance();
        // Replaces the dialog's positive listener on every click, so only the latest callback
        // fires.
        dialog.setOnPositiveClick(new DatePickerDialog.OnPostiveListener() {
            @Override
            public void callBack(int Year, int Month) {
                if (Month < 10) {
                    mServiceTime = "0" + Month;
                } else {
                    mServiceTime = "" + Month;
                }

                // Only the year is stored back into the field; the chosen month travels to request
                // through mServiceTime.
                KeepAcountBillActivity.this.Year = Year;
                yearText.setText(Year + "年");
                monthText.setText(Month + "月");
                // Resetting to page 1 makes onNetworkSuccess clear and rebuild the list rather
                // than append to it.
                mPageNo = 1;
                request("/api/beebill/findBeeBillByPage");
            }
        });
        //展示选择器
        dialog.show();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, KeepAcountBillInfoActivity.class);
        // The detail screen reads this extra back with getSerializableExtra under the same "data"
        // key.
        intent.putExtra("data", userListArr.get(position));
        startActivity(intent);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        Gson gson = new Gson();
        // Totals are read from every response before the URL is checked, so each page reply
        // overwrites them.
        String incomeAmountStr = responseInfo.getData().getString("incomeAmount");
        String payAmountStr = responseInfo.getData().getString("payAmount");
        incomeAmount.setText(incomeAmountStr);
        payAmount.setText(payAmountStr);
        String url = responseInfo.getUrl();
        switch (url) {
            case "/api/beebill/findBeeBillByPage":
                // Page 1 replaces everything: it clears old rows, stores the raw JSON array in
                // mList, records totalPage and sets a fresh adapter.
                if (mPageNo == 1) {
                    ptrl.refreshFinish(0);
                    userListArr.clear();
                    mList = responseInfo.getData().getJSONArray("list");
                    // An empty month still gets an empty adapter after the prompt, so stale rows
                    // from a previous month disappear.
                    if (mList.size() == 0) {
                        PromptDialog.getInstance(context, "暂无账单！").show();
                    }
                    List<KeppAcountBillItem> pageItems = gson.fromJson(mList.toString(), new TypeToken<List<KeppAcountBillItem>>() {
                    }.getType());
                    userListArr.addAll(pageItems);
                    mTotalPageNo = responseInfo.getData().getInteger("totalPage");
                    adapter = new KeepAcountBillAdapter(context, userListArr);
                    listview.setAdapter(adapter);
                } else {
                    ptrl.refreshFinish(0);
                    JSONArray addlist = responseInfo.getData().getJSONArray("list");
                    List<KeppAcountBillItem> pageItems = gson.fromJson(addlist.toString(), new TypeToken<List<KeppAcountBillItem>>() {
                    }.getType());
                    mList.addAll(addlist);
                    userListArr.addAll(pageItems);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void request(String reqUrl) {
        // Body example for March 2019, page 2: currentYear 2019, currentMonth "03", pageNo 2,
        // pageSize SystemConfig.DEFAULT_PAGE_SIZE, posted to the list endpoint.
        super.request(reqUrl);
        JSONObject object = new JSONObject();
        RequestInfo requestInfo = new RequestInfo();
        object.put("currentYear", Year);
        object.put("currentMonth", mServiceTime);
        object.put("pageNo", mPageNo);
        object.put("pageSize", SystemConfig.DEFAULT_PAGE_SIZE);
        requestInfo.setReqBody(object);
        clientPresenter.postData("/api/beebill/findBeeBillByPage", requestInfo);
    }
}
