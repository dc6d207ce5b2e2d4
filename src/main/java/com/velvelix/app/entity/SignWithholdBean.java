/*
 * Carries seventeen settings in private fields: sixteen Strings and the int SERVICE_FEE. Each has
 * a getter, and a setter that assigns its argument without checks. Nothing is derived between
 * fields, so the values agree only as far as whatever sets them makes them agree.
 */
package com.velvelix.app.entity;

public class SignWithholdBean {
    /**
     * Under the JavaBeans Introspector rule, a name whose first two letters are capitals is not
     * decapitalized. So getENDPOINT exposes the property ENDPOINT and getMERCHANT_ID exposes
     * MERCHANT_ID, matching the field names exactly.
     */
    private String ENDPOINT;
    private String MERCHANT_ID;
    private String MERCHANT_NAME;
    private String LEGAL_NAME;
    private String ACCESS_KEY;
    private String ACCESS_KEY_SECRET;
    private String ALIPAY_UID;
    private String TEMPLATE_ID;
    private String SIGN_PAGE;
    /**
     * The X and Y values are Strings, so code that uses them as numbers must parse them:
     * Integer.parseInt("120") yields 120, while null or "120.5" throws NumberFormatException.
     */
    private String STORE_X;
    private String STORE_Y;
    private String SIGN_X;
    private String SIGN_Y;
    private String AUTO_X;
    private String AUTO_Y;
    /**
     * SERVICE_FEE is an int, unlike the double serviceFee in RentOrderRentPreBean, so it holds
     * whole numbers only and reads 0 when never set.
     */
    private int SERVICE_FEE;
    /**
     * TENANTID has no underscore, so its property name is TENANTID, not TENANT_ID; any name-based
     * mapping must use that exact spelling.
     */
    private String TENANTID;

    public String getENDPOINT() {
        return ENDPOINT;
    }

    public void setENDPOINT(String value) {
        this.ENDPOINT = value;
    }

    public String getMERCHANT_ID() {
        return MERCHANT_ID;
    }

    public void setMERCHANT_ID(String value) {
        this.MERCHANT_ID = value;
    }

    public String getMERCHANT_NAME() {
        return MERCHANT_NAME;
    }

    public void setMERCHANT_NAME(String value) {
        this.MERCHANT_NAME = value;
    }

    public String getLEGAL_NAME() {
        return LEGAL_NAME;
    }

    public void setLEGAL_NAME(String value) {
        this.LEGAL_NAME = value;
    }

    public String getACCESS_KEY() {
        return ACCESS_KEY;
    }

    public void setACCESS_KEY(String value) {
        this.ACCESS_KEY = value;
    }

    public String getACCESS_KEY_SECRET() {
        return ACCESS_KEY_SECRET;
    }

    public void setACCESS_KEY_SECRET(String value) {
        this.ACCESS_KEY_SECRET = value;
    }

    public String getALIPAY_UID() {
        return ALIPAY_UID;
    }

    public void setALIPAY_UID(String value) {
        this.ALIPAY_UID = value;
    }

    public String getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public void setTEMPLATE_ID(String value) {
        this.TEMPLATE_ID = value;
    }

    public String getSIGN_PAGE() {
        return SIGN_PAGE;
    }

    public void setSIGN_PAGE(String value) {
        this.SIGN_PAGE = value;
    }

    public String getSTORE_X() {
        return STORE_X;
    }

    public void setSTORE_X(String value) {
        this.STORE_X = value;
    }

    public String getSTORE_Y() {
        return STORE_Y;
    }

    public void setSTORE_Y(String value) {
        this.STORE_Y = value;
    }

    public String getSIGN_X() {
        return SIGN_X;
    }

    public void setSIGN_X(String value) {
        this.SIGN_X = value;
    }

    public String getSIGN_Y() {
        return SIGN_Y;
    }

    public void setSIGN_Y(String value) {
        this.SIGN_Y = value;
    }

    public String getAUTO_X() {
        return AUTO_X;
    }

    public void setAUTO_X(String value) {
        this.AUTO_X = value;
    }

    public String getAUTO_Y() {
        return AUTO_Y;
    }

    public void setAUTO_Y(String value) {
        this.AUTO_Y = value;
    }

    public int getSERVICE_FEE() {
        return SERVICE_FEE;
    }

    public void setSERVICE_FEE(int value) {
        this.SERVICE_FEE = value;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String value) {
        this.TENANTID = value;
    }
}
