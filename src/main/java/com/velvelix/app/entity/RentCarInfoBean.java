/*
 * Mutable holder that combines values about a rentable item with values about a store, mixing
 * Strings with numeric primitives. Each field has a plain get/set pair that stores and returns the
 * value unchanged, with no checks on ranges or formats. The Strings start as null, and the double
 * and int fields start at 0.0 and 0 until they are set.
 */
package com.velvelix.app.entity;

public class RentCarInfoBean {

    private String specPhoto;
    private String specName;
    /**
     * lowestPrice is a double, so decimal amounts may not be exact; for example 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters if totals are computed from this value.
     */
    private double lowestPrice;
    private int lowestPriceDays;
    /**
     * An int that starts at 0, so an unset count looks the same as a real count of zero.
     */
    private int surplusNum;
    /**
     * detailPhotos and paramPhotos are single Strings, so splitting either one into several items
     * is left to callers.
     */
    private String detailPhotos;
    private String paramPhotos;
    private String rentProcess;

    private String storeId;
    private String storeName;
    private String openStartTime;
    private String openEndTime;
    /**
     * The field and its accessors keep the spelling storeAdress, so any name-based mapping must
     * use that exact spelling.
     */
    private String storeAdress;
    /**
     * The coordinates are doubles that default to 0.0, so a store whose location was never set
     * reads as latitude 0 and longitude 0, and nothing here checks the -180 to 180 and -90 to 90
     * ranges.
     */
    private double storeLongitude;
    private double storeLatitude;
    private String storePhone;

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecPhoto() {
        return specPhoto;
    }

    public void setSpecPhoto(String specPhoto) {
        this.specPhoto = specPhoto;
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

    public int getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        this.surplusNum = surplusNum;
    }

    public String getDetailPhotos() {
        return detailPhotos;
    }

    public void setDetailPhotos(String detailPhotos) {
        this.detailPhotos = detailPhotos;
    }

    public String getParamPhotos() {
        return paramPhotos;
    }

    public void setParamPhotos(String paramPhotos) {
        this.paramPhotos = paramPhotos;
    }

    public String getRentProcess() {
        return rentProcess;
    }

    public void setRentProcess(String rentProcess) {
        this.rentProcess = rentProcess;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public String getStoreAdress() {
        return storeAdress;
    }

    public void setStoreAdress(String storeAdress) {
        this.storeAdress = storeAdress;
    }

    public double getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(double storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public double getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(double storeLatitude) {
        this.storeLatitude = storeLatitude;
    }
}
