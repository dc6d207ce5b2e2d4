/*
 * Holds the settlement breakdown for one rental: the deposit, a series of deductions (overdue,
 * repair, depreciation, towing, fines, battery and car loss, other, and authorised), a remaining
 * amount, and a list of payment records. All amounts are text and are stored as given. The class
 * computes no totals, so surplusAmount is whatever was set, not deposit minus deductions. It
 * implements Serializable, and so does the nested record type, which Java serialization needs for
 * the list contents too.
 */
package com.velvelix.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this class also needs every element of subVoList to be serializable, which
 * SubVoListBean provides. No serialVersionUID is declared, so the runtime computes one from the
 * class shape.
 */
public class OrderPenaltyDetailBean implements Serializable{
    private String repairOrderId;

    private String deposit;
    private String overdueDeduct;
    private String repairFee;
    private String depreciateFee;
    private String trailerFee;
    private String trafficFines;
    private String batteryLoseCompensation;
    private String carLoseCompensation;
    private String otherDeduct;
    private String otherDeductRemarks;
    /**
     * authDeduct, its reason and its photos are three independent texts; photos is a single
     * String, and no separator is defined here.
     */
    private String authDeduct;
    private String authDepositDeductReason;
    private String authDepositDeductPhotos;
    private String surplusAmount;
    /**
     * The expected overdue deduction is kept apart from overdueDeduct, and neither is derived from
     * the other.
     */
    private String expectOverdueDeduct;
    /**
     * Null until set, so callers that iterate it need a null check; an empty list means no payment
     * records.
     */
    private List<SubVoListBean> subVoList;

    public String getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(String repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getOverdueDeduct() {
        return overdueDeduct;
    }

    public void setOverdueDeduct(String overdueDeduct) {
        this.overdueDeduct = overdueDeduct;
    }

    public String getRepairFee() {
        return repairFee;
    }

    public void setRepairFee(String repairFee) {
        this.repairFee = repairFee;
    }

    public String getDepreciateFee() {
        return depreciateFee;
    }

    public void setDepreciateFee(String depreciateFee) {
        this.depreciateFee = depreciateFee;
    }

    public String getTrailerFee() {
        return trailerFee;
    }

    public void setTrailerFee(String trailerFee) {
        this.trailerFee = trailerFee;
    }

    public String getTrafficFines() {
        return trafficFines;
    }

    public void setTrafficFines(String trafficFines) {
        this.trafficFines = trafficFines;
    }

    public String getBatteryLoseCompensation() {
        return batteryLoseCompensation;
    }

    public void setBatteryLoseCompensation(String batteryLoseCompensation) {
        this.batteryLoseCompensation = batteryLoseCompensation;
    }

    public String getCarLoseCompensation() {
        return carLoseCompensation;
    }

    public void setCarLoseCompensation(String carLoseCompensation) {
        this.carLoseCompensation = carLoseCompensation;
    }

    public String getOtherDeduct() {
        return otherDeduct;
    }

    public void setOtherDeduct(String otherDeduct) {
        this.otherDeduct = otherDeduct;
    }

    public String getOtherDeductRemarks() {
        return otherDeductRemarks;
    }

    public void setOtherDeductRemarks(String otherDeductRemarks) {
        this.otherDeductRemarks = otherDeductRemarks;
    }

    public String getAuthDeduct() {
        return authDeduct;
    }

    public void setAuthDeduct(String authDeduct) {
        this.authDeduct = authDeduct;
    }

    public String getAuthDepositDeductReason() {
        return authDepositDeductReason;
    }

    public void setAuthDepositDeductReason(String authDepositDeductReason) {
        this.authDepositDeductReason = authDepositDeductReason;
    }

    public String getAuthDepositDeductPhotos() {
        return authDepositDeductPhotos;
    }

    public void setAuthDepositDeductPhotos(String authDepositDeductPhotos) {
        this.authDepositDeductPhotos = authDepositDeductPhotos;
    }

    public String getExpectOverdueDeduct() {
        return expectOverdueDeduct;
    }

    public void setExpectOverdueDeduct(String expectOverdueDeduct) {
        this.expectOverdueDeduct = expectOverdueDeduct;
    }

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public List<SubVoListBean> getSubVoList() {
        return subVoList;
    }

    public void setSubVoList(List<SubVoListBean> subVoList) {
        this.subVoList = subVoList;
    }

    /**
     * An inner, non-static class, so each instance holds a reference to an enclosing
     * OrderPenaltyDetailBean and can only be created through one, as outer.new SubVoListBean().
     * Serializing a record also serializes that outer bean.
     */
    public class SubVoListBean implements Serializable{

        /**
         * Each record pairs a paid amount with its payment time, both as text.
         */
        private String payMoney;
        private String actualPayTime;

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getActualPayTime() {
            return actualPayTime;
        }

        public void setActualPayTime(String actualPayTime) {
            this.actualPayTime = actualPayTime;
        }
    }
}
