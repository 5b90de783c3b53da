/*
 * Tops up the balance. Tapping next parses the entered amount and, if it is positive, posts it to
 * rechargeBalance through the injected ClientPresenter. On success the returned orderStr is stored
 * in the inherited orderInfoStr field and the inherited payV2() is invoked. The amount field gets
 * an ExamineTextWatcher constructed with 2 and the field itself.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.model.ExamineTextWatcher;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseAlipayActivity;

import javax.inject.Inject;

public class BalanceRechargeActivity extends BaseAlipayActivity implements MvpView {

    @BindView(R.id.money)
    EditText etMoney;
    @BindView(R.id.next)
    Button next;
    @Inject
    ClientPresenter clientPresenter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_balance_recharge);
        // Injection precedes super.onCreate, so clientPresenter is set before the base class runs.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("充值");
    }

    @Override
    protected void initViews() {
        super.initViews();
        etMoney.addTextChangedListener(new ExamineTextWatcher(2,etMoney));
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void request(String url) {
        super.request(url);
        RequestInfo requestInfo = new RequestInfo();
        JSONObject object = new JSONObject();
        switch (url){
            case "/api/littlebee/rechargeBalance":
                object.put("amount", etMoney.getText().toString());
                requestInfo.setReqBody(object);
                clientPresenter.post("/api/littlebee/rechargeBalance", requestInfo);
                break;
        }
    }


    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        switch (responseInfo.getUrl()){
            case "/api/littlebee/rechargeBalance":
                JSONObject data = responseInfo.getData();
                // The order string goes into the inherited field first and payV2() is called
                // afterwards; the field stays set after this callback returns.
                orderInfoStr = data.getString("orderStr");
                payV2();
                break;

        }
    }
    @OnClick(R.id.next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
            	// amount stays 0.00 when Double.valueOf throws, because the catch only prints.
            	// Examples: "" or "abc" leave 0 and show the toast; "0" also shows it; "12.5"
            	// sends the request.
            	Double amount = 0.00 ;
                try {
                    amount = Double.valueOf(etMoney.getText().toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (amount >0){
                    request("/api/littlebee/rechargeBalance");
                }else {
                    Toast.makeText(context, "请输入充值金额", Toast.LENGTH_LONG).show();
                }
                break;
            default:

                break;
        }
    }
}
