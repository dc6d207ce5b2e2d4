/*
 * Stores an order id, two jump paths, product, price, total, coupon, deposit and order-number
 * values in sixteen private fields: fifteen Strings and the int shopId. Each field has a plain
 * getter and setter. No field is derived from another, so nothing here checks totalAmount against
 * packagePrice, deposit or couponId.
 */
package com.velvelix.app.entity;

public class SimPayOrderIdBean {

    private String rentOrderId;
    private String jumpPath;
    private String simplePayJumpPath;
    /**
     * productId is a String here but an int in RentOrderRentPreBean.PackageListBean. Copying one
     * way needs String.valueOf; the other way needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private String productId;
    private String carUeSn;
    /**
     * packagePrice, totalAmount and deposit are Strings, so compare them only after parsing: as
     * text "10.0" and "10" are unequal, and "9" sorts after "10".
     */
    private String packagePrice;
    private String totalAmount;
    private String weChartId;
    private String couponId;
    private String packageName;
    /**
     * ifMayilian is a String here but an int in PackageListBean, so an int 0 from there becomes
     * "0" only through an explicit conversion.
     */
    private String ifMayilian;
    private String chargeProductOrderId;
    private String deposit;
    /**
     * This has the same name and String type as the field in RentOrderRentPreBean, so the value
     * can pass between the two beans unchanged.
     */
    private String ifExistNotCompleteOrder;
    private String freeOrderNo;
    /**
     * shopId is the only primitive field, so it reads 0 rather than null when never set, and a
     * missing shop cannot be told apart from shop id 0.
     */
    private int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getSimplePayJumpPath() {
        return simplePayJumpPath;
    }

    public void setSimplePayJumpPath(String simplePayJumpPath) {
        this.simplePayJumpPath = simplePayJumpPath;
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

    public String getFreeOrderNo() {
        return freeOrderNo;
    }

    public void setFreeOrderNo(String freeOrderNo) {
        this.freeOrderNo = freeOrderNo;
    }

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
