/*
 * Subscribes to observables of BaseResponse on the io scheduler, delivers results on the Android
 * main thread and turns each reply into a callback according to its code. Most show methods turn a
 * transport failure into a message through NetLoaderExceptionHandle. They turn a 6000 reply into a
 * message through ServiceLoaderExceptionHandle and also report it to the server through
 * exception(). Code 700 clears stored data and restarts at MainActivity. Every reply goes through
 * setErrorNum, which feeds the shared App.errorNum, and the static App.isServerError flag silences
 * many error callbacks while it is set.
 */
package com.velvelix.app.http.rxjava;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.basebean.BaseResponse;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.core.App;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class NetLoader {

    //请求
    public static <T> Disposable showRequest(Observable<BaseResponse<T>> observable, final NetLoaderCallBack<T> callBack) {
        // Code 200 hands getResult() to onSuccess, and any other reply or failure ends in onError
        // with a message. The returned Disposable lets the caller cancel, for example through
        // NetLoaderDisposeManager.
        return observable
                .subscribeOn(Schedulers.io())//开启io线程获取数据，后续操作尽量多放在子线程。
                .observeOn(AndroidSchedulers.mainThread())//返回android到主线程处理UI变化
                .doOnComplete(() -> callBack.onComplete())
                .onErrorReturn(throwable -> {
                    // While App.isServerError is set, a transport failure gives no callback, and
                    // because handleException is skipped it adds nothing to App.errorNum.
                    if (!App.isServerError) {
                        callBack.onError(NetLoaderExceptionHandle.handleException(throwable));
                    }
                    // RxJava 2 does not accept null from onErrorReturn, so after the callback the
                    // stream ends with a NullPointerException. That exception reaches only the
                    // logging consumer at the end and never the item handler below.
                    return null;
                })
                .subscribe(t -> {
                    switch (t.getCode()) {
                        case 200:
                            callBack.onSuccess(t.getResult());
                            break;
                        // 700 always reaches onError, even while App.isServerError is set, after
                        // showTokenError has cleared stored data and restarted at MainActivity.
                        case 700:
                            showTokenError(t.getMessage());
                            callBack.onError(t.getMessage());//然后在这里可以自行处理
                            break;
                        // The error callback runs first, then exception() posts the whole response
                        // to the server in the background.
                        case 6000:
                            if (!App.isServerError) {
                                callBack.onError(ServiceLoaderExceptionHandle.handleException(t));//然后在这里可以自行处理
                            }
                            exception(t);
                            break;
                        default:
                            // Only in this method are other codes silenced by App.isServerError;
                            // the variants below always call onError for them.
                            if (!App.isServerError) {
                                callBack.onError(t.getMessage());//然后在这里可以自行处理
                            }
                            break;
                    }
                    // This runs for every reply, so 200 and 700 pass without counting, while codes
                    // such as 6000 or 404 add one to App.errorNum.
                    setErrorNum(t.getCode());
                }, throwable -> NetLoaderLogUtil.printE("请求错误:" + throwable.getMessage()));
    }

    public static <T> Disposable showRequestForCode(Observable<BaseResponse<T>> observable, final NetLoaderCallRequestForCode<T> code) {
        // Works like showRequest, but each error also carries a code. A transport failure passes
        // 500 whatever its kind, and a reply passes its own getCode(), for example 6000 together
        // with the support message.
        return observable
                .subscribeOn(Schedulers.io())//开启io线程获取数据，后续操作尽量多放在子线程。
                .observeOn(AndroidSchedulers.mainThread())//返回android到主线程处理UI变化
                .doOnComplete(() -> code.onComplete())
                .onErrorReturn(throwable -> {
                    // Only the onError call is guarded; return null runs either way.
                    if (!App.isServerError)
                        code.onError(NetLoaderExceptionHandle.handleException(throwable), 500);
                    return null;
                })
                .subscribe(t -> {
                    switch (t.getCode()) {
                        case 200:
                            code.onSuccess(t.getResult());
                            break;
                        case 700:
                            showTokenError(t.getMessage());
                            code.onError(t.getMessage(), t.getCode());//然后在这里可以自行处理
                            break;
                        case 6000:
                            if (!App.isServerError) {
                                code.onError(ServiceLoaderExceptionHandle.handleException(t), t.getCode());//然后在这里可以自行处理
                            }
                            exception(t);
                            break;
                        default:
                            // Unlike in showRequest, this is not silenced by App.isServerError.
                            code.onError(t.getMessage(), t.getCode());//然后在这里可以自行处理
                            break;
                    }
                    setErrorNum(t.getCode());
                }, throwable -> NetLoaderLogUtil.printE("请求错误:" + throwable.getMessage()));
    }

    public static <T> Disposable showRequestForHttpCode(Observable<BaseResponse<T>> observable, final NetLoaderCallRequestForCode<T> code) {
        // Classifies transport failures itself instead of through NetLoaderExceptionHandle, always
        // with the same fixed message. The code passed on is the HTTP status, 500 for connection,
        // SSL and timeout failures, or 0 for parse and unknown errors.
        return observable
                .subscribeOn(Schedulers.io())//开启io线程获取数据，后续操作尽量多放在子线程。
                .observeOn(AndroidSchedulers.mainThread())//返回android到主线程处理UI变化
                .doOnComplete(() -> code.onComplete())
                .onErrorReturn(throwable -> {
                    // An HTTP error is passed on with its status, say 404, and it is the only
                    // branch here that does not call setErrorNum.
                    if (throwable instanceof HttpException) {     //   HTTP错误
                        HttpException httpException = (HttpException) throwable;
                        int code1 = httpException.code();
                        String msg = "当前网络状态不佳，请稍后重试！";
                        if (!App.isServerError)
                            code.onError(msg, httpException.code());
                    } else if (throwable instanceof JsonParseException
                            || throwable instanceof JSONException
                            || throwable instanceof ParseException) {
                        String msg = "当前网络状态不佳，请稍后重试！";
                        if (!App.isServerError)
                            code.onError(msg, 0);
                        // setErrorNum runs even while App.isServerError is set, whereas
                        // showRequest skips the count together with the callback.
                        setErrorNum(500);
                    } else if (throwable instanceof ConnectException) {   //   连接错误
                        String msg = "当前网络状态不佳，请稍后重试！";
                        if (!App.isServerError)
                            code.onError(msg, 500);
                        setErrorNum(500);
                    } else if (throwable instanceof SSLHandshakeException) {   //   证书验证失败
                        String msg = "当前网络状态不佳，请稍后重试！";
                        if (!App.isServerError)
                            code.onError(msg, 500);
                        setErrorNum(500);
                    } else if (throwable instanceof ConnectTimeoutException) {    //   连接超时
                        setErrorNum(500);
                        String msg = "当前网络状态不佳，请稍后重试！";
                        if (!App.isServerError)
                            code.onError(msg, 500);
                    } else if (throwable instanceof SocketTimeoutException) {   //   请求超时
                        setErrorNum(500);
                        String msg = "当前网络状态不佳，请稍后重试！";
                        if (!App.isServerError)
                            code.onError(msg, 500);
                    } else {    //   未知错误
                        setErrorNum(500);
                        String msg = "当前网络状态不佳，请稍后重试！";
                        if (!App.isServerError)
                            code.onError(msg, 0);
                    }
                    return null;
                })
                .subscribe(t -> {
                    // Only 200 and 700 are handled. Any other reply code, 6000 included, gives no
                    // callback and no report, and is only counted through setErrorNum.
                    switch (t.getCode()) {
                        case 200:
                            code.onSuccess(t.getResult());
                            break;
                        case 700:
                            // No onError follows the token handling here, unlike in the other
                            // methods.
                            showTokenError(t.getMessage());
                            break;
                    }
                    setErrorNum(t.getCode());
                }, throwable -> NetLoaderLogUtil.printE("请求错误:" + throwable.getMessage()));
    }

    /**
     * For replies without a typed result: on 200 the server's message, not a result, goes to
     * onSuccess.
     */
    public static Disposable showRequestWithoutBody(Observable<BaseResponse> observable, final NetLoaderCallBack<String> callBack) {
        return observable
                .subscribeOn(Schedulers.io())//开启io线程获取数据，后续操作尽量多放在子线程。
                .observeOn(AndroidSchedulers.mainThread())//返回android到主线程处理UI变化
                .doOnComplete(() -> callBack.onComplete())
                .onErrorReturn(throwable -> {
                    if (!App.isServerError) {
                        callBack.onError(NetLoaderExceptionHandle.handleException(throwable));
                    }
                    return null;
                })
                .subscribe(t -> {
                    switch (t.getCode()) {
                        case 200:
                            callBack.onSuccess(t.getMessage());
                            break;
                        case 700:
                            showTokenError(t.getMessage());
                            callBack.onError(t.getMessage());//然后在这里可以自行处理
                            break;
                        case 6000:
                            if (!App.isServerError) {
                                callBack.onError(ServiceLoaderExceptionHandle.handleException(t));//然后在这里可以自行处理
                            }
                            exception(t);
                            break;
                        default:
                            callBack.onError(t.getMessage());//然后在这里可以自行处理
                            break;
                    }
                    setErrorNum(t.getCode());
                }, throwable -> NetLoaderLogUtil.printE("请求错误:" + throwable.getMessage()));
    }

    public static Disposable showRequestWithoutBodyStr(Observable<BaseResponse> observable, final NetLoaderCallBack<String> callBack) {
        return observable
                .subscribeOn(Schedulers.io())//开启io线程获取数据，后续操作尽量多放在子线程。
                .observeOn(AndroidSchedulers.mainThread())//返回android到主线程处理UI变化
                .doOnComplete(() -> callBack.onComplete())
                .onErrorReturn(throwable -> {
                    if (!App.isServerError) {
                        callBack.onError(NetLoaderExceptionHandle.handleException(throwable));
                    }
                    return null;
                })
                .subscribe(t -> {
                    switch (t.getCode()) {
                        case 200:
                            // The result is turned into text with toString(), and a missing result
                            // becomes an empty string rather than null.
                            callBack.onSuccess(t.getResult() == null ? "" : t.getResult().toString());
                            break;
                        case 700:
                            showTokenError(t.getMessage());
                            callBack.onError(t.getMessage());//然后在这里可以自行处理
                            break;
                        case 6000:
                            if (!App.isServerError) {
                                callBack.onError(ServiceLoaderExceptionHandle.handleException(t));//然后在这里可以自行处理
                            }
                            exception(t);
                            break;
                        default:
                            callBack.onError(t.getMessage());//然后在这里可以自行处理
                            break;
                    }
                    setErrorNum(t.getCode());
                }, throwable -> NetLoaderLogUtil.printE("请求错误:" + throwable.getMessage()));
    }

    public static Disposable showRequestWithoutBodyForCode(Observable<BaseResponse> observable, final NetLoaderCallBackForCode<String> callBackForCode) {
        return observable
                .subscribeOn(Schedulers.io())//开启io线程获取数据，后续操作尽量多放在子线程。
                .observeOn(AndroidSchedulers.mainThread())//返回android到主线程处理UI变化
                .doOnComplete(() -> callBackForCode.onComplete())
                .onErrorReturn(throwable -> {
                    if (!App.isServerError) {
                        // -1 marks a transport failure, keeping it apart from reply codes such as
                        // 700 or 6000.
                        callBackForCode.onError(-1, NetLoaderExceptionHandle.handleException(throwable));
                    }
                    return null;
                })
                .subscribe(t -> {
                    switch (t.getCode()) {
                        case 200:
                            callBackForCode.onSuccess(t.getMessage());
                            break;
                        case 700:
                            showTokenError(t.getMessage());
                            callBackForCode.onError(t.getCode(), t.getMessage());//然后在这里可以自行处理
                            break;
                        case 6000:
                            if (!App.isServerError) {
                                callBackForCode.onError(t.getCode(), ServiceLoaderExceptionHandle.handleException(t));//然后在这里可以自行处理
                            }
                            exception(t);
                            break;
                        default:
                            callBackForCode.onError(t.getCode(), t.getMessage());//然后在这里可以自行处理
                            break;
                    }
                    setErrorNum(t.getCode());
                }, throwable -> NetLoaderLogUtil.printE("请求错误:" + throwable.getMessage()));
    }

    /**
     * Counts failing replies in the shared App.errorNum; 200, 700, -2 and 5000 don't count. From
     * the second counted failure on, each one posts ServerErrorCode on RxBus: a first 6000 makes
     * the count 1 and posts nothing, and a following 404 makes it 2 and posts. Only
     * NetLoaderExceptionHandle resets the count.
     */
    private static void setErrorNum(int code) {
        if (code != 200 && code != 700 && code != -2 && code != 5000) {
            App.errorNum++;
            Log.d("aaaaaa", "错误" + App.errorNum);
            if (App.errorNum > 1) {
                RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.ServerErrorCode, ""));
            }
        }
    }

    /**
     * Posts the message and the whole response as JSON. Nothing answers the caller, but the
     * report's own failed replies still count toward App.errorNum. A 6000 reply to the report is
     * not reported again.
     */
    private static void exception(BaseResponse response) {
        Map<String, String> params = new HashMap<>();
        params.put("operation", response.getMessage() + "");
        // Gson serializes the whole response object, result included, so the report carries
        // everything the server sent.
        params.put("result", new Gson().toJson(response));
        // The body is a JSON object with two string fields, so result is JSON text nested inside a
        // string.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        // The Disposable is dropped, so the report can't be cancelled and may finish after the
        // request that triggered it.
        APIClient.getInstance().shwoExceptionLog(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> setErrorNum(t.getCode()), throwable -> {
                    // A transport failure of the report still goes through handleException, which
                    // counts it and posts ServerErrorCode; its message is discarded.
                    if (!App.isServerError) {
                        NetLoaderExceptionHandle.handleException(throwable);
                    }
                });
    }

    private static void showTokenError(String msg) {
        SmartToast.showWarningToast(App.getInstance().getApplicationContext(), msg, 1);
        Context applicationContext = App.getInstance().getApplicationContext();
        // This clears every value SPUtils holds, the token that BaseInterceptor sends as
        // Authorization among them.
        SPUtils.getInstance().clear();
        //跳到首页
        applicationContext.startActivity(new Intent(applicationContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
