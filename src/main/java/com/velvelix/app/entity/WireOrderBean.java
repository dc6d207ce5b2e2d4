/*
 * Read-only list of order records, each a nested RecordsBean with id, status, specification name
 * and model, unit price, take time, take cabinet name and refund time.
 */
package com.velvelix.app.entity;

import java.util.List;

public class WireOrderBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String id;
        /**
         * Status is text here, unlike the int status of UserOrderListBean records, so it is
         * compared as a string.
         */
        private String status;
        private String specificationName;
        private String specificationModel;
        private String unitPrice;
        private String takeTime;
        private String takeCabinetName;
        /**
         * Has no initializer, so it stays null for a record that was never given one.
         */
        private String refundTime;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public String getSpecificationModel() {
            return specificationModel;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getTakeCabinetName() {
            return takeCabinetName;
        }

        public String getRefundTime() {
            return refundTime;
        }
    }
}
