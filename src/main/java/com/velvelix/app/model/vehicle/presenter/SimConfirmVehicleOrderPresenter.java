/*
 * Presenter that turns view requests about a vehicle order into network calls: WeChat pay-score
 * orders and their results, a pre-pay order id, rent payment orders, pay-result queries, renewal
 * top-ups, config lookups by code, and ZFB score orders, results and cancels. Most methods show
 * the view's loading indicator, build a JSON body from a string map with Gson, pass an APIClient
 * call and a NetLoaderCallBack to NetLoader, and register the returned Disposable with the
 * inherited mRxDisposeManager. Callbacks check mView.isDetach() first, then hide the indicator and
 * forward the result to a matching view method. The two cancel methods show no indicator and
 * ignore every outcome.
 */
package com.velvelix.app.model.vehicle.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.OrderRenewalTopUpBean;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.WXScoreOrderResultBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.SimConfirmVehicleOrderContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each public method starts one independent request, and results come back only through the view
 * contract, never as return values.
 */
public class SimConfirmVehicleOrderPresenter extends BasePresenter implements SimConfirmVehicleOrderContract.ConfirmVehicleOrderPresenter {
    /**
     * Holds the typed contract view, the same object handed to super, so callbacks can reach
     * order-specific methods such as getWXScoreOrder.
     */
    private SimConfirmVehicleOrderContract.ConfirmVehicleOrderView mView;

