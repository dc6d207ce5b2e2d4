/*
 * Presenter for the vehicle order confirmation screen: it turns the view's requests into calls on
 * APIClient and reports the results back to the view. Most methods show the view's loading
 * indicator, put string values into a HashMap, serialise it with Gson into an application/json
 * RequestBody, and pass the APIClient call and a NetLoaderCallBack to NetLoader. The callbacks
 * hide the indicator and forward data or an error message, but only while mView.isDetach() is
 * false, so responses that arrive after the view is gone are dropped. Every returned Disposable is
 * added to the inherited mRxDisposeManager under this class's name. The two score-order result
 * checks share the view's success(int) callback and are told apart by the codes 1/-1 and 2/-2.
 */
package com.velvelix.app.model.vehicle.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.ReletEntity;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.WXScoreOrderResultBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.ConfirmVehicleOrderContract;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmVehicleOrderPresenter extends BasePresenter implements ConfirmVehicleOrderContract.ConfirmVehicleOrderPresenter {

    /**
     * The same object that is handed to super, kept with its screen-specific type so the callbacks
     * can call ConfirmVehicleOrderView methods such as getCarOrderRentPre or success.
     */
    private ConfirmVehicleOrderContract.ConfirmVehicleOrderView mView;
    public ConfirmVehicleOrderPresenter(ConfirmVehicleOrderContract.ConfirmVehicleOrderView baseView) {
        super(baseView);
        mView = baseView;
    }

    /***
     * 获取车辆订单预览接口
     */
    @SuppressLint("CheckResult")
    @Override
    public void showCarOrderRentPre(HashMap params) {
        // The caller's params map is serialised as it is, so the caller decides which keys the
        // preview request carries. The resulting CarOrderRentPreBean goes to getCarOrderRentPre.
        mView.showLoadingProgress();
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        // okhttp body with a JSON UTF-8 media type. Every method below that sends a body builds it
        // the same way from its Gson string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCarOrderRentPre(body), new NetLoaderCallBack<CarOrderRentPreBean>() {
            @Override
            public void onSuccess(CarOrderRentPreBean data) {
                // Guard used by every callback in this class. If the view has detached while the
                // request was in flight, nothing is called on it, neither the hide nor the data
                // delivery.
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.getCarOrderRentPre(data);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        // Each request of this presenter is stored under the same key, getClass().getName(), so
        // the dispose manager groups all of them together.
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    /**
     *  获取换电成功后的电池模型实体
     * @param code
     */
    @SuppressLint("CheckResult")
    @Override
    public void showBatteryTake(String code) {
        // The scanned code is sent under the field name cabinetSn. For example, code "A01"
        // produces the body {"cabinetSn":"A01"}.
        mView.showLoadingProgress();
        HashMap params = new HashMap();
        params.put("cabinetSn",code);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(body), new NetLoaderCallBack<ScanBatteryBean>() {
            @Override
            public void onSuccess(ScanBatteryBean data) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    // The scanned code is passed back with the battery bean so the view knows
                    // which cabinet the result refers to.
                    mView.getBatteryTake(data,code);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showWXScoreOrder(int packageId) {
        // Creates a score order for a package. The resulting WXScoreOrderBean is passed to
        // getWXScoreOrder.
        mView.showLoadingProgress();
        HashMap params = new HashMap();
        // Both values go out as strings. packageId 12 becomes "12", and versionNew is always the
        // text "true", not a JSON boolean.
        params.put("productId", packageId+"");
        params.put("versionNew", true+"");
        Gson gson= new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrder(body), new NetLoaderCallBack<WXScoreOrderBean>(){
            @Override
            public void onSuccess(WXScoreOrderBean data) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.getWXScoreOrder(data);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }


    @SuppressLint("CheckResult")
    @Override
    public void showWXScoreOrderResult(String orderNo) {
        // The order number is given directly to the APIClient call, so no JSON body is built for
        // this query.
        mView.showLoadingProgress();

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showWXScoreOrderResult(orderNo), new NetLoaderCallBack<WXScoreOrderResultBean>(){
            @Override
            public void onSuccess(WXScoreOrderResultBean data) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    String status = data.getStatus();
                    // Logs the status string returned by the server before it is interpreted.
                    Log.d("WXJSON是", status);
                    // The match ignores case, so "USER_CONFIRM" and "user_confirm" both report
                    // success(1). Any other status reports success(-1).
                    if(status.equalsIgnoreCase("USER_CONFIRM")){
                        mView.success(1);
                    }else{
                        mView.success(-1);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }



    @Override
    public void showVehiclePrePayOrderId() {
        // The map stays empty, so the request body is the JSON text {}. The PayOrderIdBean result
        // is passed to getVehiclePrePayOrderId.
        mView.showLoadingProgress();
        HashMap params = new HashMap();
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehiclePrePayOrderId(body), new NetLoaderCallBack<PayOrderIdBean>() {
            @Override
            public void onSuccess(PayOrderIdBean data) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.getVehiclePrePayOrderId(data);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showVehicleRentPayOrder(String type,String carUeSn,int productId, int payChannelId, double depositAmount, String count, String couponId, String chargeProductOrderId,
                                        String rentOrderId, String freeOrderNo, String ifMayilian, String emergencyContactorOneName, String emergencyContactorOnePhone, int emergencyOneRelationship, String emergencyContactorTwoName, String emergencyContactorTwoPhone, int emergencytwoRelationship,
                                        List<String> carFrontPic, List<String> carBackPic, List<String> carLeftPic, List<String> carRightPic) {
        // Builds the main rent-and-pay order. It maps the contact relationships to text labels,
        // stringifies the numeric fields, optionally adds carUeSn and the four photo lists, and
        // posts everything as one JSON object.
        mView.showLoadingProgress();
        String strfirstName="";
        String strsecondName="";
        // The relationship codes 1, 2 and 3 become the labels 亲属, 朋友 and 同事. For example,
        // emergencyOneRelationship 2 sends 朋友. Any other code leaves the label as the empty
        // string.
        switch (emergencyOneRelationship){
            case 1:
                strfirstName="亲属";
                break;
            case 2:
                strfirstName="朋友";
                break;
            case 3:
                strfirstName="同事";
                break;
        }
        switch (emergencytwoRelationship){
            case 1:
                strsecondName="亲属";
                break;
            case 2:
                strsecondName="朋友";
                break;
            case 3:
                strsecondName="同事";
                break;
        }
        HashMap params = new HashMap();
        // carUeSn is left out only when type is exactly "8". A null type or any other value
        // includes it.
        if(!"8".equals(type)){
            params.put("carUeSn",""+carUeSn);
        }
        // Each value is concatenated with "" so it is sent as a JSON string. productId 5 becomes
        // "5".
        params.put("productId",""+productId);
        params.put("payChannelId",""+payChannelId);
        // A double becomes its Java text form, so a depositAmount of 100 is sent as "100.0" and
        // 99.5 as "99.5".
        params.put("depositAmountStr",""+depositAmount);
        // Concatenating with "" turns a null String argument into the four-character text "null".
        // The same applies to couponId, chargeProductOrderId and rentOrderId below.
        params.put("count",""+count);
        params.put("couponId",""+couponId);
        params.put("chargeProductOrderId",""+chargeProductOrderId);
        params.put("rentOrderId",""+rentOrderId);
        // When StringUtils.isEmptys reports freeOrderNo as empty, the empty string is sent in its
        // place. Otherwise the value is sent unchanged.
        params.put("freeOrderNo",StringUtils.isEmptys(freeOrderNo)?"":freeOrderNo);
        // The fields from here to the relationship labels are put in without the "" prefix, so
        // they keep their given values.
        params.put("ifMayilian",ifMayilian);
        params.put("emergencyContactorOneName",emergencyContactorOneName);
        params.put("emergencyContactorOnePhone",emergencyContactorOnePhone);
        params.put("emergencyOneRelationship",strfirstName);
        params.put("emergencyContactorTwoName",emergencyContactorTwoName);
        params.put("emergencyContactorTwoPhone",emergencyContactorTwoPhone);
        params.put("emergencyTwoRelationship",strsecondName);
        // Each photo list is converted with StringUtils.ListToString, and the field is added only
        // when that text is not empty. This is why a side with no photos is absent from the body.
        if(!"".equals(StringUtils.ListToString(carFrontPic))){
            params.put("carFrontPic",StringUtils.ListToString(carFrontPic));
        }
        if(!"".equals(StringUtils.ListToString(carBackPic))){
            params.put("carBackPic",StringUtils.ListToString(carBackPic));
        }
        if(!"".equals(StringUtils.ListToString(carLeftPic))){
            params.put("carLeftPic",StringUtils.ListToString(carLeftPic));
        }
        if(!"".equals(StringUtils.ListToString(carRightPic))){
            params.put("carRightPic",StringUtils.ListToString(carRightPic));
        }
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // The RentOrderEntity result is passed to getVehicleRentPayOrder.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVehicleRentPayOrder(body), new NetLoaderCallBack<RentOrderEntity>() {
            @Override
            public void onSuccess(RentOrderEntity data) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.getVehicleRentPayOrder(data);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @Override
    public void showPayResult(long outTradeNo) {
        // Queries the rent payment state for one trade number. The number is sent as a string, so
        // outTradeNo 1234 becomes {"outTradeNo":"1234"}.
        mView.showLoadingProgress();
        HashMap params = new HashMap();
        params.put("outTradeNo", ""+outTradeNo);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showQueryRentPay(body), new NetLoaderCallBack<QueryRentPayBean> () {
            @Override
            public void onSuccess(final QueryRentPayBean data) {
                if(!mView.isDetach()){
                    // The result is delivered 2000 ms after the response arrives. new Handler()
                    // binds to the Looper of the thread running this callback. The indicator stays
                    // visible during the delay, because onComplete below does not hide it.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            // The detach check is repeated inside the delayed task, because the
                            // view may have gone away during the two seconds.
                            if(!mView.isDetach()){
                                mView.hideLoadingProgress();
                                mView.getPayResult(data);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    // The server message is replaced by the fixed text 支付失败 for every
                    // payment-query error.
                    mView.showError("支付失败");
                }
            }

            // Intentionally does nothing, so the delayed task in onSuccess is the one that hides
            // the indicator.
            @Override
            public void onComplete() {

            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showWxScoreOrderCancel(String orderNo) {
        // Cancels a score order with the body {"orderNo": orderNo}. No indicator is shown, and all
        // three callbacks are empty, so the outcome is not reported to the view.
        HashMap params = new HashMap();
        params.put("orderNo",orderNo);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showWxScoreOrderCancel(body), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showRenewalTopup(int productId, int payChannelId, String count, String couponId, String chargeProductOrderId,
                                 String rentOrderId, String freeOrderNo, String ifMayilian) {
        // Renewal top-up uses the same stringified fields as showVehicleRentPayOrder, minus
        // carUeSn, the deposit, the contacts and the photos. The same null-to-"null" rule applies
        // to the String fields.
        mView.showLoadingProgress();
        HashMap params = new HashMap();
        params.put("productId",""+productId);
        params.put("payChannelId",""+payChannelId);
        params.put("count",""+count);
        params.put("couponId",""+couponId);
        params.put("chargeProductOrderId",""+chargeProductOrderId);
        params.put("rentOrderId",""+rentOrderId);
        params.put("freeOrderNo",StringUtils.isEmptys(freeOrderNo)?"":freeOrderNo);
        params.put("ifMayilian",ifMayilian);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRenewalTopup(body), new NetLoaderCallBack<ReletEntity>() {
            @Override
            public void onSuccess(ReletEntity data) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    // The ReletEntity result is passed to getRenewalTopup.
                    mView.getRenewalTopup(data);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }


    @SuppressLint("CheckResult")
    @Override
    public void showUserRentStatus() {
        // Takes no arguments and sends no body. The UserRentStatusBean result is passed to
        // getUserRentStatus.
        mView.showLoadingProgress();
        Disposable disposable =NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
            @Override
            public void onSuccess(UserRentStatusBean data) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUserRentStatus(data);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showConfigByCode() {
        mView.showLoadingProgress();
        // Asks for the configuration stored under the fixed code QHCX_APP_SETTINGS. The String
        // callback type means the response arrives as raw JSON text and is parsed below.
        Disposable disposable =NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();

                    // Gson parses the text into QhcxAppSettingsBean. The null check keeps a null
                    // bean from reaching getConfigByCode, in which case the view receives nothing
                    // after the indicator is hidden.
                    QhcxAppSettingsBean bean=new Gson().fromJson(data,QhcxAppSettingsBean.class);
                    if(bean!=null){
                        mView.getConfigByCode(bean);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showUeStatus() {
        // No body is built and no indicator is shown here. The callbacks still call
        // hideLoadingProgress before passing the UeStatusBean or the error to the view.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(), new NetLoaderCallBack<UeStatusBean>() {
            @Override
            public void onSuccess(UeStatusBean data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUeStatus(data);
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
        mRxDisposeManager.add(getClass().getName(),disposable);
    }


    @SuppressLint("CheckResult")
    @Override
    public void showZFBScoreOrder(int packageId, double freezeAmount,int bizType,int freeFlag) {
        mView.showLoadingProgress();
        // All four arguments are stringified. For example, packageId 3, freezeAmount 200, bizType
        // 1 and freeFlag 0 give "3", "200.0", "1" and "0".
        HashMap params = new HashMap();
        params.put("packageId",""+packageId);
        params.put("freezeAmount",""+freezeAmount);
        params.put("bizType",""+bizType);
        params.put("freeFlag",""+freeFlag);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrder(body), new NetLoaderCallBack<ZFBScoreOrderBean>() {

            @Override
            public void onSuccess(ZFBScoreOrderBean data) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    // The ZFBScoreOrderBean result is passed to getZFBScoreOrderBean.
                    mView.getZFBScoreOrderBean(data);
                }

            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showZFBScoreOrderResult(String orderNo) {
        mView.showLoadingProgress();
        // The result is read into the same WXScoreOrderResultBean type as the WX query; only its
        // status string is used.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showZFBScoreOrderResult(orderNo), new NetLoaderCallBack<WXScoreOrderResultBean>(){
            @Override
            public void onSuccess(WXScoreOrderResultBean data) {
                if(!mView.isDetach()){
                    String status = data.getStatus();
                    // An exact match on "1" reports success(2), and any other status reports
                    // success(-2). These codes differ from the 1/-1 used by
                    // showWXScoreOrderResult, which lets the view tell the two checks apart.
                    if(status.equals("1")){
                        mView.success(2);
                    }else {
                        mView.success(-2);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){

                }
            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @Override
    public void showZFBScoreOrderCancel(String orderNo) {
        // Unlike the WX cancel, the order number is passed directly to the APIClient call instead
        // of in a JSON body. The callbacks are empty, so the view learns nothing of the outcome.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showZFBScoreOrderCancel(orderNo), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @Override
    public void showMayilianResult(long outTradeNo) {
        // Uses the same showQueryRentPay request as showPayResult, including the 2000 ms delayed
        // delivery. The result goes to getMayilianResult instead.
        mView.showLoadingProgress();
        HashMap params = new HashMap();
        params.put("outTradeNo", ""+outTradeNo);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showQueryRentPay(body), new NetLoaderCallBack<QueryRentPayBean> () {
            @Override
            public void onSuccess(final QueryRentPayBean data) {
                if(!mView.isDetach()){
                    // The delay and the second detach check work as in showPayResult: the
                    // indicator stays up until the posted task runs.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            if(!mView.isDetach()){
                                mView.hideLoadingProgress();
                                mView.getMayilianResult(data);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(String msg) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    // Every error is reported to the view as the fixed text 签约失败, not the server
                    // message.
                    mView.showError("签约失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

}
