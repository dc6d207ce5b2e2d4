/*
 * Loads one notice's details. showMessagesInfo is reached through this class rather than through
 * the contract interface. It wraps the message id in a JSON body, sends it through NetLoader and
 * passes the MessagesInfoBean to the view while the view is still attached. The loading indicator
 * is shown before the request and hidden in whichever callback fires.
 */
package com.velvelix.app.model.home.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.MessagesInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.home.contract.NoticeDetailsContact;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NoticeDetailsPresenter extends BasePresenter implements NoticeDetailsContact.NoticeDetailsPresenter {
    private NoticeDetailsContact.NoticeDetailsView mView;

    public NoticeDetailsPresenter(NoticeDetailsContact.NoticeDetailsView mView) {
        super(mView);
        this.mView = mView;
    }

    public void showMessagesInfo(int messagesId) {
        mView.showLoadingProgress();
        Map<String, Object> mapData = new HashMap<>();
        // The id is sent as a string, so messagesId 42 produces the body {"messageId":"42"}.
        mapData.put("messageId", messagesId + "");
        // The Content-Type is JSON in UTF-8, matching the Gson output of the map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mapData));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showMessagesInfo(body), new NetLoaderCallBack<MessagesInfoBean>() {
            @Override
            public void onError(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(s);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(MessagesInfoBean messagesInfoBean) {
                if (!mView.isDetach()) {
                    // Hiding here and again in onComplete is harmless, because both calls only
                    // turn the indicator off.
                    mView.hideLoadingProgress();
                    mView.getMessagesInfo(messagesInfoBean);
                }
            }
        });
        // Registered under the class name with the base presenter's manager, like every request in
        // these presenters.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
