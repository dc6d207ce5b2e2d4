/*
 * Runs the battery swap screen. It sends requests to the backend through NetLoader and hands each
 * result to the view. Every request's Disposable is added to mRxDisposeManager under this class's
 * name. Every callback first checks mView.isDetach(), so a closed screen is never touched. For
 * status 3, showCabinetTask chains into showUeStatus, which returns the task and the UE status
 * together. showOperateDoorStatus waits five seconds before it asks for the door state, and most
 * error paths hide the loading indicator and show the message only when it is not empty.
 */
package com.velvelix.app.model.battery.presenter;

import android.os.Handler;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.BleTaskBean;
import com.velvelix.app.entity.NoticeDetailBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallRequestForCode;
import com.velvelix.app.model.battery.contract.ReplaceEleOpenExchangeContract;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 换电开启交换P
 */
public class ReplaceEleOpenExchangePresenter extends BasePresenter implements ReplaceEleOpenExchangeContract.ReplaceEleOpenExchangePresenter {

    /**
     * The same view is also passed to super. It is kept here with the contract type so the
     * screen-specific callbacks can be called without casts.
     */
    private ReplaceEleOpenExchangeContract.ReplaceEleOpenExchangeView mView;

    public ReplaceEleOpenExchangePresenter(ReplaceEleOpenExchangeContract.ReplaceEleOpenExchangeView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showCabinetTask(String taskNo) {
        // Uses the code-aware loader, so onError also receives a numeric code. This method does
        // not call showLoadingProgress itself.
        Disposable disposable = NetLoader.showRequestForCode(APIClient.getInstance().showCabinetTask(taskNo),new NetLoaderCallRequestForCode<ScanBatteryBean>() {
            @Override
            public void onError(String msg, int code) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // For code 5000 the message goes straight to a dialog with no empty check. For
                    // any other code it is shown only when it is not empty.
                    if (code == 5000) {
                        mView.showErrorDialog(msg);
                    } else {
                        if (!StringUtils.isEmptys(msg)) {
                            mView.showError(msg);
                        }
                    }
                }
            }

            // This onComplete is empty, so the loading indicator is hidden only by onError, by
            // case 4, or later by showUeStatus's callbacks.
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(ScanBatteryBean v) {
                if (!mView.isDetach()) {
                    int status = v.getStatus();
                    // Status 1 or 2 passes the task to the view and reports stage 2. Status 3
                    // starts showUeStatus and reports stage 3 at once, before that second response
                    // arrives. Status 4 shows the progress text as an error and passes the args to
                    // the view. Any other status does nothing.
                    switch (status) {
                        case 1:
                        case 2:
                            mView.getCabinetTask(v);
                            mView.success(2);
                            break;
                        case 3:
                            showUeStatus(v);
                            mView.success(3);
                            break;
                        case 4:
                            //异常状态
                            mView.hideLoadingProgress();
                            mView.showErrorDialog(v.getProgress());
                            mView.setTaskDetail(v.getArgs());
                            break;
                    }
                }
            }
        });
        // Grouped under the class name with this presenter's other requests, so the manager tracks
        // them as one set.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showOperateDoorStatus(String cabinetId, String gateNo) {
        // The indicator is shown before the five-second wait, so the user sees progress during the
        // delay as well.
        mView.showLoadingProgress();
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The block runs 5000 ms later, and the detach check inside covers a screen
        // that closed during that wait.
        new Handler().postDelayed(() -> {
            if (mView.isDetach()) {
                return;
            }
            Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOperateDoorStatus(cabinetId,gateNo), new NetLoaderCallBack<Boolean>() {
                @Override
                public void onError(String msg) {
                    if (!mView.isDetach()) {
                        mView.hideLoadingProgress();
                        if (!StringUtils.isEmptys(msg)) {
                            mView.showError(msg);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    if (!mView.isDetach()) {
                        mView.hideLoadingProgress();
                    }
                }

                @Override
                public void onSuccess(Boolean v) {
                    if (!mView.isDetach()) {
                        mView.hideLoadingProgress();
                        // True leads to the door-close warning dialog and a voice prompt from a
                        // remote audio file. False leads to the success dialog that ends the swap.
                        if (v) {
                            mView.showErrorDialog("请确认柜门已关好，否则电池无法正常使用,如已关闭柜门，请联系客服");
                            Mp3Util.playMp3("http://media.example/voice/notice/CloseDoor.mp3");
                        } else {
                            mView.showSuccessDialog("换电成功,祝您使用开心！");
                        }
                    }
                }
            });
            // The Disposable is registered only when the delayed block runs, so the manager holds
            // nothing for this call during the first five seconds.
            mRxDisposeManager.add(getClass().getName(), disposable);
        }, 5000);
    }

    @Override
    public void getNoticeDetail() {
        // No loading indicator is shown before this request, but every callback still hides it.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().noticeDetail(), new NetLoaderCallBack<NoticeDetailBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    if (!StringUtils.isEmptys(msg)) {
                        mView.showError(msg);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(NoticeDetailBean v) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showNoticeDetail(v);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }


    @Override
    public void showBatteryExchange(String cabinetSn, String batteryId) {
        mView.showLoadingProgress();
        // Builds a three-key JSON body, where the batteryId argument goes under the key batterySn
        // and taskType is fixed to "1". For example, "C1" and "B9" give the keys cabinetSn=C1,
        // batterySn=B9 and taskType=1, in whatever order the HashMap yields.
        Map<String, String> params = new HashMap<>();
        params.put("cabinetSn", cabinetSn);
        params.put("batterySn", batteryId);
        params.put("taskType", "1");
        // Every JSON request here is declared as UTF-8 JSON and serialized with a fresh Gson
        // instance.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryExchange(body), new NetLoaderCallBack<ScanBatteryBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    if (!StringUtils.isEmptys(msg)) {
                        mView.showError(msg);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(ScanBatteryBean v) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getBatteryExchange(v);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public synchronized void getHandleData(String message, String messageId) {
        // The body has the single key message, and messageId is not sent to the server.
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().handleData(body), new NetLoaderCallBack<BleTaskBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    if (!StringUtils.isEmptys(msg)) {
                        mView.showError(msg);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(BleTaskBean v) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The original message and messageId are handed back with the result so the view
                    // can pair each response with the data it sent.
                    mView.setHandleData(v, message, messageId);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void getDeviceInfo(String Id) {
        // The body has the single key deviceId, and the parsed BleDeviceBean goes to
        // setDeviceInfo.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", Id);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getDeviceInfo(body), new NetLoaderCallBack<BleDeviceBean>() {

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    if (!StringUtils.isEmptys(msg)) {
                        mView.showError(msg);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(BleDeviceBean v) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setDeviceInfo(v);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Called from showCabinetTask for status 3. The cabinet task bean v is captured by the
     * callback and passed along with the UE status, so the view gets both in one getUeStatus call.
     */
    public void showUeStatus(ScanBatteryBean v) {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(), new NetLoaderCallBack<UeStatusBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    if (!StringUtils.isEmptys(msg)) {
                        mView.showError(msg);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(UeStatusBean v1) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // v is the earlier cabinet task and v1 is the fresh UE status, in that order.
                    mView.getUeStatus(v,v1);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
