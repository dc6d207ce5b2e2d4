/*
 * Carries one payString value, null when the reply omits it.
 */
package com.velvelix.app.entity;

public class PayByOtherBean {

    private String payString;

    public String getPayString() {
        return payString;
    }
}
