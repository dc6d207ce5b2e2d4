/*
 * Drives a repair-order detail screen by sending four kinds of request (detail, cancel, pay and a
 * config fetch) through APIClient and NetLoader, then routing each outcome back to the view.
 * Cancel and pay send a JSON body built from a string map, while detail and config pass their
 * values as plain arguments. Every callback first checks that the view is still attached, hides
 * the loading indicator, and then delivers either the error message or the result. Each
 * subscription is registered with the inherited dispose manager under this class's name.
 */
package com.velvelix.app.model.maintain.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.RepairOrderDetailBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.maintain.contract.RepairOrderDetaileContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RepairOrderDetailePresenter extends BasePresenter implements RepairOrderDetaileContract.RepairOrderDetailePresenter {
    /**
     * Typed copy of the view that is also passed to super, so the callbacks can reach the
     * contract's own view methods.
     */
    private RepairOrderDetaileContract.RepairOrderDetaileView mView;

    public RepairOrderDetailePresenter(RepairOrderDetaileContract.RepairOrderDetaileView mView) {
        super(mView);
        this.mView = mView;
    }

    /**
     * 维修详情
     *
     * @param orderId 订单id
     */
    @Override
    public void showRepairOrderDetail(String orderId) {
        mView.showLoadingProgress();
        // The parsed bean reaches getRepairOrderDetail through onSuccess, and a failure message
        // reaches showError through onError; the Disposable returned here stands for the in-flight
        // request.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRepairOrderDetail(orderId), new NetLoaderCallBack<RepairOrderDetailBean>() {

            @Override
            public void onError(String response) {
                // A callback can fire after the screen has gone, so each callback touches the view
                // only while isDetach reports false.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(response);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(RepairOrderDetailBean repairOrderDetailBean) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getRepairOrderDetail(repairOrderDetailBean);
                }

            }


        });
        // Every request from this presenter is added under the same key, the class name, in the
        // inherited manager.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 取消订单
     *
     * @param orderId 订单id
     */
    @Override
    public void showOrderCancelt(String orderId) {
        mView.showLoadingProgress();
        Map<String, String> params = new HashMap<>();
        // String concatenation turns the id into text, so a null id is sent as the text null.
        params.put("orderId", "" + orderId);
        // Gson writes the map as a flat JSON object of strings, for example {"orderId":"42"}, sent
        // with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // Uses the code-aware loader; its error callback also receives a code, which this method
        // ignores and only shows the message.
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderCancelt(requestBody), new NetLoaderCallBackForCode<String>() {
            @Override
            public void onError(int code, String response) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(response);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();

                }
            }

            @Override
            public void onSuccess(String data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // A finished cancel is reported with the value 2, the same value the list
                    // presenter sends for its cancel.
                    mView.success(2);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 支付订单
     *
     * @param orderId      订单id
     * @param payChannelId 支付渠道id
     */
    @Override
    public void showOrderPay(String orderId, final int payChannelId) {
        mView.showLoadingProgress();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", "" + orderId);
        // The int channel is sent as text, so channel 3 goes out as "3".
        params.put("payChannelId", "" + payChannelId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrderPay(requestBody), new NetLoaderCallBack<OrderPayBean>() {
            @Override
            public void onError(String response) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(response);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(OrderPayBean orderPayBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Because payChannelId is final, the callback can capture it and return it to
                    // the view with the pay result.
                    mView.getOrderPay(orderPayBean, payChannelId);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 获取小程序配置
     */
    @Override
    public void showConfigByCode() {

        // Unlike the other three methods, this one does not show the loading indicator first,
        // though its callbacks still hide it. The config key is fixed, and the raw string response
        // goes unchanged to getConfigByCode.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("USER_WX_MINIAPP_CONFIG"), new NetLoaderCallBack<String>() {

            @Override
            public void onError(String response) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(response);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String config) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getConfigByCode(config);
                }

            }


        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


}
