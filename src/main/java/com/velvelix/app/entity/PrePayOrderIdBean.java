/*
 * Holds four String values, each set and read through its own accessor pair with no checks; unset
 * fields are null, and the same four names with the same types also exist in PayOrderIdBean.
 */
package com.velvelix.app.entity;

public class PrePayOrderIdBean {
    private String rentOrderId;

    private String chargeProductOrderId;
    private String weChartId;
    private String jumpPath;

    /**
     * The extra space before the return type has no effect on the method signature.
     */
    public  String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }

    public String getChargeProductOrderId() {
        return chargeProductOrderId;
    }

    public void setChargeProductOrderId(String chargeProductOrderId) {
        this.chargeProductOrderId = chargeProductOrderId;
    }

    public String getWeChartId() {
        return weChartId;
    }

    public void setWeChartId(String weChartId) {
        this.weChartId = weChartId;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }
}
