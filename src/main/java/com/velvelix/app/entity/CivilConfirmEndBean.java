/*
 * Carries one payString value, which is null when absent.
 */
package com.velvelix.app.entity;

public class CivilConfirmEndBean {

    private String payString;

    public String getPayString() {
        return payString;
    }
}
