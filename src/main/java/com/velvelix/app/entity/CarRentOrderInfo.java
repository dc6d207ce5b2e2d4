/*
 * Holds one rental order's details as a mutable bean: pickup and return shops, rider and emergency
 * contacts, pricing, refund and deduction records, vehicle photos, location and central-control
 * data. Each field has a public getter and setter that read or write it directly, with no checks,
 * conversion or derived values. A getter therefore returns exactly what was last set. Most
 * amounts, times and counts are Strings, while the flags, day counts, coordinates and deposit are
 * primitives that read zero until set.
 */
package com.velvelix.app.entity;

/**
 * No constructor is declared, so Java's no-argument one builds an instance with every String null
 * and every number zero. Values arrive only through the setters, whose names follow the JavaBean
 * pattern that property-based mappers match by name.
 */
public class CarRentOrderInfo {
    /**
     * Held as text, so a caller must parse it before doing any sum and must handle null when it
     * was never set.
     */
    private String civilTimerRentAmount;// 居民类型订单租金 合计(分)
    /**
     * The setter stores whatever text it receives, so the date format is whatever the source
     * supplied.
     */
    private String freeDepostitStartDate;//冗余注册免押、授权时间公共字段
    /**
     * A String flag, unlike the int ifMayilian and the String mayilianType further down; the three
     * are set independently and nothing here keeps them consistent.
     */
    private String ifMayilianRentFull;//是否蚂蚁链 “已完成 已注销” 且有电子协议才显示
    private String shopId;
    private String shopAddress;// 取车网点地址
    private String refundShopName;// 还车网点名称
    private String refundShopAddress;// 还车网点地址
    /**
     * Plain text id, separate from carOrderId further down; the bean does not link the two.
     */
    private String orderId;
    /**
     * Text value, separate from the payment field further down; the bean does not relate the two.
     */
    private String freeType;// 支付方式
    /**
     * Text flag, separate from the numeric deposit field; setting one never changes the other.
     */
    private String ifFreeDeposit;// 是否信用免押
    private String agreementType;
    private String agreementStatus;// 是否蚂蚁链上链协议，非蚂蚁链旧用户
    private String carProductId;// 服务模式id，扩展业务并用记录订单使用的扩展业务id
    /**
     * A double that defaults to 0.0, so an unset deposit looks the same as a real zero deposit.
     * Binary floating point may also not hold decimal amounts such as 0.1 exactly.
     */
    private double deposit;// 押金
    /**
     * Starts at 0, so an order filled without calling this setter leaves the button hidden, per
     * the values listed beside it; the setter accepts any other int as well.
     */
    private int ifShowActivePay;// 是否显示“主动支付”【0：不展示，1：展示】
    /**
     * Button text paired with ifShowActivePay; the bean does not clear it when that flag is 0.
     */
    private String activePayButtonStr;// 主动支付按钮文案
    /**
     * Defaults to 0, so unless it is set it reads as the "no" case in the list beside it.
     */
    private int ifMayilian;// 是否蚂蚁链协议【1：是，0：否，非蚂蚁链穿空协议】

    private String specName;// 车型名称
    private String specPhoto;// 车辆照片
    private String specCode;// 车型标准编码
    /**
     * Rider details are kept apart from the emergency-contact fields below; nothing copies between
     * them.
     */
    private String userName;// 骑行人
    private String userPhone;// 骑行人手机号
    /**
     * Identity data held as a plain String and returned unchanged by its getter.
     */
    private String userIdentityNo;// 骑行人身份证
    private String runStatus;// 运行状态
    private String alarmStr;// 故障类型
    /**
     * First of two emergency contacts, each split into a name, a relationship and a phone field,
     * with the phones a few lines below. The three are set separately, so a contact may be only
     * partly filled.
     */
    private String emergencyContactorOneName;// 紧急联系人1
    private String emergencyOneRelationship;// 紧急联系人1关系

