/*
 * Holds three Strings and a long, each written and read through its own accessor pair without
 * checks; the Strings start as null and merchantOrderNo starts at 0.
 */
package com.velvelix.app.entity;

public class ReletEntity {

    private String mayilianContractUrl;
    private String packageTotalAmount;
    private String payString;
    /**
     * A primitive long, so an unset value reads as 0 and can never be null; RentOrderEntity has
     * the same field with the same type.
     */
    private long merchantOrderNo;

    public String getMayilianContractUrl() {
        return mayilianContractUrl;
    }

    public void setMayilianContractUrl(String mayilianContractUrl) {
        this.mayilianContractUrl = mayilianContractUrl;
    }

    public String getPackageTotalAmount() {
        return packageTotalAmount;
    }

    public void setPackageTotalAmount(String packageTotalAmount) {
        this.packageTotalAmount = packageTotalAmount;
    }

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }



    public long getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(long merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

}
