/*
 * Holds a shop's id and name, an owed amount, a service fee, a flag and id for an unfinished
 * order, and a list of package entries; each entry is a nested bean carrying price, deposit, lease
 * time, product id, int flags and spec text. Every member is a plain field with a getter and a
 * setter. No method computes, validates or copies anything, so a getter returns the last value
 * set, or the field default of 0, 0.0 or null. Both classes implement Serializable, so the whole
 * bean and its package list can be serialized together, provided the list implementation is
 * serializable too.
 */
package com.velvelix.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * RentOrder
 * <p>重新租用
 */

public class RentOrderRentPreBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing
     * or retyping a field makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private int shopId;
    private String shopName;
    /**
     * oweAmount and serviceFee are binary doubles, so a sum such as 0.1 + 0.2 gives
     * 0.30000000000000004; round any result before showing it.
     */
    private double oweAmount;
    private double serviceFee;
    /**
     * This is a String, not a boolean, so callers compare its text; it stays null until set, so
     * put the literal first in any equals call.
     */
    private String ifExistNotCompleteOrder;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public double getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(double oweAmount) {
        this.oweAmount = oweAmount;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getIfExistNotCompleteOrder() {
        return ifExistNotCompleteOrder;
    }

    public void setIfExistNotCompleteOrder(String ifExistNotCompleteOrder) {
        this.ifExistNotCompleteOrder = ifExistNotCompleteOrder;
    }

    /**
     * notCompleteOrderId is declared further down; Java resolves fields wherever they appear in
     * the class, so moving that declaration changes nothing.
     */
    public String getNotCompleteOrderId() {
        return notCompleteOrderId;
    }

    public void setNotCompleteOrderId(String notCompleteOrderId) {
        this.notCompleteOrderId = notCompleteOrderId;
    }

    private String notCompleteOrderId;
    /**
     * The setter stores the given list reference without copying it, so later changes to the
     * caller's list show through getPackageList, and the reverse.
     */
    private List<PackageListBean> packageList;

    public List<PackageListBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageListBean> packageList) {
        this.packageList = packageList;
    }

    /**
     * The class is static, so an entry holds no hidden reference to an outer bean and can be built
     * on its own. It must stay Serializable, because serializing the outer bean writes each list
     * element, and a non-serializable element raises NotSerializableException.
     */
    public static class PackageListBean implements Serializable {
        public int getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        /**
         * Price and deposit are doubles, but overdueAmount and earlyEndAmount below are Strings.
         * Code that combines them must parse the Strings first: Double.parseDouble("12.50") gives
         * 12.5, and null or non-numeric text throws.
         */
        private double packagePrice;
        private String packageName;
        private int leaseTime;
        private double deposit;
        /**
         * The int fields default to 0 when never set, so an entry built without them cannot be
         * told apart from one set explicitly to 0.
         */
        private int freeDepositFlag;
        private int productId;
        private int ifMayilian;
        private int mayilianPeriods;
        private int mayilianType;
        private int refundFlag;
        private String specName;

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

        private String specPhoto;
        private String nominalVoltage;
        private String overdueAmount;
        private String earlyEndAmount;

        public String getNominalVoltage() {
            return nominalVoltage;
        }

        public void setNominalVoltage(String nominalVoltage) {
            this.nominalVoltage = nominalVoltage;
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
