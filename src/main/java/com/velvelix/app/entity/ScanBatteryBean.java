/*
 * Read-only record of a scanned battery task: ids, an int status, progress text, argument text, a
 * request code, a Bluetooth MAC, offline request parameters, a cabinet id and a gate number.
 */
package com.velvelix.app.entity;

public class ScanBatteryBean {

    private String id;
    private String taskId;
    private int status;
    private String progress;
    private String args;
    private String requestCode;
    private String blueMac;
    /**
     * Stored as one string, so the reader must parse any structure inside it.
     */
    private String offlineRequestParams;
    private String cabinetId;
    private String gateNo;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    public String getProgress() {
        return progress;
    }

    public String getArgs() {
        return args;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getBlueMac() {
        return blueMac;
    }

    public String getOfflineRequestParams() {
        return offlineRequestParams;
    }

    public String getCabinetId() {
        return cabinetId;
    }

    public String getGateNo() {
        return gateNo;
    }
}
