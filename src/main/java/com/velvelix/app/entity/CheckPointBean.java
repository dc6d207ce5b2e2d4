/*
 * Holds a check result text, a shop id and a match flag, each behind a plain getter and setter.
 */
package com.velvelix.app.entity;

public class CheckPointBean {
    private String checkResult;
    private String shopId;// 自由还车的返回 原始网点id
    /**
     * A text flag, so compare it with "1" or "0" as strings.
     */
    private String ifPointMatchOriShop;// 1:合规 0：不合规

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getIfPointMatchOriShop() {
        return ifPointMatchOriShop;
    }

    public void setIfPointMatchOriShop(String ifPointMatchOriShop) {
        this.ifPointMatchOriShop = ifPointMatchOriShop;
    }
}
