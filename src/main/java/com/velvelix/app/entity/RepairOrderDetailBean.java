/*
 * Read-only view of one repair order: store, customer, vehicle, fault, times, amounts and
 * evaluation, plus the parts used. Every money field is a string, so arithmetic needs parsing
 * first, while distance alone is a double. Parts come as nested PartsListBean items, and these are
 * read-only as well.
 */
package com.velvelix.app.entity;

import java.util.List;

public class RepairOrderDetailBean {

    private String status;
    private String storeName;
    private String storePhone;
    private String storeAddress;
    /**
     * The only numeric field of the outer class; every other value, amounts included, is kept as
     * text.
     */
    private double distance;
    private String customer;
    private String customerPhone;
    private String carSn;
    private String faultName;
    private String faultDesc;
    private String picUrl;
    private String orderTime;
    private String repairTime;
    /**
     * Repair, discount and order amounts are separate strings, and this class never works out one
     * of them from the others.
     */
    private String repairAmount;
    private String discountAmount;
    private String orderAmount;
    private String evaluationScore;
    private String evaluationDesc;
    /**
     * Has no initializer, so it is null unless filled from outside this class.
     */
    private List<PartsListBean> partsList;

    public String getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public double getDistance() {
        return distance;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCarSn() {
        return carSn;
    }

    public String getFaultName() {
        return faultName;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public String getRepairAmount() {
        return repairAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    public String getEvaluationDesc() {
        return evaluationDesc;
    }

    public List<PartsListBean> getPartsList() {
        return partsList;
    }

    public static class PartsListBean {

        private String name;
        private String photo;
        private String categoryName;
        /**
         * Quantity and both prices are strings, like the outer amounts.
         */
        private String num;
        private String price;
        private String outPriceTop;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getOutPriceTop() {
            return outPriceTop;
        }
    }
}
