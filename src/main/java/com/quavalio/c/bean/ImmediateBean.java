/*
 * Plain holder for one grab-order list entry. Every value, counts and distance included, is kept
 * as a String just as the JSON gives it. There are only getters, so values are filled in by Gson's
 * reflection and cannot be changed through this class.
 */
package com.quavalio.c.bean;

import java.util.List;

/**
 * 抢单列表项(即时单、短期单、商家订单),由Gson按字段名解析
 */
public class ImmediateBean {

    private String orderCode;
    private String merchantId;
    private String merchantName;
    private String merchantAddr;
    private String merchantImg;
    /**
     * Text, not a number; code that compares or sorts by distance must parse it first.
     */
    private String distance;
    private String coordinate;
    private String serviceTime;
    private String position;
    private String treatment;
    /**
     * Like grabNumber, a count kept as text; arithmetic on it needs parsing.
     */
    private String peoples;
    private String grabNumber;
    private String workClaim;
    private String ageLimit;
    private String serviceIncome;
    private String gender;
    /**
     * Flags such as isCert and isTimely are Strings too; the values they can take are not defined
     * here.
     */
    private String isCert;
    private String orderStatus;
    private String isTimely;
    private String orderTips;
    private String orderType;
    /**
     * Null when the JSON has no storeImgList key, because Gson leaves missing fields at their
     * default.
     */
    private List<StoreImgListBean> storeImgList;

    public String getOrderCode() {
        return orderCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantAddr() {
        return merchantAddr;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getDistance() {
        return distance;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getPosition() {
        return position;
    }

    public String getTreatment() {
        return treatment;
    }

    public String getPeoples() {
        return peoples;
    }

    public String getGrabNumber() {
        return grabNumber;
    }

    public String getWorkClaim() {
        return workClaim;
    }

    public String getAgeLimit() {
        return ageLimit;
    }

    public String getServiceIncome() {
        return serviceIncome;
    }

    public String getGender() {
        return gender;
    }

    public String getIsCert() {
        return isCert;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getIsTimely() {
        return isTimely;
    }

    public String getOrderTips() {
        return orderTips;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<StoreImgListBean> getStoreImgList() {
        return storeImgList;
    }

    /**
     * 商家图片
     */
    public static class StoreImgListBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
