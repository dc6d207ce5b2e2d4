/*
 * Holds a single certifyUrl string, stored and returned unchanged by its setter and getter.
 */
package com.velvelix.app.entity;

public class AlipayBean {

    /**
     * certifyUrl
     */
    private String certifyUrl;


    public String getCertifyUrl() {
        return certifyUrl;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }
}
