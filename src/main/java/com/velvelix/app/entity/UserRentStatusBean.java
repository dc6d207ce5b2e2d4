/*
 * Holds a user's current rental state: vehicle and order identifiers, lease fee and duration, lock
 * and order status, deposit, remaining and overdue days, and a nested PackageTemplateBean with the
 * package record. Both classes only get and set fields. The template reference is null until
 * setPackageTemplate runs, so getPackageTemplate().getPackageName() needs a null check first. The
 * outer packageType is an int defaulting to 0, while PackageTemplateBean.packageType is a String
 * defaulting to null, so comparing them needs a conversion such as
 * String.valueOf(getPackageType()).equals(template.getPackageType()).
 */
package com.velvelix.app.entity;

public class UserRentStatusBean {


    private String carUeSn;

    /**
     * leaseFeeRealTime and leaseDuration are strings that are never parsed here, so callers
     * convert them before any arithmetic.
     */
    private String leaseFeeRealTime;

    private String leaseDuration;

    private String carOrderId;

    private String exOrderId;

    private String carPackageType;

    /**
     * A count kept as a String. Integer.parseInt("3") gives 3, but parseInt throws
     * NumberFormatException on null or non-numeric text, so callers guard before converting.
     */
    private String civilSurplusExchangeCount;

    private String lockStatus;

    private String rentStatus;
    private String orderStatus;
    private String packageRelationId;
    /**
     * An int that reads 0 when the field was never set, so 0 cannot be told apart from an explicit
     * zero.
     */
    private int packageType;
    /**
     * The outer deposit and PackageTemplateBean.deposit are separate fields; setting one leaves
     * the other unchanged.
     */
    private String deposit;
    private PackageTemplateBean packageTemplate;
    private String freeOrderNo;
    private String agentId;//经纪人Id
    private String ccuSn;
    /**
     * The only numeric price at this level, while overDays and surplusDays are Strings. Combining
     * them needs parsing first, for example Integer.parseInt("2") * 45.0 gives 90.0.
     */
    private double dailyCarPrice;//车辆日租金
    private String overDays;//超期天数
    private String surplusDays;//购买套餐剩余天数
    private String productId;//产品id

    public String getCarUeSn() {
        return carUeSn;
    }

    public void setCarUeSn(String carUeSn) {
        this.carUeSn = carUeSn;
    }

    public String getLeaseFeeRealTime() {
        return leaseFeeRealTime;
    }

    public void setLeaseFeeRealTime(String leaseFeeRealTime) {
        this.leaseFeeRealTime = leaseFeeRealTime;
    }

    public String getLeaseDuration() {
        return leaseDuration;
    }

    public void setLeaseDuration(String leaseDuration) {
        this.leaseDuration = leaseDuration;
    }

    public String getCarOrderId() {
        return carOrderId;
    }

