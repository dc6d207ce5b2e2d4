/*
 * Drives the screen for one repair order: it asks the shared APIClient for the order's details,
 * for cancelling it, for starting a payment and for a configuration entry, and hands each result
 * or error message to the view. Every method follows one pattern: build the request, pass it with
 * a callback to a NetLoader helper, and register the returned Disposable with the inherited
 * mRxDisposeManager under this class's name. Callbacks touch the view only while isDetach() is
 * false, so a reply that arrives after the view has gone leaves the screen unchanged. The two
 * calls that carry a body send a small JSON object that Gson builds from a string map.
 */
package com.velvelix.app.model.repair.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.RepairOrderDetailBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.repair.contract.RepairOrderDetaileContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维修车单详情 业务逻辑层
 */
public class RepairOrderDetailePresenter extends BasePresenter implements RepairOrderDetaileContract.RepairOrderDetailePresenter {
    /**
     * Kept as the typed contract view so the callbacks can call the repair-order methods; the same
     * object is also handed to the base class.
     */
    private RepairOrderDetaileContract.RepairOrderDetaileView mView;

    public RepairOrderDetailePresenter(RepairOrderDetaileContract.RepairOrderDetaileView mView) {
        super(mView);
        this.mView = mView;
    }

    /**
     * Loads the order's details: on success the bean goes to getRepairOrderDetail, on failure the
     * message goes to showError, and the loading indicator shown first is hidden either way.
     */
    @Override
    public void showRepairOrderDetail(String orderId) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRepairOrderDetail(orderId),
                new NetLoaderCallBack<RepairOrderDetailBean>() {
                    @Override
                    public void onSuccess(RepairOrderDetailBean repairOrderDetailBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getRepairOrderDetail(repairOrderDetailBean);
                        }
                    }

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
                        }
                    }
                });
        // Each request from this presenter is filed under the same key, the runtime class name.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Cancels the order. The id is sent in a JSON body with the single key orderId; because
     * orderId + "" is string concatenation, a null id is sent as the text "null". On success the
     * view gets code 2 through success rather than any data, and the numeric code passed to the
     * error callback is not used.
     */
    @Override
    public void showOrderCancelt(String orderId) {
        mView.showLoadingProgress();
        Map<String, String> cancelMap = new HashMap<>();
        cancelMap.put("orderId", orderId + "");
        String route = new Gson().toJson(cancelMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderCancelt(body),
                new NetLoaderCallBackForCode<String>() {
                    @Override
                    public void onSuccess(String success) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.success(2);
                        }
                    }

                    @Override
                    public void onError(int orderCode, String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(msg);

                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Starts a payment for the order through the given channel. The channel number is turned into
     * text, so channel 3 is sent as "payChannelId":"3". The OrderPayBean that comes back is passed
     * to getOrderPay together with the same payChannelId, which the callback captures from the
     * parameter, so the view learns which channel the answer belongs to.
     */
    @Override
    public void showOrderPay(String orderId, int payChannelId) {
        mView.showLoadingProgress();
        Map<String, String> payMap = new HashMap<>();
        payMap.put("orderId", orderId + "");
        payMap.put("payChannelId", payChannelId + "");
        String route = new Gson().toJson(payMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrderPay(body),
                new NetLoaderCallBack<OrderPayBean>() {
                    @Override
                    public void onSuccess(OrderPayBean orderPayBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getOrderPay(orderPayBean, payChannelId);
                        }
                    }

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
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Fetches the configuration stored under the fixed code USER_WX_MINIAPP_CONFIG as a plain
     * string and passes it unchanged to getConfigByCode. No loading indicator is shown before this
     * request, while the callbacks still hide it.
     */
    @Override
    public void showConfigByCode() {
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().
                        showConfigByCode ("USER_WX_MINIAPP_CONFIG"),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onSuccess(String config) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getConfigByCode(config);
                        }
                    }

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
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
