/*
 * Fetches two kinds of pre-order data for one view and hands each result back to it. Each method
 * shows a loading indicator, turns a small string map into a UTF-8 JSON body with Gson, and
 * subscribes through NetLoader with a callback. That callback hides the indicator and forwards
 * either the bean or the error text. Every callback first checks that the view is still attached,
 * so nothing is pushed to a detached view. Each subscription is added to the inherited dispose
 * manager under this class's name.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.RentOrderRentPreBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.BaseActivityContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseActivityPresenter extends BasePresenter implements BaseActivityContract.BaseActivityPresenter {

    /**
     * Same view object as the one given to the superclass, kept with its contract type so the
     * contract-specific callbacks can be called on it.
     */
    private BaseActivityContract.BaseActivityView mView;

    public BaseActivityPresenter(BaseActivityContract.BaseActivityView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void getUnFinishedOrder(String ueSn) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        // Appending "" means a null ueSn is sent as the text "null", giving a body like
        // {"ueSn":"null"} rather than a missing value.
        map.put("ueSn", ueSn + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCarOrderRentPre(body), new NetLoaderCallBack<CarOrderRentPreBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.showError(msg);
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(CarOrderRentPreBean carOrderRentPreBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.settUnFinishedOrder(carOrderRentPreBean);
                }
            }

        });
        // The key is the class name, so every request this presenter makes is registered under the
        // same key.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getRentOrderRentPre(String shopId, String orderPreType) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("orderPreType", orderPreType);
        // Same body shape as above but with two keys, shopId and orderPreType, both taken as given
        // by the caller.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().rentOrderRentPre(body), new NetLoaderCallBack<RentOrderRentPreBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(RentOrderRentPreBean rentOrderRentPreBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // orderPreType is handed back with the result, so the view gets the type this
                    // request was made for alongside the response.
                    mView.setRentOrderRentPre(rentOrderRentPreBean, orderPreType);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

}
