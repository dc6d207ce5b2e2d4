/*
 * Drives the emergency-rescue view through network calls made with NetLoader and APIClient. Each
 * method shows the loading indicator and builds a JSON body from a string map where the endpoint
 * needs one. It then hands the response to callbacks that touch the view only while it is still
 * attached. Launch, cancel and receive end by calling showRecordRunning, so after each state
 * change the view gets a fresh running record. Calls made through showRequest are filed in the
 * inherited dispose manager under this class name.
 */
package com.velvelix.app.model.rescue.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.rescue.contract.EmergencyRescueContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * des:紧急救援beizP
 */
public class EmergencyRescuePresenter extends BasePresenter implements EmergencyRescueContract.EmergencyRescuePresenter {

    /**
     * Typed view used for the contract callbacks; the same object is also passed to BasePresenter.
     */
    private EmergencyRescueContract.EmergencyRescueView mView;

    public EmergencyRescuePresenter(EmergencyRescueContract.EmergencyRescueView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showRecordRunning() {

        mView.showLoadingProgress();

        // Fetches the current rescue record with no request body; on success the record goes to
        // getRecordRunning.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRecordRunning(), new NetLoaderCallBack<RecordRunningBean>() {
            @Override
            public void onError(String error) {

                // Skips the view once it has detached while the request was in flight; every
                // callback below repeats this check.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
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
        // Files the subscription under the class name, so every tracked request of this presenter
        // shares that one key.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * 发起救援
     */
    @Override
    public void showRecordLaunch(double lat, double lon, String address,String rescueUserPhone) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        // Coordinates are sent as text, so 30.5 becomes "30.5" and every value in the JSON body is
        // a string, with keys in any order.
        map.put("lat", lat + "");
        map.put("lon", lon + "");
        map.put("address", address);
        map.put("rescueUserPhone", rescueUserPhone);

        // Gson serializes the map into a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // The response is read as a plain message string, not a bean.
        NetLoader.showRequestWithoutBody(APIClient.getInstance().showRecordLaunch(requestBody), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String error) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String msg) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The confirmation names the rescuer phone number the caller passed in.
                    mView.showSuccess("发起救援成功，请耐心等待"+rescueUserPhone+"用户为您取电");
                    // Reloads the running record so the view shows the newly launched rescue.
                    showRecordRunning();
                }
            }
        });
    }

    /**
     * 取消呼叫救援
     */
    @Override
    public void showRecordCancel() {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        // An empty map serializes to {}, so the request carries an empty JSON object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        NetLoader.showRequestWithoutBody(APIClient.getInstance().showRecordCancel(requestBody), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String error) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String msg) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showSuccess(msg);
                    // Reloads the running record after the cancel so the view reflects the
                    // server's current state.
                    showRecordRunning();
                }
            }
        });
    }

    /**
     * 确认收货
     */
    @Override
    public void showRecordReceive() {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        // Same empty {} body as the cancel request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        NetLoader.showRequestWithoutBody(APIClient.getInstance().showRecordReceive(requestBody), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String error) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String msg) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showSuccess(msg);
                    // Reloads the running record after the receipt is confirmed.
                    showRecordRunning();
                }
            }
        });
    }

    @Override
    public void showBatteryReturn(String cabinetSn,String batterySn, int operationType) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        map.put("cabinetSn", cabinetSn);
        map.put("batterySn", batterySn);
        // operationType is sent as text, e.g. 2 becomes "2".
        map.put("operationType", "" + operationType);


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryReturn(requestBody), new NetLoaderCallBack<ScanBatteryBean>() {
            @Override
            public void onError(String error) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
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
                    // The cast holds because map was built as a HashMap. The view gets back the
                    // same cabinetSn, batterySn and operationType that were sent.
                    mView.getBatteryReturn(bean, (HashMap) map);
                }
            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
