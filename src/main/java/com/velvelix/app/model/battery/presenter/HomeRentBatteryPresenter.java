/*
 * Presenter for the home battery-rent screen that turns view requests into network calls and hands
 * the parsed results back to HomeRentBatteryContract.HomeRentBatteryView. Each public method
 * builds its request, in several cases a JSON body made from a HashMap with Gson, and passes the
 * APIClient call with a NetLoaderCallBack to NetLoader. It then registers the returned Disposable
 * with mRxDisposeManager. Every callback first checks mView.isDetach() and hides the loading
 * indicator on error, completion and success alike, so a late response never touches a detached
 * view. Only the battery take, unlock, exchange and check-point calls show the indicator
 * themselves before sending; the other methods hide it without showing it. The config call is the
 * one method that stores its result in SPUtils instead of handing it to the view.
 */
package com.velvelix.app.model.battery.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.InviteUrlBean;
import com.velvelix.app.entity.ListMapBean;
import com.velvelix.app.entity.MessagesNumsBean;
import com.velvelix.app.entity.ModelBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.battery.contract.HomeRentBatteryContract;
import com.velvelix.app.util.SPUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeRentBatteryPresenter extends BasePresenter implements HomeRentBatteryContract.HomeRentBatteryPresenter {

    /**
     * The same view object is passed to BasePresenter, but it is kept here with the concrete
     * contract type so callbacks can call screen-specific methods such as getListMap or
     * getBatteryTake without casting.
     */
    private HomeRentBatteryContract.HomeRentBatteryView mView;
    public HomeRentBatteryPresenter(HomeRentBatteryContract.HomeRentBatteryView view) {
        super(view);
        this.mView = view;
    }


    @Override
    public void showListMap(HashMap map) {

        // The caller's map goes straight to APIClient without copying or validation, and no
        // loading indicator is shown here. A caller that wants one must show it before calling
        // this method.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showListMap(map), new NetLoaderCallBack<List<ListMapBean>>() {
            @Override
            public void onError(String msg) {
                // Responses can arrive after the screen has gone, so every callback in this class
                // tests isDetach() before touching the view. Without the test, UI calls would
                // reach a detached view.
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
            public void onSuccess(List<ListMapBean> bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getListMap(bean);
                }
            }

        });

        // The key is the runtime class name, so every request this presenter makes is grouped
        // under one entry in mRxDisposeManager. That includes calls still in flight from earlier
        // invocations.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showCurrentUserDetail() {

        // Takes no parameters. The user detail is fetched and passed on unchanged to
        // getCurrentUserDetail.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(), new NetLoaderCallBack<UserInfoBean>() {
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
            public void onSuccess(UserInfoBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getCurrentUserDetail(bean);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showUeStatus() {

        // This follows the same request, guard and forward pattern as the other no-argument
        // fetches, with the result going to getUeStatus.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(), new NetLoaderCallBack<UeStatusBean>() {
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
            public void onSuccess(UeStatusBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUeStatus(bean);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showRecordRunning() {

        // Fetches the running record and forwards it to getRecordRunning. Like the other plain
        // fetches, it leaves the loading indicator to the caller.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRecordRunning(), new NetLoaderCallBack<RecordRunningBean>() {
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
            public void onSuccess(RecordRunningBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getRecordRunning(bean);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    @Override
    public void showUserRentStatus() {

        // Fetches the user's rent status for getUserRentStatus. A failure shows the message but
        // does not ask the view to refresh, unlike the take and exchange calls.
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
            public void onSuccess(UserRentStatusBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUserRentStatus(bean);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


    @Override
    public void showBatteryTake(String batteryCode) {

        // The indicator is shown before the body is built. That way it stays visible for the whole
        // request, until one of the callbacks below hides it.
        mView.showLoadingProgress();

        HashMap<String,Object> params = new HashMap<>();
        // The scanned code is sent under the key cabinetSn. For example, batteryCode "A1" becomes
        // the JSON body {"cabinetSn":"A1"}.
        params.put("cabinetSn",batteryCode);

        // Every JSON request in this class uses the same media type string with an explicit UTF-8
        // charset. A fresh Gson instance serializes the map each time.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(requestBody), new NetLoaderCallBack<ScanBatteryBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                    // Only the take and exchange flows call onErrorRefresh after showing the
                    // error. The view therefore gets a second signal to reload its state when a
                    // battery operation fails.
                    mView.onErrorRefresh();
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(ScanBatteryBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // batteryCode is captured from the method parameter, so the view learns which
                    // scanned code this result belongs to. It gets the code even if another scan
                    // has started since.
                    mView.getBatteryTake(bean,batteryCode);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 开仓
     * @param params
     */
    @Override
    public void getCivilUnlockSeat(HashMap params){
        // Unlike showBatteryTake, the body here is the caller's whole map serialized as-is. Its
        // keys and values are whatever the view supplies.
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        // The response is typed as a plain String. On success the callback only hides the
        // indicator and does not read the body.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilUnlockSeat(requestBody), new NetLoaderCallBack<String>() {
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
            public void onSuccess(String bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showBatteryExchange(String rentBatteryCode,String unReturnBatteryCode) {

        mView.showLoadingProgress();

        HashMap<String,Object> params = new HashMap<>();
        // Three fields go into one body. For example, rentBatteryCode "C9" and unReturnBatteryCode
        // "B7" produce cabinetSn "C9", batterySn "B7" and taskType "0", sent as the string "0"
        // rather than a number.
        params.put("cabinetSn",rentBatteryCode);
        params.put("batterySn",unReturnBatteryCode);
        params.put("taskType","0");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The exchange reuses ScanBatteryBean as its response type, the same type as the take
        // request. Failures also trigger onErrorRefresh.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryExchange(requestBody), new NetLoaderCallBack<ScanBatteryBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                    mView.onErrorRefresh();
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(ScanBatteryBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The same params map used to build the body is handed to the view, not a
                    // copy. The view can read cabinetSn and batterySn back from it, but changing
                    // that map changes nothing about the request already sent.
                    mView.getBatteryExchange(bean,params);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showConfigByCode() {

        // This call goes through showRequestWithoutBodyStr with a String callback, so the raw JSON
        // text arrives in onSuccess and is parsed here. The config code is the fixed literal
        // "QHCX_APP_SETTINGS".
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
            public void onSuccess(String jsonString) {
                if (!mView.isDetach()) {

                    mView.hideLoadingProgress();

                    // Gson.fromJson returns null when jsonString is null, and the check below
                    // skips storing in that case.
                    QhcxAppSettingsBean qhcxAppSettingsBean = new Gson().fromJson(jsonString,QhcxAppSettingsBean.class);

                    if(qhcxAppSettingsBean!=null){
                        // The parsed bean is serialized again before storing. Any JSON field
                        // without a matching field in QhcxAppSettingsBean is dropped, so code
                        // reading the QhcxAppSettingsJson key sees only the bean's own fields.
                        SPUtils.getInstance().put("QhcxAppSettingsJson",new Gson().toJson(qhcxAppSettingsBean));
                    }

                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


    @Override
    public void showInviteUrl() {

        // Fetches the invite URL data and forwards it to getInviteUrl, with the usual detach guard
        // on each callback.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showInviteUrl(), new NetLoaderCallBack<InviteUrlBean>() {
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
            public void onSuccess(InviteUrlBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getInviteUrl(bean);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showMessagesNums() {

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showMessagesNums(), new NetLoaderCallBack<MessagesNumsBean>() {
            @Override
            public void onError(String msg) {
                // Errors from the message count request are silent: the indicator is hidden but
                // showError is not called. A failed count leaves the view's current badge
                // untouched.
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
            public void onSuccess(MessagesNumsBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getMessagesNums(bean);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    @Override
    public void showOrderUserList() {

        HashMap<String,Object> params = new HashMap<>();
        // Paging values are sent as strings. current "1" with size "1" asks for the first page
        // with a single entry, so the view receives at most the latest order as the server returns
        // it.
        params.put("current","1");
        params.put("size","1");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrderUserList(requestBody), new NetLoaderCallBack<OrderUserListBean>() {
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
            public void onSuccess(OrderUserListBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getOrderUserList(bean);
                }
            }

        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    @Override
    public void getModelList() {
        // The map is empty, so Gson serializes it as the body {}. The request still posts a JSON
        // object rather than sending no body.
        HashMap<String, Object> params = new HashMap();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(params));

        // The list of ModelBean arrives already parsed by the callback's type and goes to
        // setModelList unchanged. An empty list is forwarded as it is.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getModelList(requestBody), new NetLoaderCallBack<List<ModelBean>>() {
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
            public void onSuccess(List<ModelBean> bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setModelList(bean);
                }
            }
        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getCheckPoint(HashMap params) {

        // Like the unlock call, this shows the indicator first and serializes the caller's map
        // without changes. The CheckPointBean result is handed to setCheckPoint.
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(params));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().checkPoint(requestBody), new NetLoaderCallBack<CheckPointBean>() {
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
            public void onSuccess(CheckPointBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setCheckPoint(bean);
                }
            }
        });

        // Registered under the same class-name key as every other request here. Its lifetime is
        // therefore tied to the rest of this presenter's calls.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

}
