/*
 * Mutable container of refund-related values, all Strings, covering fees, deductions,
 * compensations, price limits, a deposit and flag-style fields such as ifFreeDeposit and freeType.
 * Each get/set pair stores or returns its own field unchanged. No method computes a total,
 * compares limits or converts text to numbers. Every field is null until its setter runs, so
 * callers must handle null and parse amounts before doing arithmetic.
 */
package com.velvelix.app.entity;

public class RefundDetailBean {

    /**
     * Amounts are kept as text, so their precision and format are whatever the source supplied;
     * converting them through double can lose exact decimal digits once values are summed.
     */
    private String batteryLoseCompensation;
    private String carLoseCompensation;
    /**
     * civilRefundDeductPayDate is a plain String, so date parsing, format and time zone are all
     * left to callers.
     */
    private String civilRefundDeductPayDate;
    private String civilRefundDeductPayment;
    private String civilRefundDeductSum;
    private String deposit;
    private String dispatchFee;
    private String durationFee;
    /**
     * durationFee and durationFeePerHour are stored separately and nothing here derives one from
     * the other, so they agree only if whoever sets them keeps them consistent.
     */
    private String durationFeePerHour;
    private String freeType;
    /**
     * ifFreeDeposit and freeType are Strings, not booleans or enums, so any branching on them
     * compares text, and null means never set.
     */
    private String ifFreeDeposit;
    private String orderId;
    private String overdueAmount;
    private String overdueDeduct;
    private String penaltyId;
    private String refundApplyTime;
    private String rentAmount;
    /**
     * startPrice, startPriceLimit and topPriceLimit are independent fields, and the bean enforces
     * no relation or ordering among them.
     */
    private String startPrice;
    private String startPriceLimit;

    public String getFreeType() {
        return freeType;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    /**
     * Declared among the methods rather than with the other fields; a field's position in the
     * class does not change its behavior, and like the others it starts as null.
     */
    private String topPriceLimit;

    public String getCivilRefundDeductPayment() {
        return civilRefundDeductPayment;
    }

    public void setCivilRefundDeductPayment(String civilRefundDeductPayment) {
        this.civilRefundDeductPayment = civilRefundDeductPayment;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public void setRefundApplyTime(String refundApplyTime) {
        this.refundApplyTime = refundApplyTime;
    }

    public String getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(String overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getIfFreeDeposit() {
        return ifFreeDeposit;
    }

    public void setIfFreeDeposit(String ifFreeDeposit) {
        this.ifFreeDeposit = ifFreeDeposit;
    }

    public String getOverdueDeduct() {
        return overdueDeduct;
    }

    public void setOverdueDeduct(String overdueDeduct) {
        this.overdueDeduct = overdueDeduct;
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

    public String getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(String dispatchFee) {
        this.dispatchFee = dispatchFee;
    }

    public String getCivilRefundDeductSum() {
        return civilRefundDeductSum;
    }

    public void setCivilRefundDeductSum(String civilRefundDeductSum) {
        this.civilRefundDeductSum = civilRefundDeductSum;
    }

    public String getCivilRefundDeductPayDate() {
        return civilRefundDeductPayDate;
    }

    public void setCivilRefundDeductPayDate(String civilRefundDeductPayDate) {
        this.civilRefundDeductPayDate = civilRefundDeductPayDate;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public String getRentAmount() {
        return rentAmount;
    }

    public void setRentAmount(String rentAmount) {
        this.rentAmount = rentAmount;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getStartPriceLimit() {
        return startPriceLimit;
    }

    public void setStartPriceLimit(String startPriceLimit) {
        this.startPriceLimit = startPriceLimit;
    }

    public String getDurationFee() {
        return durationFee;
    }

    public void setDurationFee(String durationFee) {
        this.durationFee = durationFee;
    }

    public String getDurationFeePerHour() {
        return durationFeePerHour;
    }

    public void setDurationFeePerHour(String durationFeePerHour) {
        this.durationFeePerHour = durationFeePerHour;
    }

    public String getTopPriceLimit() {
        return topPriceLimit;
    }

    public void setTopPriceLimit(String topPriceLimit) {
        this.topPriceLimit = topPriceLimit;
    }
}
