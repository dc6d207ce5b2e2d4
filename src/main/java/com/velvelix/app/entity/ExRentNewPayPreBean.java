/*
 * Holds four text values for a payment: a pay string, a pay channel, a rent order id and a
 * merchant order number, each with plain accessors.
 */
package com.velvelix.app.entity;

public class ExRentNewPayPreBean {
    private String payString;

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }

    /**
     * These three fields are declared after payString's accessors, which Java allows; all four
     * fields are set independently.
     */
    private String payChannel;
    private String rentOrderId;
    private String merchantOrderNo;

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
