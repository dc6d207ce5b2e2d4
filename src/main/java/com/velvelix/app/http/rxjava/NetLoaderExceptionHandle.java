/*
 * Turns a failure from the request pipeline into the user-facing message passed to error
 * callbacks, and counts it in the shared App.errorNum. Every kind of failure gets the same fixed
 * text, and only an HTTP error also carries its status.
 */
package com.velvelix.app.http.rxjava;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.core.App;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class NetLoaderExceptionHandle {
    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * This is the only one of these codes used here: each failure is counted as if the server had
     * answered 500.
     */
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Every branch calls setErrorNum(500) before returning, so each handled failure both counts
     * and posts ServerErrorCode. For an HttpException with status 404 the result is the fixed
     * message followed by :404.
     */
    public static String handleException(Throwable e) {
        if (e instanceof HttpException) {     //   HTTP错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = "当前网络状态不佳，请稍后重试！";
            setErrorNum(INTERNAL_SERVER_ERROR);
            msg += ":" + httpException.code();
            return msg;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            setErrorNum(INTERNAL_SERVER_ERROR);
            return "当前网络状态不佳，请稍后重试！";
        } else if (e instanceof ConnectException) {   //   连接错误
            setErrorNum(INTERNAL_SERVER_ERROR);
            return "当前网络状态不佳，请稍后重试！";
        } else if (e instanceof SSLHandshakeException) {   //   证书验证失败
            setErrorNum(INTERNAL_SERVER_ERROR);
            return "当前网络状态不佳，请稍后重试！";
        } else if (e instanceof ConnectTimeoutException) {    //   连接超时
            setErrorNum(INTERNAL_SERVER_ERROR);
            return "当前网络状态不佳，请稍后重试！";
        } else if (e instanceof SocketTimeoutException) {   //   请求超时
            setErrorNum(INTERNAL_SERVER_ERROR);
            return "当前网络状态不佳，请稍后重试！";
        } else {    //   未知错误
            setErrorNum(INTERNAL_SERVER_ERROR);
            return "当前网络状态不佳，请稍后重试！";
        }
    }

    /**
     * Uses the same exclusions as NetLoader.setErrorNum, but posts the event from the first
     * counted failure (count above 0, not above 1). An excluded code resets the shared count to 0.
     */
    private static void setErrorNum(int code) {
        if (code != 200 && code != 700 && code != -2 && code != 5000) {
            App.errorNum++;
            if (App.errorNum > 0) {
                RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.ServerErrorCode, ""));
            }
        } else {
            App.errorNum = 0;
        }
    }
}
