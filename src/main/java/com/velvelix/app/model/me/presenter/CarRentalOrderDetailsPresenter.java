/*
 * Presenter for the CarRentalOrderDetails view. It fetches order details, checks battery take-out
 * at a cabinet, gets a vehicle pre-pay order id, creates a rent pay order and queries a payment
 * result. Each method shows progress, turns its arguments into a JSON body with Gson, submits it
 * through NetLoader and registers the Disposable under the class name in mRxDisposeManager.
 * Callbacks act only while the view's isDetach() is false. showPayResult differs from the rest: it
 * replaces the error text with a fixed message, does nothing on completion, and delivers its
 * result to the view two seconds after success through a Handler.
 */
package com.velvelix.app.model.me.presenter;

import android.os.Handler;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.CarRentalOrderDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarRentalOrderDetailsPresenter extends BasePresenter implements CarRentalOrderDetailsContract.CarRentalOrderDetailsPresenter {
    /**
     * Kept with its contract type so that callbacks can reach setOrderDetails, getBatteryTake and
     * the pay-related methods of this view.
     */
    private CarRentalOrderDetailsContract.CarRentalOrderDetailsView mView;

    public CarRentalOrderDetailsPresenter(CarRentalOrderDetailsContract.CarRentalOrderDetailsView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void getOrderDetails(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Details come from the civilInfo endpoint with the caller's map as the body. The typed
        // CarRentOrderInfo goes to setOrderDetails.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilInfo(requestBody),
                new NetLoaderCallBack<CarRentOrderInfo>() {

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
                    public void onSuccess(CarRentOrderInfo result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setOrderDetails(result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showBatteryTake(String cabinetSn) {
        mView.showLoadingProgress();
        // Raw HashMap with a single entry, so a cabinetSn of "C01" yields the body
        // {"cabinetSn":"C01"}.
        HashMap map = new HashMap();
        map.put("cabinetSn", cabinetSn);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(requestBody),
                new NetLoaderCallBack<ScanBatteryBean>() {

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
                    public void onSuccess(ScanBatteryBean scanBatteryBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // The anonymous callback captures the cabinetSn parameter, so the view
                            // gets back the serial it asked about together with the result.
                            mView.getBatteryTake(scanBatteryBean, cabinetSn);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showVehiclePrePayOrderId() {
        mView.showLoadingProgress();
        // An empty map serializes to "{}", so this request sends an empty JSON object rather than
        // no body.
        HashMap map = new HashMap();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehiclePrePayOrderId(requestBody),
                new NetLoaderCallBack<PayOrderIdBean>() {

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
                    public void onSuccess(PayOrderIdBean data) {
                        if (!mView.isDetach()) {
                            // Unlike getOrderDetails, this success path passes the data on without
                            // calling hideLoadingProgress itself.
                            mView.getVehiclePrePayOrderId(data);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * The body is the caller's map unchanged. The RentOrderEntity reply goes to
     * getVehicleRentPayOrder, again without hiding progress inside onSuccess.
     */
    @Override
    public void showVehicleRentPayOrder(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehicleRentPayOrder(requestBody),
                new NetLoaderCallBack<RentOrderEntity>() {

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
                    public void onSuccess(RentOrderEntity data) {
                        if (!mView.isDetach()) {
                            mView.getVehicleRentPayOrder(data);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showPayResult(long tradeNo) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        // Concatenating with "" sends the number as a JSON string, so tradeNo 1024 becomes
        // {"outTradeNo":"1024"} and not a numeric value.
        map.put("outTradeNo", tradeNo + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showQueryRentPay(requestBody),
                new NetLoaderCallBack<QueryRentPayBean>() {

                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Any error shows a fixed text instead of the message passed to
                            // onError.
                            mView.showError("支付失败");
                        }
                    }

                    // Left empty, so in this flow progress is hidden only by onError or onSuccess.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(QueryRentPayBean data) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // new Handler() binds to the Looper of the thread running onSuccess,
                            // so that thread must have one. The result reaches the view 2000 ms
                            // later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The view may detach during the two-second wait, so
                                    // isDetach() is checked again. The delayed Runnable is not
                                    // added to mRxDisposeManager, so this check alone keeps it
                                    // from calling a detached view.
                                    if (!mView.isDetach()) {
                                        mView.getPayResult(data);
                                    }
                                }
                            }, 2000);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
