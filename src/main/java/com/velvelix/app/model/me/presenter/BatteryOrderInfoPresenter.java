/*
 * Loads the details of one battery-swap order and can request a rent refund. Order details come
 * from two requests in a chain. showUserOrderInfo posts the rentOrderId; when it succeeds,
 * showUserRentStatus fetches the user's rent status and delivers both beans to the view in one
 * call. The view therefore never receives order info on its own, and a failure in either step
 * reaches it only as an error message. The loading indicator is shown once at the start of the
 * chain and hidden in both steps. The refund call posts an empty JSON object and reports success
 * code 2. Each Disposable is registered under the class name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserOrderInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BatteryOrderInfoContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：换电订单详情
 */
public class BatteryOrderInfoPresenter extends BasePresenter implements BatteryOrderInfoContract.BatteryOrderInfoPresenter {

    private BatteryOrderInfoContract.BatteryOrderInfoView mView;

    public BatteryOrderInfoPresenter(BatteryOrderInfoContract.BatteryOrderInfoView view) {
        super(view);
        mView = view;
    }

    /**
     * This is the first step of the chain; its bean is held until the rent status arrives.
     */
    @Override
    public void showUserOrderInfo(String rentOrderId) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("rentOrderId", rentOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserOrderInfo(body)
                , new NetLoaderCallBack<UserOrderInfoBean>() {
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
                    public void onSuccess(UserOrderInfoBean userOrderInfoBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // The chain continues without showing the indicator again, so the
                            // second request runs with the indicator already hidden.
                            showUserRentStatus(userOrderInfoBean);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showExRentRefund() {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        // An empty map serializes to {}, so the refund request carries an empty JSON object rather
        // than no body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showExRentRefund(body)
                , new NetLoaderCallBack<String>() {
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
                    public void onSuccess(String s) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Code 2 marks the refund for the view, as distinct from other success
                            // codes the view may receive.
                            mView.success(2);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Public but not an override, and it does not show the indicator itself. It captures the given
     * order bean so it can be paired with the status reply.
     */
    public void showUserRentStatus(UserOrderInfoBean userOrderInfoBean) {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus()
                , new NetLoaderCallBack<UserRentStatusBean>() {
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
                    public void onSuccess(UserRentStatusBean userRentStatusBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Both results arrive together; if this status request fails, the
                            // order bean obtained earlier is never delivered.
                            mView.getUserOrderInfo(userOrderInfoBean, userRentStatusBean);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
