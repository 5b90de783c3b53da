/*
 * Holds one order's full detail as parsed strings, from merchant and contact data through shift
 * times, sign-in and sign-out, penalty and subsidy figures, to the review and its labels. Every
 * value is a String, so amounts, counts and flags must be parsed or compared as text by callers.
 * Any key absent from the response leaves its field null. The review labels are a list of the
 * nested label type, the one non-string value here.
 */
package com.quavalio.c.bean;

import java.util.List;

/**
 * 订单详情,由Gson按字段名解析整个data
 */
public class OrderInfoBean {

    /**
     * orderCode and orderStatus are kept as text, so any comparison against a status must use
     * string equality, not numbers.
     */
    private String orderCode;
    private String orderStatus;
    private String orderTime;
    private String merchantId;
    private String merchantName;
    private String merchantImg;
    private String phone;
    private String address;
    private String gaodeCoord;
    private String position;
    private String treatment;
    private String ageLimit;
    private String workClaim;
    private String gender;
    private String isCert;
    private String isTimely;
    private String serviceTimeStr;
    /**
     * workDate, workTime and workOffTime are separate strings, and this class offers no combined
     * start or end moment.
     */
    private String workDate;
    private String workTime;
    private String workOffTime;
    private String expectAmount;
    private String signInTime;
    private String signOutTime;
    private String lateMin;
    private String penaltyAmount;
    private String penaltyReason;
    private String cancelSide;
    private String subsidyAmount;
    private String isAttention;
    private String isCancel;
    private String starts;
    private String appraisalContent;
    private String appraisalTime;
    /**
     * Null rather than empty when the response has no label array, so callers should check before
     * iterating.
     */
    private List<AppraisalLabelListBean> appraisalLabelList;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getGaodeCoord() {
        return gaodeCoord;
    }

    public String getPosition() {
        return position;
    }

    public String getTreatment() {
        return treatment;
    }

    public String getAgeLimit() {
        return ageLimit;
    }

    public String getWorkClaim() {
        return workClaim;
    }

    public String getGender() {
        return gender;
    }

    public String getIsCert() {
        return isCert;
    }

    public String getIsTimely() {
        return isTimely;
    }

    public String getServiceTimeStr() {
        return serviceTimeStr;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getWorkOffTime() {
        return workOffTime;
    }

    public String getExpectAmount() {
        return expectAmount;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public String getLateMin() {
        return lateMin;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public String getPenaltyReason() {
        return penaltyReason;
    }

    public String getCancelSide() {
        return cancelSide;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getIsAttention() {
        return isAttention;
    }

    /**
     * The only setter: after parsing, the attention flag is the single value a caller can change
     * in place.
     */
    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public String getStarts() {
        return starts;
    }

    public String getAppraisalContent() {
        return appraisalContent;
    }

    public String getAppraisalTime() {
        return appraisalTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<AppraisalLabelListBean> getAppraisalLabelList() {
        return appraisalLabelList;
    }

    /**
     * 评价标签
     */
    public static class AppraisalLabelListBean {
        /**
         * The only field of a label; Gson ignores any other keys in each label object.
         */
        private String labelName;

        public String getLabelName() {
            return labelName;
        }
    }
}
