/*
 * Shows the activity_balance_info layout under a fixed title, with no data or click handling of
 * its own.
 */
package com.quavalio.c;

import android.os.Bundle;

import com.quavalio.c.ui.base.BaseActivity;

public class BalanceInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_balance_info);
        super.onCreate(savedInstanceState);
        setTitle("余额详情");
    }


}
