/*
 * Shows the credit deposit balance and the amount still to top up toward 50, first from the
 * "advance_refunds" intent extra. A preset tap copies its amount into the recharge field, and the
 * recharge button posts that amount through the injected presenter. onNetworkSuccess handles each
 * reply by URL: a recharge reply starts the inherited payment flow, an Alipay callback reply
 * requests account info, and the account-info reply refreshes both figures. The public static
 * Success flag lets code outside this activity mark the balance as cleared; onResume and the
 * account-info reply apply it once and reset it.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseAlipayActivity;
import com.quavalio.c.ui.dialog.AdvanceRundsDialog;
import com.quavalio.c.util.DoubleUtil;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.StringUtil;

public class AdvanceRundsActivity extends BaseAlipayActivity implements MvpView {
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recharge_money)
    TextView rechargeMoney;
    ClientPresenter clientPresenter;
    /**
     * Read as "YES" in onResume and in the account-info reply, which both show a zero balance and
     * set it back to "NO", so each setting takes effect only once.
     */
    public static String Success="NO";
    private String advanceRefunds;
    private String is_bb;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.recharge_10_rmb)
    TextView recharge10Rmb;
    @BindView(R.id.recharge_20_rmb)
    TextView recharge20Rmb;
    @BindView(R.id.recharge_30_rmb)
    TextView recharge30Rmb;
    @BindView(R.id.recharge_40_rmb)
    TextView recharge40Rmb;
    @BindView(R.id.recharge_50_rmb)
    TextView recharge50Rmb;
    @BindView(R.id.recharge_100_rmb)
    TextView recharge100Rmb;
    @BindView(R.id.activity_jie)
    RelativeLayout activity_jie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_runds);
        // The component assigns clientPresenter before super.onCreate runs; every request this
        // screen makes goes through that field.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        setTitle("信用金充值");
        addActionButton(R.drawable.ic_shopinfo_show_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdvanceRundsDialog(context).show();
            }
        });
        // Double.parseDouble below throws if this extra is missing or is not numeric text, so the
        // starting balance must be passed as a number string.
        advanceRefunds = getIntent().getStringExtra("advance_refunds");
        money.setText(advanceRefunds);
        Double amountToRecharge=DoubleUtil.sub(50,Double.parseDouble(advanceRefunds));
        // A non-positive result means nothing is left to top up, so 0 is shown instead of a
        // negative amount, and the recharge button then refuses it.
        if(amountToRecharge>0){
            rechargeMoney.setText(""+amountToRecharge);
        }else {
            rechargeMoney.setText("0");
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is set, shows an empty balance and the full 50 to top up, then lowers the
        // flag so this happens once.
        if(Success.equals("YES")){
            money.setText("0.00");
            rechargeMoney.setText("50");
            Success="NO";

        }

    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }


    @OnClick({R.id.recharge, R.id.withdraw})
    public void rechargeOrWithDraw(View v) {
        RequestInfo info = new RequestInfo();
        JSONObject obj = new JSONObject();
        Double money1 = 0.0;
        switch (v.getId()) {
            case R.id.recharge:
                if (StringUtil.isNotBlank(rechargeMoney.getText().toString())) {
                    // Non-numeric text makes parseDouble throw. Zero and amounts above 50 are
                    // refused, so picking the 100 preset never leads to a request.
                    money1 = Double.parseDouble(rechargeMoney.getText().toString());
                    if(money1>50||money1==0){
                        Toast.makeText(context, "信用金充足,不需要充值", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The request body carries the amount under "amount", and the reply comes back
                    // to onNetworkSuccess under the same URL.
                    obj.put("amount", money1);
                    info.setReqBody(obj);
                    clientPresenter.post("/api/littlebee/preDeposit/rechargePreDeposit", info);
                } else {
                    Toast.makeText(context, "请输入充值金额", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.withdraw:
                if(money.getText().equals("0.00")){
                    Toast.makeText(context, "当前没有信用金", Toast.LENGTH_LONG).show();
                }else {
                    is_bb = SharedPreferencesUtil.getInstance().getString("is_bee");
                    if(GlobVariable.isBee()) {
                        startActivity(new Intent(context, NickNameActivity.class));
                    } else {
                        startActivity(AdvanceRundsWithdrawActivity.class);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.recharge_10_rmb, R.id.recharge_20_rmb, R.id.recharge_30_rmb, R.id.recharge_40_rmb, R.id.recharge_50_rmb, R.id.recharge_100_rmb})
    public void onViewClicked(View view) {
        // 选中的金额作为充值金额, 只标记选中的一项
        restore();
        view.setBackgroundResource(R.drawable.shape_corners_lightorange);
        // Stripping "元" turns a label such as "30元" into "30", the plain number that the recharge
        // button parses.
        rechargeMoney.setText(((TextView) view).getText().toString().replace("元", ""));
    }

    private void restore() {
        recharge10Rmb.setBackgroundResource(R.drawable.shape_corners_lightorange_white);
        recharge20Rmb.setBackgroundResource(R.drawable.shape_corners_lightorange_white);
        recharge30Rmb.setBackgroundResource(R.drawable.shape_corners_lightorange_white);
        recharge40Rmb.setBackgroundResource(R.drawable.shape_corners_lightorange_white);
        recharge50Rmb.setBackgroundResource(R.drawable.shape_corners_lightorange_white);
        recharge100Rmb.setBackgroundResource(R.drawable.shape_corners_lightorange_white);
    }





    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        // Each case matches the URL the request was posted to; replies for any other URL fall
        // through and are ignored.
        JSONObject data = responseInfo.getData();
        switch (responseInfo.getUrl()) {
            case "/api/littlebee/preDeposit/rechargePreDeposit"://充值的请求
                orderInfoStr = data.getString("orderStr");
                // The callback is registered before payV2 starts payment, so a completed payment
                // leads to request being called with the recharge URL.
                setOnPaySuccessCallBack(new OnPaySuccessCallBack() {
                    @Override
                    public void onSuccess() {
                        //重新请求接口
                        request("/api/littlebee/preDeposit/rechargePreDeposit");
                    }
                });
                payV2();
                break;
            case "/api/alipay/callback":
                // An Alipay callback reply is followed by an account-info request with an empty
                // JSON body, and its reply refreshes the figures below.
                JSONObject obj = new JSONObject();
                RequestInfo info= new RequestInfo();
                info.setReqBody(obj);
                clientPresenter.postData("/api/littlebee/findAccountInfo", info);
                break;

            case "/api/littlebee/findAccountInfo":
                // The zero written here is replaced a few lines down by the server's preDeposit
                // value, so the lasting effect of this branch is resetting the flag.
                if(Success.equals("YES")){
                    money.setText("0.00");
                    Success="NO";
                }
                // The top-up panel hides once the new preDeposit reaches 50.
                if( Double.valueOf(data.getString("preDeposit"))>=50){
                    activity_jie.setVisibility(View.GONE);
                }
                money.setText(data.getString("preDeposit"));
                // Same rule as in onCreate: a non-positive difference is shown as 0, and a missing
                // or non-numeric preDeposit makes the parse throw.
                Double amountToRecharge=DoubleUtil.sub(50,Double.parseDouble(data.getString("preDeposit")));
                if(amountToRecharge>0){
                    rechargeMoney.setText(""+amountToRecharge);
                }else {
                    rechargeMoney.setText("0");
                }
                break;
        }
    }
}
