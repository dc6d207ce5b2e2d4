/*
 * Gathers request parameters for order and payment calls as public String fields with no
 * accessors. Callers read and write the fields directly, and every unset field stays null. Amounts
 * and counts are text too, so numeric formatting is the caller's job.
 */
package com.velvelix.app.entity;

public class TlWxBean {

    /**
     * Amount and amount are distinct fields because Java names are case-sensitive. Setting one
     * leaves the other null, and anything mapping fields by name sees two separate keys.
     */
    public String Amount;
    public String Authorization;
    public String AppName;
    public String orderId;
    public String amount;
    public String freeOrderNo;
    public String productId;
    public String specificationCode;
    public String rentType;
    public String payVersion;
    public String payMoney;
    public String platform;
    public String version;
    public String chargeProductOrderId;
    public String userChannelKey;
    public String packageRelationId;
    public String payChannelId;

    public String id;
    public String firm;
    public String depositFreeOrderNo;//保证金免押申请成功的订单号
    public String depositAmountStr;
    public String ifMayilian;//是否免押
    public String periodsId;//分期数
    public String couponId; //优惠卷Id
    public String packageName;
    public String rentOrderId;//单车订单id

    public String orderType;
    /**
     * Being a String, a quantity such as 2 must be assigned as "2", and any arithmetic on it needs
     * parsing first.
     */
    public String count;//购买数量（商品专用）
    public String carOrderId;
    public String carUeSn;
    public String cabinetUeSn;
    public String emergencyContactorOneName;
    public String emergencyContactorOnePhone;
    public String emergencyOneRelationship;

    public String emergencyContactorTwoName;
    public String emergencyContactorTwoPhone;
    public String emergencyTwoRelationship;
    public String applyId;//申请id
}
