/*
 * Shows one deposit record taken from the "info" intent extra. initDatas stores the extra as a
 * fastjson JSONObject, and initViews copies its trade amount, type, time, order code and remark
 * into the bound text views.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.ui.base.BaseActivity;

public class AdvanceRundsInfoActivity extends BaseActivity {

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.serial_number)
    TextView serialNumber;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.money)
    TextView money;
    private JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_runds_info);
        super.onCreate(savedInstanceState);
        setTitle("详情");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The extra must be present and hold a JSONObject, because initViews dereferences
        // jsonObject without a null check.
        jsonObject = (JSONObject) getIntent().getSerializableExtra("info");

    }

    @Override
    protected void initViews() {
        super.initViews();
        money.setText(jsonObject.getString("tradeAmount"));
        type.setText(jsonObject.getString("tradeType"));
        date.setText(jsonObject.getString("tradeTime"));
        serialNumber.setText(jsonObject.getString("orderCode"));
        remark.setText(jsonObject.getString("remark"));

    }
}
