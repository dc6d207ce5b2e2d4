/*
 * Presenter that turns the screen's requests into calls on the shared APIClient and sends each
 * outcome back to the bound SurrenderTenancyView. Where a method takes a map, Gson writes it as a
 * JSON request body. NetLoader runs the call, and the callback hides the progress indicator and
 * gives the view a parsed bean, a no-argument success signal or the error text. Every callback
 * first checks isDetach, so no view method runs once the view has gone. Each method except
 * showMyCarInfo registers its Disposable with the inherited mRxDisposeManager under this class's
 * name. The methods share no state besides mView and can be called in any order.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.SurrenderTenancyContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SurrenderTenancyPresenter extends BasePresenter implements SurrenderTenancyContract.SurrenderTenancyPresenter {
    /**
     * Held as the screen-specific view type, besides what super receives, so callbacks can reach
     * setters such as setUeStatus and setCheckPoint that a base view type would not offer.
     */
    private SurrenderTenancyContract.SurrenderTenancyView mView;

    public SurrenderTenancyPresenter(SurrenderTenancyContract.SurrenderTenancyView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showMyCarInfo() {
        mView.showLoadingProgress();
        HashMap<String, Object> mMap = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mMap));
        NetLoader.showRequest(APIClient.getInstance().showMyCarInfo(requestBody),
                new NetLoaderCallBack<MyCarInfoBean>() {
                    @Override
                    public void onError(String str) {
                        // When the view is detached the error text is dropped silently, and the
                        // indicator is left to whatever the detached view does with it.
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(str);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Progress is hidden in both onSuccess and onComplete, so it is cleared
                        // whichever terminal callback NetLoader delivers; if both arrive, the
                        // second hide simply repeats the first.
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(MyCarInfoBean myCarInfoBean) {
                        if (!mView.isDetach()) {
                            // Here the bean reaches the view before the indicator is hidden; the
                            // later methods hide first and then update.
                            mView.setMyCarInfoBean(myCarInfoBean);
                            mView.hideLoadingProgress();
                        }
                    }
                });
    }

    @Override
    public void getUserRentStatus() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(),
                new NetLoaderCallBack<UserRentStatusBean>() {
                    @Override
                    public void onError(String str) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(str);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.isDetach();
                    }

                    @Override
                    public void onSuccess(UserRentStatusBean tempRentBean) {
                        if (!mView.isDetach()) {
                            mView.setUserRentStatus(tempRentBean);
                        }
                    }
                });
        // The key is the runtime class name, so all of this presenter's registered requests sit
        // under one key in the shared manager.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getUeStatus() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(),
                new NetLoaderCallBack<UeStatusBean>() {
                    @Override
                    public void onError(String str) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(str);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(UeStatusBean tempRentBean) {
                        if (!mView.isDetach()) {
                            mView.setUeStatus(tempRentBean);
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getCivilUnlockSeat(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilUnlockSeat(requestBody),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onError(String str) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(str);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(String civilUnlockSeatBean) {
                        if (!mView.isDetach()) {
                            // Hiding comes before the view callback, so whatever
                            // setCivilUnlockSeat starts, for example another request that shows
                            // progress, is not undone by this hide.
                            mView.hideLoadingProgress();
                            mView.setCivilUnlockSeat();
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getCheckPoint(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().checkPoint(requestBody),
                new NetLoaderCallBack<CheckPointBean>() {
                    @Override
                    public void onError(String str) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(str);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(CheckPointBean tempRentBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setCheckPoint(tempRentBean);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void returnBattery(HashMap hashMap) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryReturn(requestBody),
                new NetLoaderCallBack<ScanBatteryBean>() {
                    @Override
                    public void onError(String str) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(str);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(ScanBatteryBean tempRentBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setTask(tempRentBean, hashMap);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void civilEndPre(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilEndPre(requestBody),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onError(String str) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(str);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(String civilUnlockSeatBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setCivilEndPre();
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
