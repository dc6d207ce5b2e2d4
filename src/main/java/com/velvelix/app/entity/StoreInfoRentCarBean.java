/*
 * Describes one store: name, address, coordinates, phone and photo, plus two nested lists, one of
 * cabinets with battery counts and one of rentable vehicle specs with prices. The outer class and
 * both static nested classes only get and set fields, so any rule on the values lives in callers.
 * The list getters return the stored reference itself, so mutating a returned list changes this
 * bean's state. Either list is null until its setter runs.
 */
package com.velvelix.app.entity;

import java.util.List;

public class StoreInfoRentCarBean {

    private String storeName;
    /**
     * The "Adress" spelling is part of getStoreAdress/setStoreAdress. Renaming the field or its
     * accessors changes the property name seen by anything that maps by name.
     */
    private String storeAdress;
    /**
     * Unset coordinates default to 0.0, which is itself a valid point, so a caller cannot tell a
     * missing location from a real one at 0,0 using these fields alone.
     */
    private double storeLon;
    private double storeLat;
    private String phone;
    private String storePhoto;
    /**
     * Null until setCabinetVos runs, so iterating callers need a null check first.
     */
    private List<CabinetVosBean> cabinetVos;
    private List<RentingCarListBean> rentingCarList;

    public List<CabinetVosBean> getCabinetVos() {
        return cabinetVos;
    }

    public void setCabinetVos(List<CabinetVosBean> cabinetVos) {
        this.cabinetVos = cabinetVos;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAdress() {
        return storeAdress;
    }

    public void setStoreAdress(String storeAdress) {
        this.storeAdress = storeAdress;
    }

    public double getStoreLon() {
        return storeLon;
    }

    public void setStoreLon(double storeLon) {
        this.storeLon = storeLon;
    }

    public double getStoreLat() {
        return storeLat;
    }

    public void setStoreLat(double storeLat) {
        this.storeLat = storeLat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    public List<RentingCarListBean> getRentingCarList() {
        return rentingCarList;
    }

    public void setRentingCarList(List<RentingCarListBean> rentingCarList) {
        this.rentingCarList = rentingCarList;
    }

    /**
     * One cabinet entry. availableBatteryNum and chargingBatteryNum are independent ints that both
     * default to 0, and nothing relates them. A caller wanting a combined count adds them itself,
     * for example 3 + 2 = 5.
     */
    public static class CabinetVosBean {

        private String cabinetUeSn;
        private String batterySpecModel;
        private int availableBatteryNum;
        private int chargingBatteryNum;

        public String getCabinetUeSn() {
            return cabinetUeSn;
        }

        public void setCabinetUeSn(String cabinetUeSn) {
            this.cabinetUeSn = cabinetUeSn;
        }

        public String getBatterySpecModel() {
            return batterySpecModel;
        }

        public void setBatterySpecModel(String batterySpecModel) {
            this.batterySpecModel = batterySpecModel;
        }

        public int getAvailableBatteryNum() {
            return availableBatteryNum;
        }

        public void setAvailableBatteryNum(int availableBatteryNum) {
            this.availableBatteryNum = availableBatteryNum;
        }

        public int getChargingBatteryNum() {
            return chargingBatteryNum;
        }

        public void setChargingBatteryNum(int chargingBatteryNum) {
            this.chargingBatteryNum = chargingBatteryNum;
        }
    }

    /**
     * One rentable spec entry. storeId here is an int, while StoreCouponsBean and UeStatusBean
     * hold storeId as a String, so matching entries across them needs a conversion such as
     * Integer.parseInt or String.valueOf.
     */
    public static class RentingCarListBean {

        private int shopId;
        private String photo;
        private String specName;
        private String specCode;
        private int storeId;
        private int surplusNum;
        /**
         * lowestPrice and lowestPriceDays are stored separately and nothing here links them. A
         * caller dividing them gets, for example, 90.0 / 30 = 3.0. Because lowestPriceDays
         * defaults to 0 and the division is double by int, 90.0 / 0 yields Infinity rather than
         * throwing.
         */
        private double lowestPrice;
        private int lowestPriceDays;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecCode() {
            return specCode;
        }

        public void setSpecCode(String specCode) {
            this.specCode = specCode;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public double getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public int getLowestPriceDays() {
            return lowestPriceDays;
        }

        public void setLowestPriceDays(int lowestPriceDays) {
            this.lowestPriceDays = lowestPriceDays;
        }
    }
}
