/*
 * Loads one car rental order by its id and shows it on the view. The id goes into a one-key JSON
 * body and NetLoader runs the request. The callback is skipped once the view is detached;
 * otherwise it hides the loading indicator and forwards either the error text or the
 * CarOrderInfoBean. The Disposable is registered under this class's name.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarOrderInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.VehicleOrderDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 网络交互层
 */

public class VehicleOrderDetailsPresenter extends BasePresenter implements VehicleOrderDetailsContract.VehicleOrderDetailsPresenter {
    private VehicleOrderDetailsContract.VehicleOrderDetailsView mView;

    public VehicleOrderDetailsPresenter(VehicleOrderDetailsContract.VehicleOrderDetailsView baseView) {
        super(baseView);
        this.mView = baseView;
    }

    /**
     * Shows the indicator before sending; the body is {"carRentOrderId": id} with the id used
     * exactly as given, with no string conversion.
     */
    @Override
    public void showCarOrderInfo(String carRentOrderId) {
        mView.showLoadingProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("carRentOrderId", carRentOrderId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCarOrderInfo(body), new NetLoaderCallBack<CarOrderInfoBean>() {

            @Override
            public void onError(String errorMsg) {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
                mView.showError(errorMsg);
            }

            @Override
            public void onComplete() {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
            }

            @Override
            public void onSuccess(CarOrderInfoBean response) {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
                mView.getCarOrderInfo(response);
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
