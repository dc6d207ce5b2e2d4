/*
 * Holds one carNo string with a setter and a getter.
 */
package com.velvelix.app.entity;

public class EbikeInfoUeSnBean {
    private String carNo;

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNo() {
        return carNo;
    }
}
