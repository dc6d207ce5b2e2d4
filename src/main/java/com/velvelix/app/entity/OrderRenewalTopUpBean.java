/*
 * Holds the result of a renewal top-up request as text, each field null until set: a payment
 * string, its channel, the rent order id and a merchant order number. It has the same four fields
 * as the rent-pay bean but shares no type with it.
 */
package com.velvelix.app.entity;

public class OrderRenewalTopUpBean {

    private String payString;
    private String payChannel;
    private String rentOrderId;
    private String merchantOrderNo;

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
}