    public SimConfirmVehicleOrderPresenter(SimConfirmVehicleOrderContract.ConfirmVehicleOrderView view) {
        super(view);
        this.mView = view;
    }
    //微信支付分订单
    @Override
    public void showWXScoreOrder(int productId) {

        // The indicator shown here is hidden by each of the three callbacks, so whichever one
        // NetLoader invokes clears it.
        mView.showLoadingProgress();

        HashMap<String, String> map = new HashMap<>();
        // Values are turned into strings so the map is all strings; productId 7 becomes
        // {"productId":"7","versionNew":"true"} in the body.
        map.put("productId", productId + "");
        map.put("versionNew", "true");

        //json：
        String route = new Gson().toJson(map);

        // OkHttp body tagged as UTF-8 JSON; the serialized map is sent as-is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrder(body),
                new NetLoaderCallBack<WXScoreOrderBean>() {
                    @Override
                    public void onError(String error) {
                        // Guard used by every callback: once the view reports itself detached, no
                        // view method is called.
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(WXScoreOrderBean bean) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.getWXScoreOrder(bean);
                    }
                });
        // The disposable is filed under this class's name, so all requests from this presenter
        // share one key in the manager.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
    /*查询微信支付分订单结果*/
    @Override
    public void showWXScoreOrderResult(String busNo) {

        // busNo goes straight to the APIClient call rather than into a JSON body.
        mView.showLoadingProgress();

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrderResult(busNo),
                new NetLoaderCallBack<WXScoreOrderResultBean>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(WXScoreOrderResultBean bean) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        // getStatus must return non-null here, because equalsIgnoreCase is called
                        // on the returned value.
                        String status = bean.getStatus();
                        Log.d("WXJSON是",status);
                        // Case-insensitive match, so "user_confirm" also counts; any other status,
                        // including empty, maps to -1.
                        if (status.equalsIgnoreCase("USER_CONFIRM")) {
                            // 1 and -1 are the WeChat outcome codes passed to success; the ZFB
                            // query uses 2 and -2 so one view handler can tell them apart.
                            mView.success(1);
                        }else {
                            mView.success(-1);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /*预支付下单*/
    @Override
    public void showVehiclePrePayOrderId() {
        mView.showLoadingProgress();

        // Nothing is put in the map, so Gson yields "{}" and the endpoint receives an empty JSON
        // object.
        HashMap<String, String> map = new HashMap<>();

        //json：
        String route = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().simpleOrderId(body),
                new NetLoaderCallBack<SimPayOrderIdBean>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(SimPayOrderIdBean orderIdBean) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.getVehiclePrePayOrderId(orderIdBean);
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showVehicleRentPayOrder(HashMap map) {
        mView.showLoadingProgress();

        //json：
        String route = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        // Posts the caller's map to the rent pay-order endpoint and hands the typed bean to
        // getVehicleRentPayOrder.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().orderRentPayOrder(body),
                new NetLoaderCallBack<OrderRentPayOrderBean>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(OrderRentPayOrderBean bean) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.getVehicleRentPayOrder(bean);
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showPayResult(long outTradeNo) {
        mView.showLoadingProgress();
        // outTradeNo is sent as a string; 123456789012L becomes {"outTradeNo":"123456789012"}.
        HashMap<String, String> map = new HashMap<>();
        map.put("outTradeNo", outTradeNo + "");

        //json：
        String route = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().querySimpleRentPay(body),
                new NetLoaderCallBack<QueryRentPayBean>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        // A failed query calls payResultFailed instead of showError, so the error
                        // text is not passed to the view here.
                        mView.payResultFailed();
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(QueryRentPayBean bean) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        // Whatever payment state the bean carries is left to the view to read.
                        mView.getPayResult(bean);
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showWxScoreOrderCancel(String orderNo) {
        // No loading indicator is shown for this cancel, so nothing on screen waits for it.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);

        //json：
        String route = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        // Uses NetLoader's WithoutBody variant with a String callback, and all three callbacks are
        // empty, so the view learns nothing about success or failure.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showWxScoreOrderCancel(body),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(String status) {
                    }
                });
        // Even this fire-and-forget request is registered, so it is tracked along with the others.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showRenewalTopup(HashMap map) {
        mView.showLoadingProgress();

        //json：
        String route = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().orderRenewalTopUp(body),
                new NetLoaderCallBack<OrderRenewalTopUpBean>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(OrderRenewalTopUpBean bean) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.getRenewalTopup(bean);
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showConfigByCode() {
        mView.showLoadingProgress();

        // Config is fetched by a code key; the WithoutBodyStr variant delivers the raw response
        // text, which is parsed here rather than by NetLoader.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String status) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        // Gson maps the raw JSON text onto QhcxAppSettingsBean; fields absent from
                        // the text stay at their defaults.
                        QhcxAppSettingsBean bean = new Gson().fromJson(status, QhcxAppSettingsBean.class);
                        // When parsing yields null the view call is skipped, and the view gets no
                        // config and no error.
                        if (bean != null) {
                            mView.getConfigByCode(bean);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getPayPath() {
        mView.showLoadingProgress();

        // Same config endpoint as showConfigByCode but with a different code, parsed into
        // WxPayPathBean for setWxPayPath.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("USER_WX_MINIAPP_CONFIG"),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String status) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        WxPayPathBean bean = new Gson().fromJson(status, WxPayPathBean.class);
                        // A null parse result leaves setWxPayPath uncalled, matching the config
                        // handling above.
                        if (bean != null) {
                            mView.setWxPayPath(bean);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    //-------------- 支付宝相关--------------------------------------------------
    /*支付宝订单*/
    @Override
    public void showZFBScoreOrder(int packageId, double freezeAmount, int bizType, int freeFlag) {
        mView.showLoadingProgress();

        // All four arguments are sent as strings in one JSON object keyed by their parameter
        // names.
        HashMap<String, String> map = new HashMap<>();
        map.put("packageId", packageId + "");
        // freezeAmount uses Double.toString: 200.5 gives "200.5", 99 gives "99.0", and 12345678
        // gives "1.2345678E7".
        map.put("freezeAmount", freezeAmount + "");
        map.put("bizType", bizType + "");
        map.put("freeFlag", freeFlag + "");

        //json：
        String route = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        mView.showLoadingProgress();

        // The ZFB order endpoint returns a typed bean that goes to getZFBScoreOrderBean.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrder(body),
                new NetLoaderCallBack<ZFBScoreOrderBean>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(ZFBScoreOrderBean bean) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.getZFBScoreOrderBean(bean);
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showZFBScoreOrderResult(String busNo) {

        mView.showLoadingProgress();

        // The ZFB result query reuses WXScoreOrderResultBean as its response type, and busNo is
        // passed directly, not in a body.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrderResult(busNo),
                new NetLoaderCallBack<WXScoreOrderResultBean>() {
                    @Override
                    public void onError(String error) {
                        if (mView.isDetach()) return;
                        mView.hideLoadingProgress();
                        mView.showError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (mView.isDetach()) return;
                    }

                    @Override
                    public void onSuccess(WXScoreOrderResultBean bean) {
                        if (mView.isDetach()) return;
                        // As in the WeChat query, getStatus must return non-null, since equals is
                        // called on its value.
                        String status = bean.getStatus();
                        // Exact, case-sensitive match: "1" gives success(2), while "0", "01" or
                        // any other text gives success(-2).
                        if (status.equals("1")) {   //成功
                            mView.success(2);
                        } else {
                            mView.success(-2);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showZFBScoreOrderCancel(String orderNo) {
        // Unlike the WeChat cancel, orderNo is handed to the APIClient call directly with no JSON
        // body, and every outcome is ignored.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showZFBScoreOrderCancel(orderNo),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(String status) {
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
