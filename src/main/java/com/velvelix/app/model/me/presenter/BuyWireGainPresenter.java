/*
 * Backs a screen with two requests. wireOrderTake posts the map as JSON and reports a Boolean to
 * the view. getBuyWireDetails fetches order details through the same wireOrderInfo call the
 * details presenter uses, but hands them to setOrderDetails. Both follow one pattern: show the
 * loading indicator, start the request, hide the indicator in each callback while the view is
 * attached, and register the Disposable with mRxDisposeManager under the class name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.WireOrderDetailsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BuyWireGainContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyWireGainPresenter extends BasePresenter
        implements BuyWireGainContract.BuyWireGainPresenter {
    private BuyWireGainContract.BuyWireGainView mView;

    public BuyWireGainPresenter(BuyWireGainContract.BuyWireGainView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void wireOrderTake(HashMap map) {
        mView.showLoadingProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The Boolean from wireOrderTake reaches the view only through onSuccess; on failure the
        // view gets just the error message.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrderTake(body), new NetLoaderCallBack<Boolean>() {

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
            public void onSuccess(Boolean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setWireOrderTake(bean);
                }
            }
        });
        // Holds this request in the base presenter's manager under the class name, together with
        // the other request this presenter starts.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void getBuyWireDetails(HashMap map) {
        mView.showLoadingProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrderInfo(body), new NetLoaderCallBack<WireOrderDetailsBean>() {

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
            public void onSuccess(WireOrderDetailsBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setOrderDetails(bean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
