package com.quavalio.c.model;

/**
 * 订单类型与中文名称
 * ShortOrder is the instant order (TIMELY, 即时单) and LongOrder the short-term order (SHORT,
 * 短期单). Whole is the "all orders" choice of the order filter, which OrderWholeActivity matches
 * by its name.
 */
public enum OrderType {
    ShortOrder("即时单"),
    LongOrder("短期单"),
    Whole("全部订单");

    private String name;

    OrderType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
