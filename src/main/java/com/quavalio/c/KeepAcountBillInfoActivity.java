/*
 * Shows one bill item, received from the list screen under the "data" extra. initDatas reads the
 * item and fills the text views according to its trade type, "0" to "4". All branches fill the
 * title, amount, time, remark and trade number. Type "0" shows the order code in phone_number,
 * where the others show the trade number. Type "1" also reveals the status row, and type "2"
 * recolors the amount. Any other type leaves the views as the layout defines them.
 */
package com.quavalio.c;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalio.c.bean.KeppAcountBillItem;
import com.quavalio.c.model.KeepAcountType;
import com.quavalio.c.ui.base.BaseActivity;

public class KeepAcountBillInfoActivity extends BaseActivity {
    @BindView(R.id.master_balance)
    RelativeLayout masterBalance;
    @BindView(R.id.master_keepacount)
    RelativeLayout masterKeepacount;
    @BindView(R.id.master_collect_money_mode)
    RelativeLayout masterCollectMoney;
    @BindView(R.id.master_integral)
    RelativeLayout masterIntegral;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone_number)
    TextView phone_number;
    @BindView(R.id.orderMsg)
    TextView orderMsg;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.getsetMoney)
    TextView getsetMoney;
    //应收款
    @BindView(R.id.Receivables)
    TextView Receivables;
    //创建时间
    @BindView(R.id.Establish)
    TextView Establish;
    //备注
    @BindView(R.id.Remarks)
    TextView Remarks;
    /**
     * Status row; only trade type "1" makes it visible here.
     */
    @BindView(R.id.currentStatusRL)
    RelativeLayout currentStatusRL;
    @BindView(R.id.currentStatus)
    TextView currentStatus;
    @BindView(R.id.moneyStr)
    TextView moneyStr;
    /**
     * The item passed in by the list screen, read once in initDatas.
     */
    KeppAcountBillItem item;
    private String typeStr;
    private KeepAcountType keepAcountType = KeepAcountType.ADD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_keep_acount_bill_info);
        super.onCreate(savedInstanceState);
        setTitle("账单详情");
    }


    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The extra must be present and carry a non-null trade type, because a Java switch on a
        // null String throws NullPointerException.
        item = (KeppAcountBillItem) getIntent().getSerializableExtra("data");
        typeStr = item.getTradeType();
        switch (typeStr) {
            // Type "0" is the only branch that puts the order code into phone_number.
            case "0":
                name.setText(item.getTitle());
                money.setText(item.getTradeAmount());
                Establish.setText(item.getTradeTime());
                phone_number.setText(item.getOrderCode());
                Remarks.setText(item.getRemark());
                orderMsg.setText(item.getTradeNo());
                moneyStr.setText(item.getTradeAmount());
                break;
            case "1":
                name.setText(item.getTitle());
                money.setText(item.getTradeAmount());
                Establish.setText(item.getTradeTime());
                // The trade number appears both here and in orderMsg.
                phone_number.setText(item.getTradeNo());
                Remarks.setText(item.getRemark());
                orderMsg.setText(item.getTradeNo());
                // Reveals the status row and fills it from currentStatus.
                currentStatusRL.setVisibility(View.VISIBLE);
                currentStatus.setText(item.getCurrentStatus());
                moneyStr.setText(item.getTradeAmount());
                break;
            case "2":
                // A fixed color is set before the amount text, so this type's amount stands out
                // from the others.
                money.setTextColor(Color.parseColor("#CD950C"));
                name.setText(item.getTitle());
                money.setText(item.getTradeAmount());
                Establish.setText(item.getTradeTime());
                phone_number.setText(item.getTradeNo());
                Remarks.setText(item.getRemark());
                orderMsg.setText(item.getTradeNo());
                moneyStr.setText(item.getTradeAmount());
                break;
            // Types "3" and "4" fill exactly the same fields as type "2", without the color
            // change.
            case "3":
                name.setText(item.getTitle());
                money.setText(item.getTradeAmount());
                Establish.setText(item.getTradeTime());
                phone_number.setText(item.getTradeNo());
                Remarks.setText(item.getRemark());
                orderMsg.setText(item.getTradeNo());
                moneyStr.setText(item.getTradeAmount());
                break;
            case "4":
                name.setText(item.getTitle());
                money.setText(item.getTradeAmount());
                Establish.setText(item.getTradeTime());
                phone_number.setText(item.getTradeNo());
                Remarks.setText(item.getRemark());
                orderMsg.setText(item.getTradeNo());
                moneyStr.setText(item.getTradeAmount());
                break;
        }
    }
}
