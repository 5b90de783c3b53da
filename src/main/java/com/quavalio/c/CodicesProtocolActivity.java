/*
 * Shows three protocol rows; tapping one opens WebPageActivity, passing a relative page path in
 * the "url" extra and a screen title in "title".
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalio.c.ui.base.BaseActivity;

public class CodicesProtocolActivity extends BaseActivity {

    @BindView(R.id.user_protocol)
    RelativeLayout userProtocol;
    @BindView(R.id.tiem)
    RelativeLayout tiem;
    @BindView(R.id.shop_protocol)
    RelativeLayout shopProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views exist when the base class sets up
        // the screen.
        setContentView(R.layout.activity_codices_protocol);
        super.onCreate(savedInstanceState);
        setTitle("法律条款及服务协议");
    }

    @OnClick({R.id.user_protocol, R.id.shop_protocol, R.id.tiem})
    public void onViewClicked(View view) {
        // One Intent is built for each click. The three cases differ only in the page path and
        // title, and any other id starts nothing.
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.user_protocol:
                intent.setClass(context,WebPageActivity.class);
                intent.putExtra("url", "bssp-c/protocols/user_protocol.html");
                intent.putExtra("title","用户服务协议");
                startActivity(intent);
                break;
            case R.id.tiem:
                intent.setClass(context,WebPageActivity.class);
                intent.putExtra("url", "bssp-c/protocols/intime_protocol.html");
                intent.putExtra("title","及时达服务协议");
                startActivity(intent);
                break;
            case R.id.shop_protocol:
                intent.setClass(context,WebPageActivity.class);
                intent.putExtra("url", "bssp-c/protocols/service_protocol.html");
                intent.putExtra("title","云帆服务协议");
                startActivity(intent);
                break;
        }
    }
}
