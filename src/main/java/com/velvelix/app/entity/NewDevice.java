/*
 * Pairs a battery number with a control-cabinet number; the two are set separately and both stay
 * null until set.
 */
package com.velvelix.app.entity;

public class NewDevice {

    /**
     * battery : 电池编号
     * cabinet : 控制柜编号
     */

    private String battery;
    private String cabinet;

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getCabinet() {
        return cabinet;
    }

    public void setCabinet(String cabinet) {
        this.cabinet = cabinet;
    }
}
