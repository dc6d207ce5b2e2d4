/*
 * Callbacks a screen exposes so that background work can drive its loading, error and result
 * states; isDetach reports whether the screen is gone, for callers that check it before using the
 * other callbacks.
 */
package com.velvelix.app.base.view;

public interface BaseView {

    /**
     * 显示加载动画
     */
    void showLoadingProgress();

    /**
     * 隐藏加载动画
     */
    void hideLoadingProgress();

    /**
     * 加载错误
     */
    void showLoadingErrorView();

    /**
     * 错误界面隐藏
     */
    void hideLoadingErrorView();

    /**
     * showSuccess
     */
    void showSuccess(String msg);

    /**
     * showError
     */
    void showError(String msg);


    void showNetError(String msg);


    void showNoNetworkToast();


    /**
     * 跳转登录
     */
    void onDateError(String msg);


    void onNeedRechargeError(String msg);


    boolean isDetach();



}
