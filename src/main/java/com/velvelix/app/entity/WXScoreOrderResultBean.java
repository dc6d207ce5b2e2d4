/*
 * Read-only holder of a single status string, returned as stored.
 */
package com.velvelix.app.entity;

public class WXScoreOrderResultBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
