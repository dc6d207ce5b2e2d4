/*
 * Contract for presenters: attach a view, start, and stop to release it.
 */
package com.velvelix.app.base.presenter;

import com.velvelix.app.base.view.BaseView;

public interface Presenter {

    void setView(BaseView v);

    /**
     * 初始化数据
     */
    void onStart();

    /**
     * Presenter 销毁关联
     */
    void onStop();
}
