/*
 * Holds seven Strings: order status, package type and name, remaining and overdue day counts,
 * deposit, and a free order number. Each sits behind a getter and a setter that assign without
 * checks, and all are null until set.
 */
package com.velvelix.app.entity;

public class SimpleRentStatusBean {

    private String orderStatus;
    private String packageType;
    /**
     * Day counts are text, so arithmetic needs Integer.parseInt: "3" gives 3, while null or an
     * empty string throws NumberFormatException.
     */
    private String surplusDays;
    private String overDays;
    private String deposit;
    private String freeOrderNo;

    private String packageName;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(String surplusDays) {
        this.surplusDays = surplusDays;
    }

    public String getOverDays() {
        return overDays;
    }

    public void setOverDays(String overDays) {
        this.overDays = overDays;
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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
