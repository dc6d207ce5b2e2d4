/*
 * Carries one payment record: an id, two int type codes, three double amounts, and payment and
 * time text.
 */
package com.velvelix.app.entity;

public class OrdersPayDetailsBean {

    private String id;
    /**
     * bizType and chargeType default to 0 when absent, so check a 0 before treating it as a valid
     * type.
     */
    private int bizType;
    private int chargeType;
    private double price;
    private double deposit;
    private double discountAmount;
    private String payment;
    private String createTime;

    public String getId() {
        return id;
    }

    public int getBizType() {
        return bizType;
    }

    public int getChargeType() {
        return chargeType;
    }

    public double getPrice() {
        return price;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getPayment() {
        return payment;
    }

    public String getCreateTime() {
        return createTime;
    }
}
