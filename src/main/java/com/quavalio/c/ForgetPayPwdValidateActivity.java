/*
 * Second screen of the payment-password reset, with an SMS code input and two buttons. A tap
 * stores a mode in operMode and then calls request, which ignores its string argument and builds
 * the post from operMode alone. Mode 1 posts GlobVariable.BEE_MOBILE to the SMS-code endpoint, and
 * mode 2 posts the typed code to the ID-check endpoint. Replies arrive in onNetworkSuccess, which
 * matches on the reply's URL and shows its message in a prompt dialog.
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
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.PromptDialog;

public class ForgetPayPwdValidateActivity extends BaseActivity implements MvpView {
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.sms_code)
    EditText smsCode;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.request_sms_code)
    TextView requestSmsCode;
    /**
     * Filled by ForgetPayPwdValidateActivity_MembersInjector; request dereferences it in both
     * modes.
     */
    ClientPresenter clientPresenter;

    /**
     * Stays 0 until the first tap, and request does nothing while it is 0, so a mode must be set
     * before request is called.
     */
    private int operMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_pay_pwd_validate);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("忘记密码");
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @OnClick({R.id.next_step, R.id.request_sms_code})
    public void onViewClicked(View view) {
        // For example, tapping request_sms_code sets mode 1, so request posts the mobile number to
        // sendLoginOrRegSmsCode. Tapping next_step sets mode 2, so the SMS code goes to
        // checkIdCard, whatever path string is passed in.
        switch (view.getId()) {
            case R.id.next_step:
                operMode = 2;
                request("/api/littlebee/sendLoginOrRegSmsCode");
                break;
            case R.id.request_sms_code:
                operMode = 1;
                request("/api/littlebee/setting/checkIdCard");
                break;
            default:
                break;
        }
    }

    @Override
    protected void request(String url) {
        // A fresh body and RequestInfo are built on every call, so keys from one mode never carry
        // over into the other.
        JSONObject reqBody = new JSONObject();
        RequestInfo info = new RequestInfo();
        switch (operMode) {
            case 1:
                reqBody.put("mobileNumber", GlobVariable.BEE_MOBILE);
                info.setReqBody(reqBody);
                clientPresenter.post("/api/littlebee/sendLoginOrRegSmsCode",info);
                break;
            case 2:
                reqBody.put("smsCode",smsCode.getText().toString());
                info.setReqBody(reqBody);
                clientPresenter.post("/api/littlebee/setting/checkIdCard",info);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo info) {
        // A switch on a String compares with equals, so only exact path matches show a dialog and
        // other URLs are ignored. A null URL throws NullPointerException here.
        switch (info.getUrl()) {
            case "/api/littlebee/sendLoginOrRegSmsCode":
                PromptDialog.getInstance(context, info.getMessage()).show();
                break;
            case "/api/littlebee/setting/checkIdCard":
                // A passed check goes on to set the new pay password.
                PromptDialog.getInstance(context, info.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        startActivity(PayPwdEditActivity.class);
                        finish();
                    }
                }).show();
                break;
            default:
                break;
        }
    }
}
