/*
 * Carries a list of coupon records; getRecords returns null when the reply has no list.
 */
package com.velvelix.app.entity;

import java.util.List;

public class CouponListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String name;
        private double amount;
        private double amountLimit;
        private String endTime;
        private String desc;
        /**
         * status is an int code, so a record without one reads as 0.
         */
        private int status;
        /**
         * visible is the only field with a setter. It starts false unless supplied and can be
         * changed per record after filling.
         */
        private boolean visible;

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

        public int getStatus() {
            return status;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
