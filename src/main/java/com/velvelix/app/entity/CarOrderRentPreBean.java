/*
 * A mutable data holder whose only behaviour is getters and setters that store and return values
 * exactly as given, with no validation, parsing or derived fields. The outer object holds store
 * details, order status, fees and price summaries. It nests one CivilTimerPackageBean and a list
 * of PackageListBean, both non-static inner classes. Unset fields keep Java defaults: null for
 * String, object and List fields, 0 for int and 0.0 for double. No call order is required, and
 * getters return whatever the last setter stored.
 */
package com.velvelix.app.entity;

import java.util.List;

public class CarOrderRentPreBean {

    /**
     * Distance is kept as text and nothing here parses or formats it, so units and number format
     * are whatever the caller supplied.
     */
    private String distance;
    private String storeAddress;

    /**
     * This flag is a String rather than a boolean and the bean never reads it. It is stored
     * alongside notCompleteCarOrderId with no check that the two agree.
     */
    private String ifExistNotCompleteOrder;
    private String notCompleteCarOrderId;

    /**
     * This single package object is separate from packageList and stays null until
     * setCivilTimerPackage is called. Because its type is an inner class, an instance can only be
     * built against an existing outer bean.
     */
    private CivilTimerPackageBean civilTimerPackage;
    private String packageDesc;
    /**
     * A double field defaults to 0.0 when never set, so an unset fee cannot be told apart from a
     * real zero. Binary floating point also means sums such as 0.1 + 0.2 give 0.30000000000000004,
     * so round before showing totals.
     */
    private double serviceFee;

    /**
     * This accessor sits above the field it reads, which Java allows because instance fields are
     * in scope throughout the class body regardless of declaration order.
     */
    public String getStoreLon() {
        return storeLon;
    }

    public void setStoreLon(String storeLon) {
        this.storeLon = storeLon;
    }

    /**
     * Coordinates are held as text, so any distance math needs parsing first. Longitude and
     * latitude are set independently and nothing checks that both are present.
     */
    private String storeLon;
    private String storeLat;

    /**
     * Like serviceFee, this defaults to 0.0 when unset and accepts negative values without
     * complaint.
     */
    private double oweAmount;

    /**
     * specName and specPhoto also exist on both inner classes as independent copies, so setting
     * one here leaves the nested package values unchanged.
     */
    private String specName;
    private String specPhoto;

    /**
     * This defaults to 0 when never set, so a zero id may just mean the value was never filled in.
     */
    private int storeId;
    private String storeName;

    private String ueSn;

    /**
     * lowestPrice and lowestPriceDays are plain stored values, and nothing here derives them from
     * packageList. They can disagree with the list unless whoever sets them keeps them in step.
     */
    private double lowestPrice;
    private int lowestPriceDays;
    /**
     * This is null until setPackageList is called, so callers must check for null before
     * iterating.
     */
    private List<PackageListBean> packageList;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getIfExistNotCompleteOrder() {
        return ifExistNotCompleteOrder;
    }

    public void setIfExistNotCompleteOrder(String ifExistNotCompleteOrder) {
        this.ifExistNotCompleteOrder = ifExistNotCompleteOrder;
    }

    public String getNotCompleteCarOrderId() {
        return notCompleteCarOrderId;
    }

    public void setNotCompleteCarOrderId(String notCompleteCarOrderId) {
        this.notCompleteCarOrderId = notCompleteCarOrderId;
    }

    public CivilTimerPackageBean getCivilTimerPackage() {
        return civilTimerPackage;
    }

