/*
 * Carries one period's sort number, status, amount and pay time. sort reads 0 and the Strings read
 * null when absent.
 */
package com.velvelix.app.entity;

public class PeriodDetailsBean {

    private int sort;
    private String status;
    private String payMoney;
    private String payTime;

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }
}
