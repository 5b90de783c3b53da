/*
 * Check-in states, each pairing a snake_case key with a Chinese display label, both set by the
 * constructor.
 */
package com.quavalio.c.mvp.model;

public enum Evaluate {

    //可签到
    CAN_SIGN("check_in", "可签到"),
    //倒计时2小时
    COUNT_DOWN("countdown_2_hours", "倒计时两小时"),
    //未开始
    UnStart("not_started", "未开始");

    private String  index;
    private String name;

    Evaluate(String index, String name) {
        this.index = index;
        this.name = name;
    }

}
