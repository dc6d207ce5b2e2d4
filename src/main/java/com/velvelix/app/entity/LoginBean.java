/*
 * Carries a token, a user id and a hasPwd flag. hasPwd defaults to false and is read through
 * getHasPwd.
 */
package com.velvelix.app.entity;

public class LoginBean {

    private String token;
    private String userId;
    private boolean hasPwd;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getHasPwd() {
        return hasPwd;
    }
}
