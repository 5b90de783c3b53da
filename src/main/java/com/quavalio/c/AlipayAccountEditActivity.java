/*
 * Lets the user enter a new Alipay account and posts it to the server through the injected
 * ClientPresenter. The presenter reports back through onNetworkSuccess, which matches the response
 * URL. On the update path it shows a prompt, and when that prompt finishes it stores the account
 * in GlobVariable and in preferences and then opens AlipayAccountActivity.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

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
import com.quavalio.c.util.SharedPreferencesUtil;

public class AlipayAccountEditActivity extends BaseActivity implements MvpView {

    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.alipay_account)
    EditText alipayAccount;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alipay_account_edit);
        // Injection runs before super.onCreate, so clientPresenter is set before any base-class
        // setup; UserModule receives this activity, which is the MvpView that gets the callbacks.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        setTitle("支付宝账号");
    }

    @Override
    public void onNetworkSuccess(ResponseInfo data) {
        String url = data.getUrl();
        // The case label must match, character for character, the path passed to post in
        // onViewClicked, so the two literals have to change together.
        switch (url) {
            case "/api/littlebee/setting/updateAlipayAccount ":
                PromptDialog.getInstance(context, data.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        // The text is read when the dialog finishes, not at submit time, and is
                        // saved under the same "alipay_account" key that AlipayAccountActivity
                        // reads.
                        GlobVariable.ALIPAY_ACCOUNT = alipayAccount.getText().toString();
                        SharedPreferencesUtil.getInstance().putString("alipay_account",GlobVariable.ALIPAY_ACCOUNT);
                        startActivity(AlipayAccountActivity.class);
                        finish();
                    }
                }).show();
                break;
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The body is a JSON object with one key, alipayAccount; the text is sent as typed, with
        // no check for blank input.
        RequestInfo ri = new RequestInfo();
        JSONObject jsonObject = new JSONObject();
        ri.setReqBody(jsonObject);
        jsonObject.put("alipayAccount",alipayAccount.getText().toString());
        clientPresenter.post("/api/littlebee/setting/updateAlipayAccount ", ri);
    }
}
