/*
 * Presenter for a vehicle rental order details screen that turns view requests into network calls
 * and sends each reply back to the view. Most methods follow one shape. They may show the loading
 * indicator, turn a HashMap of parameters into a JSON request body with Gson, and start the call
 * through NetLoader with an APIClient endpoint. They then register the returned Disposable with
 * mRxDisposeManager. The anonymous callbacks hide the indicator on error or completion, pass the
 * typed result to a matching view method on success, and act only while mView.isDetach() is false.
 * Two payment-query methods delay a successful result by two seconds through an Android Handler.
 */
package com.velvelix.app.model.vehicle.presenter;

import android.os.Handler;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.DownloadAgreementBean;
import com.velvelix.app.entity.GoSignBean;
import com.velvelix.app.entity.OrderPenaltyDetailBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.SignWithholdBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.vehicle.contract.VehicleOrderDetailsV2Contract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the contract's presenter interface on top of BasePresenter, which supplies
 * mRxDisposeManager. Every request this class starts is added to it under the same key, the fully
 * qualified class name from getClass().getName().
 */
public class VehicleOrderDetailsV2Presenter extends BasePresenter implements VehicleOrderDetailsV2Contract.VehicleOrderDetailsV2Presenter {

    /**
     * Same view object the constructor passes to BasePresenter, held here with the contract's view
     * type so the callbacks can call screen-specific methods such as getVehicleRentPayOrder and
     * signSucceed.
     */
    private VehicleOrderDetailsV2Contract.VehicleOrderDetailsV2View mView;

    public VehicleOrderDetailsV2Presenter(VehicleOrderDetailsV2Contract.VehicleOrderDetailsV2View mView) {
        super(mView);
        this.mView = mView;
    }

