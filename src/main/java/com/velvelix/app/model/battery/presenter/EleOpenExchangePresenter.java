/*
 * Drives the battery-exchange screen by sending cabinet-task, door-status, Bluetooth-message,
 * device-info and battery-take requests through NetLoader, and passes each result back to the
 * view. Every callback checks mView.isDetach() before touching the view, hides the loading
 * indicator, and then either shows an error or hands the parsed bean to a matching view method.
 * Each Disposable is added to mRxDisposeManager under this class's name. showCabinetTask chains
 * into showUeStatus when the task reaches status 3, so that view method receives both the task
 * bean and the user status.
 */
package com.velvelix.app.model.battery.presenter;

import android.os.Handler;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.BleTaskBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallRequestForCode;
import com.velvelix.app.model.battery.contract.EleOpenExchangeContract;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EleOpenExchangePresenter extends BasePresenter implements EleOpenExchangeContract.EleOpenExchangePresenter {
    /**
     * Kept with the specific contract type so the presenter can call screen methods such as
     * getCabinetTask, beyond what BasePresenter receives in super(mView).
     */
    private EleOpenExchangeContract.EleOpenExchangeView mView;

    public EleOpenExchangePresenter(EleOpenExchangeContract.EleOpenExchangeView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showCabinetTask(String taskId, boolean isInit) {
        // Only a non-initial call raises the loading indicator. The callbacks still call
        // hideLoadingProgress in both cases, so an indicator raised elsewhere is cleared too.
        if (!isInit) {
            mView.showLoadingProgress();
        }
        Disposable disposable = NetLoader.showRequestForCode(APIClient.getInstance().showCabinetTask(taskId),
                new NetLoaderCallRequestForCode<ScanBatteryBean>() {

                    @Override
                    public void onError(String msg, int code) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Code 5000 is shown as a dialog. Any other code shows msg as a plain
                            // error, and only when StringUtils.isEmptys reports it non-empty.
                            if (code == 5000) {
                                mView.showErrorDialog(msg);
                            } else {
                                if (!StringUtils.isEmptys(msg)) mView.showError(msg);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(ScanBatteryBean result) {
                        if (!mView.isDetach()) {
                            // Statuses 1 and 2 both deliver the task to the view and report
                            // success(2). Status 3 starts the user-status request and reports
                            // success(3) at once, before that request returns. Status 4 shows
                            // getProgress() as an error dialog. Any other status does nothing here
                            // and leaves the indicator to onComplete.
                            switch (result.getStatus()) {
                                case 1:
                                case 2:
                                    mView.hideLoadingProgress();
                                    mView.getCabinetTask(result, isInit);
                                    mView.success(2);
                                    break;
                                case 3:
                                    mView.hideLoadingProgress();
                                    // The task bean is carried into showUeStatus so the view later
                                    // gets it together with the UeStatusBean.
                                    showUeStatus(result);
                                    mView.success(3);
                                    break;
                                case 4:
                                    mView.hideLoadingProgress();
                                    mView.showErrorDialog(result.getProgress());
                                    break;
                            }
                        }
                    }
                });
        // Every request in this presenter registers under the same key, this class's name.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showOperateDoorStatus(String cabinetId, String gateNo) {
        // The indicator appears at once and stays up for the 5000 ms wait until one of the delayed
        // request's callbacks hides it.
        mView.showLoadingProgress();
        // Query the door status after a 5 second delay
        new android.os.Handler().postDelayed(() -> {
            Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOperateDoorStatus(cabinetId, gateNo),
                    new NetLoaderCallBack<Boolean>() {

                        @Override
                        public void onError(String msg) {
                            if (!mView.isDetach()) {
                                mView.hideLoadingProgress();
                                if (!StringUtils.isEmptys(msg)) mView.showError(msg);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!mView.isDetach()) mView.hideLoadingProgress();
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            if (!mView.isDetach()) {
                                mView.hideLoadingProgress();
                                // A true result shows a dialog asking the user to confirm the door
                                // is closed and plays an audio notice through Mp3Util. A false
                                // result shows the success dialog.
                                if (result) {
                                    mView.showErrorDialog("请确认柜门已关好，否则电池无法正常使用,如已关闭柜门，请联系客服");
                                    Mp3Util.playMp3("http://media.example/voice/notice/CloseDoor.mp3");
                                } else {
                                    mView.showSuccessDialog("取电成功,祝您使用开心！");
                                }
                            }
                        }
                    });
            // The request and its registration both happen inside the runnable, so nothing is
            // registered for this call until 5000 ms after it is made.
            mRxDisposeManager.add(this.getClass().getName(), disposable);
        }, 5000);
    }

    @Override
    public void getHandleData(String text, String messageId) {
        // The text is wrapped as a JSON object with the single key message and sent as UTF-8 JSON.
        // No indicator is raised here, but the callbacks still hide one.
        Map<String, Object> map = new HashMap<>();
        map.put("message", text);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().handleData(requestBody),
                new NetLoaderCallBack<BleTaskBean>() {
                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            if (!StringUtils.isEmptys(msg)) mView.showError(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(BleTaskBean result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // text and messageId go back to the view unchanged, alongside the
                            // server's BleTaskBean.
                            mView.setHandleData(result, text, messageId);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getDeviceInfo(String deviceId) {
        // Built the same way as getHandleData, with deviceId as the only key. For example, id A1
        // is sent as {"deviceId":"A1"}.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getDeviceInfo(requestBody),
                new NetLoaderCallBack<BleDeviceBean>() {
                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            if (!StringUtils.isEmptys(msg)) mView.showError(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(BleDeviceBean result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setDeviceInfo(result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showBatteryTake(String cabinetSn) {
        mView.showLoadingProgress();
        // The body holds cabinetSn and a fixed taskType of the string "1". For example, cabinet
        // C01 produces the keys cabinetSn "C01" and taskType "1", in HashMap order.
        Map<String, Object> map = new HashMap<>();
        map.put("cabinetSn", cabinetSn);
        map.put("taskType", "1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(requestBody),
                new NetLoaderCallBack<ScanBatteryBean>() {
                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            if (!StringUtils.isEmptys(msg)) mView.showError(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(ScanBatteryBean result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getBatteryTake(result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Also called from the status-3 branch of showCabinetTask. It raises no indicator of its own,
     * while its error and completion callbacks still hide one.
     */
    public void showUeStatus(final ScanBatteryBean scanBatteryBean) {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(),
                new NetLoaderCallBack<UeStatusBean>() {
                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            if (!StringUtils.isEmptys(msg)) mView.showError(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(UeStatusBean result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getUeStatus(scanBatteryBean, result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
