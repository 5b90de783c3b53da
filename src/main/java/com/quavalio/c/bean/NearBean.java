/*
 * Holds one nearby-merchant entry as five strings with getters only, so values arrive solely
 * through Gson's field reflection; distance stays text, and any missing key leaves its field null.
 */
package com.quavalio.c.bean;

/**
 * 附近商家列表项,由Gson按字段名解析
 */
public class NearBean {

    private String merchantId;
    private String merchantName;
    private String merchantImg;
    private String distance;
    private String isBilling;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getDistance() {
        return distance;
    }

    public String getIsBilling() {
        return isBilling;
    }
}
