/*
 * Carries a list of order records, each with store, customer and fault text plus three times.
 * Every field is a String and is null when absent.
 */
package com.velvelix.app.entity;

import java.util.List;

public class OrderUserListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * orderId and status are Strings, so status checks compare text, not numbers.
         */
        private String orderId;
        private String status;
        private String storeName;
        private String storeAddress;
        private String customer;
        /**
         * customerPhone is plain text, and nothing here checks its format.
         */
        private String customerPhone;
        private String faultName;
        /**
         * orderAmount is text too, so sums need parsing first, and parsing a null amount throws.
         */
        private String orderAmount;
        /**
         * orderTime, acceptTime and repairTime are kept as unparsed text.
         */
        private String orderTime;
        private String acceptTime;
        private String repairTime;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getCustomer() {
            return customer;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getFaultName() {
            return faultName;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getRepairTime() {
            return repairTime;
        }
    }
}
