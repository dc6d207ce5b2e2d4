/*
 * Carries one page of car order summaries in records; getRecords returns the list as stored, which
 * is null when the reply omits it.
 */
package com.velvelix.app.entity;

import java.util.List;

public class CarOrderListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One summary row. The order id is a String but orderStatus is an int, so a missing status
     * reads as 0.
     */
    public static class RecordsBean {

        private String specName;
        private String specPhoto;
        private String createTime;
        private int leaseTime;
        private int orderStatus;
        /**
         * The paid and refunded amounts are doubles that default to 0.0, so a zero may mean the
         * value was never supplied.
         */
        private double actualPayAmount;
        private double cancelRefundAmount;
        private String cancelUser;
        private String carOrderId;

        public String getCarOrderId() {
            return carOrderId;
        }

        public String getSpecName() {
            return specName;
        }

        public String getSpecPhoto() {
            return specPhoto;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLeaseTime() {
            return leaseTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public double getActualPayAmount() {
            return actualPayAmount;
        }

        public double getCancelRefundAmount() {
            return cancelRefundAmount;
        }

        public String getCancelUser() {
            return cancelUser;
        }
    }
}
