// Stand-in for Alipay's PayTask (com.alipay.sdk.app). Neither the Alipay app nor its servers can
// be reached from here, so payV2 ends the way the SDK reports a failed connection: resultStatus
// "6002", nothing paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "网络连接出错");
        return result;
    }
}
