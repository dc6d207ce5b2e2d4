/*
 * Four String values: a contract URL, a withhold parameter string, an account id and a flow id.
 * None has a setter, and each is null when absent.
 */
package com.velvelix.app.entity;

public class GoSignBean {

    private String mayilianContractUrl;
    private String mayilianWithholdParam;
    private String accountId;
    private String flowId;

    public String getMayilianContractUrl() {
        return mayilianContractUrl;
    }

    public String getMayilianWithholdParam() {
        return mayilianWithholdParam;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getFlowId() {
        return flowId;
    }
}
