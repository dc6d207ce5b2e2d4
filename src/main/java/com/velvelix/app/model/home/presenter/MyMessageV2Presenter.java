/*
 * Drives the message-count screen over the network. Each method shows the loading indicator and
 * starts a request through NetLoader. Its callback touches the view only while the view is still
 * attached, and the returned Disposable is registered with the base presenter's manager. Counts
 * are passed to getMessagesNums, and a completed clear call reports success(1).
 */
package com.velvelix.app.model.home.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.MessagesNumsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.home.contract.MyMessageV2Contact;

import io.reactivex.disposables.Disposable;

public class MyMessageV2Presenter extends BasePresenter implements MyMessageV2Contact.MyMessageV2Presenter {
    private MyMessageV2Contact.MyMessageV2View mView;

    public MyMessageV2Presenter(MyMessageV2Contact.MyMessageV2View mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showMessagesNums() {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showMessagesNums(), new NetLoaderCallBack<MessagesNumsBean>() {
            @Override
            public void onError(String s) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(s);
                }
            }

            @Override
            public void onComplete() {
                // onSuccess leaves the indicator on, so a successful count load relies on this
                // callback to hide it.
                if (!mView.isDetach()) mView.hideLoadingProgress();
            }

            @Override
            public void onSuccess(MessagesNumsBean messagesNumsBean) {
                if (!mView.isDetach()) {
                    // The view may have been detached while the request was in flight, so the bean
                    // is delivered only after the isDetach check.
                    mView.getMessagesNums(messagesNumsBean);
                }
            }
        });
        // The key is the class name, so every request from this presenter is tracked under one
        // entry of mRxDisposeManager.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showClearMessageRead() {
        mView.showLoadingProgress();
        // Uses showRequestWithoutBody with a String callback, and the response text is never read.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showClearMessageRead(""), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String s) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(s);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) mView.hideLoadingProgress();
            }

            @Override
            public void onSuccess(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // success(1) is the same code NoticeListPresenter reports after a completed
                    // page load.
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
