/*
 * Sends the battery-rent, payment and score-order requests for one view and hands the results back
 * to it. Each public method usually packs its arguments into a string map, serialises it with Gson
 * into a JSON request body, starts the call through NetLoader against the APIClient singleton, and
 * turns the response into a view call. Every callback that does anything first checks isDetach, so
 * nothing reaches a view that has already gone away. Most callbacks also hide the loading
 * indicator, whether the call succeeds, fails or completes. Typed results go to the view's getter
 * methods, while the status checks report integer codes through success. Each request's Disposable
 * is added to the inherited mRxDisposeManager.
 */
package com.velvelix.app.model.battery.presenter;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CabinetPackageBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.CouponDetailBean;
import com.velvelix.app.entity.ExRentNewPayPreBean;
import com.velvelix.app.entity.PrePayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.WXScoreOrderResultBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallRequestForCode;
import com.velvelix.app.model.battery.contract.RentBatteryContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the contract's presenter side on top of BasePresenter, which supplies
 * mRxDisposeManager and is given the same view in the constructor.
 */
public class RentBatteryPresenter extends BasePresenter implements RentBatteryContract.RentBatteryPresenter {

    /**
     * Kept as the contract's view type, because the callbacks need its specific methods, such as
     * getCabinetPackage and success, which a base-typed reference would not expose.
     */
    private RentBatteryContract.RentBatteryView mView;

    /**
     * The view goes to the base class and is also stored here. Every later callback dereferences
     * mView, so a null view would fail on the first call that uses it.
     */
    public RentBatteryPresenter(RentBatteryContract.RentBatteryView view) {
        super(view);
        this.mView = view;
    }

