/*
 * Shows the activity_knowledge layout with no further setup, setting the content view before the
 * base activity's onCreate runs.
 */
package com.quavalio.c;

import android.os.Bundle;

import com.quavalio.c.ui.base.BaseActivity;

public class SenseOfServiceActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_knowledge);
        super.onCreate(savedInstanceState);

    }
}
