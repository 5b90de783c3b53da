package com.quavalio.c;

import com.quavalio.c.ui.base.BaseActivity;

/**
 * 投诉（旧）：没有页面再打开它，只留给 UserComponent 的注入
 */
public class ComplainActivity extends BaseActivity {
}
