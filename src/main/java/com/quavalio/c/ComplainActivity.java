package com.quavalio.c;

import android.os.Bundle;

import com.quavalio.c.ui.base.BaseActivity;

/**
 * 投诉
 */
public class ComplainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complain);
        super.onCreate(savedInstanceState);
        setTitle("投诉");
    }
}
