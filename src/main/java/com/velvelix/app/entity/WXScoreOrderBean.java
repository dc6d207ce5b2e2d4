/*
 * Read-only set of signed order parameters: order number, mchId, packageX, timestamp, nonce
 * string, sign type and sign, all strings.
 */
package com.velvelix.app.entity;

public class WXScoreOrderBean {

    private String orderNo;
    private String mchId;
    /**
     * Named packageX because package is a Java keyword and cannot be a field name.
     */
    private String packageX;
    private String timestamp;
    private String nonceStr;
    private String signType;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getMchId() {
        return mchId;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSignType() {
        return signType;
    }

    public String getSign() {
        return sign;
    }
}
