/*
 * Shows the account balance and current income. The first balance comes from the "balance" intent
 * extra. Each onResume posts a findAccountInfo request through the injected ClientPresenter, and
 * the success callback overwrites the balance and income labels from the response data. Recharge
 * and withdraw buttons open other screens, and withdraw forwards balanceStr. When the static Money
 * flag is exactly "YES", onResume subtracts BalanceWithDrawActivity.balancestrstaic from the shown
 * balance once and resets the flag.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.util.SharedPreferencesUtil;

import java.math.BigDecimal;

import javax.inject.Inject;

public class BalanceActivity extends BaseActivity implements MvpView{
    @BindView(R.id.recharge)
    Button recharge;
    @BindView(R.id.withdraw)
    Button withdraw;
    @BindView(R.id.balance)
    TextView balance;
    private String balanceStr =null;
    @BindView(R.id.getMoney)
    TextView getMoney;
    @Inject
    ClientPresenter clientPresenter;
    private String is_bb ;
    public static String Money ="No";
    /**
     * Injection and view binding happen before super.onCreate, so the presenter and views are
     * already set when the base class runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_balance);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        setTitle("余额");
        // If the extra is absent, this is null; the label then shows empty text and withdraw
        // forwards null.
        balanceStr = getIntent().getStringExtra("balance");
        balance.setText(balanceStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JSONObject object = new JSONObject();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(object);
        clientPresenter.postData("/api/littlebee/findAccountInfo", requestInfo);
        // The comparison is case-sensitive and the flag starts as "No". Example: the label shows
        // "100.5" and balancestrstaic is "20", giving "80.5". Both strings must parse as decimals,
        // or BigDecimal throws NumberFormatException. The findAccountInfo reply, which arrives
        // later, replaces the label and balanceStr.
        if (Money.equals("YES")){
            BigDecimal money = new BigDecimal(BalanceWithDrawActivity.balancestrstaic);
            balanceStr = new BigDecimal(balance.getText().toString()).subtract(money).toPlainString();
            balance.setText(balanceStr+"");
            Money="No";
        }
    }

    @OnClick({R.id.recharge, R.id.withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge:
                startActivity(BalanceRechargeActivity.class);
                break;
            case R.id.withdraw:
                is_bb = SharedPreferencesUtil.getInstance().getString("is_bee");
                // When isBee() is true, the user goes to NickNameActivity and no balance is
                // passed.
                if (GlobVariable.isBee() ){
                    Intent intent = new Intent(context,NickNameActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this,BalanceWithDrawActivity.class);
                    intent.putExtra("balance",balanceStr);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        // Dispatches on the request URL, and other URLs are ignored. The server's balance is
        // what withdraw forwards.
        switch (responseInfo.getUrl()) {
            case "/api/littlebee/findAccountInfo":
                JSONObject data = responseInfo.getData();
                balanceStr = data.getString("balance");
                balance.setText(balanceStr);
                getMoney.setText(data.getString("currentIncome"));
                break;
        }
    }
}
