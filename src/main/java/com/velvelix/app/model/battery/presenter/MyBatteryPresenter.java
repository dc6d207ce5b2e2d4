/*
 * Runs the battery screen's network calls. Each public method shows the loading indicator, sends
 * one request through NetLoader and APIClient, and in its callbacks hides the indicator and passes
 * the result or error message to the view. Nothing is done to the view once isDetach reports true.
 * The rent-status query works in two steps: its success starts showUeStatus, which later gives
 * both results to the view together. Every returned Disposable is added to mRxDisposeManager under
 * this class's name, so all requests from this presenter share one key.
 */
package com.velvelix.app.model.battery.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.battery.contract.MyBatteryContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyBatteryPresenter extends BasePresenter implements MyBatteryContract.MyBatteryPresenter {

    /**
     * Typed as the contract's view so callbacks can reach screen-specific methods such as
     * getCurrentBattery and getBatteryReturn; the same object also goes to the base constructor.
     */
    private MyBatteryContract.MyBatteryView mView;

    public MyBatteryPresenter(MyBatteryContract.MyBatteryView mView) {
        super(mView);
        this.mView = mView;
    }

    // 我的电池界面查询UE状态-首先
    @Override
    public void showUserRentStatus() {
        // 显示加载进度框
        mView.showLoadingProgress();
        // First step: the indicator shown above stays up into the second request, because this
        // callback hides it only on error.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(),
                new NetLoaderCallBack<UserRentStatusBean>() {
                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            // An error here means showUeStatus never runs, so the indicator must
                            // be hidden now or it would stay on screen.
                            mView.hideLoadingProgress();
                            mView.showError(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 加载进度框由 showUeStatus 隐藏
                        mView.isDetach();
                    }

                    @Override
                    public void onSuccess(UserRentStatusBean data) {
                        if (!mView.isDetach()) {
                            // The rent-status bean is not shown yet; it is carried into the second
                            // request so the view receives both results in a single call.
                            showUeStatus(data);
                        }
                    }
                });
        // The key is the runtime class name, so this disposable joins every other request this
        // presenter has started.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    // 我的电池界面查询UE状态-然后
    public void showUeStatus(UserRentStatusBean userRentStatusBean) {
        // Within this class it is called only from showUserRentStatus's success. It does not show
        // the indicator again because that is still visible from the first step.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(),
                new NetLoaderCallBack<UeStatusBean>() {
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
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(UeStatusBean data) {
                        if (!mView.isDetach()) {
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                            // userRentStatusBean is captured from the first step, so the view gets
                            // the fresh status bean and the earlier rent bean as a pair.
                            mView.getCurrentBattery(data, userRentStatusBean);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    // 查询本次租借信息-还电池sn获取
    @Override
    public void showBatteryReturn(String portSn, String batterySn, int type) {
        // 显示加载进度框
        mView.showLoadingProgress();
        // The same map is serialized as the request body and handed back to the view on success,
        // so the view sees exactly the values that were sent.
        HashMap hashMap = new HashMap<>();
        hashMap.put("cabinetSn", portSn);
        hashMap.put("batterySn", batterySn);
        // operationType is sent as a string built by concatenation: type 2 becomes "2", giving
        // "operationType":"2" in the JSON rather than a number.
        hashMap.put("operationType", type + "");
        // Gson turns the map into a JSON object, sent with a JSON UTF-8 content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryReturn(requestBody),
                new NetLoaderCallBack<ScanBatteryBean>() {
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
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(ScanBatteryBean data) {
                        if (!mView.isDetach()) {
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                            // Hands over both the parsed reply and the request map, so the view
                            // can use the cabinet and battery serials without keeping its own
                            // copy.
                            mView.getBatteryReturn(data, hashMap);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    // 取消请假
    @Override
    public void showLeaveRecordEnd() {
        // 显示加载进度框
        mView.showLoadingProgress();
        // No fields are needed, so Gson turns this empty map into the body {}.
        HashMap hashMap = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(hashMap));
        // Uses the NetLoader variant paired with a String callback; onSuccess ignores the reply's
        // content and only reports that the call succeeded.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showLeaveRecordEnd(requestBody),
                new NetLoaderCallBack<String>() {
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
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!mView.isDetach()) {
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                            // Shows a success message meaning the leave was cancelled.
                            mView.showSuccess("取消请假成功");
                            // The code 1 tells the view which operation finished; showExRentRefund
                            // reports 2 through the same success callback.
                            mView.success(1);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }



    // 查询进行中的记录
    @Override
    public void showRecordRunning() {
        // 显示加载进度框
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRecordRunning(),
                new NetLoaderCallBack<RecordRunningBean>() {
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
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(RecordRunningBean data) {
                        if (!mView.isDetach()) {
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                            mView.getRecordRunning(data);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }


    // 我的电池界面，申请退租
    @Override
    public void showExRentRefund() {
        // 显示加载进度框
        mView.showLoadingProgress();
        // As in showLeaveRecordEnd, the request carries an empty JSON object as its body.
        HashMap hashMap = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(hashMap));

        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showExRentRefund(requestBody),
                new NetLoaderCallBack<String>() {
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
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!mView.isDetach()) {
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                            // Code 2 marks the refund request as finished. Unlike the leave
                            // cancellation, no success message is shown here, so any feedback is
                            // left to the view.
                            mView.success(2);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    // 查询配置信息
    @Override
    public void getConfigByCode(String code) {
        // 显示加载进度框
        mView.showLoadingProgress();
        // The code goes straight into the API call instead of a JSON body, and this NetLoader
        // variant delivers the reply as a String.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().configByCode(code),
                new NetLoaderCallBack<String>() {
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
                            // 隐藏加载进度框
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // The raw string reply is passed to the view unchanged, so any parsing
                            // happens on the view side.
                            mView.setConfigByCode(data);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
