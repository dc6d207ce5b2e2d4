/*
 * Carries one bank card entry: an id, a bank name, a card number and two image URLs, all Strings
 * that stay null when the reply leaves them out.
 */
package com.velvelix.app.entity;

public class BankListBean {

    private String id;
    private String bankName;
    private String cardNo;
    private String bankIconUrl;
    private String backImgUrl;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }
}
