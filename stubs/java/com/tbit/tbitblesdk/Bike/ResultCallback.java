// Stand-in for the TBIT BLE SDK's result callback (the app passes lambdas): 0 is success.
package com.tbit.tbitblesdk.Bike;

public interface ResultCallback {
    void onResult(int status);
}
