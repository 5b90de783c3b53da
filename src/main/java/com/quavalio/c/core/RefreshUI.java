/*
 * Called by RefreshUIMonitor, which posts each refresh through runOnUiThread.
 */
package com.quavalio.c.core;

/**
 * 收到推送消息后需要刷新界面的页面实现此接口
 */
public interface RefreshUI {
    void refresh();
}
