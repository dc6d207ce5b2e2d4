/*
 * Holds one vehicle's reported state: location, mileage, battery, rental window, lock status, and
 * a second battery and coordinate set under lose* names. The class only gets and sets fields, with
 * no logic, so values arrive and leave unchanged. Most values are Strings, including coordinates,
 * mileage and timestamps, so callers parse them before comparing or computing. remainCapacity,
 * days and launchLeaveSurplusDays are ints defaulting to 0, and loseExpire is a boolean defaulting
 * to false.
 */
package com.velvelix.app.entity;

public class UeStatusBean {

    /**
     * A String flag, so checks must use equals rather than ==, which compares references.
     */
    private String rentalFlag;

    private String lon;
    private String lat;
    /**
     * A String read through getIsLeave/setIsLeave, so bean introspection exposes the property as
     * "isLeave", unlike a boolean is-getter, which would drop the prefix.
     */
    private String isLeave;
    private String lastReportTime;
    private String status;
    private String ueSn;
    private String totalMiles;
    private String todayMiles;
    /**
     * batteryCapacity (String) and remainCapacity (int) are separate fields that nothing keeps
     * consistent. An unset remainCapacity reads as 0 rather than null, so it is indistinguishable
     * from a real zero.
     */
    private String batteryCapacity;
    private String dayOdo;
    private String startTime;
    private String endTime;
    private String orderId;
    private String packageRelationId;

    private int remainCapacity;//剩余电量

    public int getRemainCapacity() {
        return remainCapacity;
    }

    public void setRemainCapacity(int remainCapacity) {
        this.remainCapacity = remainCapacity;
    }

    public String getPackageRelationId() {
        return packageRelationId;
    }

    public void setPackageRelationId(String packageRelationId) {
        this.packageRelationId = packageRelationId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * These accessors sit before the surplusMiles declaration further down; Java resolves instance
     * fields regardless of their position in the class body.
     */
    public String getSurplusMiles() {
        return surplusMiles;
    }

    public void setSurplusMiles(String surplusMiles) {
        this.surplusMiles = surplusMiles;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public String getDayOdo() {
        return dayOdo;
    }

    public void setDayOdo(String dayOdo) {
        this.dayOdo = dayOdo;
    }

    public String getTotalMiles() {
        return totalMiles;
    }

    public void setTotalMiles(String totalMiles) {
        this.totalMiles = totalMiles;
    }

    public String getTodayMiles() {
        return todayMiles;
    }

    public void setTodayMiles(String todayMiles) {
        this.todayMiles = todayMiles;
    }

    //剩余里程
    private String surplusMiles;

    private String productName;//产品型号
    private String storeId;//门店id
    private int days;//续租天数
    private String lastLocationTime;//定位信息最后上报时间
    /**
     * The int launchLeaveSurplusDays and the String leaveSurplusDays are independent. Setting one
     * never updates the other, and when unset the int reads 0 while the String reads null.
     */
    private int launchLeaveSurplusDays;//中科车辆离开网点剩余天数
    private String leaveSurplusDays;

    private String freeOrderNo;//积分支付订单id
    private String lockStatus;//锁车状态【Y-闭锁】

    private String loseBattery;//滞纳时电量
    /**
     * A boolean read through isLoseExpire, so the derived property name "loseExpire" matches the
     * field name.
     */
    private boolean loseExpire;//电车否过期
    private String loseLon;//滞纳时的经度
    private String loseLat;//滞纳时的纬度

    /**
     * Compared as text; writing "Y".equals(getLockStatus()) also handles a null status without
     * throwing.
     */
    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getLoseBattery() {
        return loseBattery;
    }

    public void setLoseBattery(String loseBattery) {
        this.loseBattery = loseBattery;
    }

    public boolean isLoseExpire() {
        return loseExpire;
    }

    public void setLoseExpire(boolean loseExpire) {
        this.loseExpire = loseExpire;
    }

    public String getLoseLat() {
        return loseLat;
    }

    public void setLoseLat(String loseLat) {
        this.loseLat = loseLat;
    }

    public String getLoseLon() {
        return loseLon;
    }

    public void setLoseLon(String loseLon) {
        this.loseLon = loseLon;
    }

    public void setFreeOrderNo(String freeOrderNo) {
        this.freeOrderNo = freeOrderNo;
    }

    public String getFreeOrderNo() {
        return freeOrderNo;
    }

    public int getLaunchLeaveSurplusDays() {
        return launchLeaveSurplusDays;
    }

    public void setLaunchLeaveSurplusDays(int launchLeaveSurplusDays) {
        this.launchLeaveSurplusDays = launchLeaveSurplusDays;
    }

    public String getLeaveSurplusDays() {
        return leaveSurplusDays;
    }

    public void setLeaveSurplusDays(String leaveSurplusDays) {
        this.leaveSurplusDays = leaveSurplusDays;
    }

    public String getLastLocationTime() {
        return lastLocationTime;
    }

    public void setLastLocationTime(String lastLocationTime) {
        this.lastLocationTime = lastLocationTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getRentalFlag() {
        return rentalFlag;
    }

    public void setRentalFlag(String rentalFlag) {
        this.rentalFlag = rentalFlag;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(String isLeave) {
        this.isLeave = isLeave;
    }

    public String getLastReportTime() {
        return lastReportTime;
    }

    public void setLastReportTime(String lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUeSn() {
        return ueSn;
    }

    public void setUeSn(String ueSn) {
        this.ueSn = ueSn;
    }
}
