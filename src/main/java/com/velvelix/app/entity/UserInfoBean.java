/*
 * Read-only user profile: ids, names, phone, avatar address, an int certification result, a
 * balance as text and a coupon count.
 */
package com.velvelix.app.entity;

public class UserInfoBean {

    private String userId;
    private String username;
    private String realname;
    private String phoneNumber;
    private String headimgUrl;
    private int certifyResult;
    /**
     * The balance is a string while the coupon count is an int, so only the count can be used as a
     * number without parsing.
     */
    private String unlockBalance;
    private int userCouponsNum;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public int getCertifyResult() {
        return certifyResult;
    }

    public String getUnlockBalance() {
        return unlockBalance;
    }

    public int getUserCouponsNum() {
        return userCouponsNum;
    }
}
