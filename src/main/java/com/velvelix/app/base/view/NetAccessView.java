/*
 * Extends the base screen contract with success(int), which reports a completed operation
 * identified by an integer id.
 */
package com.velvelix.app.base.view;

public interface NetAccessView extends BaseView {

    /**
     * 隐藏加载动画
     */
    @Override
    void hideLoadingProgress();

    /**
     * 显示加载动画
     */
    @Override
    void showLoadingProgress();


    /**
     * 成功回调,并返回id
     * @param id
     */
    void success(int id);
}
