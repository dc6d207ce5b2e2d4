/*
 * Holds one order's detail record in 38 private fields: 30 Strings and 8 declared only as Object.
 * Each has a getter and a setter that store and return the value unchanged. Nothing is computed
 * across fields, so deposit, refundDeposit, refundAmount and couponAmount are not reconciled here,
 * and every time value is kept as given. The accessors run in alphabetical order of property name
 * rather than field order, so a new pair belongs at its alphabetical place to keep that order.
 */
package com.velvelix.app.entity;

/**
 * 简呗 订单详情
 */

public class SimplenessOrderInfoBean {

    private String orderStatus;
    private String cancelTime;
    private String specName;
    private String createTime;
    private String packageName;
    private String startTime;
    /**
     * cancelUser and the other Object fields accept any value, so a reader must test with
     * instanceof before casting, or a wrong cast throws ClassCastException.
     */
    private Object cancelUser;
    private Object authDeductReason;
    private String expectOutTime;
    private String endTime;
    /**
     * refundDeposit and deposit are separate Strings; compare them numerically only after parsing,
     * since as text "60" compares greater than "100".
     */
    private String refundDeposit;
    private Object authDeductPhotos;
    private Object expectNextPayTime;
    private String refundAuthTime;
    private String refundTime;
    private String surplusDays;
    /**
     * shopId is a String here, while RentOrderRentPreBean and SimPayOrderIdBean keep it as an int,
     * so moving it between them needs an explicit conversion.
     */
    private String shopId;
    private Object overDays;
    private Object orderRemark;
    private Object authDeduct;
    private String deposit;

    private String simpleOrderId;
    private String firstRentAmount;
    /**
     * ifShowActivePay is text rather than a boolean, so a check compares it against a literal, and
     * a null value must be handled before calling equals on it.
     */
    private String ifShowActivePay;
    private String simpleProductId;
    private String mayilianType;
    private String userPhone;
    private String userName;
    /**
     * currentPeriods holds a count as text; use it as a number only after Integer.parseInt, which
     * rejects null or blank values with NumberFormatException.
     */
    private String currentPeriods;
    private String specCode;
    private String couponAmount;
    private String ifMayilian;
    private String recentPayment;
    private String activePayButtonStr;
    private String recentChargeType;
    private String shopName;
    private String refundAmount;
    private Object revenueAmount;

    public String getActivePayButtonStr() {
        return activePayButtonStr;
    }

    public void setActivePayButtonStr(String activePayButtonStr) {
        this.activePayButtonStr = activePayButtonStr;
    }

    /**
     * This returns the stored reference itself, typed as Object, so the caller must work out its
     * real class; a later setAuthDeduct replaces it for every holder of this bean.
     */
    public Object getAuthDeduct() {
        return authDeduct;
    }

    public void setAuthDeduct(Object authDeduct) {
        this.authDeduct = authDeduct;
    }

    public Object getAuthDeductPhotos() {
        return authDeductPhotos;
    }

    public void setAuthDeductPhotos(Object authDeductPhotos) {
        this.authDeductPhotos = authDeductPhotos;
    }

    public Object getAuthDeductReason() {
        return authDeductReason;
    }

    public void setAuthDeductReason(Object authDeductReason) {
        this.authDeductReason = authDeductReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Object getCancelUser() {
        return cancelUser;
    }

    public void setCancelUser(Object cancelUser) {
        this.cancelUser = cancelUser;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrentPeriods() {
        return currentPeriods;
    }

    public void setCurrentPeriods(String currentPeriods) {
        this.currentPeriods = currentPeriods;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * This is typed as Object, while expectOutTime and the other time fields are Strings, so
     * formatting code cannot treat all time fields alike without checking this one's class first.
     */
    public Object getExpectNextPayTime() {
        return expectNextPayTime;
    }

    public void setExpectNextPayTime(Object expectNextPayTime) {
        this.expectNextPayTime = expectNextPayTime;
    }

    public String getExpectOutTime() {
        return expectOutTime;
    }

    public void setExpectOutTime(String expectOutTime) {
        this.expectOutTime = expectOutTime;
    }

    public String getFirstRentAmount() {
        return firstRentAmount;
    }

    public void setFirstRentAmount(String firstRentAmount) {
        this.firstRentAmount = firstRentAmount;
    }

    public String getIfMayilian() {
        return ifMayilian;
    }

    public void setIfMayilian(String ifMayilian) {
        this.ifMayilian = ifMayilian;
    }

    public String getIfShowActivePay() {
        return ifShowActivePay;
    }

    public void setIfShowActivePay(String ifShowActivePay) {
        this.ifShowActivePay = ifShowActivePay;
    }

    public String getMayilianType() {
        return mayilianType;
    }

    public void setMayilianType(String mayilianType) {
        this.mayilianType = mayilianType;
    }

    public Object getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(Object orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * overDays is an Object here but a String in SimpleRentStatusBean and SimplenessOrderListBean.
     * Copying it there needs a conversion, and String.valueOf turns a null into the four-letter
     * text "null".
     */
    public Object getOverDays() {
        return overDays;
    }

    public void setOverDays(Object overDays) {
        this.overDays = overDays;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRecentChargeType() {
        return recentChargeType;
    }

    public void setRecentChargeType(String recentChargeType) {
        this.recentChargeType = recentChargeType;
    }

    public String getRecentPayment() {
        return recentPayment;
    }

    public void setRecentPayment(String recentPayment) {
        this.recentPayment = recentPayment;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundAuthTime() {
        return refundAuthTime;
    }

    public void setRefundAuthTime(String refundAuthTime) {
        this.refundAuthTime = refundAuthTime;
    }

    public String getRefundDeposit() {
        return refundDeposit;
    }

    public void setRefundDeposit(String refundDeposit) {
        this.refundDeposit = refundDeposit;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    /**
     * revenueAmount is the one amount typed as Object; firstRentAmount, couponAmount and
     * refundAmount are Strings, so code that handles them together must branch on type for this
     * one.
     */
    public Object getRevenueAmount() {
        return revenueAmount;
    }

    public void setRevenueAmount(Object revenueAmount) {
        this.revenueAmount = revenueAmount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * simpleOrderId and simpleProductId are both String ids with no presence check, so a record
     * built without them returns null from these getters.
     */
    public String getSimpleOrderId() {
        return simpleOrderId;
    }

    public void setSimpleOrderId(String simpleOrderId) {
        this.simpleOrderId = simpleOrderId;
    }

    public String getSimpleProductId() {
        return simpleProductId;
    }

    public void setSimpleProductId(String simpleProductId) {
        this.simpleProductId = simpleProductId;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(String surplusDays) {
        this.surplusDays = surplusDays;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
