package com.velvelix.app.http.rxjava;

/**
 * describe :带code的回调
 */
public interface NetLoaderCallBackForCode<T> {
    //成功方法，会返回Data
    void onSuccess(T data);

    //失败或错误方法,errMsg为错误信息
    void onError(int code, String errMsg);

    //完成，可不使用
    void onComplete();
}
