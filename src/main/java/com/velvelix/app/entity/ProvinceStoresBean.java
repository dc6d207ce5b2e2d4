package com.velvelix.app.entity;

import java.util.List;

/**
 * Groups stores under one province name. getStoreList returns the list as stored, null when
 * absent, and each entry holds only a store id and name.
 */
public class ProvinceStoresBean {

    private String province;
    private List<StoreListBean> storeList;

    public String getProvince() {
        return province;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public static class StoreListBean {

        private String storeId;
        private String storeName;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
