/*
 * Holds a single String, nextOfflineRequestParams, behind a plain getter and setter, with no other
 * state or logic.
 */
package com.velvelix.app.model.battery.contract;

public class BleTaskBean {
    private String nextOfflineRequestParams;

    public String getNextOfflineRequestParams() {
        return nextOfflineRequestParams;
    }

    public void setNextOfflineRequestParams(String nextOfflineRequestParams) {
        this.nextOfflineRequestParams = nextOfflineRequestParams;
    }
}
