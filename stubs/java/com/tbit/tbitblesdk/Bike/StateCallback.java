// Stand-in for the TBIT BLE SDK's state callback (the app passes a lambda that ignores it).
package com.tbit.tbitblesdk.Bike;

public interface StateCallback {
    void onStateUpdated(BikeState state);
}
