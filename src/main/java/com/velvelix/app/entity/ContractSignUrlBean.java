/*
 * Holds one contract signing URL string behind a plain getter and setter.
 */
package com.velvelix.app.entity;

public class ContractSignUrlBean {
    private String contractSignUrl;

    public String getContractSignUrl() {
        return contractSignUrl;
    }

    public void setContractSignUrl(String contractSignUrl) {
        this.contractSignUrl = contractSignUrl;
    }
}