    public void setCivilTimerPackage(CivilTimerPackageBean civilTimerPackage) {
        this.civilTimerPackage = civilTimerPackage;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public void setOweAmount(double oweAmount) {
        this.oweAmount = oweAmount;
    }

    public double getOweAmount() {
        return oweAmount;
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

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUeSn() {
        return ueSn;
    }

    public void setUeSn(String ueSn) {
        this.ueSn = ueSn;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public int getLowestPriceDays() {
        return lowestPriceDays;
    }

    public void setLowestPriceDays(int lowestPriceDays) {
        this.lowestPriceDays = lowestPriceDays;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean's list. The result may be null if the list was never set.
     */
    public List<PackageListBean> getPackageList() {
        return packageList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here too. Passing null clears it.
     */
    public void setPackageList(List<PackageListBean> packageList) {
        this.packageList = packageList;
    }

    public String getStoreLat() {
        return storeLat;
    }

    public void setStoreLat(String storeLat) {
        this.storeLat = storeLat;
    }

    /**
     * A non-static inner class, so every instance carries a hidden reference to an enclosing
     * CarOrderRentPreBean and is created with outer.new CivilTimerPackageBean(). It has the same
     * twenty fields as PackageListBean plus five more at the top, with no shared supertype, so
     * moving data between them means copying field by field.
     */
    public class CivilTimerPackageBean {

        /**
         * These five fields exist only in this class, not in PackageListBean. They are kept as
         * text, so no arithmetic is done on them here.
         */
        private String startPrice;
        private String startPriceLimit;
        private String durationFee;
        private String durationFeePerHour;
        private String topPriceLimit;
        private String specName;
        private String specPhoto;
        private String surplusNum;
        private String relateBatteryNominalVoltage;
        private String relateBatteryCapacity;
        private String exchangeCount;
        private String packageType;
        /**
         * The int flags and type codes in this class default to 0 when absent. The class assigns
         * no meaning to any value and accepts any int.
         */
        private int refundFlag;
        private String overdueAmount;
        private String earlyEndAmount;
        private int mayilianType;
        private int ifMayilian;
        private int mayilianPeriods;
        private String packageName;
        /**
         * leaseTime, packagePrice and packagePricePerDay are stored separately with no link
         * between them. For example, a packagePrice of 30.0 with leaseTime 10 does not make
         * packagePricePerDay 3.0 here; each holds only what its setter received.
         */
        private int leaseTime;
        private double packagePrice;
        private double packagePricePerDay;
        /**
         * deposit and freeDepositFlag are independent, so setting the flag does not zero the
         * deposit, and both must be read together by the caller.
         */
        private double deposit;
        private int freeDepositFlag;
        private int productId;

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

        public String getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public String getRelateBatteryNominalVoltage() {
            return relateBatteryNominalVoltage;
        }

        public void setRelateBatteryNominalVoltage(String relateBatteryNominalVoltage) {
            this.relateBatteryNominalVoltage = relateBatteryNominalVoltage;
        }

        public String getRelateBatteryCapacity() {
            return relateBatteryCapacity;
        }

        public void setRelateBatteryCapacity(String relateBatteryCapacity) {
            this.relateBatteryCapacity = relateBatteryCapacity;
        }

        public String getExchangeCount() {
            return exchangeCount;
        }

        public void setExchangeCount(String exchangeCount) {
            this.exchangeCount = exchangeCount;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public int getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public String getEarlyEndAmount() {
            return earlyEndAmount;
        }

        public void setEarlyEndAmount(String earlyEndAmount) {
            this.earlyEndAmount = earlyEndAmount;
        }

        public int getMayilianType() {
            return mayilianType;
        }

        public void setMayilianType(int mayilianType) {
            this.mayilianType = mayilianType;
        }

        public void setIfMayilian(int ifMayilian) {
            this.ifMayilian = ifMayilian;
        }

        public int getIfMayilian() {
            return ifMayilian;
        }

        public void setMayilianPeriods(int mayilianPeriods) {
            this.mayilianPeriods = mayilianPeriods;
        }

        public int getMayilianPeriods() {
            return mayilianPeriods;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getLeaseTime() {
            return leaseTime;
        }

        public void setLeaseTime(int leaseTime) {
            this.leaseTime = leaseTime;
        }

        public double getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(double packagePrice) {
            this.packagePrice = packagePrice;
        }

        public double getPackagePricePerDay() {
            return packagePricePerDay;
        }

        public void setPackagePricePerDay(double packagePricePerDay) {
            this.packagePricePerDay = packagePricePerDay;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public int getFreeDepositFlag() {
            return freeDepositFlag;
        }

        public void setFreeDepositFlag(int freeDepositFlag) {
            this.freeDepositFlag = freeDepositFlag;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }

    /**
     * Elements of packageList have this type. It is also a non-static inner class, so each element
     * needs an outer instance when built, for example outer.new PackageListBean().
     */
    public class PackageListBean {

        /**
         * These twenty fields match the shared part of CivilTimerPackageBean name for name and
         * type for type, but the two classes share no supertype, so the same value must be set
         * separately on each.
         */
        private String specName;
        private String specPhoto;
        private String surplusNum;
        private String relateBatteryNominalVoltage;
        private String relateBatteryCapacity;
        private String exchangeCount;
        private String packageType;
        /**
         * As in CivilTimerPackageBean, these int fields default to 0 and accept any value, since
         * nothing here restricts or interprets them.
         */
        private int refundFlag;
        private String overdueAmount;
        private String earlyEndAmount;
        private int mayilianType;
        private int ifMayilian;
        private int mayilianPeriods;
        private String packageName;
        private int leaseTime;
        /**
         * packagePrice and packagePricePerDay are not computed from each other or from leaseTime;
         * each getter returns only the value its own setter last received.
         */
        private double packagePrice;
        private double packagePricePerDay;
        /**
         * deposit defaults to 0.0 when unset, and nothing ties it to freeDepositFlag, so callers
         * decide how the two combine.
         */
        private double deposit;
        private int freeDepositFlag;
        private int productId;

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

        public String getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public String getRelateBatteryNominalVoltage() {
            return relateBatteryNominalVoltage;
        }

        public void setRelateBatteryNominalVoltage(String relateBatteryNominalVoltage) {
            this.relateBatteryNominalVoltage = relateBatteryNominalVoltage;
        }

        public String getRelateBatteryCapacity() {
            return relateBatteryCapacity;
        }

        public void setRelateBatteryCapacity(String relateBatteryCapacity) {
            this.relateBatteryCapacity = relateBatteryCapacity;
        }

        public String getExchangeCount() {
            return exchangeCount;
        }

        public void setExchangeCount(String exchangeCount) {
            this.exchangeCount = exchangeCount;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public int getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public String getEarlyEndAmount() {
            return earlyEndAmount;
        }

        public void setEarlyEndAmount(String earlyEndAmount) {
            this.earlyEndAmount = earlyEndAmount;
        }

        public int getMayilianType() {
            return mayilianType;
        }

        public void setMayilianType(int mayilianType) {
            this.mayilianType = mayilianType;
        }

        public void setIfMayilian(int ifMayilian) {
            this.ifMayilian = ifMayilian;
        }

        public int getIfMayilian() {
            return ifMayilian;
        }

        public void setMayilianPeriods(int mayilianPeriods) {
            this.mayilianPeriods = mayilianPeriods;
        }

        public int getMayilianPeriods() {
            return mayilianPeriods;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getLeaseTime() {
            return leaseTime;
        }

        public void setLeaseTime(int leaseTime) {
            this.leaseTime = leaseTime;
        }

        public double getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(double packagePrice) {
            this.packagePrice = packagePrice;
        }

        public double getPackagePricePerDay() {
            return packagePricePerDay;
        }

        public void setPackagePricePerDay(double packagePricePerDay) {
            this.packagePricePerDay = packagePricePerDay;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public int getFreeDepositFlag() {
            return freeDepositFlag;
        }

        public void setFreeDepositFlag(int freeDepositFlag) {
            this.freeDepositFlag = freeDepositFlag;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }
}
