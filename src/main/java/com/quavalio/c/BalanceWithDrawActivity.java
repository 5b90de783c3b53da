/*
 * Runs a withdrawal screen for the balance passed in the launching intent under "balance".
 * initDatas stores that balance text, and initViews shows it and watches the amount field: invalid
 * input is rolled back, and the warning turns red when the amount is larger than the balance.
 * Pressing next parses the amount and, if it is positive, request posts it to the withdraw
 * endpoint through the injected ClientPresenter. onNetworkSuccess records the amount, marks
 * BalanceActivity.Money, and opens the success screen only after the prompt dialog's finish
 * callback fires.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quavalio.c.util.MatcherUtil;
import com.quavalio.c.util.StringUtil;

import javax.inject.Inject;

/**
 * the activity of balance with draw
 */

public class BalanceWithDrawActivity extends BaseActivity implements MvpView{

    /**
     * Holds the amount of the last successful withdrawal, written in onNetworkSuccess; it is
     * public and static so other screens can read it after this activity has finished.
     */
    public static String balancestrstaic = "";

    @BindView(R.id.money)
    EditText etMoney;
    @BindView(R.id.warning)
    TextView warning;
    @BindView(R.id.whole_withdraw)
    TextView wholeWithdraw;
    @BindView(R.id.next)
    Button next;
    /**
     * Balance text from the intent, which must be numeric because onTextChanged parses it with
     * Double.valueOf on every valid edit.
     */
    private String balanceStr;

    @Inject
    ClientPresenter clientPresenter;

    /**
     * Field text as it was just before the current edit, captured in beforeTextChanged so
     * onTextChanged can restore it.
     */
    private String priviousMoneyStr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_balance_withdraw);
        // Injection runs before super.onCreate, so clientPresenter is already set when the base
        // class's onCreate runs.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("提现");

    }

    @Override
    protected void initViews() {
        super.initViews();
        warning.setText("可用余额" + balanceStr + "元");
        // Every edit, including the text set by setText below and by the whole-withdraw button,
        // passes through this watcher.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                priviousMoneyStr = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String str = charSequence.toString();
                boolean isMoney = MatcherUtil.isMoney(charSequence.toString());
                String sub = str.substring(start); //get the last input number

                // Non-blank text that fails MatcherUtil.isMoney is replaced with the previous
                // text, which re-enters this watcher; a blank field is left alone so the user can
                // clear it.
                if(!isMoney){
                    if(!StringUtil.isBlank(str)){ //the second input itself is wrong
                        etMoney.setText(priviousMoneyStr);
                    }

                }else{
                    // If parsing fails, for example on a lone ".", the amount stays 0.0 and the
                    // balance warning is shown. With a balance of "50" and an entry of "60", 50 >=
                    // 60 is false, so the red over-balance message appears.
                    Double moneyEntered = 0.0;
                    try{
                        moneyEntered = Double.valueOf(etMoney.getText().toString());
                    }catch (Exception e){ //may be the last one is"."
                        e.printStackTrace();
                    }

                    if(Double.valueOf(balanceStr)>=moneyEntered){
                        warning.setTextColor(getResources().getColor( R.color.light_grey2));
                        warning.setText("可用余额" + balanceStr + "元");
                    }else{
                        warning.setTextColor(getResources().getColor(R.color.red));
                        warning.setText("金额已超出可提余额");
                    }
                }

                // Moves the cursor to the end, since replacing the text during a rollback would
                // otherwise leave it elsewhere.
                etMoney.setSelection(etMoney.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        balanceStr = getIntent().getStringExtra("balance");
    }

    @Override
    protected void request(String methodName) {
        super.request(methodName);

        RequestInfo info = new RequestInfo();
        JSONObject json = new JSONObject();

        switch (methodName){
            case "/api/littlebee/mentionBalance":

                // The amount is sent as the raw field text, so "12.50" is posted exactly as typed,
                // not as the parsed double.
                json.put("amount",etMoney.getText().toString());
                info.setReqBody(json);
                clientPresenter.post("/api/littlebee/mentionBalance",info);
                break;
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        String methodName = responseInfo.getUrl();

        switch (methodName){
            case "/api/littlebee/mentionBalance":
                balancestrstaic=etMoney.getText().toString();
                BalanceActivity.Money="YES";
                // Navigation and finish wait for the dialog's callback, so the success screen
                // opens only after the user dismisses the message.
                PromptDialog.getInstance(context,responseInfo.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        startActivity(WithDrawSuccessActivity.class,"title","余额");
                        finish();
                    }
                }).show();
                break;
        }
    }

    @OnClick({R.id.whole_withdraw, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.whole_withdraw:
                // Fills the field with the full balance; the watcher then validates it like typed
                // input.
                etMoney.setText(balanceStr);
                break;
            case R.id.next:
                Double moneyEntered = 0.0;
                try{
                    moneyEntered = Double.valueOf(etMoney.getText().toString());
                }catch (Exception e){ //may be the last one is"."
                    e.printStackTrace();
                }

                // An empty, zero or unparseable amount never reaches request and shows a toast
                // instead. For example, "0" or "." parses to 0.0 here. The amount is not compared
                // with the balance at this point.
                if(moneyEntered>0){
                    request("/api/littlebee/mentionBalance");
                }else{
                    Toast.makeText(context,"请输入充值金额",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
