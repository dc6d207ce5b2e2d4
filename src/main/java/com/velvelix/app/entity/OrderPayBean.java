/*
 * Carries the single payment string for an order, which stays null until set.
 */
package com.velvelix.app.entity;

/**
 * 支付信息
 */
public class OrderPayBean {

    /**
     * payString : 阿里或微信的支付信息
     */

    private String payString;

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }
}
