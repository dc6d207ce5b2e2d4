/*
 * Carries a list of stores, each with its location, distance and a nested subVos list of spec
 * entries. Either list level may be null when absent, so check both before looping.
 */
package com.velvelix.app.entity;

import java.util.List;

public class RentCarListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * storeId and shopId are ints, so a missing id reads 0.
         */
        private int storeId;
        private int shopId;
        private String shopType;
        private String storeName;
        private String storeAddress;
        /**
         * storeLat and storeLon are Strings and must be parsed before use as coordinates, while
         * distance is already a double.
         */
        private String storeLat;
        private String storeLon;
        private double distance;
        private List<SubVos> subVos;

        public int getStoreId() {
            return storeId;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopType() {
            return shopType;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreLat() {
            return storeLat;
        }

        public String getStoreLon() {
            return storeLon;
        }

        public double getDistance() {
            return distance;
        }

        public List<SubVos> getSubVos() {
            return subVos;
        }

        /**
         * One spec entry in a store's subVos list.
         */
        public static class SubVos {

            private String specCode;
            private String specName;
            private String photo;
            /**
             * price is a double but surplusNum is a String, so checking whether a count such as
             * "0" is zero means parsing it first.
             */
            private double price;
            private String surplusNum;

            public String getSpecCode() {
                return specCode;
            }

            public String getSpecName() {
                return specName;
            }

            public String getPhoto() {
                return photo;
            }

            public double getPrice() {
                return price;
            }

            public String getSurplusNum() {
                return surplusNum;
            }
        }
    }
}
