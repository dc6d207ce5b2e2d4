/*
 * Presenter that loads a rental order, the order's refund details, the result of confirming the
 * order's end, and a payment configuration read by a fixed code, and passes each to the
 * TimeOrderReturnView. Every method shows progress, sends one request through NetLoader, and in
 * its callback hides progress and forwards the result or the error text, but only while isDetach
 * is false. getOrderDetails chains into getReturnDetails when the order status is 3 or 9, so one
 * call can produce two view updates and two registered requests. Each Disposable goes into the
 * inherited mRxDisposeManager under this class's name.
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
import com.velvelix.app.model.me.contract.TimeOrderReturnContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TimeOrderReturnPresenter extends BasePresenter implements TimeOrderReturnContract.TimeOrderReturnPresenter {
    private TimeOrderReturnContract.TimeOrderReturnView mView;

    public TimeOrderReturnPresenter(TimeOrderReturnContract.TimeOrderReturnView view) {
        super(view);
        mView = view;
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
                            // Gson returns null for null or empty text, which the check below
                            // turns into no view update at all; malformed text makes fromJson
                            // throw JsonSyntaxException inside this callback.
                            WxPayPathBean mRefundDetailBean = new Gson().fromJson(mWxPayPathBean, WxPayPathBean.class);  // 注意：如果是泛型 List<>  fromJson 有所区别
                            if (mRefundDetailBean != null) {
                                mView.setWxPayPath(mRefundDetailBean);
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
                            // The view gets the order before any refund request starts, so it must
                            // handle setOrderDetails without refund data and receive
                            // setReturnDetails afterwards, or never for other statuses.
                            mView.setOrderDetails(mCarRentOrderInfo);

                            // Orders in status 3 or 9 also load their refund details
                            if (9 == (mCarRentOrderInfo.getOrderStatus()) || 3 == (mCarRentOrderInfo.getOrderStatus())) {
                                // Example: a call with {carOrderId: 17} whose response has status
                                // 9 leads to a second request with {orderId: 17}; a response with
                                // status 5 ends here. The id is taken from the caller's map, not
                                // from the response.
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
}