    /**
     * Separate from packageName and leaseDuration further down; none of the three is derived from
     * another.
     */
    private String packageLeaseTime;// 月套餐
    /**
     * Text, read as given; nothing here adds it up from the pricing fields further down.
     */
    private String rentAmountSum;// 下次支付金额
    private String expectOutTime;// 预计断电时间
    private String cancelTime;// 撤销时间
    private String cancelUser;// 撤销人员
    /**
     * Counts are kept as text. Finding the remaining swaps means parsing both this field and
     * totalExchangeCount: for example, used "3" of total "10" leaves 7. A null in either field
     * must be handled first.
     */
    private String usedExchangeCount;// 已用换电次数
    private String totalExchangeCount;// 总换电次数
    /**
     * Separate from waitPayRefundDeductAmount and no total of the two is kept, so a caller wanting
     * both parses and adds them.
     */
    private String waitPayAmount;// 待支付金额
    private String waitPayRefundDeductAmount;// 待支付还车差异费
    private String emergencyContactorTwoName;// 紧急联系人2
    private String emergencyTwoRelationship;// 紧急联系人2关系

    /**
     * Time held as the given text, with no parsing or time zone applied here.
     */
    private String expectNextPayTime;// 预计下次支付时间
    private String emergencyContactorOnePhone;// 紧急联系人1电话
    private String emergencyContactorTwoPhone;// 紧急联系人2电话

    public String getCivilTimerRentAmount() {
        return civilTimerRentAmount;
    }

    public void setCivilTimerRentAmount(String civilTimerRentAmount) {
        this.civilTimerRentAmount = civilTimerRentAmount;
    }

    public String getFreeDepostitStartDate() {
        return freeDepostitStartDate;
    }

    public void setFreeDepostitStartDate(String freeDepostitStartDate) {
        this.freeDepostitStartDate = freeDepostitStartDate;
    }

    public String getIfMayilianRentFull() {
        return ifMayilianRentFull;
    }

