/*
 * Holds content_type, taken from the constructor argument, and a fixed action_type of "60"; it has
 * no accessors.
 */
package com.velvelix.app.entity;

public class BleOfflineBean {

    /**
     * content_type
     */
    String content_type;

    /**
     * action_type
     * 60
     */
    String action_type = "60";

    public BleOfflineBean(String hardwareCode) {
        this.content_type = hardwareCode;
    }

}
