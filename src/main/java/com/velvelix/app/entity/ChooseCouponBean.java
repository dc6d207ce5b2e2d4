/*
 * Carries a list of coupon records to choose from. Each record has its server fields plus two
 * boolean flags that can be changed after the record is filled.
 */
package com.velvelix.app.entity;

import java.util.List;

public class ChooseCouponBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String id;
        private String name;
        /**
         * amount and amountLimit are doubles and read 0.0 when the reply omits them.
         */
        private double amount;
        private double amountLimit;
        private String endTime;
        private String desc;
        private String statusLimit;
        private String tags;
        /**
         * selectCheck and visible are the only fields with setters. They start false unless
         * supplied and belong to each record, so setting one record's flag leaves the others as
         * they were.
         */
        private boolean selectCheck;
        private boolean visible;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }

        public double getAmountLimit() {
            return amountLimit;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getStatusLimit() {
            return statusLimit;
        }

        public String getTags() {
            return tags;
        }

        public boolean isSelectCheck() {
            return selectCheck;
        }

        public void setSelectCheck(boolean selectCheck) {
            this.selectCheck = selectCheck;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
