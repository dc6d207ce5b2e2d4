/*
 * Holds the state of one rental vehicle for its user: identifiers for the car, battery, orders and
 * controller, rental term counts, order status, live position with its update time, battery and
 * signal readings, and several fees. It is a plain holder whose getters and setters store values
 * unchanged, so the field notes are the only guide to what values mean. Most numbers, including
 * day counts, mileage and fees, are text and need parsing before arithmetic.
 */
package com.velvelix.app.entity;

public class MyCarInfoBean {

    /**
     * carUeSn : 车的编号
     * batteryUeSn : 电池编号
     * endTime : 到期时间
     * surplusDays : 距离到期时间剩余天数
     * overDays : 超期天数
     * orderStatus : 订单状态(状态：0 待支付,1 待提车,2 已提车,3 待归还,4 已归还,5 待结算,6 已完成)
     * mileage : 累计里程（单位：千米）
     * specName: 车型信息
     * specPhoto: 车型图片
     */

    private String carUeSn;
    private String batteryUeSn;
    private String endTime;
    /**
     * Remaining days and overdue days are set separately; the bean derives neither of them from
     * endTime.
     */
    private String surplusDays;
    private String overDays;
    /**
     * Status is a String, so comparisons against the 0 to 6 codes in the field note must use text
     * such as "2", not ints.
     */
    private String orderStatus;
    /**
     * Mileage is text in kilometres per the field note, so parse it before summing.
     */
    private String mileage;
    /**
     * Current coordinates are primitive doubles, unlike the text fields, so an unset position
     * reads as 0.0, 0.0 rather than null. Check locationUpdateTime, which stays null until set, to
     * tell a real fix from no data.
     */
    private double currentLon;
    private double currentLat;
    private String locationUpdateTime;
    private String specName;
    private String specPhoto;
    private String gpsSignal;
    private String endurance;
    private String remainCapacity;
    private String carOrderId;
    /**
     * Kept as text, so any yes or no test compares strings; the class gives no mapping for its
     * values.
     */
    private String ifMayilian;
    private String exOrderId;
    /**
     * The key and centralControlNo are plain Strings, each set and read independently.
     */
    private String ccBlueKey;//蓝牙秘钥
    private String centralControlNo;//车控序列号
    /**
     * The three fees are text. Totalling them needs parsing and a rule for null, which the bean
     * leaves to callers.
     */
    private String dispatchFee;
    private String batteryLoseFee;
    private String carLoseFee;

    public String getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(String dispatchFee) {
        this.dispatchFee = dispatchFee;
    }

    public String getBatteryLoseFee() {
        return batteryLoseFee;
    }

    public void setBatteryLoseFee(String batteryLoseFee) {
        this.batteryLoseFee = batteryLoseFee;
    }

    public String getCarLoseFee() {
        return carLoseFee;
    }

    public void setCarLoseFee(String carLoseFee) {
        this.carLoseFee = carLoseFee;
    }

    public String getIfMayilian() {
        return ifMayilian;
    }

    public void setIfMayilian(String ifMayilian) {
        this.ifMayilian = ifMayilian;
    }

    public void setCcBlueKey(String ccBlueKey) {
        this.ccBlueKey = ccBlueKey;
    }

    public String getCcBlueKey() {
        return ccBlueKey;
    }

    public void setCentralControlNo(String centralControlNo) {
        this.centralControlNo = centralControlNo;
    }

    public String getCentralControlNo() {
        return centralControlNo;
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

    public String getGpsSignal() {
        return gpsSignal;
    }

    public void setGpsSignal(String gpsSignal) {
        this.gpsSignal = gpsSignal;
    }

    public String getEndurance() {
        return endurance;
    }

    public void setEndurance(String endurance) {
        this.endurance = endurance;
    }

    public String getRemainCapacity() {
        return remainCapacity;
    }

    public void setRemainCapacity(String remainCapacity) {
        this.remainCapacity = remainCapacity;
    }

    public String getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(String surplusDays) {
        this.surplusDays = surplusDays;
    }

    public String getOverDays() {
        return overDays;
    }

    public void setOverDays(String overDays) {
        this.overDays = overDays;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public double getCurrentLon() {
        return currentLon;
    }

    public void setCurrentLon(double currentLon) {
        this.currentLon = currentLon;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    public void setCurrentLat(double currentLat) {
        this.currentLat = currentLat;
    }

    public String getLocationUpdateTime() {
        return locationUpdateTime;
    }

    public void setLocationUpdateTime(String locationUpdateTime) {
        this.locationUpdateTime = locationUpdateTime;
    }

    public String getCarUeSn() {
        return carUeSn;
    }

    public void setCarUeSn(String carUeSn) {
        this.carUeSn = carUeSn;
    }

    public String getBatteryUeSn() {
        return batteryUeSn;
    }

    public void setBatteryUeSn(String batteryUeSn) {
        this.batteryUeSn = batteryUeSn;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * carOrderId and exOrderId are separate identifiers, and neither is derived from the other.
     */
    public String getCarOrderId() {
        return carOrderId;
    }

    public void setCarOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
    }

    public String getExOrderId() {
        return exOrderId;
    }

    public void setExOrderId(String exOrderId) {
        this.exOrderId = exOrderId;
    }
}
