/*
 * Carries one account record in full, adding a fee and a withdrawal card and channel to the fields
 * of a history row. Every field is a String and is null when absent.
 */
package com.velvelix.app.entity;

public class HistoryAccountDetailBean {

    private String id;
    private String trxType;
    private String amount;
    /**
     * amount and fee are both text, so a net value needs both parsed first; for example "10.00"
     * minus "0.50" gives 9.5.
     */
    private String fee;
    private String createTime;
    private String expectSettTime;
    private String isCompleteSett;
    private String withdrawCardNo;
    private String withdrawChannel;

    public String getId() {
        return id;
    }

    public String getTrxType() {
        return trxType;
    }

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpectSettTime() {
        return expectSettTime;
    }

    public String getIsCompleteSett() {
        return isCompleteSett;
    }

    public String getWithdrawCardNo() {
        return withdrawCardNo;
    }

    public String getWithdrawChannel() {
        return withdrawChannel;
    }
}