    public void setCarOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
    }

    public String getExOrderId() {
        return exOrderId;
    }

    public void setExOrderId(String exOrderId) {
        this.exOrderId = exOrderId;
    }

    public String getCarPackageType() {
        return carPackageType;
    }

    public void setCarPackageType(String carPackageType) {
        this.carPackageType = carPackageType;
    }

    public String getCivilSurplusExchangeCount() {
        return civilSurplusExchangeCount;
    }

    public void setCivilSurplusExchangeCount(String civilSurplusExchangeCount) {
        this.civilSurplusExchangeCount = civilSurplusExchangeCount;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setDailyCarPrice(double dailyCarPrice) {
        this.dailyCarPrice = dailyCarPrice;
    }

    public double getDailyCarPrice() {
        return dailyCarPrice;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getCcuSn() {
        return ccuSn;
    }

    public void setCcuSn(String ccuSn) {
        this.ccuSn = ccuSn;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getFreeOrderNo() {
        return freeOrderNo;
    }

    public void setFreeOrderNo(String freeOrderNo) {
        this.freeOrderNo = freeOrderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOverDays() {
        return overDays;
    }

    public void setOverDays(String overDays) {
        this.overDays = overDays;
    }

    public String getPackageRelationId() {
        return packageRelationId;
    }

    public void setPackageRelationId(String packageRelationId) {
        this.packageRelationId = packageRelationId;
    }

    /**
     * Returns the stored template reference, so setters called through it change the template this
     * bean holds.
     */
    public PackageTemplateBean getPackageTemplate() {
        return packageTemplate;
    }

    public void setPackageTemplate(PackageTemplateBean packageTemplate) {
        this.packageTemplate = packageTemplate;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRentStatus() {
        return rentStatus;
    }

    public void setRentStatus(String rentStatus) {
        this.rentStatus = rentStatus;
    }

    public String getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(String surplusDays) {
        this.surplusDays = surplusDays;
    }

    /**
     * The package record, with every field a String, including prices, rates and flags. Prices
     * must be parsed to compare them, because string order differs from numeric order:
     * "99.00".compareTo("129.00") is positive, since '9' sorts after '1'.
     */
    public static class PackageTemplateBean {

        private String createTime;
        private String creator;
        /**
         * deleteFlag and refundFlag are text flags, so checks use equals, and a null value matches
         * nothing.
         */
        private String deleteFlag;
        private String deposit;
        private String depositName;
        private String depositRemark;
        /**
         * discountCouponId and relatePackageId refer to other records only by id text; no object
         * link is resolved here.
         */
        private String discountCouponId;
        private String id;
        private String leaseTime;
        private String limitGroupId;
        private String limitPackageType;
        private String modifier;
        private String modifyTime;
        private String packageName;
        /**
         * packageOriginPrice, packagePrice and packageSeparatePrice are independent, and nothing
         * here enforces any relation between them.
         */
        private String packageOriginPrice;
        private String packagePrice;
        private String packageSeparatePrice;
        private String packageType;
        private String payType;
        private String refundFlag;
        private String relatePackageId;
        private String remark;
        private String separateUserPhone;
        private String specificationCode;
        private String storeId;
        /**
         * A String, so using it in a calculation needs parsing. new BigDecimal("0.3").multiply(new
         * BigDecimal("100")) gives 30.0 exactly, where 0.3 as a double is not exact.
         */
        private String storeIncomeRate;
        private String version;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getDepositName() {
            return depositName;
        }

        public void setDepositName(String depositName) {
            this.depositName = depositName;
        }

        public String getDepositRemark() {
            return depositRemark;
        }

        public void setDepositRemark(String depositRemark) {
            this.depositRemark = depositRemark;
        }

        public String getDiscountCouponId() {
            return discountCouponId;
        }

        public void setDiscountCouponId(String discountCouponId) {
            this.discountCouponId = discountCouponId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeaseTime() {
            return leaseTime;
        }

        public void setLeaseTime(String leaseTime) {
            this.leaseTime = leaseTime;
        }

        public String getLimitGroupId() {
            return limitGroupId;
        }

        public void setLimitGroupId(String limitGroupId) {
            this.limitGroupId = limitGroupId;
        }

        public String getLimitPackageType() {
            return limitPackageType;
        }

        public void setLimitPackageType(String limitPackageType) {
            this.limitPackageType = limitPackageType;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageOriginPrice() {
            return packageOriginPrice;
        }

        public void setPackageOriginPrice(String packageOriginPrice) {
            this.packageOriginPrice = packageOriginPrice;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(String packagePrice) {
            this.packagePrice = packagePrice;
        }

        public String getPackageSeparatePrice() {
            return packageSeparatePrice;
        }

        public void setPackageSeparatePrice(String packageSeparatePrice) {
            this.packageSeparatePrice = packageSeparatePrice;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(String refundFlag) {
            this.refundFlag = refundFlag;
        }

        public String getRelatePackageId() {
            return relatePackageId;
        }

        public void setRelatePackageId(String relatePackageId) {
            this.relatePackageId = relatePackageId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSeparateUserPhone() {
            return separateUserPhone;
        }

        public void setSeparateUserPhone(String separateUserPhone) {
            this.separateUserPhone = separateUserPhone;
        }

        public String getSpecificationCode() {
            return specificationCode;
        }

        public void setSpecificationCode(String specificationCode) {
            this.specificationCode = specificationCode;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreIncomeRate() {
            return storeIncomeRate;
        }

        public void setStoreIncomeRate(String storeIncomeRate) {
            this.storeIncomeRate = storeIncomeRate;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
