/*
 * Fetches data for the vehicle details screen through two independent requests: rental terms for a
 * vehicle spec at a shop, and the current user's profile. Each callback returns early if the view
 * is detached; otherwise it hides the loading indicator and forwards either the error text or the
 * parsed bean. Each Disposable is registered under this class's name in the inherited manager.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RentCarInfoBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.VehicleDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 网络交互层
 */

public class VehicleDetailsPresenter extends BasePresenter implements VehicleDetailsContract.VehicleDetailsPresenter {
    private VehicleDetailsContract.VehicleDetailsView mView;

    public VehicleDetailsPresenter(VehicleDetailsContract.VehicleDetailsView baseView) {
        super(baseView);
        this.mView = baseView;
    }

    /**
     * Sends specCode and shopId as strings in one JSON object and passes the RentCarInfoBean to
     * getRentCarInfo; this method does not call showLoadingProgress itself.
     */
    @Override
    public void showRentCarInfo(String specCode, int shopId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("specCode", specCode + "");
        // The int becomes decimal text, so shop 12 is sent as "12"; specCode + "" likewise turns a
        // null code into the text "null".
        hashMap.put("shopId", shopId + "");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRentCarInfo(body), new NetLoaderCallBack<RentCarInfoBean>() {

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
            public void onSuccess(RentCarInfoBean response) {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
                mView.getRentCarInfo(response);
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * The profile request takes no arguments and no body; the UserInfoBean goes to
     * getCurrentUserDetail, and here too no loading indicator is shown first.
     */
    @Override
    public void showCurrentUserDetail() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(), new NetLoaderCallBack<UserInfoBean>() {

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
            public void onSuccess(UserInfoBean response) {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
                mView.getCurrentUserDetail(response);
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
