/*
 * Read-only page of order records, each a nested RecordsBean with an id, package name, amount
 * text, creation time and int status.
 */
package com.velvelix.app.entity;

import java.util.List;

public class UserOrderListBean {

    /**
     * Has no initializer, so it is null unless filled from outside this class.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String rentOrderId;
        private String packageName;
        private String actualAmount;
        private String createTime;
        private int orderStatus;

        public String getRentOrderId() {
            return rentOrderId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
