/*
 * Collects a free-text suggestion and posts it to the suggestion endpoint. onViewClicked blocks
 * texts under ten characters with a toast. Otherwise it sends the text as suggestContent, and
 * onNetworkSuccess shows the server's message in a prompt dialog that closes the screen when
 * finished.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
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

public class SuggestionActivity extends BaseActivity implements MvpView {

    @BindView(R.id.suggestion)
    EditText suggestion;
    @BindView(R.id.submit)
    Button submit;

    ClientPresenter clientPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and injection both come before super.onCreate, so views and clientPresenter
        // exist for anything the base class does there.
        setContentView(R.layout.activity_suggestion);

        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // String length counts UTF-16 units, so nine characters show the toast and send nothing.
        if(suggestion.getText().toString().length() < 10){
            Toast.makeText(this, "请不要低于10个字", Toast.LENGTH_LONG).show();
        }else{
            JSONObject body = new JSONObject();
            RequestInfo httpRequestInfo = new RequestInfo();
            body.put("suggestContent", suggestion.getText().toString());
            httpRequestInfo.setReqBody(body);

            clientPresenter.postData("/api/suggest/submitSuggest", httpRequestInfo);
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo result) {
        switch (result.getUrl()) {
            case "/api/suggest/submitSuggest":
                // On success, the server's message is shown in a dialog; its finish callback shows
                // a toast and closes the activity.
                PromptDialog.getInstance(context, result.getMessage())
                        .setOnFinishListener(new PromptDialog.OnFinishListener() {
                            @Override
                            public void callBack() {
                                Toast.makeText(SuggestionActivity.this, "提交成功！", Toast.LENGTH_LONG)
                                        .show();
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }
}
