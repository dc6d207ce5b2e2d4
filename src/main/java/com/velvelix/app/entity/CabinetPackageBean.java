/*
 * Holds a battery name, a freeDepositFlag and a list of packages. Each package is a
 * BatteryListBean with its prices, deposits, rental terms and refundFlag. Every member is a plain
 * field behind a getter and setter, with no validation and no derived values. Amounts stay as the
 * doubles or strings given, and nothing converts units or checks that packagePrice,
 * packageOriginPrice and packageTotalAmount agree.
 */
package com.velvelix.app.entity;

import java.util.List;

public class CabinetPackageBean {

    /**
     * batteryList
     */
    private List<BatteryListBean> batteryList;
    /**
     * batteryName
     */
    private String batteryName;
    /**
     * freeDepositFlag
     * 0 有保险
     * 1 1元包月
     */
    private int freeDepositFlag;

    public String getBatteryName() {
        return batteryName;
    }

    public void setBatteryName(String batteryName) {
        this.batteryName = batteryName;
    }

    /**
     * Returns the stored int as is. An unset flag reads 0, the first listed meaning, and values
     * other than 0 and 1 are kept without any check.
     */
    public int getFreeDepositFlag() {
        return freeDepositFlag;
    }

    public void setFreeDepositFlag(int freeDepositFlag) {
        this.freeDepositFlag = freeDepositFlag;
    }

    /**
     * Returns the field itself, not a copy, so edits through the returned list change this bean.
     * It is null until setBatteryList runs.
     */
    public List<BatteryListBean> getBatteryList() {
        return batteryList;
    }

    public void setBatteryList(List<BatteryListBean> batteryList) {
        this.batteryList = batteryList;
    }

    /**
     * Being static, it can be created without an outer CabinetPackageBean. Money amounts here are
     * doubles, except overdueAmount and earlyEndAmount, which are strings.
     */
    public static class BatteryListBean {

        /**续租时长*/
        private String leaseTime;
        //订单超期金额，每分钟
        private String overdueAmount;
        //提前结束结束金额，每分钟
        private String earlyEndAmount;
        //是否可以退押金之前包月，修改包月套餐用
        private int refundFlag;

        public String getLeaseTime() {
            return leaseTime;
        }

        public void setLeaseTime(String leaseTime) {
            this.leaseTime = leaseTime;
        }

        /**
         * Kept as text, so any per-minute arithmetic needs the caller to parse it first; no format
         * is enforced.
         */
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

        /**
         * An unset value reads 0; nothing here gives meaning to particular values beyond storing
         * them.
         */
        public int getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        /**
         * batteryDesc
         */
        private String batteryDesc;
        /**
         * deposit
         */
        private double deposit;
        /**
         * id
         */
        private String id;
        /**
         * originalDepositAmount
         * 押金金额单位为分
         */
        private double originalDepositAmount;
        /**
         * packageName
         */
        private String packageName;
        /**
         * packageOriginPrice
         * 原价(单位为分)
         * 月 季度 年 时间金额
         */
        private double packageOriginPrice;
        /**
         * packagePrice
         * 折后的价格
         */
        private double packagePrice;
        /**
         * packageRelationId
         */
        private String packageRelationId;


        /**
         * 总金额
         * packageTotalAmount
         */
        private double packageTotalAmount;

        /**
         * remark
         */
        private String remark;
        /**
         * renewalDepositAmount
         * 续费租借押金
         */
        private double renewalDepositAmount;

        public String getBatteryDesc() {
            return batteryDesc;
        }

        public void setBatteryDesc(String batteryDesc) {
            this.batteryDesc = batteryDesc;
        }

        /**
         * No unit is stated for deposit, unlike originalDepositAmount. The deposit fields are
         * independent, and none is derived from another.
         */
        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Holds fen as given, in a double; nothing rounds it or converts it to yuan, so 1500.0
         * means 15 yuan only after the caller divides by 100.
         */
        public double getOriginalDepositAmount() {
            return originalDepositAmount;
        }

        public void setOriginalDepositAmount(double originalDepositAmount) {
            this.originalDepositAmount = originalDepositAmount;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Also in fen. For example, 3000.0 here and 2500.0 from getPackagePrice differ by 500.0
         * fen, but no such difference is computed in this class.
         */
        public double getPackageOriginPrice() {
            return packageOriginPrice;
        }

        public void setPackageOriginPrice(double packageOriginPrice) {
            this.packageOriginPrice = packageOriginPrice;
        }

        public double getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(double packagePrice) {
            this.packagePrice = packagePrice;
        }

        public String getPackageRelationId() {
            return packageRelationId;
        }

        public void setPackageRelationId(String packageRelationId) {
            this.packageRelationId = packageRelationId;
        }

        /**
         * Returned as stored and never recomputed from price and deposit, so it can disagree with
         * them if they are set separately.
         */
        public double getPackageTotalAmount() {
            return packageTotalAmount;
        }

        public void setPackageTotalAmount(double packageTotalAmount) {
            this.packageTotalAmount = packageTotalAmount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getRenewalDepositAmount() {
            return renewalDepositAmount;
        }

        public void setRenewalDepositAmount(double renewalDepositAmount) {
            this.renewalDepositAmount = renewalDepositAmount;
        }
    }
}
