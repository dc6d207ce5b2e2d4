/*
 * Wraps the Alipay client for payments and identity verification. payAli runs the SDK's blocking
 * payment call off the main thread and reports the outcome to a PayStatesListener on the main
 * thread. doVerify opens the Alipay app with an auth URL when hasApplication finds an app that
 * handles the alipays scheme. Otherwise it offers to open the Alipay mobile site.
 */
package com.velvelix.app.util.payutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class AliPayUtils {

    private static final String TAG = "AliPayUtils";


    /**
     * Starts the payment and returns at once; the outcome arrives later through listener, which
     * must not be null. Of the two subscribeOn calls, the one nearest the source decides the
     * thread, so payV2 runs on a new thread rather than an io thread.
     */
    public static void payAli(Activity activity, String alibaba, final PayStatesListener listener){

        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask payTask = new PayTask(activity);
            // payV2 blocks until the payment flow ends, which is why this runs off the main
            // thread; its result map is handed on unchanged.
            Map<String, String> result = payTask.payV2(alibaba, true);
            emitter.onNext(result);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    com.velvelix.app.util.PayResult payResult = new com.velvelix.app.util.PayResult(result);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        Log.e(TAG, "支付成功:" + payResult);
                        listener.paySuccess(resultInfo);
                    } else {//支付失败
                        Log.e(TAG, "支付失败:" + payResult);
                        listener.payFailed(resultInfo);
                    }
                })
                .subscribe();


    }


    /**
     * authInfo is URL-encoded so that it survives as the value of the url query parameter in the
     * alipays URI.
     */
    public static void doVerify(Activity activity ,String authInfo) {
        if (hasApplication(activity)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
                    "alipays://platformapi/startapp?appId=20000067&url="
                            + URLEncoder.encode(authInfo)));
            activity.startActivity(intent);
        } else {
            // Without a handler for the scheme, launching that intent would fail, so the user is
            // asked instead; choosing the positive button opens the mobile site in whatever app
            // handles https.
            new AlertDialog.Builder(activity).setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", (dialog, which) -> {
                        Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
                        alipayIntent.setData(Uri.parse("https://m.alipay.com"));
                        activity.startActivity(alipayIntent);
                    }).setNegativeButton("下次再说", (dialog, which) -> dialog.dismiss()).show();
        }
    }


    /**
     * 检测支付宝是否已安装
     */
    private static boolean hasApplication(Activity activity) {
        // Any activity that can view an alipays URI counts as installed; an empty or null result
        // means no handler.
        PackageManager manager = activity.getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }


    /**
     * 支付状态回调
     */
    public interface PayStatesListener {
        /**
         * Both callbacks receive the result text from PayResult, not the status code.
         */
        void paySuccess(String msg);

        void payFailed(String msg);
    }






}
