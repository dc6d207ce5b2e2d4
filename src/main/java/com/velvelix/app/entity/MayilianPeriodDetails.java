/*
 * Carries one period entry with its amounts, int and String flags and a list of pay records, plus
 * a select flag that can be changed after the object is filled.
 */
package com.velvelix.app.entity;

import java.util.List;

public class MayilianPeriodDetails {

    private String periodsId;
    /**
     * sort is an int ordering value and defaults to 0 when absent.
     */
    private int sort;
    private String status;
    private int payType;
    private int paySubType;
    /**
     * The money fields are mixed: payMoney and serviceAmount are Strings while discountAmount is a
     * double, so combining them needs parsing; for example "100.00" minus 5.0 gives 95.0.
     */
    private String payMoney;
    private double discountAmount;
    private String serviceAmount;
    private String payTime;
    private String actualPayTime;
    private String ifFreeDeposit;
    private String freeType;
    /**
     * ifShowActivePay is an int while ifFreeDeposit and freeType are Strings, so each flag is
     * checked with its own type.
     */
    private int ifShowActivePay;
    private List<PayRecordsBean> payRecords;
    /**
     * select is the only field with a setter and starts false unless supplied.
     */
    private boolean select;

    public String getPeriodsId() {
        return periodsId;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public int getPayType() {
        return payType;
    }

    public int getPaySubType() {
        return paySubType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getActualPayTime() {
        return actualPayTime;
    }

    public String getIfFreeDeposit() {
        return ifFreeDeposit;
    }

    public String getFreeType() {
        return freeType;
    }

    public int getIfShowActivePay() {
        return ifShowActivePay;
    }

    public List<PayRecordsBean> getPayRecords() {
        return payRecords;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class PayRecordsBean {

        private String status;
        private String payTime;

        public String getStatus() {
            return status;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