    /**
     * Fetches the cabinet's packages. cabinetUeSn is sent only when isRentMonth is false: ("C01",
     * false) sends {"cabinetUeSn":"C01"}, while ("C01", true) leaves the map empty and sends "{}".
     */
    @Override
    public void showCabinetPackage(String cabinetUeSn, boolean isRentMonth) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        if (!isRentMonth) {
            map.put("cabinetUeSn", cabinetUeSn);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // showRequestForCode gives onError a code as well as the message. This callback ignores
        // the code and shows only the message.
        Disposable disposable = NetLoader.showRequestForCode(APIClient.getInstance().showCabinetPackage(body), new NetLoaderCallRequestForCode<CabinetPackageBean>() {
            @Override
            public void onError(String errorMsg, int code) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(CabinetPackageBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // If a successful call yields a null bean, the indicator is still hidden, but
                    // getCabinetPackage is not called.
                    if(null != data){
                        mView.getCabinetPackage(data);
                    }
                }
            }
        });
        // The key is the fully qualified class name, so every request from every instance of this
        // presenter is filed under the same key.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Asks for a pre-pay order id for one payment channel. Unlike the other success callbacks,
     * onSuccess here does not hide the indicator itself; onError or onComplete does. data goes to
     * the view without a null check.
     */
    @Override
    public void showPrePayOrderId(String payChannelId) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("payChannelId", payChannelId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showPrePayOrderId(body), new NetLoaderCallBack<PrePayOrderIdBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(PrePayOrderIdBean data) {
                if (!mView.isDetach()) {
                    mView.getPrePayOrderId(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Builds the payment pre-order for a new rent from nine string arguments. Gson's default
     * settings leave out map entries whose value is null, so a null couponId or freeOrderNo
     * produces no key at all rather than a JSON null. Key order in the body follows HashMap
     * iteration, not the order of the put calls.
     */
    @Override
    public void showExRentNewPayPre(String productId, String count, String depositAmountStr,
                                    String payChannelId, String rentOrderId, String chargeProductOrderId, String couponId,
                                    String freeOrderNo, String ueSn) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);//月租产品ID
        map.put("count", count);// 租期
        map.put("couponId", couponId);//优惠券ID
        map.put("depositAmountStr", depositAmountStr);//押金
        map.put("payChannelId", payChannelId);//支付渠道，支付方式ID
        // rentOrderId, chargeProductOrderId and freeOrderNo go out under their own names.
        map.put("rentOrderId", rentOrderId);
        map.put("chargeProductOrderId", chargeProductOrderId);
        map.put("freeOrderNo", freeOrderNo);
        // The parameter ueSn goes out under the key cabinetUeSn, which is the same key that
        // showCabinetPackage uses.
        map.put("cabinetUeSn", ueSn);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The bean type is written fully qualified here, but it is the same ExRentNewPayPreBean
        // that is imported above and used by showExRentRenewPayPre.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showExRentNewPayPre(body), new NetLoaderCallBack<com.velvelix.app.entity.ExRentNewPayPreBean>() {
            @Override
            public void onSuccess(com.velvelix.app.entity.ExRentNewPayPreBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getExRentNewPayPre(data);
                }
            }

            // This error path shows the message but leaves hiding the indicator to onComplete.
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.showError(errorMsg);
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
     * The renew variant sends the same keys as showExRentNewPayPre except depositAmountStr and
     * cabinetUeSn. Its result goes to the same getExRentNewPayPre, so the view handles new and
     * renewed rents through one method.
     */
    @Override
    public void showExRentRenewPayPre(String productId, String count, String payChannelId, String rentOrderId, String chargeProductOrderId, String couponId, String freeOrderNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);//月租产品ID
        map.put("count", count);// 租期
        map.put("couponId", couponId);//优惠券ID
        map.put("payChannelId", payChannelId);//支付渠道，支付方式ID
        map.put("rentOrderId", rentOrderId);
        map.put("chargeProductOrderId", chargeProductOrderId);
        map.put("freeOrderNo", freeOrderNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showExRentRenewPayPre(body), new NetLoaderCallBack<ExRentNewPayPreBean>() {
            @Override
            public void onSuccess(ExRentNewPayPreBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getExRentNewPayPre(data);
                }
            }

            // Unlike the new-rent variant, this error path also hides the indicator before it
            // shows the message.
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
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
     * Checks the result of a payment by its outTradeNo. It shows the indicator, hides it as soon
     * as a response arrives, and delivers the result only after the delay below.
     */
    @Override
    public void showQueryRentPay(String outTradeNo) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("outTradeNo", outTradeNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // This disposable is added to mRxDisposeManager, like every other request in this class.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showQueryRentPay(body), new NetLoaderCallBack<QueryRentPayBean>() {
            @Override
            public void onSuccess(final QueryRentPayBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The result reaches the view 2000 ms after success, through a Handler created
                    // on the thread running this callback. The runnable calls hideLoadingProgress
                    // again after its own isDetach check.
                    new Handler().postDelayed(new Runnable() {
                        // The detach check is repeated because the view may go away during the
                        // 2000 ms between scheduling and running.
                        public void run() {
                            if (!mView.isDetach()) {
                                mView.hideLoadingProgress();
                                // The runnable can use data only because the parameter is declared
                                // final.
                                mView.getQueryRentPay(data);
                            }
                        }
                    }, 2000);
                }
            }

            // A failed query always shows the fixed text "支付失败" rather than errorMsg, then reports
            // code 11 through success.
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError("支付失败");
                    mView.success(11);
                }
            }

            // The indicator is hidden only by onSuccess or onError here, since this callback is
            // left empty.
            @Override
            public void onComplete() {
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    /**
     * Asks to take a battery from the cabinet with the given serial. On success the same cabinetSn
     * is passed back to the view together with the bean.
     */
    @Override
    public void showBatteryTake(String cabinetSn) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("cabinetSn", cabinetSn);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(body), new NetLoaderCallBack<ScanBatteryBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                    // On failure the view gets the error message first and then code 10 through
                    // success.
                    mView.success(10);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(ScanBatteryBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getBatteryTake(data, cabinetSn);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Loads one settings entry by the fixed code "QHCX_APP_SETTINGS". There is no request body,
     * and the response arrives as a raw String rather than a typed bean.
     */
    @Override
    public void showConfigByCode() {
        mView.showLoadingProgress();

        //返回的字符串在此解析成QhcxAppSettingsBean
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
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
                    // Gson returns null for null or empty input. In that case the null check below
                    // skips getConfigByCode and only the indicator is hidden.
                    QhcxAppSettingsBean bean = new Gson().fromJson(data, QhcxAppSettingsBean.class);
                    if(null != bean) {
                        mView.getConfigByCode(bean);
                    }
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Queries the user's rent status with no parameters. It does not show the indicator itself,
     * but its callbacks still hide it.
     */
    @Override
    public void showUserRentStatus() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(UserRentStatusBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUserRentStatus(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Creates a score order. The packageId argument is sent under the key productId, and
     * versionNew is the JSON string "true", not a boolean, because the map holds only strings.
     */
    @Override
    public void showWXScoreOrder(String packageId) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", packageId);
        map.put("versionNew", "true");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrder(body), new NetLoaderCallBack<WXScoreOrderBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(WXScoreOrderBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getWXScoreOrder(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * orderId is passed straight to the APIClient method, so this query builds no JSON body.
     */
    @Override
    public void showWXScoreOrderResult(String orderId) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrderResult(orderId), new NetLoaderCallBack<WXScoreOrderResultBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(WXScoreOrderResultBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The status decides the code: "USER_CONFIRM" or "user_confirm" gives
                    // success(1), because the match ignores case, and any other value gives
                    // success(-1).
                    String res = data.getStatus();
                    // Writes the raw status to logcat under that tag before it is checked.
                    Log.d("WXJSON是", res);
                    if (res.equalsIgnoreCase("USER_CONFIRM")){
                        mView.success(1);
                    }else {
                        mView.success(-1);
                    }
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Cancels a score order by orderNo. Every callback only hides the indicator: errors are not
     * shown and the returned string is discarded, so the view learns nothing about the outcome.
     */
    @Override
    public void showWxScoreOrderCancel(String orderNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showWxScoreOrderCancel(body), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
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
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Fetches the device status with no parameters and passes the bean to getUeStatus. No
     * indicator is shown before the call.
     */
    @Override
    public void showUeStatus() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(), new NetLoaderCallBack<UeStatusBean>() {

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onSuccess(UeStatusBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUeStatus(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Sends ueSn to the showCouponDetail endpoint and delivers the CouponDetailBean to
     * getReceiveCoupon. Errors only hide the indicator and show no message.
     */
    @Override
    public void showReceiveCoupon(String ueSn) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ueSn", ueSn);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCouponDetail(body), new NetLoaderCallBack<CouponDetailBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(CouponDetailBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getReceiveCoupon(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    //支付宝订单信息，请求参数：packageId
    @Override
    public void showZFBScoreOrder(String packageId, double freezeAmount, int bizType, int freeFlag) {
        // Each argument becomes a string by concatenation. For example, ("P9", 99.0, 2, 0) sends
        // packageId "P9", freezeAmount "99.0", bizType "2" and freeFlag "0". A null packageId
        // becomes the text "null", so unlike a null value put directly into the map, it is not
        // left out of the JSON.
        HashMap<String, String> map = new HashMap<>();
        map.put("packageId", packageId + "");
        map.put("freezeAmount", freezeAmount + "");
        map.put("bizType", bizType + "");
        map.put("freeFlag", freeFlag + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The indicator is shown only after the body is built, just before the request starts.
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrder(body), new NetLoaderCallBack<ZFBScoreOrderBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(ZFBScoreOrderBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getZFBScoreOrderBean(data);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    //支付宝二次查询，请求参数：orderId
    @Override
    public void showZFBScoreOrderResult(String orderId) {
        // The response is read into WXScoreOrderResultBean, the same bean the other score-order
        // query uses. orderId goes straight to APIClient without a JSON body.
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrderResult(orderId), new NetLoaderCallBack<WXScoreOrderResultBean>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(WXScoreOrderResultBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The comparison is exact and case-sensitive: only "1" gives success(2), while
                    // any other status, such as "01" or " 1", gives success(-2).
                    if (data.getStatus().equals("1")) {
                        mView.success(2);
                    } else {
                        mView.success(-2);
                    }
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    /**
     * Cancels by orderId with no JSON body. As in showWxScoreOrderCancel, every callback only
     * hides the indicator, so failures and results stay invisible to the view.
     */
    @Override
    public void showZFBScoreOrderCancel(String orderId) {
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showZFBScoreOrderCancel(orderId), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String errorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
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
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }
}
