/*
 * Every field is a String, which is itself Serializable, so the whole item can be put into an
 * Intent extra as is. Amount and time stay as text, so anything that sums or sorts them must parse
 * them first.
 */
package com.quavalio.c.bean;

import java.io.Serializable;

/**
 * 记账单列表项,由Gson按字段名解析;作为Intent的Serializable参数传给账单详情
 */
public class KeppAcountBillItem implements Serializable {

    private String title;
    private String tradeTime;
    private String tradeAmount;
    private String tradeType;
    private String tradeNo;
    private String orderCode;
    private String remark;
    private String currentStatus;

    public String getTitle() {
        return title;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }
}
