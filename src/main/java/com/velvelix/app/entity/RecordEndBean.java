/*
 * Mutable record of String values plus an Object-typed ccuSn and an int status, each exposed only
 * by a plain get/set pair that stores and returns the value unchanged. Times, coordinates and
 * amounts are kept as text, so callers must do any parsing and comparison. The methods share
 * nothing beyond the fields, and they may be called in any order.
 */
package com.velvelix.app.entity;

public class RecordEndBean {

    private String address;
    /**
     * Declared as Object, unlike oldCcuSn here and unlike ccuSn in RecordRunningBean, both of
     * which are String; the getter returns the stored reference unchanged, so callers must check
     * its runtime type before casting or a ClassCastException results.
     */
    private Object ccuSn;
    private String createTime;
    private String endTime;
    /**
     * Under JavaBeans naming, the accessor getGetBatteryTime maps to a property named
     * getBatteryTime, not batteryTime, so tools that introspect accessors see that name; the same
     * applies to getRescueUserId and getRescueUserPhone.
     */
    private String getBatteryTime;
    private String getRescueUserId;
    private String getRescueUserPhone;
    private String id;
    /**
     * Latitude and longitude are Strings, so any distance or map use needs parsing first, and a
     * null or malformed value is not caught here.
     */
    private String lat;
    private String lon;
    private String oldCcuSn;
    private String overTimeAmount;
    private String pickUpCode;
    private String receiveBatteryTime;
    private String rentOrderId;
    private String rescueId;
    private String rescueUserId;
    private String rescueUserPhone;
    private String startTime;
    /**
     * A primitive int, so an instance whose setter was never called reports 0, which cannot be
     * told apart from a status that was explicitly set to 0.
     */
    private int status;
    private String totalTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getCcuSn() {
        return ccuSn;
    }

    public void setCcuSn(Object ccuSn) {
        this.ccuSn = ccuSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGetBatteryTime() {
        return getBatteryTime;
    }

    public void setGetBatteryTime(String getBatteryTime) {
        this.getBatteryTime = getBatteryTime;
    }

    public String getGetRescueUserId() {
        return getRescueUserId;
    }

    public void setGetRescueUserId(String getRescueUserId) {
        this.getRescueUserId = getRescueUserId;
    }

    public String getGetRescueUserPhone() {
        return getRescueUserPhone;
    }

    public void setGetRescueUserPhone(String getRescueUserPhone) {
        this.getRescueUserPhone = getRescueUserPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getOldCcuSn() {
        return oldCcuSn;
    }

    public void setOldCcuSn(String oldCcuSn) {
        this.oldCcuSn = oldCcuSn;
    }

    public String getOverTimeAmount() {
        return overTimeAmount;
    }

    public void setOverTimeAmount(String overTimeAmount) {
        this.overTimeAmount = overTimeAmount;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public String getReceiveBatteryTime() {
        return receiveBatteryTime;
    }

    public void setReceiveBatteryTime(String receiveBatteryTime) {
        this.receiveBatteryTime = receiveBatteryTime;
    }

    public String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }

    public String getRescueId() {
        return rescueId;
    }

    public void setRescueId(String rescueId) {
        this.rescueId = rescueId;
    }

    public String getRescueUserId() {
        return rescueUserId;
    }

    public void setRescueUserId(String rescueUserId) {
        this.rescueUserId = rescueUserId;
    }

    public String getRescueUserPhone() {
        return rescueUserPhone;
    }

    public void setRescueUserPhone(String rescueUserPhone) {
        this.rescueUserPhone = rescueUserPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the int directly, so unlike the String getters there is no null case to handle.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