    /**
     * Sends the caller's map unchanged as the JSON body, so its keys and value types decide the
     * payload; for example an Integer value 7 under carRentOrderId becomes {"carRentOrderId":7}.
     * The indicator shown here is hidden in onError or onComplete, while onSuccess only hands the
     * RentOrderEntity to the view.
     */
    @Override
    public void showVehicleRentPayOrder(HashMap map) {
        mView.showLoadingProgress();
        // 车辆租赁支付
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehicleRentPayOrder(body), new NetLoaderCallBack<RentOrderEntity>() {
            @Override
            public void onError(String msg) {
                // The callbacks in this class that touch the view start with this detach check and
                // do nothing when it is true, so a reply arriving after detach never reaches the
                // view.
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(RentOrderEntity data) {
                if (!mView.isDetach()){
                    mView.getVehicleRentPayOrder(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showVehiclePrePayOrderId() {
        mView.showLoadingProgress();
        // 车辆租赁支付
        HashMap map = new HashMap();
        // An empty map serializes to {}, so this endpoint receives a body with no fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehiclePrePayOrderId(body), new NetLoaderCallBack<PayOrderIdBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(PayOrderIdBean data) {
                if (!mView.isDetach()){
                    mView.getVehiclePrePayOrderId(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void agreementStart(String carRentOrderId) {
        mView.showLoadingProgress();
        // 启动合同签约接口
        HashMap map = new HashMap();
        // String concatenation turns the id into text. A null id becomes the four-character string
        // "null" rather than a JSON null, giving {"carRentOrderId":"null"}; the other order
        // methods build their ids the same way.
        map.put("carRentOrderId", "" + carRentOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().agreementStart(body), new NetLoaderCallBack<GoSignBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(GoSignBean data) {
                if (!mView.isDetach()){
                    mView.signSucceed(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showConfigByCode2() {
        // Fetches the config entry with the code MY_RENT_PLATFORM_CONFIG as a raw string, and only
        // inside onSuccess parses it into SignWithholdBean for getConfigByCode2.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("MY_RENT_PLATFORM_CONFIG"), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (!mView.isDetach()){
                    SignWithholdBean bean = new Gson().fromJson(data, SignWithholdBean.class);
                    mView.getConfigByCode2(bean);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Same flow as showConfigByCode2, but for the code QHCX_APP_SETTINGS: it shows the indicator
     * before the call and parses the reply into QhcxAppSettingsBean.
     */
    @Override
    public void showConfigByCode() {

        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (!mView.isDetach()){
                    QhcxAppSettingsBean bean = new Gson().fromJson(data, QhcxAppSettingsBean.class);
                    // Gson.fromJson returns null for null input, so this check keeps a null bean
                    // from reaching getConfigByCode. The indicator is still hidden by onComplete
                    // in that case.
                    if (null != bean) {
                        mView.getConfigByCode(bean);
                    }
                }

            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showPayResult(long orderId, boolean isLoading) {
        // The indicator is shown and hidden only when isLoading is true. Every hide below is
        // guarded by the same flag so that shows and hides stay paired.
        if (isLoading) {
            mView.showLoadingProgress();
        }

        HashMap<String, String> map = new HashMap();
        // The numeric order id is sent as a string field; orderId 1024 gives the body
        // {"outTradeNo":"1024"}.
        map.put("outTradeNo", "" + orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showQueryRentPay(body), new NetLoaderCallBack<QueryRentPayBean>() {

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    if (isLoading) {
                        mView.hideLoadingProgress();
                    }
                    // The server's msg is not shown here; the view always gets this fixed text
                    // instead.
                    mView.showError("支付失败");
                }
            }

            // Left empty, so with isLoading the indicator is cleared only by the error path or
            // by the delayed success, not on completion.
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(QueryRentPayBean data) {
                if (!mView.isDetach()){
                    // The no-argument Handler posts to the Looper of the thread running onSuccess.
                    // For 2000 ms both the indicator and the QueryRentPayBean result are held
                    // back, then handed over together in the Runnable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the view may detach during the 2000 ms wait,
                            // after the outer check has already passed.
                            if (mView.isDetach()) {
                                return;
                            }
                            if (isLoading) {
                                mView.hideLoadingProgress();
                            }
                            mView.getPayResult(data);
                        }
                    }, 2000);
                }

            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Queries the same endpoint as showPayResult with the same outTradeNo body. It never shows or
     * hides the indicator, replaces every error with its own fixed text, and delivers success
     * through getMayilianResult after the same 2000 ms delay, again re-checking detach first.
     */
    @Override
    public void showMayilianResult(long orderId) {
        HashMap<String, String> map = new HashMap();
        map.put("outTradeNo", "" + orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showQueryRentPay(body), new NetLoaderCallBack<QueryRentPayBean>() {

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    mView.showError("签约失败");
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(QueryRentPayBean data) {
                if (!mView.isDetach()){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!mView.isDetach()) {
                                mView.getMayilianResult(data);
                            }
                        }
                    }, 2000);
                }

            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Passes outTradeNo as an argument of the endpoint call, with no JSON body. No callback
     * touches the view or the indicator.
     */
    @Override
    public void showZFBScoreOrderCancel(String outTradeNo) {
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showZFBScoreOrderCancel(outTradeNo), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String str) {

            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Requests the agreement document for one rental order and hands the DownloadAgreementBean to
     * getDownloadAgreement. Indicator handling matches showVehicleRentPayOrder.
     */
    @Override
    public void showDownloadAgreement(String carRentOrderId) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("carRentOrderId", "" + carRentOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance()
                .showDownloadAgreement(body), new NetLoaderCallBack<DownloadAgreementBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(DownloadAgreementBean data) {
                if (!mView.isDetach()){
                    mView.getDownloadAgreement(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    /**
     * Uses the ForCode loader and callback, whose onError also receives an int code; only msg is
     * shown here and the code is not read. On success the response string is discarded and
     * success(2) is reported.
     */
    @Override
    public void orderCancel(String carRentOrderId) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("carRentOrderId", "" + carRentOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The body built above is passed into the endpoint call, and only the result callback
        // differs from the other order methods.
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().orderCancel(body), new NetLoaderCallBackForCode<String>() {
            @Override
            public void onError(int code, String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String s) {
                if (!mView.isDetach()){
                    mView.success(2);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Same request shape as orderCancel, against the refund-application endpoint. The view's
     * single success callback tells the two results apart by value: 1 here, 2 for a cancellation.
     */
    @Override
    public void showOrderRefundApply(String carRentOrderId) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("carRentOrderId", "" + carRentOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderRefundApply(body), new NetLoaderCallBackForCode<String>() {
            @Override
            public void onError(int code, String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (!mView.isDetach()){
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Fetches the penalty details for one rental order through orderPenaltyDetail and passes the
     * OrderPenaltyDetailBean to setLiquidatedDamages. Indicator handling matches the other order
     * calls.
     */
    @Override
    public void getLiquidatedDamages(String carRentOrderId) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("carRentOrderId", "" + carRentOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().orderPenaltyDetail(body), new NetLoaderCallBack<OrderPenaltyDetailBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(OrderPenaltyDetailBean data) {
                if (!mView.isDetach()){
                    mView.setLiquidatedDamages(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * The body key here is carOrderId, not the carRentOrderId used by the other order calls. With
     * isLoading false the call runs quietly: no indicator is shown or hidden, yet errors are still
     * reported through showError. With isLoading true, the indicator is hidden by onError or
     * onComplete.
     */
    @Override
    public void showCarRentOrderInfo(String carOrderId, boolean isLoading) {
        if (isLoading) {
            mView.showLoadingProgress();
        }
        HashMap map = new HashMap();
        map.put("carOrderId", "" + carOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCarRentOrderInfo(body), new NetLoaderCallBack<CarRentOrderInfo>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()){
                    if (isLoading) {
                        mView.hideLoadingProgress();
                    }
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                // Hides only when this call showed the indicator. With isLoading false, a
                // completed refresh leaves alone any indicator shown by another request.
                if (!mView.isDetach() && isLoading){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(CarRentOrderInfo data) {
                if (!mView.isDetach()){
                    mView.getCarRentOrderInfo(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
