/*
 * Presenter for the ChangeCar view with four requests: unlocking a seat, checking a point, loading
 * the user's car info and loading the user's rent status. Three of them build a Gson JSON body
 * from a map (getMyCarInfo from an empty one), while showUserRentStatus sends none. All four go
 * through NetLoader and register their Disposable under the class name in mRxDisposeManager.
 * Callbacks reach the view only when isDetach() is false, and each one forwards errors to
 * showError. No state is kept apart from the view, so the caller sets the order of calls.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.ChangeCarContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeCarPresenter extends BasePresenter implements ChangeCarContract.ChangeCarPresenter {

    /**
     * Kept with its contract type so that callbacks can reach setCheckPoint, setMyCarInfo and the
     * other methods of this view.
     */
    private ChangeCarContract.ChangeCarView mView;

    public ChangeCarPresenter(ChangeCarContract.ChangeCarView mView) {
        super(mView);
        this.mView = mView;
    }


    /**
     * On success the view only gets setCivilUnlockSeat() with no arguments, so nothing from the
     * String reply body reaches it.
     */
    @Override
    public void getCivilUnlockSeat(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilUnlockSeat(requestBody), new NetLoaderCallBack<String>() {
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
            public void onSuccess(String result) {
                if (!mView.isDetach()) {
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
        // checkPoint receives the caller's map as the body, and the CheckPointBean reply goes to
        // setCheckPoint.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().checkPoint(requestBody), new NetLoaderCallBack<CheckPointBean>() {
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
            public void onSuccess(CheckPointBean result) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setCheckPoint(result);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getMyCarInfo() {
        mView.showLoadingProgress();

        // The empty map becomes the body "{}", so the request carries no parameters of its own.
        HashMap map = new HashMap();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showMyCarInfo(requestBody),
                new NetLoaderCallBack<MyCarInfoBean>() {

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
                    public void onSuccess(MyCarInfoBean data) {
                        if (!mView.isDetach()) {
                            // Success here forwards the data without hiding progress itself,
                            // unlike the other three methods.
                            mView.setMyCarInfo(data);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showUserRentStatus() {
        // No showLoadingProgress comes before this request and no body is built, yet each callback
        // still calls hideLoadingProgress.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(),
                new NetLoaderCallBack<UserRentStatusBean>() {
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
                    public void onSuccess(UserRentStatusBean data) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getUserRentStatus(data);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
