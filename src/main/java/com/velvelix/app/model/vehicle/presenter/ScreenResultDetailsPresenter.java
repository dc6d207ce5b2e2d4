/*
 * Fetches a store's rental-car list and the current user's details from the server and passes each
 * result to the screen's view. Both requests go through NetLoader with a NetLoaderCallBack, and
 * every callback first checks mView.isDetach(), so a response that arrives after the view is gone
 * is dropped. Each returned Disposable is registered with mRxDisposeManager under this class's
 * name. Only the store request shows the loading indicator, but both requests hide it on every
 * outcome.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.StoreInfoRentCarBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.ScreenResultDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 筛选结果详情
 */
public class ScreenResultDetailsPresenter extends BasePresenter implements ScreenResultDetailsContract.ScreenResultDetailsPresenter {

    /**
     * Kept as the screen-specific contract type, besides what super receives, so the callbacks can
     * call methods such as getStoreInfoRentCarList.
     */
    private ScreenResultDetailsContract.ScreenResultDetailsView mView;

    public ScreenResultDetailsPresenter(ScreenResultDetailsContract.ScreenResultDetailsView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void showStoreInfoRentCarList(String storeId) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap();
        // String concatenation means a null storeId is sent as the text "null" rather than
        // omitted.
        map.put("storeId", storeId + "");
        // The body is a JSON object of string values, e.g. storeId 12 becomes {"storeId":"12"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showStoreInfoRentCarList(requestBody),
                new NetLoaderCallBack<StoreInfoRentCarBean>() {
                    @Override
                    public void onSuccess(StoreInfoRentCarBean infoRentCarBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getStoreInfoRentCarList(infoRentCarBean);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The indicator is hidden here as well as in onSuccess and onError, so it
                        // goes away whichever of these callbacks NetLoader delivers.
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }
                });
        // The key is the class name, the same key both requests in this presenter use.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showCurrentUserDetail() {
        // No loading indicator is shown before this request, yet its callbacks still hide one.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(),
                new NetLoaderCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getCurrentUserDetail(userInfoBean);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

}
