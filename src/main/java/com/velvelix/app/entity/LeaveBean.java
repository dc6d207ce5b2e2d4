/*
 * Holds one remaining-count value as text through a plain getter and setter; it stays null until
 * set.
 */
package com.velvelix.app.entity;

public class LeaveBean {

    private String leaveRestCount;

    public String getLeaveRestCount() {
        return leaveRestCount;
    }

    public void setLeaveRestCount(String leaveRestCount) {
        this.leaveRestCount = leaveRestCount;
    }
}
