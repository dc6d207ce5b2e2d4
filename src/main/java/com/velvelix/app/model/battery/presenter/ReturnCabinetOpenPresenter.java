/*
 * Presenter that sits between the cabinet return/open screen and the backend. Each method builds a
 * request, sends it through NetLoader, and passes the result or the error to the view. Every
 * callback first checks isDetach, so a view that has gone away is never touched. Each resulting
 * Disposable is added to mRxDisposeManager under this class's name. showOperateDoorStatus waits
 * 5000 ms before querying the door, then shows a dialog chosen by the caller's title and by the
 * returned boolean.
 */
package com.velvelix.app.model.battery.presenter;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.BleTaskBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallRequestForCode;
import com.velvelix.app.model.battery.contract.ReturnCabinetOpenContract;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReturnCabinetOpenPresenter extends BasePresenter implements ReturnCabinetOpenContract.ReturnCabinetOpenPresenter {

    /**
     * Kept as the contract's view type so callbacks can reach screen-specific methods. The same
     * object is also handed to BasePresenter.
     */
    private ReturnCabinetOpenContract.ReturnCabinetOpenView mView;

    public ReturnCabinetOpenPresenter(ReturnCabinetOpenContract.ReturnCabinetOpenView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showCabinetTask(String taskId, final boolean isInit) {
        //进度条显示
        if (!isInit)
            mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequestForCode(APIClient.getInstance().showCabinetTask(taskId), new NetLoaderCallRequestForCode<ScanBatteryBean>() {
            @Override
            public void onError(String msg, int code) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Error code 5000 is shown in a dialog. Every other code goes through
                    // showError, and only when the message is not empty.
                    if (code == 5000) {
                        mView.showErrorDialog(msg);
                    } else {
                        if (!StringUtils.isEmptys(msg)) {
                            mView.showError(msg);
                        }
                    }
                }
            }

            @Override
            public void onSuccess(ScanBatteryBean scanBatteryBean) {
                if (!mView.isDetach()) {
                    // Statuses 1 and 2 both hand the bean to the view. Status 3 resets the UI and
                    // reports success(3). Status 4 shows the bean's progress text as an error and
                    // passes its args on. Any other status does nothing.
                    switch (scanBatteryBean.getStatus()) {
                        case 1:
                        case 2:
                            mView.getCabinetTask(scanBatteryBean, isInit);
                            break;
                        case 3:
                            //完成任务
                            mView.showStartUI();
                            mView.hideLoadingProgress();
                            mView.success(3);
                            break;
                        case 4:
                            //任务错误
                            mView.hideLoadingProgress();
                            mView.showErrorDialog(scanBatteryBean.getProgress());
                            mView.setTaskDetail(scanBatteryBean.getArgs());
                            break;
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
        // All requests from this presenter share one key, so they are tracked and released as a
        // single group.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getHandleData(String message, String messageId) {
        Log.d("aaaaa", "上报接口数据" + message);
        HashMap map = new HashMap<>();
        map.put("message", message);
        // Gson serializes the raw HashMap as a flat JSON object.
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().handleData(params), new NetLoaderCallBack<BleTaskBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    Log.d("aaaaa", "失败了");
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
            public void onSuccess(BleTaskBean bleTaskBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    Log.d("aaaaa", "成功了");
                    mView.setHandleData(bleTaskBean, message,messageId);
                }
            }

        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


    @Override
    public void showBatteryReturn(HashMap map) {
        mView.showLoadingProgress();
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // A rescuer taking the rescue battery (pick-up code) asks battery-rescue, the rest battery-return.
        Disposable disposable = NetLoader.showRequest(map.containsKey("rescueCode") ? APIClient.getInstance().showBatteryRescue(params)
                : APIClient.getInstance().showBatteryReturn(params), new NetLoaderCallBack<ScanBatteryBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    if (!StringUtils.isEmptys(msg)) {
                        mView.showError(msg);
                        // Only an exact match with this server message also closes the screen. Any
                        // other non-empty message just shows the error.
                        if ("请先租赁电池".equals(msg)) {
                            mView.finsh();
                        }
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
            public void onSuccess(ScanBatteryBean result) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getBatteryReturn(result);
                }
            }

        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getDeviceInfo(String deviceId) {
        HashMap map = new HashMap<>();
        map.put("deviceId", deviceId);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getDeviceInfo(params), new NetLoaderCallBack<BleDeviceBean>() {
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
            public void onSuccess(BleDeviceBean info) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setDeviceInfo(info);
                }
            }

        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showOperateDoorStatus(String cabinetId, String doorId, String title) {
        mView.showLoadingProgress();
        // Query the door state only after a delay so the cabinet can report it
        new Handler().postDelayed(() -> {
            // The view can be detached during the 5-second wait. In that case the runnable stops
            // before any request is made, and the progress shown earlier is left as it was.
            if (mView.isDetach()) {
                return;
            }
            Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOperateDoorStatus(cabinetId, doorId), new NetLoaderCallBack<Boolean>() {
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
                public void onSuccess(Boolean status) {
                    if (!mView.isDetach()) {
                        mView.hideLoadingProgress();
                        // A true result shows a warning dialog and plays an audio clip, both
                        // chosen by title. For an unmatched title, only the progress is hidden.
                        if (status) {
                            switch (title) {
                                case "退租":
                                    mView.showErrorDialog("请关闭柜门，否则将导致订单继续扣费");
                                    Mp3Util.playMp3("http://media.example/voice/notice/refund.mp3");
                                    break;
                                case "紧急救援":
                                    mView.showErrorDialog("请关闭柜门，否则救援任务不会结束，逾期将产生费用");
                                    Mp3Util.playMp3("http://media.example/voice/notice/saveme.mp3");
                                    break;

                                case "紧急救援接单":
                                    mView.showErrorDialog("救援取电未关闭柜门：请关闭柜门，否则电池可能无法正常使用。如已关闭柜门，请联系客服");
                                    Mp3Util.playMp3("http://media.example/voice/notice/CloseDoor.mp3");
                                    break;
                                case "请假":
                                    mView.showErrorDialog("请关闭柜门，否则不能请假成功");
                                    Mp3Util.playMp3("http://media.example/voice/notice/takeoff.mp3");
                                    break;
                                case "归还丢失电池":
                                    mView.showErrorDialog("请关闭柜门，否则归还丢失电池任务不会结束，逾期将产生费用");
                                    Mp3Util.playMp3("http://media.example/voice/notice/refund.mp3");
                                    break;
                            }
                        } else {
                            //调起反馈弹窗
                            String str = "";
                            switch (title) {
                                case "退租":
                                    str = "退还成功,期待您下次使用！";
                                    break;
                                case "紧急救援":
                                    str = "救援结束,祝您使用开心！";
                                    break;
                                case "紧急救援接单":
                                    str = "电池取电成功,请关闭柜门感谢您的使用";
                                    break;

                                case "请假":
                                    str = "请假成功,请假结束请记得取走电池！";
                                    break;

                                case "归还丢失电池":
                                    str = "丢失电池成功,期待您下次使用！";
                                    break;
                            }
                            mView.showSuccessDialog(str);
                        }
                    }
                }

            });
            // The request is registered only when the runnable runs. Disposing the group during
            // the wait does not cancel the delayed post itself.
            mRxDisposeManager.add(this.getClass().getName(), disposable);
        }, 5000);
    }
}
