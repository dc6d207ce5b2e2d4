/*
 * Runs the lost-battery and battery-return requests for the battery screen and hands the results
 * to the view. showUeStatus chains into showConfigByCode, which fetches the config for code
 * BATTERY_LOSE_STORES, so the view gets the user status and that config string together.
 * showLoseCheck chains into showLoseCreate when it succeeds, and treats error code 5004 as
 * success(1), so a lost record is created only after a passing check. Every Disposable goes into
 * mRxDisposeManager under this class's name, and callbacks touch the view only while it is not
 * detached.
 */
package com.velvelix.app.model.battery.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.battery.contract.FandBatteryContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FandBatteryPresenter extends BasePresenter implements FandBatteryContract.FandBatteryPresenter {
    private FandBatteryContract.FandBatteryView mView;

    public FandBatteryPresenter(FandBatteryContract.FandBatteryView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showUeStatus() {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(),
                new NetLoaderCallBack<UeStatusBean>() {
                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // msg is passed to showError without an emptiness check.
                            mView.showError(msg);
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
                            // The second request raises no indicator of its own. Its result
                            // reaches the view only paired with this bean.
                            showConfigByCode(result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    private void showConfigByCode(UeStatusBean ueStatusBean) {
        // This loader delivers the response as a raw String rather than a parsed bean, and the
        // view receives that string as is.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("BATTERY_LOSE_STORES"),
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
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getUeStatusForBatteryLose(ueStatusBean, result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showLoseCheck() {
        mView.showLoadingProgress();
        Map<String, Object> map = new HashMap<>();
        // An empty map serializes to {}, so the check is posted as an empty JSON object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showLoseCheck(requestBody),
                new NetLoaderCallBackForCode<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Code 5004 is reported as success(1) rather than an error, and in
                            // that case showLoseCreate is not called.
                            if (code == 5004) {
                                mView.success(1);
                            } else {
                                mView.showError(msg);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion does not hide the indicator, so after a successful check it
                        // stays up until the callbacks of showLoseCreate hide it.
                        mView.isDetach();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (!mView.isDetach()) {
                            showLoseCreate();
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showBatteryReturn(String cabinetSn, String batterySn, int operationType) {
        mView.showLoadingProgress();
        // Raw HashMap; operationType is sent as a string, so 2 becomes "2".
        HashMap map = new HashMap<>();
        map.put("cabinetSn", cabinetSn);
        map.put("batterySn", batterySn);
        map.put("operationType", operationType + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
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
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(ScanBatteryBean result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // The same map that built the request body is handed to the view with
                            // the result.
                            mView.getBatteryReturn(result, map);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    private void showLoseCreate() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Posts an empty JSON object like showLoseCheck. Success reports success(2) after hiding
        // the indicator that showLoseCheck raised.
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showLoseCreate(requestBody),
                new NetLoaderCallBackForCode<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) mView.hideLoadingProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.success(2);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
