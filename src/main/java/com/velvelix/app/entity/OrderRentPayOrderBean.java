/*
 * Holds the result of a rent payment order: a payment string, its channel, the rent order id, a
 * merchant order number and a contract URL. All are text and are stored unchanged.
 */
package com.velvelix.app.entity;

public class OrderRentPayOrderBean {

    private String payString;
    private String payChannel;
    private String rentOrderId;
    private String merchantOrderNo;
    /**
     * The contract URL is the only field beyond those of the renewal top-up bean, and it stays
     * null unless set.
     */
    private String mayilianContractUrl;

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public String getMayilianContractUrl() {
        return mayilianContractUrl;
    }

    public void setMayilianContractUrl(String mayilianContractUrl) {
        this.mayilianContractUrl = mayilianContractUrl;
    }
}
