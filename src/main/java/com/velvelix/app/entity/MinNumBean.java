/*
 * Holds withdrawal amount limits as text, each null until set: a minimum, a second minimum
 * prefixed pub, and a maximum. Nothing checks that a minimum stays below the maximum, and any
 * numeric comparison needs a parse first.
 */
package com.velvelix.app.entity;

public class MinNumBean {

    private String withdrawMinAmount;
    private String pubWithdrawMinAmount;
    private String withdrawMaxAmount;

    public String getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public void setWithdrawMinAmount(String withdrawMinAmount) {
        this.withdrawMinAmount = withdrawMinAmount;
    }

    public String getPubWithdrawMinAmount() {
        return pubWithdrawMinAmount;
    }

    public void setPubWithdrawMinAmount(String pubWithdrawMinAmount) {
        this.pubWithdrawMinAmount = pubWithdrawMinAmount;
    }

    public String getWithdrawMaxAmount() {
        return withdrawMaxAmount;
    }

    public void setWithdrawMaxAmount(String withdrawMaxAmount) {
        this.withdrawMaxAmount = withdrawMaxAmount;
    }
}
