/*
 * Shows the Alipay layout and adds an action button that opens AlipayEditActivity without
 * finishing this screen, so going back returns here.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;

import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.ui.base.BaseActivity;

public class AlipayActivity extends BaseActivity implements MvpView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alipay);
        super.onCreate(savedInstanceState);

        addActionButton("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AlipayEditActivity.class);
            }
        });
    }
    @Override
    public void onNetworkSuccess(ResponseInfo data) {

    }

}
