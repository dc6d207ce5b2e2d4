/*
 * Loads car markers for the find-car view. getCarMarkers shows the loading indicator and sends the
 * caller's map as the request through APIClient.getListShop. While the view is attached, it passes
 * the returned CarMarkersBean list to setCarMarkers on success, or the error message to showError
 * on failure.
 */
package com.velvelix.app.model.battery.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarMarkersBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.battery.contract.FindCarContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class FindCarPresenter extends BasePresenter implements FindCarContract.FindCraPresenter {

    /**
     * Kept with the contract's view type so setCarMarkers can be called.
     */
    private FindCarContract.FindCraView mView;

    public FindCarPresenter(FindCarContract.FindCraView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void getCarMarkers(HashMap map) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getListShop(map),
                new NetLoaderCallBack<List<CarMarkersBean>>() {
                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(List<CarMarkersBean> result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setCarMarkers(result);
                        }
                    }
                });
        // Added to mRxDisposeManager under this class's name.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
