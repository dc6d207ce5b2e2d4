/*
 * Read-only holder of one pay string, returned exactly as stored.
 */
package com.velvelix.app.entity;

public class WireOrderPayBean {

    private String payString;

    public String getPayString() {
        return payString;
    }
}
