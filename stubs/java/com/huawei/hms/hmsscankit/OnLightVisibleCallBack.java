// Stand-in for Huawei ScanKit's OnLightVisibleCallBack (com.huawei.hms.hmsscankit).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
