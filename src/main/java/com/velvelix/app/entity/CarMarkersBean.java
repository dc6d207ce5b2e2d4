/*
 * Holds eight strings: availableCarCount, latitude, longitude, availableBatteryCount, name,
 * allAddress, id and relateStoreId. Each has a plain getter and setter, and none of the values is
 * parsed or checked.
 */
package com.velvelix.app.entity;

public class CarMarkersBean {

    /**
     * availableCarCount
     */
    private String availableCarCount;
    /**
     * latitude
     */
    private String latitude;
    /**
     * longitude
     */
    private String longitude;
    /**
     * availableBatteryCount
     */
    private String availableBatteryCount;
    /**
     * name
     */
    private String name;
    /**
     * allAddress
     */
    private String allAddress;
    /**
     * id
     */
    private String id;
    /**
     * relateStoreId
     */
    private String relateStoreId;

    /**
     * Counts are strings too, so "10" and "9" compare as text with "10" first; parse them before
     * comparing or adding.
     */
    public String getAvailableCarCount() {
        return availableCarCount;
    }

    public void setAvailableCarCount(String availableCarCount) {
        this.availableCarCount = availableCarCount;
    }

    /**
     * Using the coordinates as numbers needs parsing, for example with Double.parseDouble, which
     * throws NumberFormatException on non-numeric text. Nothing here checks the value first.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAvailableBatteryCount() {
        return availableBatteryCount;
    }

    public void setAvailableBatteryCount(String availableBatteryCount) {
        this.availableBatteryCount = availableBatteryCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAllAddress() {
        return allAddress;
    }

    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelateStoreId() {
        return relateStoreId;
    }

    public void setRelateStoreId(String relateStoreId) {
        this.relateStoreId = relateStoreId;
    }
}
