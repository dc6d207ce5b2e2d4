/*
 * Carries a qrCode String with the store's photo, name and address. The class does not build any
 * image from qrCode itself.
 */
package com.velvelix.app.entity;

public class RefundQrCodeBean {

    private String qrCode;
    private String storePhoto;
    private String storeName;
    private String storeAddress;

    public String getQrCode() {
        return qrCode;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }
}
