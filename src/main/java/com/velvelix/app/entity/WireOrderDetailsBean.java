/*
 * Read-only full record of one order. It has every field of WireOrderBean.RecordsBean except the
 * cabinet name, plus payment price, payment, payment number, payment time, creation time, cabinet
 * code and store name.
 */
package com.velvelix.app.entity;

public class WireOrderDetailsBean {

    private String id;
    private String status;
    private String specificationName;
    private String specificationModel;
    private String unitPrice;
    /**
     * Both prices are strings, so any difference between unit price and paid price needs parsing
     * first.
     */
    private String paymentPrice;
    private String payment;
    private String paymentNo;
    private String paymentTime;
    private String createTime;
    private String takeTime;
    /**
     * The take place is given by a cabinet code and a store name, not by the cabinet name used in
     * the list record.
     */
    private String takeCabinetCode;
    private String takeStoreName;
    private String refundTime;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getSpecificationModel() {
        return specificationModel;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getPayment() {
        return payment;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getTakeCabinetCode() {
        return takeCabinetCode;
    }

    public String getTakeStoreName() {
        return takeStoreName;
    }

    public String getRefundTime() {
        return refundTime;
    }
}
