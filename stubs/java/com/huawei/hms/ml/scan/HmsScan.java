// Stand-in for Huawei ScanKit's HmsScan (com.huawei.hms.ml.scan): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
