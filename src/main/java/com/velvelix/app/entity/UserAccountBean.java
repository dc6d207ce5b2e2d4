/*
 * Holds an account's balance figures and a list of detail records, each a nested
 * DetailListVosBean. Both classes implement Serializable, and the nested one must as well, because
 * default Java serialization of the outer object writes every list element and throws
 * NotSerializableException for one that is not serializable. Neither class declares
 * serialVersionUID, so the JVM computes one from the class shape, and adding or removing a field
 * makes previously serialized instances unreadable.
 */
package com.velvelix.app.entity;

import java.io.Serializable;
import java.util.List;

public class UserAccountBean implements Serializable {

    private String unlockBalance;//可提现金额
    private String lockBalance;//锁定金额
    /**
     * Balances are Strings, so sums need parsing. For example, new BigDecimal("12.50").add(new
     * BigDecimal("3.20")) gives 15.70 without the rounding a double can introduce.
     */
    private String totalBalance;//累计入账
    /**
     * Null until set, and the getter returns the stored list itself, so changes through it affect
     * this bean.
     */
    private List<DetailListVosBean> detailListVos;

    public String getUnlockBalance() {
        return unlockBalance;
    }

    public void setUnlockBalance(String unlockBalance) {
        this.unlockBalance = unlockBalance;
    }

    public String getLockBalance() {
        return lockBalance;
    }

    public void setLockBalance(String lockBalance) {
        this.lockBalance = lockBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public List<DetailListVosBean> getDetailListVos() {
        return detailListVos;
    }

    public void setDetailListVos(List<DetailListVosBean> detailListVos) {
        this.detailListVos = detailListVos;
    }

    /**
     * Every field here is a String, which is itself serializable, so this element type can be
     * written as part of the outer object's list.
     */
    public static class DetailListVosBean implements Serializable {
        private String remark;
        /**
         * isCompleteSett and trxType are text flags, so callers compare them with equals.
         */
        private String isCompleteSett;
        private String createTime;
        private String expectSettTime;
        private String withdrawChannel;
        /**
         * Kept as a String, so leading zeros survive: "0012" stays intact, where a numeric type
         * would store 12.
         */
        private String withdrawCardNo;
        private String balance;
        private String amount;
        private String trxType;
        private String id;


        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIsCompleteSett() {
            return isCompleteSett;
        }

        public void setIsCompleteSett(String isCompleteSett) {
            this.isCompleteSett = isCompleteSett;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpectSettTime() {
            return expectSettTime;
        }

        public void setExpectSettTime(String expectSettTime) {
            this.expectSettTime = expectSettTime;
        }

        public String getWithdrawChannel() {
            return withdrawChannel;
        }

        public void setWithdrawChannel(String withdrawChannel) {
            this.withdrawChannel = withdrawChannel;
        }

        public String getWithdrawCardNo() {
            return withdrawCardNo;
        }

        public void setWithdrawCardNo(String withdrawCardNo) {
            this.withdrawCardNo = withdrawCardNo;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTrxType() {
            return trxType;
        }

        public void setTrxType(String trxType) {
            this.trxType = trxType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
