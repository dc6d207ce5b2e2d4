/*
 * Mutable holder of order-related values, each a String, read and written only through matching
 * get/set pairs with no validation, conversion or cross-field checks. Every field is null until
 * its setter runs, and a setter overwrites the previous value, so a reader sees either the last
 * value written or null. No method depends on another, so the accessors may be called in any
 * order.
 */
package com.velvelix.app.entity;

/**
 * No constructor is declared, so the compiler-supplied no-argument constructor is the only way to
 * create an instance, and it leaves every field null.
 */
public class PayOrderIdBean {

    /**
     * Held as a String rather than a boolean, so any flag-style check on it must compare text, and
     * null means it was never set.
     */
    private String ifMayilian;
    /**
     * The two contacts are kept as parallel name, phone and relationship fields rather than a
     * list, so there are exactly two slots; adding a third means adding new fields and accessors.
     */
    private String emergencyContactorOneName;
    private String emergencyContactorOnePhone;
    private String emergencyContactorTwoName;
    private String emergencyContactorTwoPhone;
    private String emergencyOneRelationship;
    private String emergencyTwoRelationship;
    private String ifExistNotCompleteOrder;

    private String carUeSn;
    private String chargeProductOrderId;
    private String couponId;
    /**
     * The amount fields here (deposit, packagePrice, totalAmount) are Strings, so a caller must
     * parse them before any arithmetic and must handle null or non-numeric text itself, because
     * the bean never converts.
     */
    private String deposit;
    private String freeOrderNo;
    private String jumpPath;
    private String packageName;
    private String packagePrice;
    private String productId;
    /**
     * rentOrderId, chargeProductOrderId, weChartId and jumpPath also appear in PrePayOrderIdBean
     * with the same names and types, so values can be copied field by field between the two
     * classes.
     */
    private String rentOrderId;
    private String totalAmount;
    private String weChartId;

    /**
     * The accessors are not listed in field order, but each get/set pair touches only its own
     * field, so reordering them changes nothing.
     */
    public String getIfExistNotCompleteOrder() {
        return ifExistNotCompleteOrder;
    }

    public void setIfExistNotCompleteOrder(String ifExistNotCompleteOrder) {
        this.ifExistNotCompleteOrder = ifExistNotCompleteOrder;
    }

    public String getIfMayilian() {
        return ifMayilian;
    }

    public void setIfMayilian(String ifMayilian) {
        this.ifMayilian = ifMayilian;
    }

    public String getEmergencyContactorOneName() {
        return emergencyContactorOneName;
    }

    public void setEmergencyContactorOneName(String emergencyContactorOneName) {
        this.emergencyContactorOneName = emergencyContactorOneName;
    }

    public String getEmergencyContactorOnePhone() {
        return emergencyContactorOnePhone;
    }

    public void setEmergencyContactorOnePhone(String emergencyContactorOnePhone) {
        this.emergencyContactorOnePhone = emergencyContactorOnePhone;
    }

    public String getEmergencyContactorTwoName() {
        return emergencyContactorTwoName;
    }

    public void setEmergencyContactorTwoName(String emergencyContactorTwoName) {
        this.emergencyContactorTwoName = emergencyContactorTwoName;
    }

    public String getEmergencyContactorTwoPhone() {
        return emergencyContactorTwoPhone;
    }

    public void setEmergencyContactorTwoPhone(String emergencyContactorTwoPhone) {
        this.emergencyContactorTwoPhone = emergencyContactorTwoPhone;
    }

    public String getEmergencyOneRelationship() {
        return emergencyOneRelationship;
    }

    public void setEmergencyOneRelationship(String emergencyOneRelationship) {
        this.emergencyOneRelationship = emergencyOneRelationship;
    }

    public String getEmergencyTwoRelationship() {
        return emergencyTwoRelationship;
    }

    public void setEmergencyTwoRelationship(String emergencyTwoRelationship) {
        this.emergencyTwoRelationship = emergencyTwoRelationship;
    }

    public String getFreeOrderNo() {
        return freeOrderNo;
    }

    public void setFreeOrderNo(String freeOrderNo) {
        this.freeOrderNo = freeOrderNo;
    }

    public String getCarUeSn() {
        return carUeSn;
    }

    public void setCarUeSn(String carUeSn) {
        this.carUeSn = carUeSn;
    }

    public String getChargeProductOrderId() {
        return chargeProductOrderId;
    }

    public void setChargeProductOrderId(String chargeProductOrderId) {
        this.chargeProductOrderId = chargeProductOrderId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getWeChartId() {
        return weChartId;
    }

    public void setWeChartId(String weChartId) {
        this.weChartId = weChartId;
    }
}
