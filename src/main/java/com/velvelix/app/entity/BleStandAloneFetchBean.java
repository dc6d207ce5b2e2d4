/*
 * Holds action_type "64", a messageId from the creation time in milliseconds, a random UUID
 * order_no, and the data and userId passed to the constructor. Two instances made in the same
 * millisecond share a messageId but differ in order_no.
 */
package com.velvelix.app.entity;

import java.util.UUID;

public class BleStandAloneFetchBean {
    /**
     * action_type
     * 64
     */
    private String action_type = "64";

    /**
     * messageId
     */
    private String messageId = "" + System.currentTimeMillis();

    /**
     * order_no
     */
    private String order_no = UUID.randomUUID().toString();

    /**
     * data
     */
    private String data;

    /**
     * userId
     */
    private String userId;

    public BleStandAloneFetchBean(String data, String userId) {
        this.data = data;
        this.userId = userId;
    }

}
