/*
 * Carries a message string set only by the constructor, with no getter.
 */
package com.quavalio.c.eventbean;

/**
 * EventBus事件:首页列表加载完成,通知HomeTwoFragment结束下拉刷新
 */
public class HomeColseLoad {

    private String message;

    public HomeColseLoad(String message) {
        this.message = message;
    }
}
