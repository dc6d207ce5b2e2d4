/*
 * Carries a pay status, a contract status and a contract URL, all Strings, so status checks
 * compare text.
 */
package com.velvelix.app.entity;

public class QueryRentPayBean {

    private String payStatus;
    private String mayilianContractStatus;
    private String mayilianContractUrl;

    public String getPayStatus() {
        return payStatus;
    }

    public String getMayilianContractStatus() {
        return mayilianContractStatus;
    }

    public String getMayilianContractUrl() {
        return mayilianContractUrl;
    }
}
