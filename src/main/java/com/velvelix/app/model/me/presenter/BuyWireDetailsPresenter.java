/*
 * Drives a wire order details screen. Each of its four methods shows the view's loading indicator,
 * starts one request through NetLoader with an APIClient call, and routes the callback result back
 * into the view. Methods that take a map send it serialized by Gson as a JSON body, while the
 * others pass their string arguments straight to APIClient. Every callback checks isDetach first,
 * and each returned Disposable is registered with mRxDisposeManager under this class's name, one
 * key shared by every request the presenter starts.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.InventoryBean;
import com.velvelix.app.entity.WireOrderDetailsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BuyWireDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyWireDetailsPresenter extends BasePresenter
        implements BuyWireDetailsContract.BuyWireDetailsPresenter {
    /**
     * Same object that is handed to the base class, kept here with the narrower contract type so
     * the screen-specific setters can be called.
     */
    private BuyWireDetailsContract.BuyWireDetailsView mView;

    public BuyWireDetailsPresenter(BuyWireDetailsContract.BuyWireDetailsView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void getBuyWireDetails(HashMap map) {
        // Shown before the request starts. Every callback below hides it again, so the indicator
        // is cleared whichever callback NetLoader delivers.
        mView.showLoadingProgress();
        // Gson turns the raw map into JSON, so its keys and values go out exactly as the caller
        // put them; an empty map becomes an empty JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrderInfo(body), new NetLoaderCallBack<WireOrderDetailsBean>() {

            @Override
            public void onError(String message) {
                // Callbacks can arrive after the screen has gone. The view is touched only while
                // it is still attached; otherwise the result is dropped.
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
                    mView.showOrderDetails(bean);
                }
            }
        });
        // Added under the class name rather than a per-call key, so every request this presenter
        // starts shares one key in the manager.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void isSell(String userId, String engineerSn) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().isSupportTakeWireByUserAndCabinet(userId, engineerSn), new NetLoaderCallBack<Boolean>() {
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
                    mView.setSell(bean, engineerSn);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void getInventory(String engineerSn) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getCabinetBySn(engineerSn), new NetLoaderCallBack<InventoryBean>() {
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
            public void onSuccess(InventoryBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setInventory(bean, engineerSn);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void wireOrderRefund(HashMap map) {
        mView.showLoadingProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrderRefund(body), new NetLoaderCallBack<String>() {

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
                    mView.setOrderRefund(str);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
