/*
 * Entry screen for resetting a payment password from an ID card number. Tapping next posts the
 * typed number through the injected ClientPresenter. A successful reply shows the server's message
 * in a prompt dialog, and closing that dialog opens ForgetPayPwdValidateActivity. clientPresenter
 * must be set by the members injector before any click, because request dereferences it.
 */
package com.quavalio.c;

import android.os.Bundle;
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

public class ForgetPayPwdActivity extends BaseActivity implements MvpView {
    @BindView(R.id.id_number)
    TextView idNumber;
    @BindView(R.id.confirm_id_number)
    EditText confirmIdNumber;
    @BindView(R.id.next_step)
    Button nextStep;

    ClientPresenter clientPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate, so the views already exist if that call
        // binds or initialises them.
        setContentView(R.layout.activity_forget_pay_pwd);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("忘记密码");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @OnClick(R.id.next_step)
    public void onViewClicked() {
        request("/api/littlebee/setting/checkIdCard");
    }

    @Override
    protected void request(String url) {
        super.request(url);
        JSONObject body = new JSONObject();
        body.put("idCard", confirmIdNumber.getText().toString());
        RequestInfo info = new RequestInfo();
        info.setReqBody(body);
        clientPresenter.post("/api/littlebee/setting/checkIdCard",info);
    }

    @Override
    public void onNetworkError(String msg) {
        super.onNetworkError(msg);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo info) {
        // Only a successful reply reaches this method, and the next screen opens only from the
        // dialog's finish callback, not as soon as the reply arrives.
        PromptDialog.getInstance(context, info.getMessage())
                .setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        startActivity(ForgetPayPwdValidateActivity.class);
                    }
                })
                .show();
    }
}
