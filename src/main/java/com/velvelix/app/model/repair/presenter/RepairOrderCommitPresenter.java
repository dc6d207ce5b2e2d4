/*
 * Drives the repair order submission screen. It fetches the repair-type config as a JSON list,
 * looks up e-bike info by serial number and creates the order from the form fields. Each call
 * shows the loading indicator, guards every callback with isDetach and registers its Disposable
 * under this class name. Results go to dedicated view callbacks, and order creation reports
 * success(1).
 */
package com.velvelix.app.model.repair.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.EbikeInfoUeSnBean;
import com.velvelix.app.entity.RepairTypeConfigBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.repair.contract.RepairOrderCommitContract;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RepairOrderCommitPresenter extends BasePresenter implements RepairOrderCommitContract.RepairOrderCommitPresenter {

    private RepairOrderCommitContract.RepairOrderCommitView mView;

    public RepairOrderCommitPresenter(RepairOrderCommitContract.RepairOrderCommitView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void showConfigByCode() {
        mView.showLoadingProgress();
        // The config is requested by the key "REPAIR_TYPE_CONFIG" and returned as a raw string,
        // which is parsed on success.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("REPAIR_TYPE_CONFIG"), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String e) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The raw string is turned into a list of RepairTypeConfigBean using GsonUtil.
                    List<RepairTypeConfigBean> list = GsonUtil.jsonToList(result, RepairTypeConfigBean.class);
                    // A null or empty list is dropped silently; the view is not called, and the
                    // progress indicator is already hidden.
                    if (list != null && list.size() != 0) {
                        mView.getRepairTypeConfig(list);
                    }
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showOrderCreate(String id, String faultName, String faultType, String carNum, String describe, String imgUrls, String nickName, String sex, String phone, String address, double lat, double lon) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        map.put("sysUserId", id + "");
        map.put("faultName", faultName + "");
        map.put("faultType", faultType + "");
        map.put("carSn", carNum + "");
        map.put("faultDesc", describe + "");
        // An empty imgUrls is sent as "" rather than the "null" the other fields would produce.
        map.put("picUrl", StringUtils.isEmptys(imgUrls) ? "" : imgUrls);
        map.put("customer", nickName + "");
        map.put("customerGender", sex + "");
        map.put("customerPhone", phone + "");
        map.put("customerAddress", address + "");
        // The coordinates are sent as decimal text, for example 30.5 becomes "30.5".
        map.put("customerLat", lat + "");
        map.put("customerLon", lon + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderCreate(requestBody), new NetLoaderCallBackForCode<String>() {
            @Override
            public void onError(int code, String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(s);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Code 1 tells the view that the order was created.
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showEbikeInfoUeSn(String sn) {
        mView.showLoadingProgress();
        // The response is parsed as EbikeInfoUeSnBean and handed to the view unchanged.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showEbikeInfoUeSn(sn), new NetLoaderCallBack<EbikeInfoUeSnBean>() {
            @Override
            public void onError(String e) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(EbikeInfoUeSnBean result) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getEbikeInfoUeSn(result);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
