/*
 * Holds one coupon's data as plain mutable state. Each private field has a getter and a setter
 * that store and return the value unchanged, with no validation, defaults or derived values, so a
 * caller always reads exactly what was last set. type, triggerMode and packageType are doubles, so
 * a check such as getType() == 1 relies on exact floating-point equality: 1.0 == 1 is true, but a
 * stored 1.5 never matches any whole number.
 */
package com.velvelix.app.entity;

public class StoreCouponsBean {

    private double amountLimit;
    private String desc;
    /**
     * Typed as Object, so the getter returns whatever was stored and a caller must test the
     * runtime type before casting; it is null until set.
     */
    private Object discountLimit;
    /**
     * expiryTime and openTime are plain strings with no parsing or format check here, so any time
     * comparison is left to the caller.
     */
    private String expiryTime;
    private double faceValue;
    /**
     * The field keeps the "is" prefix, but its accessors are isVisible()/setVisible(), so bean
     * introspection derives the property name "visible" while field-based mapping sees
     * "isVisible". Renaming either side changes which name a mapper binds to.
     */
    private boolean isVisible;
    private String name;
    /**
     * Both booleans start as false until a setter runs, so an unset coupon reads as not received
     * and not visible.
     */
    private boolean received;
    private String storeId;
    private double triggerMode;
    private double type;
    private String openTime;
    private double packageType;
    private String couponId;
    private String remark;

    public double getAmountLimit() {
        return amountLimit;
    }

    public void setAmountLimit(double amountLimit) {
        this.amountLimit = amountLimit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Object getDiscountLimit() {
        return discountLimit;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setDiscountLimit(Object discountLimit) {
        this.discountLimit = discountLimit;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public double getPackageType() {
        return packageType;
    }

    public void setPackageType(double packageType) {
        this.packageType = packageType;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public double getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(double triggerMode) {
        this.triggerMode = triggerMode;
    }

    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
