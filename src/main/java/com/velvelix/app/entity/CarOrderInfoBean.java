/*
 * Carries one car order's details in read-only fields: ids and status as text, lease and day
 * counts as ints, money as doubles, and times as unparsed Strings. No field has a setter, so any
 * key missing from the reply keeps its default: null for Strings, 0 for ints and 0.0 for doubles.
 */
package com.velvelix.app.entity;

public class CarOrderInfoBean {

    private String orderId;
    private String status;
    private String ueSn;
    private String specName;
    private String specPhoto;
    /**
     * The day counts are ints, so a missing count reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int leaseTime;
    private int surplusDays;
    private int overDays;
    /**
     * Money is held as double, and 0.1 + 0.2 gives 0.30000000000000004, so round or format before
     * showing or comparing amounts.
     */
    private double packagePrice;
    private double deposit;
    private double discountAmount;
    private double payAmount;
    private String payment;
    private String createTime;
    private String startTime;
    private String endTime;
    private String refundTime;
    private double depositDeduct;
    private String depositDeductReason;
    /**
     * depositDeductPhotos is one String, not a list, so any split into several photos is left to
     * the caller.
     */
    private String depositDeductPhotos;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getUeSn() {
        return ueSn;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecPhoto() {
        return specPhoto;
    }

    public int getLeaseTime() {
        return leaseTime;
    }

    public int getSurplusDays() {
        return surplusDays;
    }

    public int getOverDays() {
        return overDays;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayment() {
        return payment;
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

    public String getRefundTime() {
        return refundTime;
    }

    public double getDepositDeduct() {
        return depositDeduct;
    }

    public String getDepositDeductReason() {
        return depositDeductReason;
    }

    public String getDepositDeductPhotos() {
        return depositDeductPhotos;
    }
}
