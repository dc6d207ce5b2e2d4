/*
 * Fetches one account-history record by posting its historyId in a JSON body and hands the
 * resulting HistoryAccountDetailBean to the view. A loading indicator is shown before the request
 * and hidden in each callback. Nothing reaches the view once it reports itself detached. The
 * request's Disposable is added to the inherited dispose manager under the class name.
 */
package com.velvelix.app.model.myaccount.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.HistoryAccountDetailBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.myaccount.contact.BusinessDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BusinessDetailsPresenter extends BasePresenter implements BusinessDetailsContract.BusinessDetailsPresenter {

    private BusinessDetailsContract.BusinessDetailsView mView;

    public BusinessDetailsPresenter(BusinessDetailsContract.BusinessDetailsView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showHistoryAccountDetail(String historyId) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        // The only field sent, giving for example {"historyId":"42"}; a new map is built on each
        // call, so nothing carries over between requests.
        map.put("historyId", historyId);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // The callback is typed HistoryAccountDetailBean, so onSuccess receives the record as an
        // object rather than as raw text.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showHistoryAccountDetail(requestBody), new NetLoaderCallBack<HistoryAccountDetailBean>() {
            @Override
            public void onError(String message) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    // Completion only hides the indicator and shows no message of its own.
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(HistoryAccountDetailBean bean) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getHistoryAccountDetail(bean);
                }
            }
        });
        // Added under the class name like the requests in the other presenters here.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
