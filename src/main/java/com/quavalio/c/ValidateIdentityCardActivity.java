/*
 * Identity-check screen that posts the entered ID number to the check endpoint when the submit
 * button is tapped. A success response for that endpoint opens AlipayAccountEditActivity and
 * closes this screen. The static field is set to the most recently created instance.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

public class ValidateIdentityCardActivity extends BaseActivity implements MvpView {

    /**
     * Assigned in onCreate to the latest instance of this screen.
     */
    public static ValidateIdentityCardActivity validateIdentityCardActivity;
    ClientPresenter clientPresenter;
    @BindView(R.id.identity)
    EditText identity;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_validate_identity_card);
        // The presenter is injected before super.onCreate, so it is set before the submit button
        // can be tapped.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        validateIdentityCardActivity = this;
        setTitle("身份验证");

    }


    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        String url = responseInfo.getUrl();
        // Only the ID-check response is acted on; any other url is ignored.
        switch (url) {
            case "/api/littlebee/setting/checkIdCard":
                startActivity(AlipayAccountEditActivity.class);
                finish();
                break;
        }
    }

    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                RequestInfo requestInfo = new RequestInfo();
                JSONObject jsonObject = new JSONObject();
                // The field text is sent as entered, with no local checking of format or length.
                jsonObject.put("idCard", identity.getText().toString());
                requestInfo.setReqBody(jsonObject);
                clientPresenter.post("/api/littlebee/setting/checkIdCard", requestInfo);
                break;
        }
    }
}
