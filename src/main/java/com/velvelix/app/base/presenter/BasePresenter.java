/*
 * Base presenter that holds its view and RxJava 1 subscriptions for one start–stop cycle. onStop
 * unsubscribes them, drops the view, and cancels network requests keyed by this class name.
 */
package com.velvelix.app.base.presenter;

import com.velvelix.app.base.view.BaseView;
import com.velvelix.app.http.rxjava.NetLoaderDisposeManager;

import rx.subscriptions.CompositeSubscription;

public class BasePresenter implements Presenter {

    protected BaseView mBaseView;
    protected CompositeSubscription mCompositeSubscription;
    protected NetLoaderDisposeManager mRxDisposeManager;

    public BasePresenter(BaseView view) {
        this.mBaseView = view;
    }

    @Override
    public void setView(BaseView view) {
        this.mBaseView = view;
    }

    @Override
    public void onStart() {
        // Recreates the composite because an unsubscribed one cannot be reused.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mRxDisposeManager = NetLoaderDisposeManager.get();
    }

    @Override
    public void onStop() {
        // Requires onStart to have run first.
        mCompositeSubscription.unsubscribe();
        mBaseView = null;
        //取消所有相同key的网络请求
        NetLoaderDisposeManager.get().cancel(getClass().getName());
    }
}
