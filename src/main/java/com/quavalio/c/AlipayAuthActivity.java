/*
 * Sets up the real-name verification screen, and on each button tap calls the inherited authV2 to
 * start Alipay account authorisation.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;

import com.quavalio.c.ui.base.BaseAlipayActivity;

/**
 * 支付宝实名验证：点按钮走支付宝账户授权（authV2），结果由 BaseAlipayActivity 弹出
 */
public class AlipayAuthActivity extends BaseAlipayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alipay_auth);
        super.onCreate(savedInstanceState);
        setTitle("支付宝实名验证");
        findViewById(R.id.alipay_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authV2();
            }
        });
    }
}
