/*
 * Holds rentOrderId, payString and mayilianContractUrl as Strings plus merchantOrderNo as a long,
 * each stored and returned unchanged by its accessor pair. Three of these four fields also appear
 * in ReletEntity with the same types, and merchantOrderNo reads as 0 until it is set.
 */
package com.velvelix.app.entity;

public class RentOrderEntity {

    private String rentOrderId;
    private String payString;
    private long merchantOrderNo;
    private String mayilianContractUrl;

    public void setMayilianContractUrl(String mayilianContractUrl) {
        this.mayilianContractUrl = mayilianContractUrl;
    }

    public String getMayilianContractUrl() {
        return mayilianContractUrl;
    }

    public long getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(long merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }

    public String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }
}
