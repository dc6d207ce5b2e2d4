package com.velvelix.app.http.rxjava;

/**
 * describe : 请求回调
 */
public interface NetLoaderCallBack<T> {
    //成功方法，会返回Data
    void onSuccess(T data);

    //失败或错误方法,errMsg为错误信息
    void onError(String errMsg);

    //完成，可不使用
    void onComplete();
}
