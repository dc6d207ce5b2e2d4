/*
 * Drives the battery-swap screen through five independent requests to a backend. Returning and
 * taking a battery each post a map supplied by the caller as JSON; only the resulting task id goes
 * to the view. The UE-status and check-info queries send no body and hand their parsed beans to
 * the view. The cabinet-task query passes the battery card straight to the API client and hands
 * back the caller's type unchanged. Only returnBattery, gainBattery and convertCheckInfo show the
 * loading indicator. getUeStatus hides it without showing it, and getCabinetTask never touches it.
 * Every callback first checks that the view is still attached, and every Disposable is registered
 * under the class name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ConvertCheckInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallRequestForCode;
import com.velvelix.app.model.me.contract.BatteryUpdateContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BatteryUpdatePresenter extends BasePresenter implements BatteryUpdateContract.BatteryUpdatePresenter {

    /**
     * A view-typed reference, so the presenter can call this screen's callbacks; the same object
     * is also handed to super.
     */
    private BatteryUpdateContract.BatteryUpdateView mView;

    public BatteryUpdatePresenter(BatteryUpdateContract.BatteryUpdateView view) {
        super(view);
        mView = view;
    }

    @Override
    public void returnBattery(HashMap map) {
        mView.showLoadingProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryReturn(body)
                , new NetLoaderCallBack<ScanBatteryBean>() {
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
                            // Only the id of the ScanBatteryBean reaches the view, as the task to
                            // follow.
                            mView.setTask(scanBatteryBean.getId());
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void gainBattery(HashMap map) {
        mView.showLoadingProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(body)
                , new NetLoaderCallBack<ScanBatteryBean>() {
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
                            mView.setTask(scanBatteryBean.getId());
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void getUeStatus() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus()
                , new NetLoaderCallBack<UeStatusBean>() {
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
                    public void onSuccess(UeStatusBean ueStatusBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setUeStatus(ueStatusBean);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void getCabinetTask(String batteryCard, String type) {
        // The battery card is an argument to the API method rather than a JSON body. This
        // NetLoader variant also gives the error callback a status code.
        Disposable disposable = NetLoader.showRequestForCode(APIClient.getInstance().showCabinetTask(batteryCard)
                , new NetLoaderCallRequestForCode<ScanBatteryBean>() {
                    @Override
                    public void onError(String message, int code) {
                        if (!mView.isDetach()) {
                            // Only the message is shown; there is no indicator to hide, because
                            // none was shown.
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(ScanBatteryBean scanBatteryBean) {
                        if (!mView.isDetach()) {
                            // The type string is passed through untouched, so the view can tell
                            // which flow asked for the cabinet task.
                            mView.setCabinetTask(scanBatteryBean, type);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void convertCheckInfo() {
        // This request shows the indicator; its callbacks hide it the same way returnBattery's do.
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().convertCheckInfo()
                , new NetLoaderCallBack<ConvertCheckInfoBean>() {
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
                    public void onSuccess(ConvertCheckInfoBean convertCheckInfoBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setConvertCheckInfo(convertCheckInfoBean);
                        }
                    }
                });
        // Filed under the same class-name key as every other request here.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
