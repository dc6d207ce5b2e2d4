/*
 * Holds five strings, bleName, bleMac, serviceUuid, writeCharacteristicUuid and
 * notifyCharacteristicUuid, each behind a getter and setter that store and return the value
 * unchanged.
 */
package com.velvelix.app.entity;

public class BleDeviceBean {

    /**
     * bleName
     */
    private String bleName;
    /**
     * bleMac
     */
    private String bleMac;
    /**
     * serviceUuid
     */
    private String serviceUuid;
    /**
     * writeCharacteristicUuid
     */
    private String writeCharacteristicUuid;
    /**
     * notifyCharacteristicUuid
     */
    private String notifyCharacteristicUuid;

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getBleMac() {
        return bleMac;
    }

    /**
     * The MAC string is stored as given, with no format check and no change of case.
     */
    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    /**
     * The UUIDs stay strings, and nothing here parses or checks their format.
     */
    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public void setWriteCharacteristicUuid(String writeCharacteristicUuid) {
        this.writeCharacteristicUuid = writeCharacteristicUuid;
    }

    public String getNotifyCharacteristicUuid() {
        return notifyCharacteristicUuid;
    }

    public void setNotifyCharacteristicUuid(String notifyCharacteristicUuid) {
        this.notifyCharacteristicUuid = notifyCharacteristicUuid;
    }
}
