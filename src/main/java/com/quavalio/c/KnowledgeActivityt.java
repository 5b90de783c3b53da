/*
 * Static screen showing the activity_knowledge layout under a fixed title, with no data or event
 * handling.
 */
package com.quavalio.c;

import android.os.Bundle;

import com.quavalio.c.ui.base.BaseActivity;

public class KnowledgeActivityt extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_knowledge);
        super.onCreate(savedInstanceState);
        setTitle("服务常识");
    }
}
