/*
 * Holds one agreement download URL behind a plain getter and setter.
 */
package com.velvelix.app.entity;

public class DownloadAgreementBean {
    private String agreementUrl;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }
}
