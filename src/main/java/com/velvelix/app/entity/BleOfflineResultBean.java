/*
 * Holds a fixed action_type of "61" and a messageId set at construction to the current time in
 * milliseconds, as text.
 */
package com.velvelix.app.entity;

public class BleOfflineResultBean  {

    /**
     * action_type
     * 61
     */
    String action_type = "61";

    /**
     * messageId
     */
    String messageId;

    public BleOfflineResultBean() {
        this.messageId = "" + System.currentTimeMillis();
    }



}
