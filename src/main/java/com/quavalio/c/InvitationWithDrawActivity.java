/*
 * Withdrawal screen for the invitation reward balance. On open it posts preWithdrawal, and that
 * response fills the daily-count and balance labels and stores the balance in mWholeMoney. The
 * whole-amount view copies that balance into the amount field, and the withdraw button posts the
 * field's text as the amount. A withdrawal response shows its message in a PromptDialog and closes
 * the screen when the dialog finishes.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.PromptDialog;

/**
 * 提现
 */
public class InvitationWithDrawActivity extends BaseActivity implements MvpView {


    @BindView(R.id.whole_withdraw)
    TextView wholeWithdraw;
    @BindView(R.id.day_withdraw)
    TextView dayWithdraw;
    @BindView(R.id.money_prompt)
    TextView moneyPrompt;
    @BindView(R.id.withdraw)
    Button withdraw;
    ClientPresenter clientPresenter;
    @BindView(R.id.money)
    EditText money;


    /**
     * Balance text from the latest preWithdrawal response; it stays "0" until one arrives, so a
     * tap on whole_withdraw before then fills the field with 0.
     */
    private String mWholeMoney = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invitation_award_with_draw);
        // Injection comes before super.onCreate and before the request below, which posts through
        // clientPresenter.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        setTitle("奖励金提现");
        request("/api/bouns/preWithdrawal");

    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void request(String url) {
        super.request(url);
        RequestInfo requestInfo = new RequestInfo();
        // Each case posts its own request, so a URL outside these two posts nothing.
        switch (url) {
            case "/api/bouns/preWithdrawal":
                requestInfo.setReqBody(new JSONObject());
                clientPresenter.post("/api/bouns/preWithdrawal", requestInfo);
                break;
            case "/api/bouns/withdralBouns":
                JSONObject reqBody = new JSONObject();
                // Sends the field's raw text as a string, for example "12.5", with no parsing in
                // this class.
                reqBody.put("amount", money.getText().toString());
                requestInfo.setReqBody(reqBody);
                clientPresenter.post("/api/bouns/withdralBouns", requestInfo);
                break;
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo response) {
        JSONObject data = response.getData();
        switch (response.getUrl()) {
            case "/api/bouns/preWithdrawal":
                // Wraps the server values in fixed text; a missing key comes back null and shows
                // up as the text "null".
                dayWithdraw.setText("今日提现" + data.getString("withdrawalCount") + "/1次");
                moneyPrompt.setText("可提现奖励金" + data.getString("bounsBalance") + "元");
                mWholeMoney = data.getString("bounsBalance");
                break;
            case "/api/bouns/withdralBouns":
                // The dialog shows the server's message, and its finish callback closes this
                // screen.
                PromptDialog.getInstance(context, response.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        InvitationWithDrawActivity.this.finish();
                    }
                }).show();
                break;
        }
    }

    @OnClick({R.id.whole_withdraw, R.id.withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.whole_withdraw:
                // Fills the amount field with the stored balance so the next withdraw click sends
                // the whole amount.
                money.setText(mWholeMoney);
                break;
            case R.id.withdraw:
                //提现
                request("/api/bouns/withdralBouns");
                break;
        }
    }
}
