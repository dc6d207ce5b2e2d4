/*
 * Mutable record shaped like RecordEndBean with an extra timeOutHour, except that here ccuSn is a
 * String and overTimeAmount is an Object, the reverse of that class. Each value is stored and
 * returned unchanged by its get/set pair, with no validation or conversion. Fields stay null, or 0
 * for status, until they are set. Because the two classes share field names but differ in these
 * two types, copying between them needs a conversion for ccuSn and overTimeAmount.
 */
package com.velvelix.app.entity;

public class RecordRunningBean {

    /**
     * Held as a String, so the caller must parse an hour count before any arithmetic; null means
     * it was never set.
     */
    private String timeOutHour;
    private String address;
    private String ccuSn;
    private String createTime;
    private String endTime;
    private String getBatteryTime;
    private String getRescueUserId;
    private String getRescueUserPhone;
    private String id;
    private String lat;
    private String lon;
    private String oldCcuSn;
    /**
     * Object-typed, so it may hold a number, a string or any other reference; callers must check
     * the runtime type before casting, and null means it was either never set or set to null.
     */
    private Object overTimeAmount;
    private String pickUpCode;
    private String receiveBatteryTime;
    private String rentOrderId;
    private String rescueId;
    private String rescueUserId;
    private String rescueUserPhone;
    private String startTime;
    private int status;
    private String totalTime;

    public void setTimeOutHour(String timeOutHour) {
        this.timeOutHour = timeOutHour;
    }

    public String getTimeOutHour() {
        return timeOutHour;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCcuSn() {
        return ccuSn;
    }

    public void setCcuSn(String ccuSn) {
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

    /**
     * Because these fields already start with get, the getGetBatteryTime, getGetRescueUserId and
     * getGetRescueUserPhone accessors give JavaBeans introspection properties named
     * getBatteryTime, getRescueUserId and getRescueUserPhone.
     */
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

    /**
     * Returns the stored reference as it is, with no numeric view, so formatting or summing the
     * amount is left to the caller.
     */
    public Object getOverTimeAmount() {
        return overTimeAmount;
    }

    public void setOverTimeAmount(Object overTimeAmount) {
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
     * An unset status reads as 0, the int default, which cannot be told apart from a status
     * explicitly set to 0.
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
