/*
 * Read-only holder of three strings, forceError, user and phone, each returned as stored.
 */
package com.velvelix.app.entity;

public class TaskArgsBean {

    private String forceError;
    private String user;
    private String phone;

    public String getForceError() {
        return forceError;
    }

    public String getUser() {
        return user;
    }

    public String getPhone() {
        return phone;
    }
}
