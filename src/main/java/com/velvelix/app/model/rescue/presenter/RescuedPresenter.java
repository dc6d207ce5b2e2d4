/*
 * Drives the rescued user's view through two network calls. showRecordRunning fetches the current
 * rescue record for getRecordRunning. showBatteryReturn posts a cabinet serial and rescue code and
 * passes the reply, with the sent fields, to getBatteryReturn. Each callback touches the view only
 * while it is attached, and both subscriptions are filed in the inherited dispose manager under
 * this class name.
 */
package com.velvelix.app.model.rescue.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.rescue.contract.RescuedContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * des:被救援beizP
 */
public class RescuedPresenter extends BasePresenter implements RescuedContract.RescuedPresenter {

    /**
     * Typed view for the contract callbacks, also handed to BasePresenter.
     */
    private RescuedContract.RescuedView mView;

    public RescuedPresenter(RescuedContract.RescuedView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showRecordRunning() {

        mView.showLoadingProgress();
        // Same running-record query as on the emergency-rescue screen, delivered here to this
        // view.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRecordRunning(), new NetLoaderCallBack<RecordRunningBean>() {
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
            public void onSuccess(RecordRunningBean bean) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getRecordRunning(bean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showBatteryReturn(String cabinetSn,String rescueCode) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        map.put("cabinetSn", cabinetSn);
        // Concatenating with "" turns a null rescueCode into the text "null" rather than a missing
        // value.
        map.put("rescueCode", rescueCode + "");


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // Posts to the rescue endpoint rather than the plain battery-return one, but the reply is
        // read as the same ScanBatteryBean type.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryRescue(requestBody), new NetLoaderCallBack<ScanBatteryBean>() {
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
                    // The cast holds because map was built as a HashMap, so the view gets back
                    // cabinetSn and rescueCode as sent.
                    mView.getBatteryReturn(bean, (HashMap) map);
                }
            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
