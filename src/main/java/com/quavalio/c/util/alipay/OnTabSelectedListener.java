package com.quavalio.c.util.alipay;

/**
 * 标签选中回调
 */
public interface OnTabSelectedListener {

    /**
     * @param index 被选中标签的序号，从0开始
     */
    void onTabSelected(int index);
}
