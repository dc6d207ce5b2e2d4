/*
 * Holds a summary of message counts across three categories: platform notices, trading notices and
 * user information. Each category has a latest content text, a time text and an int total, and
 * there is also an overall total and a type code. Values are stored as given. The bean never
 * computes messageTotal from the three category totals, so whoever fills it decides whether they
 * agree.
 */
package com.velvelix.app.entity;

public class MessagesNumsBean {

    /**
     * Not derived from the category totals below. A caller who wants the sum must add
     * platformNotifyTotal, tradingNotifyTotal and userInformationTotal itself; for example, 2, 3
     * and 1 give 6 only if messageTotal was set to 6.
     */
    private int messageTotal;
    /**
     * An int code with no mapping in this class; it is 0 when never set.
     */
    private int messageType;
    private String platformNotifyContent;
    /**
     * Times are kept as text, so ordering the categories by recency needs parsing, and no format
     * is enforced.
     */
    private String platformNotifyTime;
    private int platformNotifyTotal;
    private String tradingNotifyContent;
    private String tradingNotifyTime;
    private int tradingNotifyTotal;
    private String userInformationContent;
    private String userInformationTime;
    private int userInformationTotal;

    public int getMessageTotal() {
        return messageTotal;
    }

    public void setMessageTotal(int messageTotal) {
        this.messageTotal = messageTotal;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getPlatformNotifyContent() {
        return platformNotifyContent;
    }

    public void setPlatformNotifyContent(String platformNotifyContent) {
        this.platformNotifyContent = platformNotifyContent;
    }

    public String getPlatformNotifyTime() {
        return platformNotifyTime;
    }

    public void setPlatformNotifyTime(String platformNotifyTime) {
        this.platformNotifyTime = platformNotifyTime;
    }

    public int getPlatformNotifyTotal() {
        return platformNotifyTotal;
    }

    public void setPlatformNotifyTotal(int platformNotifyTotal) {
        this.platformNotifyTotal = platformNotifyTotal;
    }

    public String getTradingNotifyContent() {
        return tradingNotifyContent;
    }

    public void setTradingNotifyContent(String tradingNotifyContent) {
        this.tradingNotifyContent = tradingNotifyContent;
    }

    public String getTradingNotifyTime() {
        return tradingNotifyTime;
    }

    public void setTradingNotifyTime(String tradingNotifyTime) {
        this.tradingNotifyTime = tradingNotifyTime;
    }

    public int getTradingNotifyTotal() {
        return tradingNotifyTotal;
    }

    public void setTradingNotifyTotal(int tradingNotifyTotal) {
        this.tradingNotifyTotal = tradingNotifyTotal;
    }

    public String getUserInformationContent() {
        return userInformationContent;
    }

    public void setUserInformationContent(String userInformationContent) {
        this.userInformationContent = userInformationContent;
    }

    public String getUserInformationTime() {
        return userInformationTime;
    }

    public void setUserInformationTime(String userInformationTime) {
        this.userInformationTime = userInformationTime;
    }

    public int getUserInformationTotal() {
        return userInformationTotal;
    }

    public void setUserInformationTotal(int userInformationTotal) {
        this.userInformationTotal = userInformationTotal;
    }
}
