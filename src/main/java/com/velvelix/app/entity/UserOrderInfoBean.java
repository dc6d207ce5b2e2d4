/*
 * Read-only details of one user order: id, int status, package name and price, deposit, paid
 * amount, payment, a ueSn value, phone and three timestamps.
 */
package com.velvelix.app.entity;

public class UserOrderInfoBean {

    private String orderId;
    /**
     * Status is the one int field; prices and times are all strings, so comparing amounts or times
     * needs parsing.
     */
    private int status;
    private String packageName;
    private String packagePrice;
    private String deposit;
    private String payAmount;
    private String payment;
    private String ueSn;
    private String phoneNumber;
    private String createTime;
    /**
     * Start and end times sit beside createTime, and nothing here checks their order.
     */
    private String startTime;
    private String endTime;

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayment() {
        return payment;
    }

    public String getUeSn() {
        return ueSn;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
