// Stand-in for the TBIT BLE SDK's vehicle state: here the state of one simulated vehicle lock.
package com.tbit.tbitblesdk.Bike;

public class BikeState {
    private final String deviceNo;
    private final String key;
    boolean locked;

    BikeState(String deviceNo, String key, boolean locked) {
        this.deviceNo = deviceNo;
        this.key = key;
        this.locked = locked;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    String getKey() {
        return key;
    }

    public boolean isLocked() {
        return locked;
    }
}
