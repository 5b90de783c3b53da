/*
 * Success screen for a withdrawal request that shows a fixed title and sets
 * AdvanceRundsActivity.Success to "YES" as a shared static flag. Tapping the left button closes
 * the screen.
 */
package com.quavalio.c;

import android.os.Bundle;

import com.quavalio.c.ui.base.BaseActivity;

public class WithDrawSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_with_draw_success);
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("title");
        setTitle("申请提现");

        AdvanceRundsActivity.Success ="YES";
        setOnLeftButtonClick(new OnLeftClickListner() {
           @Override
           public void callback() {
               finish();
           }
       });
    }
}
