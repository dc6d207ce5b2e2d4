// Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble): the scan rule, of which the app sets only the timeout.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private long scanTimeOut = 10000;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private long scanTimeOut = 10000;

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
