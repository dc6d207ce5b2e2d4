/*
 * Holds one current store and a list of stores, both typed as the nested ListBean, so either is
 * read through the same getters.
 */
package com.velvelix.app.entity;

import java.util.List;

public class RepairNearListBean {

    private ListBean nowStore;
    private List<ListBean> list;

    public ListBean getNowStore() {
        return nowStore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String sysUserId;
        private String storeName;
        private String storeAddress;
        private String picUrl;
        /**
         * Distance is numeric, so it can be compared or formatted without parsing.
         */
        private double distance;
        private boolean loveFlag;

        public String getSysUserId() {
            return sysUserId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public double getDistance() {
            return distance;
        }

        /**
         * The boolean field is read through an is-prefixed getter, as Java bean naming does for
         * booleans.
         */
        public boolean isLoveFlag() {
            return loveFlag;
        }
    }
}
