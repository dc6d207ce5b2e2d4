/*
 * Holds one list entry for an order in 21 private fields: 18 Strings, the doubles actualPayAmount
 * and cancelRefundAmount, and the int leaseTime. Each field has a plain getter and setter, and
 * nothing is derived between them, so period counts, prices and times stay exactly as given. Unset
 * String fields read null, and the numeric ones read 0 or 0.0.
 */
package com.velvelix.app.entity;

public class SimplenessOrderListBean {

    private String currentPeriods;
    private String specName;
    private String createTime;
    /**
     * actualPayAmount is a double while periodPrice is a String, so comparing a paid amount with a
     * period price needs Double.parseDouble on the price first; "99.9" becomes 99.9.
     */
    private double actualPayAmount;
    private String ifMayilian;
    private String periodPrice;
    private String chargeType;
    /**
     * Period counts are Strings, and as text "9" sorts after "12", so ordering or subtracting
     * currentPeriods, totalPeriods or surplusPeriods requires parsing them to numbers first.
     */
    private String totalPeriods;
    private String orderStatus;
    private String surplusPeriods;
    private String shopName;
    private String expectNextPayTime;
    /**
     * id is a String with no default, so an entry never given one returns null, and any lookup
     * keyed on it must handle that case.
     */
    private String id;
    private String refundTime;

    private String specPhoto;

    private String userName;
    private String userPhone;
    private String cancelUser;
    /**
     * cancelRefundAmount is a primitive double, so an entry without a cancel refund reads 0.0 and
     * cannot be told apart from one refunded exactly zero.
     */
    private double cancelRefundAmount;

    private String overDays;

    /**
     * leaseTime is an int here and in PackageListBean, so it copies across without conversion and
     * defaults to 0 when unset.
     */
    private int leaseTime;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCurrentPeriods() {
        return currentPeriods;
    }

    public void setCurrentPeriods(String currentPeriods) {
        this.currentPeriods = currentPeriods;
    }

    public String getIfMayilian() {
        return ifMayilian;
    }

    public void setIfMayilian(String ifMayilian) {
        this.ifMayilian = ifMayilian;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getPeriodPrice() {
        return periodPrice;
    }

    public void setPeriodPrice(String periodPrice) {
        this.periodPrice = periodPrice;
    }

    public String getTotalPeriods() {
        return totalPeriods;
    }

    public void setTotalPeriods(String totalPeriods) {
        this.totalPeriods = totalPeriods;
    }

    public String getSurplusPeriods() {
        return surplusPeriods;
    }

    public void setSurplusPeriods(String surplusPeriods) {
        this.surplusPeriods = surplusPeriods;
    }

    public String getExpectNextPayTime() {
        return expectNextPayTime;
    }

    public void setExpectNextPayTime(String expectNextPayTime) {
        this.expectNextPayTime = expectNextPayTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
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

    public String getOverDays() {
        return overDays;
    }

    public void setOverDays(String overDays) {
        this.overDays = overDays;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }


    /**
     * cancelUser is a String here but an Object in SimplenessOrderInfoBean, so filling this field
     * from that bean needs a cast after an instanceof check, or a String conversion.
     */
    public String getCancelUser() {
        return cancelUser;
    }

    public void setCancelUser(String cancelUser) {
        this.cancelUser = cancelUser;
    }

    public double getCancelRefundAmount() {
        return cancelRefundAmount;
    }

    public void setCancelRefundAmount(double cancelRefundAmount) {
        this.cancelRefundAmount = cancelRefundAmount;
    }

    public void setLeaseTime(int leaseTime) {
        this.leaseTime = leaseTime;
    }

    public int getLeaseTime() {
        return leaseTime;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecPhoto() {
        return specPhoto;
    }

    public void setSpecPhoto(String specPhoto) {
        this.specPhoto = specPhoto;
    }

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(double actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
