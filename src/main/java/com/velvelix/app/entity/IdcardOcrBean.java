/*
 * Carries a name and an id number as Strings and gender as an int, which reads 0 when absent.
 */
package com.velvelix.app.entity;

public class IdcardOcrBean {

    private String realName;
    private String identityNumber;
    private int gender;

    public String getRealName() {
        return realName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public int getGender() {
        return gender;
    }
}
