/*
 * Presenter for a rental order details view, with the same four requests as the order return
 * screen: order info, refund details, end confirmation and a payment configuration read by code.
 * Each method raises the progress indicator, runs one call through NetLoader and, if the view is
 * still attached, hides the indicator and passes on the parsed result or the error text. A
 * successful order lookup with status 3 or 9 calls getReturnDetails itself, so refund data follows
 * order data without a second call from the view. Every request's Disposable is registered with
 * the inherited mRxDisposeManager under this class's name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.TimeRentalOrderDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TimeRentalOrderDetailsPresenter extends BasePresenter implements TimeRentalOrderDetailsContract.TimeRentalOrderDetailsPresenter {
    /**
     * Typed as the details view so callbacks can reach setOrderDetails, setReturnDetails,
     * setCivilConfirmEnd and setWxPayPath.
     */
    private TimeRentalOrderDetailsContract.TimeRentalOrderDetailsView mView;

    public TimeRentalOrderDetailsPresenter(TimeRentalOrderDetailsContract.TimeRentalOrderDetailsView view) {
        super(view);
        mView = view;
    }

    @Override
    public void getOrderDetails(HashMap hashMap) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilInfo(requestBody),
                new NetLoaderCallBack<CarRentOrderInfo>() {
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
                    public void onSuccess(CarRentOrderInfo mCarRentOrderInfo) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // setOrderDetails runs first, and then getReturnDetails shows progress
                            // again, so the view sees the order with the indicator down and then
                            // up once more until refund data or an error arrives.
                            mView.setOrderDetails(mCarRentOrderInfo);

                            // Orders in status 3 or 9 also load their refund details
                            if (9 == (mCarRentOrderInfo.getOrderStatus()) || 3 == (mCarRentOrderInfo.getOrderStatus())) {
                                // Example: a request {carOrderId: 8} answered with status 3
                                // triggers refundDetail with {orderId: 8}; any other status, such
                                // as 1, triggers nothing more.
                                HashMap map = new HashMap();
                                map.put("orderId", hashMap.get("carOrderId"));
                                getReturnDetails(map);
                            }
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getReturnDetails(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().refundDetail(requestBody),
                new NetLoaderCallBack<RefundDetailBean>() {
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
                    public void onSuccess(RefundDetailBean mRefundDetailBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setReturnDetails(mRefundDetailBean);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getCivilConfirmEnd(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilConfirmEnd(requestBody),
                new NetLoaderCallBack<CivilConfirmEndBean>() {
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
                    public void onSuccess(CivilConfirmEndBean mCivilConfirmEndBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setCivilConfirmEnd(mCivilConfirmEndBean);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getPayPath() {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("USER_WX_MINIAPP_CONFIG"),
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
                    public void onSuccess(String mWxPayPathBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // A null or empty payload gives null from Gson and skips setWxPayPath,
                            // leaving the view with only the hidden indicator; text that is not
                            // valid JSON makes fromJson throw JsonSyntaxException in this
                            // callback.
                            WxPayPathBean mRefundDetailBean = new Gson().fromJson(mWxPayPathBean, WxPayPathBean.class);  // 注意：如果是泛型 List<>  fromJson 有所区别
                            if (mRefundDetailBean != null) {
                                mView.setWxPayPath(mRefundDetailBean);
                            }
                        }
                    }
                });
        // Registered like the other calls, under the same class-name key, so it shares that key
        // with any order or refund request still running.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
