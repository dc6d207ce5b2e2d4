/*
 * Sends the network requests for a time-rental order screen and passes each parsed response to the
 * view. Every public method shows the view's loading indicator and sends one request through
 * NetLoader. Request bodies are Gson-serialized maps sent as UTF-8 JSON. Each callback that
 * touches the view first checks isDetach, so nothing is drawn on a view that has gone away. The
 * two order-result queries turn a status into a signed success code, 1/-1 for WX and 2/-2 for ZFB,
 * so one view method can tell both the source and the outcome. Each subscription is registered in
 * mRxDisposeManager under this class's name, so every request from this presenter shares that one
 * key.
 */
package com.velvelix.app.model.me.presenter;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.WXScoreOrderResultBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.TimeRentalOrderSubmitContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TimeRentalOrderSubmitPresenter extends BasePresenter implements TimeRentalOrderSubmitContract.TimeRentalOrderSubmitPresenter {

    /**
     * Held with the screen-specific contract type so callbacks can reach methods such as success,
     * getPayResult or getConfigByCode; the same object is also handed to the base class.
     */
    private TimeRentalOrderSubmitContract.TimeRentalOrderSubmitView mView;

    public TimeRentalOrderSubmitPresenter(TimeRentalOrderSubmitContract.TimeRentalOrderSubmitView view) {
        super(view);
        this.mView = view;
    }

    /**
     * @Description 查询微信下单结果（成功或失败）
     */
    @Override
    public void showWXScoreOrderResult(String productId) {
        mView.showLoadingProgress();
        // The productId goes straight into the APIClient call, so this query sends no JSON body.
        Disposable subscribe = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrderResult(productId), new NetLoaderCallBack<WXScoreOrderResultBean>() {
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

            @Override
            public void onSuccess(WXScoreOrderResultBean wxScoreOrderResultBean) {
                // Loading is hidden here as well as in onComplete, so the indicator clears as soon
                // as data arrives, whether or not onComplete follows.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    String status = wxScoreOrderResultBean.getStatus();
                    Log.d("WXJSON是", status);
                    // The match ignores case, so "USER_CONFIRM" and "user_confirm" both give 1;
                    // every other status gives -1.
                    if (status.equalsIgnoreCase("USER_CONFIRM")) {
                        mView.success(1);
                    } else {
                        mView.success(-1);
                    }
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), subscribe);
    }

    /**
     * @Description 获取预支付信息
     */
    @Override
    public void getCarOrderRentPre(HashMap map) {
        mView.showLoadingProgress();
        // The raw map is written as one JSON object, and an empty map is sent as "{}".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCarOrderRentPre(requestBody), new NetLoaderCallBack<CarOrderRentPreBean>() {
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

            @Override
            public void onSuccess(CarOrderRentPreBean carOrderRentPreBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showCarOrderRentPre(carOrderRentPreBean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 按电柜编号取电池
     */
    @Override
    public void showBatteryTake(String content) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        // The body has the single key cabinetSn, holding the scanned content unchanged.
        map.put("cabinetSn", content);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(requestBody), new NetLoaderCallBack<ScanBatteryBean>() {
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

            @Override
            public void onSuccess(ScanBatteryBean scanBatteryBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The scanned content is passed back with the result, so the view knows which
                    // cabinet number the response belongs to.
                    mView.getBatteryTake(scanBatteryBean, content);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 微信下单
     */
    @Override
    public void getWXScoreOrder(String productId) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        // Because the map holds only Strings, Gson writes versionNew as the JSON string "true",
        // not as a boolean.
        map.put("versionNew", "true");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrder(requestBody), new NetLoaderCallBack<WXScoreOrderBean>() {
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

            @Override
            public void onSuccess(WXScoreOrderBean wxScoreOrderBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showWXScoreOrder(wxScoreOrderBean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 查询支付宝下单结果
     */
    @Override
    public void showZFBScoreOrderResult(String packageId) {
        mView.showLoadingProgress();
        // The response is read into the same result bean type as the WX query, and only its status
        // is used below.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrderResult(packageId), new NetLoaderCallBack<WXScoreOrderResultBean>() {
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

            @Override
            public void onSuccess(WXScoreOrderResultBean wxScoreOrderResultBean) {
                if (!mView.isDetach()) {
                    // The status must equal "1" exactly, so values such as "01" or " 1" give -2.
                    // The codes 2/-2 keep this outcome apart from the WX codes 1/-1 on the same
                    // success method. Loading is hidden only after the code has been delivered.
                    if (wxScoreOrderResultBean.getStatus().equals("1")) {
                        mView.success(2);
                    } else {
                        mView.success(-2);
                    }
                    mView.hideLoadingProgress();
                }

            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 支付宝下单
     */
    @Override
    public void getZFBScoreOrder(String packageId, double freezeAmount, int bizType, int freeFlag) {
        // Every value is turned into a String with + "". For example, freezeAmount 99 becomes
        // "99.0" and bizType 3 becomes "3", so the JSON carries strings only.
        Map<String, String> map = new HashMap<>();
        map.put("packageId", packageId + "");
        map.put("freezeAmount", freezeAmount + "");
        map.put("bizType", bizType + "");
        map.put("freeFlag", freeFlag + "");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrder(requestBody), new NetLoaderCallBack<ZFBScoreOrderBean>() {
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

            @Override
            public void onSuccess(ZFBScoreOrderBean zfbScoreOrderBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showZFBScoreOrderBean(zfbScoreOrderBean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 获取车辆预支付订单编号
     */
    @Override
    public void showVehiclePrePayOrderId() {
        mView.showLoadingProgress();
        // No fields are set, so the request body is the empty JSON object "{}".
        HashMap map = new HashMap();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehiclePrePayOrderId(requestBody), new NetLoaderCallBack<PayOrderIdBean>() {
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

            @Override
            public void onSuccess(PayOrderIdBean payOrderIdBean) {
                if (!mView.isDetach()) {
                    // The order id reaches the view before the indicator is hidden. Loading is
                    // cleared again in onComplete.
                    mView.getVehiclePrePayOrderId(payOrderIdBean);
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 车辆租赁下单
     */
    @Override
    public void showVehicleRentPayOrder(HashMap hashMap) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehicleRentPayOrder(requestBody), new NetLoaderCallBack<RentOrderEntity>() {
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

            @Override
            public void onSuccess(RentOrderEntity rentOrderEntity) {
                // Loading is not hidden on success here; it is cleared only by onComplete or
                // onError.
                if (!mView.isDetach()) {
                    mView.getVehicleRentPayOrder(rentOrderEntity);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 获取支付状态信息
     */
    @Override
    public void showPayResult(long id) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        // The long id is sent as its decimal string under outTradeNo. For example, 12345 becomes
        // "12345".
        map.put("outTradeNo", id + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showQueryRentPay(requestBody), new NetLoaderCallBack<QueryRentPayBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The server's msg is ignored, and a fixed payment-failure text is shown
                    // instead.
                    mView.showError("支付失败");
                }
            }

            @Override
            public void onSuccess(QueryRentPayBean queryRentPayBean) {
                if (!mView.isDetach()) {
                    // The result is handed to the view 2000 ms later. isDetach is checked again
                    // inside the runnable because the view can detach during the delay, and the
                    // outer check no longer covers it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mView.isDetach()) {
                                return;
                            }
                            mView.hideLoadingProgress();
                            mView.getPayResult(queryRentPayBean);
                        }
                    }, 2000);
                }
            }

            // This does nothing, so the loading indicator stays visible through the delay until
            // the runnable hides it.
            @Override
            public void onComplete() {

            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 获取租赁状态
     */
    @Override
    public void showUserRentStatus() {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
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

            @Override
            public void onSuccess(UserRentStatusBean userRentStatusBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUserRentStatus(userRentStatusBean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * @Description 配置信息
     */
    @Override
    public void showConfigByCode() {
        mView.showLoadingProgress();
        // The config is fetched by the code "QHCX_APP_SETTINGS". showRequestWithoutBodyStr
        // delivers the response as a raw String, which is parsed below.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"), new NetLoaderCallBack<String>() {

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

            @Override
            public void onSuccess(String qhcxAppSettingsBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Gson returns null for empty JSON input, so the null check skips the view
                    // call when there is nothing to parse.
                    QhcxAppSettingsBean bean = new Gson().fromJson(qhcxAppSettingsBean, QhcxAppSettingsBean.class);
                    if (bean != null) {
                        mView.getConfigByCode(bean);
                    }
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
