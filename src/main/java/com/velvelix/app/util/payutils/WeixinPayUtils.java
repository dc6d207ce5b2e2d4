/*
 * Launches a WeChat payment for a prepared PayReq held by an Activity. Before sending, it checks
 * that WeChat is installed, that its API level meets a fixed minimum and that the app opens, and
 * it shows a warning toast at the first check that fails.
 */
package com.velvelix.app.util.payutils;

import android.app.Activity;

import com.velvelix.app.base.SmartToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinPayUtils {
    private Activity activity;




    public WeixinPayUtils(Activity activity) {
        this.activity = activity;
    }

    public void pay(PayReq payReq) {

        // The API is created and registered on every call, so nothing is kept between payments.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            SmartToast.showWarningToast(activity, "无法支付 , 请安装微信", 0);
        } else if (api.getWXAppSupportAPI() < 570425345) {
            SmartToast.showWarningToast(activity, "无法支付 , 请更新微信到最新版本", 0);
        } else {
            boolean openWXApp = api.openWXApp();
            if (openWXApp) {
                api.sendReq(payReq);
            } else {
                SmartToast.showWarningToast(activity, "无法支付 , 无法打开微信客户端", 0);
            }
        }
    }






}
