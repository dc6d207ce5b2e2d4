/*
 * Read-only pair of strings: a freeze id and an order body.
 */
package com.velvelix.app.entity;

public class ZFBScoreOrderBean {

    private String freezeId;
    private String orderBody;

    public String getFreezeId() {
        return freezeId;
    }

    public String getOrderBody() {
        return orderBody;
    }
}
