/*
 * Sends the electric-bike order detail screen's network requests and hands each result back to its
 * view. The requests cover order info, payment result, cancel, refund apply and refund-apply
 * cancel, two config lookups by code, an order id request, renewal ordering and renewal lookup,
 * and a score-order cancel. Most methods build a JSON body from a string map with Gson, pass an
 * APIClient call to NetLoader with a callback, and register the returned Disposable with the
 * inherited manager. Most callbacks first return if the view is detached; otherwise they hide the
 * loading indicator and forward the result or the error.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.OrderRenewalTopUpBean;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.entity.SimplenessOrderInfoBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.SimplenessOrderDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 电瓶车订单详情 网络交互层
 */

public class SimplenessOrderDetailsPresenter extends BasePresenter implements SimplenessOrderDetailsContract.SimplenessOrderDetailsPresenter {
    /**
     * The view also given to the base class, kept here with its contract type so screen-specific
     * calls such as showSimplenessOrderInfo need no cast.
     */
    private SimplenessOrderDetailsContract.SimplenessOrderDetailsView mView;

    public SimplenessOrderDetailsPresenter(SimplenessOrderDetailsContract.SimplenessOrderDetailsView baseView) {
        super(baseView);
        this.mView = baseView;
    }

    /**
     * Fetches the full order record for one id and passes it to showSimplenessOrderInfo. The id is
     * concatenated with an empty string, so a null id is sent as the text "null" rather than being
     * left out.
     */
    @Override
    public void getSimplenessOrderInfo(String simpleOrderId) {
        mView.showLoadingProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("simpleOrderId", simpleOrderId + "");

        // Gson turns the map into a JSON object, sent with a JSON content type in UTF-8; for id
        // "88" the body is {"simpleOrderId":"88"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().userOrderInfo(body),
                new NetLoaderCallBack<SimplenessOrderInfoBean>() {

                    @Override
                    public void onError(String errorMsg) {
                        // The isDetach guard skips every UI call once the view has gone, since the
                        // reply arrives asynchronously and may come after the screen is closed;
                        // the same guard opens the callbacks below.
                        if (mView.isDetach())
                            return;
                        // Every callback hides the indicator itself, so it is cleared whichever of
                        // error, completion or success runs.
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(SimplenessOrderInfoBean response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showSimplenessOrderInfo(response);
                    }
                });
        // Registered under this class's name, which is the one key shared by every request this
        // presenter starts, in the manager inherited from BasePresenter.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Asks the server for the payment result of an order, using the order id as the trade number;
     * the reply goes to getPayResult.
     */
    @Override
    public void showPayResult(long simpleOrderId) {
        mView.showLoadingProgress();
        // 电瓶车-订单查询支付结果
        HashMap<String, String> map = new HashMap<>();
        // The long id becomes its decimal text, so 1024 is sent as "1024" under the key
        // outTradeNo.
        map.put("outTradeNo", simpleOrderId + "");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().querySimpleRentPay(body),
                new NetLoaderCallBack<QueryRentPayBean>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        // The server's error text is dropped here, and the view gets the fixed
                        // payment-failed message whatever went wrong.
                        mView.showError("支付失败");
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(QueryRentPayBean response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.getPayResult(response);
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Cancels a rent order; on success the view receives code 2, which tells this outcome apart
     * from refund apply (1) and refund-apply cancel (3), since all three use the same success
     * method.
     */
    @Override
    public void orderCancel(String rentOrderId) {
        mView.showLoadingProgress();
        // 取消订单
        HashMap<String, String> map = new HashMap<>();
        // refundType is sent as the fixed text "1" with every cancel request; callers cannot
        // change it.
        map.put("refundType", "1");
        map.put("rentOrderId", rentOrderId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // The cancel and both refund calls use showRequestWithoutBody with a String callback, and
        // their onSuccess ignores the reply text, so only the fact of success and its code reach
        // the view.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().rentOrderCancel(body),
                new NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.success(2);
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Withdraws a refund application for the given order and reports code 3 on success.
     */
    @Override
    public void refundApplyCancel(String simpleRentOrderId) {
        mView.showLoadingProgress();
        // 取消退款
        HashMap<String, String> map = new HashMap<>();
        map.put("simpleRentOrderId", simpleRentOrderId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().refundApplyCancel(body),
                new NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.success(3);
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Submits a refund application for the given order and reports code 1 on success.
     */
    @Override
    public void orderRefundApply(String simpleRentOrderId) {
        mView.showLoadingProgress();
        // 退款申请
        HashMap<String, String> map = new HashMap<>();
        map.put("simpleRentOrderId", simpleRentOrderId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().orderRefundApply(body),
                new NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.success(1);
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Loads the QHCX_APP_SETTINGS configuration as raw text and parses it into QhcxAppSettingsBean
     * with Gson before handing it to setConfigByCode.
     */
    @Override
    public void getConfigByCode() {
        mView.showLoadingProgress();
        // 查询渠道参数
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"),
                new NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        // Parsing happens after the indicator is hidden; if Gson yields no bean,
                        // for example for a JSON null, setConfigByCode is not called and the view
                        // gets no further callback for this request.
                        QhcxAppSettingsBean bean = new Gson().fromJson(response, QhcxAppSettingsBean.class);
                        if (bean != null) {
                            mView.setConfigByCode(bean);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Requests a new order id and passes the result to setSimpleOrderId; the map is left empty, so
     * the body is the JSON object {}.
     */
    @Override
    public void getSimpleOrderId() {
        mView.showLoadingProgress();
        // 获取订单id
        HashMap<String, String> map = new HashMap<>();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().simpleOrderId(body),
                new NetLoaderCallBack<SimPayOrderIdBean>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(SimPayOrderIdBean response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.setSimpleOrderId(response);
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Fetches the USER_WX_MINIAPP_CONFIG setting through the same config-by-code call as
     * getConfigByCode and turns it into WxPayPathBean for setWxPayPath.
     */
    @Override
    public void getPayPath() {
        mView.showLoadingProgress();
        // 查询支付路径
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("USER_WX_MINIAPP_CONFIG"),
                new NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        WxPayPathBean bean = new Gson().fromJson(response, WxPayPathBean.class);
                        // As with the settings lookup, a null parse result leaves the view without
                        // a callback.
                        if (bean != null) {
                            mView.setWxPayPath(bean);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Places a renewal order with a map built by the caller; the map is serialized unchanged, so
     * its keys and value types alone decide the JSON body, and the response goes to
     * setOrderRentPayOrder.
     */
    @Override
    public void orderRentPayOrder(HashMap map) {
        mView.showLoadingProgress();
        // 续租下单
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().orderRentPayOrder(body),
                new NetLoaderCallBack<OrderRentPayOrderBean>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(OrderRentPayOrderBean response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.setOrderRentPayOrder(response);
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Looks up a renewal transaction with a caller-built map, serialized unchanged as in
     * orderRentPayOrder; the result goes to setOrderRenewalTopUp.
     */
    @Override
    public void orderRenewalTopUp(HashMap map) {
        mView.showLoadingProgress();
        // 续租交易查询
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().orderRenewalTopUp(body),
                new NetLoaderCallBack<OrderRenewalTopUpBean>() {

                    @Override
                    public void onError(String errorMsg) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(OrderRenewalTopUpBean response) {
                        if (mView.isDetach())
                            return;
                        mView.hideLoadingProgress();
                        mView.setOrderRenewalTopUp(response);
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Sends a cancel for the order id, which is passed straight to the API call instead of in a
     * JSON body; unlike the other methods it shows no loading indicator, and none of its callbacks
     * touch the view.
     */
    @Override
    public void showZFBScoreOrderCancel(String orderId) {
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showZFBScoreOrderCancel(orderId),new NetLoaderCallBack<String>() {

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(String response) {
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
