/*
 * Holds one string, nextOfflineRequestParams, with a getter and a setter that store and return it
 * unchanged.
 */
package com.velvelix.app.entity;

public class BleTaskBean {
    /**
     * nextOfflineRequestParams
     */
    private String nextOfflineRequestParams;

    public String getNextOfflineRequestParams() {
        return nextOfflineRequestParams;
    }

    public void setNextOfflineRequestParams(String nextOfflineRequestParams) {
        this.nextOfflineRequestParams = nextOfflineRequestParams;
    }
}