    public void setIfMayilianRentFull(String ifMayilianRentFull) {
        this.ifMayilianRentFull = ifMayilianRentFull;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getRefundShopName() {
        return refundShopName;
    }

    public void setRefundShopName(String refundShopName) {
        this.refundShopName = refundShopName;
    }

    public String getPackageLeaseTime() {
        return packageLeaseTime;
    }

    public void setPackageLeaseTime(String packageLeaseTime) {
        this.packageLeaseTime = packageLeaseTime;
    }

    public String getRentAmountSum() {
        return rentAmountSum;
    }

    public void setRentAmountSum(String rentAmountSum) {
        this.rentAmountSum = rentAmountSum;
    }

    public String getExpectOutTime() {
        return expectOutTime;
    }

    public void setExpectOutTime(String expectOutTime) {
        this.expectOutTime = expectOutTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelUser() {
        return cancelUser;
    }

    public void setCancelUser(String cancelUser) {
        this.cancelUser = cancelUser;
    }

    public String getUsedExchangeCount() {
        return usedExchangeCount;
    }

    public void setUsedExchangeCount(String usedExchangeCount) {
        this.usedExchangeCount = usedExchangeCount;
    }

    public String getTotalExchangeCount() {
        return totalExchangeCount;
    }

    public void setTotalExchangeCount(String totalExchangeCount) {
        this.totalExchangeCount = totalExchangeCount;
    }

    public String getWaitPayAmount() {
        return waitPayAmount;
    }

    public void setWaitPayAmount(String waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    public String getWaitPayRefundDeductAmount() {
        return waitPayRefundDeductAmount;
    }

    public void setWaitPayRefundDeductAmount(String waitPayRefundDeductAmount) {
        this.waitPayRefundDeductAmount = waitPayRefundDeductAmount;
    }

    public String getRefundShopAddress() {
        return refundShopAddress;
    }

    public void setRefundShopAddress(String refundShopAddress) {
        this.refundShopAddress = refundShopAddress;
    }

    public String getFreeType() {
        return freeType;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIfFreeDeposit() {
        return ifFreeDeposit;
    }

    public void setIfFreeDeposit(String ifFreeDeposit) {
        this.ifFreeDeposit = ifFreeDeposit;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getCarProductId() {
        return carProductId;
    }

    public void setCarProductId(String carProductId) {
        this.carProductId = carProductId;
    }

    /**
     * Returns 0.0 when the deposit was never set, the primitive default.
     */
    public double getDeposit() {
        return deposit;
    }

    /**
     * Stores the value as given; negative numbers and NaN are not rejected.
     */
    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getIfShowActivePay() {
        return ifShowActivePay;
    }

    /**
     * Any int is stored, not only the 0 and 1 listed on the field.
     */
    public void setIfShowActivePay(int ifShowActivePay) {
        this.ifShowActivePay = ifShowActivePay;
    }

    public String getActivePayButtonStr() {
        return activePayButtonStr;
    }

    public void setActivePayButtonStr(String activePayButtonStr) {
        this.activePayButtonStr = activePayButtonStr;
    }

    public int getIfMayilian() {
        return ifMayilian;
    }

    /**
     * Any int is stored here too, not only the listed 1 and 0.
     */
    public void setIfMayilian(int ifMayilian) {
        this.ifMayilian = ifMayilian;
    }

    public String getExpectNextPayTime() {
        return expectNextPayTime;
    }

    public void setExpectNextPayTime(String expectNextPayTime) {
        this.expectNextPayTime = expectNextPayTime;
    }

    /**
     * Reads carNo, which is declared below these accessors; Java lets a method body use a field
     * declared later in the class.
     */
    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * "carOrderId": "车租订单号",
     */
    private String carOrderId;
    /**
     * "carNo": "车租车辆编号（车牌号）",
     */
    private String carNo;

    /**
     * ueSn is declared just below its getter and setter, which Java permits in the same way.
     */
    public String getUeSn() {
        return ueSn;
    }

    public void setUeSn(String ueSn) {
        this.ueSn = ueSn;
    }

    /**
     * 车辆sn，电摩设备编码
     */
    private String ueSn;
    /**
     * "orderStatus": "订单状态【0：待支付，1：待接车，2：已关日租，4：已关月租，5：待接车/升级成功套餐单，6：待接车/升级成功计时单，7：取车逾期超时，撤销中，10：已完成，11：已注销，12：已撤销，13：车租改期，15：升级取车套餐，16:升级取车计时单】"
     */
    private int orderStatus;
    /**
     * "bizType": "业务类型【1：计时，2：套餐】"
     */
    private int bizType;
    /**
     * A text code, so callers compare it with "1", "2" or "3" as strings, whereas bizType and
     * orderStatus just above are ints.
     */
    private String payment;// 支付类型 1信用付款，2信用免押，3押金支付
    /**
     * "refundTime": "车租退款申请时间（如订单状态非已注销、已撤销情况，orderStatus=10、11、12时显示）",
     */
    private String refundTime;
    /**
     * "refundAuthTime": "车租退款到账时间（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）",
     */
    private String refundAuthTime;
    /**
     * "refundAmount": "车租退款金额（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）",
     */
    private String refundAmount;
    /**
     * 退款押金
     */
    private String refundDeposit;
    /**
     * "authDeduct": "车租授权扣除费用（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）",
     */
    private String authDeduct;
    /**
     * "authDeductReason": "车租授权扣除费用原因（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）",
     */
    private String authDeductReason;
    /**
     * "authDeductPhotos": "车租授权扣除费用照片（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）"
     */
    private String authDeductPhotos;
    /**
     * "carFrontPic": "车租车辆正面照片（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）"
     */
    private String carFrontPic;
    /**
     * "carBackPic": "车租车辆背面照片（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）"
     */
    private String carBackPic;
    /**
     * "carLeftPic": "车租车辆左面照片（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）"
     */
    private String carLeftPic;
    /**
     * "carRightPic": "车租车辆右面照片（如订单状态非已注销、已撤销情况，orderStatus=11、12时显示）"
     */
    private String carRightPic;
    /**
     * 车租起步价
     */
    private String startPrice;
    /**
     * 车租起步限时（小时）
     */
    private String startPriceLimit;
    /**
     * 车租时长费用
     */
    private String durationFee;
    /**
     * 车租时长费用【元/小时】
     */
    private String durationFeePerHour;
    /**
     * 车租超过24小时封顶限价
     */
    private String topPriceLimit;
    /**
     * "leaseDuration": "车租月套餐租期文案（如有）"
     */
    private String leaseDuration;
    /**
     * Kept apart from carNo, whose note also mentions the plate; the bean never copies one into
     * the other.
     */
    private String plateNo;// 车牌
    private String carRemark;// 车辆描述
    private String orderRemark;// 订单描述
    /**
     * Start and end times are text in whatever format the source used. endTimeShow below holds a
     * separate display form and is not derived from endTime.
     */
    private String startTime;// 开始时间
    private String endTime;// 结束时间
    /**
     * A primitive int, so an unset count reads 0, the same as a real zero. surplusDays and
     * overDays are set independently, so both can be nonzero at once.
     */
    private int surplusDays;// 剩余天数
    private int overDays;// 超期天数
    /**
     * Longitude and latitude default to 0.0, so an order whose location was never set reads as the
     * real point 0, 0 rather than as missing.
     */
    private double currentLon;// 车租车辆经度，最新的
    private double currentLat;// 车租车辆的纬度，最新的
    /**
     * Setting currentLon or currentLat does not update this time; each of the three is set on its
     * own.
     */
    private String locationUpdateTime;// 定位时间
    private String shopName;// 车租车辆所在网点名称
    private String centralControlNo;// 集控设备编号
    /**
     * Held as a plain String and handed back unchanged by getCcBlueKey.
     */
    private String ccBlueKey;// 集控蓝牙秘钥
    /**
     * Distinct from refundTime above; nothing links the two values.
     */
    private String refundApplyTime;// 提交还车退款申请时间
    private String endTimeShow;// 还车时间_网点时区
    /**
     * A third Mayilian-related value, held as text and set apart from ifMayilian and
     * ifMayilianRentFull.
     */
    private String mayilianType;// 蚂蚁链状态
    /**
     * 月套餐名称
     */
    private String packageName;


    public String getEndTimeShow() {
        return endTimeShow;
    }

    public void setEndTimeShow(String endTimeShow) {
        this.endTimeShow = endTimeShow;
    }

    public String getMayilianType() {
        return mayilianType;
    }

    public void setMayilianType(String mayilianType) {
        this.mayilianType = mayilianType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public void setRefundApplyTime(String refundApplyTime) {
        this.refundApplyTime = refundApplyTime;
    }

    /**
     * The four side photos are four separate Strings; no collection gathers them, so each is read
     * and set on its own.
     */
    public String getCarFrontPic() {
        return carFrontPic;
    }

    public void setCarFrontPic(String carFrontPic) {
        this.carFrontPic = carFrontPic;
    }

    public String getCarBackPic() {
        return carBackPic;
    }

    public void setCarBackPic(String carBackPic) {
        this.carBackPic = carBackPic;
    }

    public String getCarLeftPic() {
        return carLeftPic;
    }

    public void setCarLeftPic(String carLeftPic) {
        this.carLeftPic = carLeftPic;
    }

    public String getCarRightPic() {
        return carRightPic;
    }

    public void setCarRightPic(String carRightPic) {
        this.carRightPic = carRightPic;
    }

    /**
     * Start price, start limit, duration fee, hourly fee and cap are all stored as given text. No
     * fare is computed from them in this class.
     */
    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getStartPriceLimit() {
        return startPriceLimit;
    }

    public void setStartPriceLimit(String startPriceLimit) {
        this.startPriceLimit = startPriceLimit;
    }

    public String getDurationFee() {
        return durationFee;
    }

    public void setDurationFee(String durationFee) {
        this.durationFee = durationFee;
    }

    public String getDurationFeePerHour() {
        return durationFeePerHour;
    }

    public void setDurationFeePerHour(String durationFeePerHour) {
        this.durationFeePerHour = durationFeePerHour;
    }

    public String getTopPriceLimit() {
        return topPriceLimit;
    }

    public void setTopPriceLimit(String topPriceLimit) {
        this.topPriceLimit = topPriceLimit;
    }

    public String getLeaseDuration() {
        return leaseDuration;
    }

    public void setLeaseDuration(String leaseDuration) {
        this.leaseDuration = leaseDuration;
    }

    public String getRefundDeposit() {
        return refundDeposit;
    }

    public void setRefundDeposit(String refundDeposit) {
        this.refundDeposit = refundDeposit;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundAuthTime() {
        return refundAuthTime;
    }

    public void setRefundAuthTime(String refundAuthTime) {
        this.refundAuthTime = refundAuthTime;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * authDeduct, authDeductReason and authDeductPhotos are set separately; the photos are a
     * single String, not a list.
     */
    public String getAuthDeduct() {
        return authDeduct;
    }

    public void setAuthDeduct(String authDeduct) {
        this.authDeduct = authDeduct;
    }

    public String getAuthDeductReason() {
        return authDeductReason;
    }

    public void setAuthDeductReason(String authDeductReason) {
        this.authDeductReason = authDeductReason;
    }

    public String getAuthDeductPhotos() {
        return authDeductPhotos;
    }

    public void setAuthDeductPhotos(String authDeductPhotos) {
        this.authDeductPhotos = authDeductPhotos;
    }

    public String getCarOrderId() {
        return carOrderId;
    }

    public void setCarOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
    }

    /**
     * Returns 0 when unset, a value outside the 1/2 list on the field, so the order then matches
     * neither business type.
     */
    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * Returns 0 if never set, which is the first code in the status list on the field.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Stores any int, including codes that are missing from the status list.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getCarRemark() {
        return carRemark;
    }

    public void setCarRemark(String carRemark) {
        this.carRemark = carRemark;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
    }

    public int getOverDays() {
        return overDays;
    }

    public void setOverDays(int overDays) {
        this.overDays = overDays;
    }

    public double getCurrentLon() {
        return currentLon;
    }

    /**
     * No range check is made, so values beyond ±180 are stored as given.
     */
    public void setCurrentLon(double currentLon) {
        this.currentLon = currentLon;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    /**
     * No range check is made, so values beyond ±90 are stored as given.
     */
    public void setCurrentLat(double currentLat) {
        this.currentLat = currentLat;
    }

    public String getLocationUpdateTime() {
        return locationUpdateTime;
    }

    public void setLocationUpdateTime(String locationUpdateTime) {
        this.locationUpdateTime = locationUpdateTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCentralControlNo() {
        return centralControlNo;
    }

    public void setCentralControlNo(String centralControlNo) {
        this.centralControlNo = centralControlNo;
    }

    public String getCcBlueKey() {
        return ccBlueKey;
    }

    public void setCcBlueKey(String ccBlueKey) {
        this.ccBlueKey = ccBlueKey;
    }

    public String getEmergencyContactorOneName() {
        return emergencyContactorOneName;
    }

    public void setEmergencyContactorOneName(String emergencyContactorOneName) {
        this.emergencyContactorOneName = emergencyContactorOneName;
    }

    public String getEmergencyOneRelationship() {
        return emergencyOneRelationship;
    }

    public void setEmergencyOneRelationship(String emergencyOneRelationship) {
        this.emergencyOneRelationship = emergencyOneRelationship;
    }

    public String getEmergencyContactorOnePhone() {
        return emergencyContactorOnePhone;
    }

    public void setEmergencyContactorOnePhone(String emergencyContactorOnePhone) {
        this.emergencyContactorOnePhone = emergencyContactorOnePhone;
    }

    public String getEmergencyContactorTwoName() {
        return emergencyContactorTwoName;
    }

    public void setEmergencyContactorTwoName(String emergencyContactorTwoName) {
        this.emergencyContactorTwoName = emergencyContactorTwoName;
    }

    public String getEmergencyTwoRelationship() {
        return emergencyTwoRelationship;
    }

    public void setEmergencyTwoRelationship(String emergencyTwoRelationship) {
        this.emergencyTwoRelationship = emergencyTwoRelationship;
    }

    public String getEmergencyContactorTwoPhone() {
        return emergencyContactorTwoPhone;
    }

    public void setEmergencyContactorTwoPhone(String emergencyContactorTwoPhone) {
        this.emergencyContactorTwoPhone = emergencyContactorTwoPhone;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecPhoto() {
        return specPhoto;
    }

    public void setSpecPhoto(String specPhoto) {
        this.specPhoto = specPhoto;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserIdentityNo() {
        return userIdentityNo;
    }

    public void setUserIdentityNo(String userIdentityNo) {
        this.userIdentityNo = userIdentityNo;
    }

    public String getRunStatus() {
        return runStatus;
    }

    /**
     * Stores the status text as given; it is not tied to orderStatus.
     */
    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public String getAlarmStr() {
        return alarmStr;
    }

    /**
     * Stores the fault text as given; passing null sets the field back to null.
     */
    public void setAlarmStr(String alarmStr) {
        this.alarmStr = alarmStr;
    }
}
