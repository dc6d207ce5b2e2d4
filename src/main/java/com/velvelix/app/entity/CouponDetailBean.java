/*
 * Carries one coupon's name, description and two double amounts. Absent amounts read as 0.0 and
 * absent text as null.
 */
package com.velvelix.app.entity;

public class CouponDetailBean {

    private String name;
    private double amount;
    private double amountLimit;
    private String desc;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountLimit() {
        return amountLimit;
    }

    public String getDesc() {
        return desc;
    }
}
