/*
 * Sends one close request for a wire order. wireOrderClose posts the given map as a JSON body and
 * shows the loading indicator while the call runs. It passes the server's String to
 * setWireOrderClose, or the error message to showError. Callbacks are ignored once the view is
 * detached, and the Disposable is registered under the class name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BuyWirePayFailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyWirePayFailPresenter extends BasePresenter
        implements BuyWirePayFailsContract.BuyWirePayFailsPresenter {
    private BuyWirePayFailsContract.BuyWirePayFailsView mView;

    public BuyWirePayFailPresenter(BuyWirePayFailsContract.BuyWirePayFailsView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void wireOrderClose(HashMap map) {
        mView.showLoadingProgress();
        // The map contents are sent as given; the presenter adds no fields of its own.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrderClose(body), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String message) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String str) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setWireOrderClose(str);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
