/*
 * Loads payment-detail lists for one order from two endpoints and passes them to the view. Both
 * methods send {"orderId": ...} as a UTF-8 JSON body, show a loading indicator first, and add
 * their subscription to the inherited dispose manager under this class's name. The callbacks check
 * that the view is still attached before any view call. The two methods differ only in endpoint
 * and in which view method receives the list; errors and completion are handled the same way in
 * both.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RentOrderPayDetailsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.DeductionDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeductionDetailsPresenter extends BasePresenter implements DeductionDetailsContract.DeductionDetailsPresenter {

    private DeductionDetailsContract.DeductionDetailsView mView;

    public DeductionDetailsPresenter(DeductionDetailsContract.DeductionDetailsView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showRentOrderPayDetails(String orderId) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The response is parsed as a list of beans, and onSuccess passes that list straight to
        // the view with no filtering or sorting.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRentOrderPayDetails(body), new NetLoaderCallBack<List<RentOrderPayDetailsBean>>() {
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
                    // Unlike the other presenters here, completion also signals the view through
                    // success(1), besides hiding the indicator.
                    mView.success(1);
                }
            }

            @Override
            public void onSuccess(List<RentOrderPayDetailsBean> rentOrderPayDetailsBeanList) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getRentOrderPayDetails(rentOrderPayDetailsBeanList);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getSimpleOrderPayDetails(String orderId) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Same request shape and callbacks as showRentOrderPayDetails, but a different endpoint,
        // and the list goes to showSimpleOrderPayDetails instead of getRentOrderPayDetails.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().simpleOrderPayDetails(body), new NetLoaderCallBack<List<RentOrderPayDetailsBean>>() {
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
                    // Both methods send the same success(1) on completion, so that call alone does
                    // not tell the view which of the two requests finished.
                    mView.success(1);
                }
            }

            @Override
            public void onSuccess(List<RentOrderPayDetailsBean> rentOrderPayDetailsBeanList) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showSimpleOrderPayDetails(rentOrderPayDetailsBeanList);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

}
