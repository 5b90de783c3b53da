/*
 * Sets its layout, then opens MainActivity and finishes at once, so going back from the home
 * screen does not return here.
 */
package com.quavalio.c;

import android.os.Bundle;

import com.quavalio.c.ui.base.BaseActivity;

/**
 * 开屏页：应用的启动入口，直接进入首页并关闭自己
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        super.onCreate(savedInstanceState);
        startActivity(MainActivity.class);
        finish();
    }
}
