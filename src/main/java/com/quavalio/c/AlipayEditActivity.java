/*
 * Shows the edit-Alipay-account layout and sets its title; everything else comes from
 * BaseActivity.
 */
package com.quavalio.c;

import android.os.Bundle;

import com.quavalio.c.ui.base.BaseActivity;

/**
 * 修改支付宝账号（AlipayActivity 的“修改”）
 */
public class AlipayEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alipay_edit);
        super.onCreate(savedInstanceState);
        setTitle("修改支付宝账号");
    }
}
