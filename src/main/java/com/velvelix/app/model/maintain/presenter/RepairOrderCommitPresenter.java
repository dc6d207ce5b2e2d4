/*
 * Backs the repair order submission screen with three requests. One loads the repair type list
 * from the REPAIR_TYPE_CONFIG configuration, one creates an order from the form fields, and one
 * looks up a bike by its ueSn. Each request shows progress and skips its callbacks once the view
 * has detached; otherwise it hides progress and passes on the data, the error or success code 1.
 * Order creation posts a JSON body built from a string map, and each Disposable is registered in
 * mRxDisposeManager under this class's name.
 */
package com.velvelix.app.model.maintain.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.EbikeInfoUeSnBean;
import com.velvelix.app.entity.RepairTypeConfigBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.maintain.contract.RepairOrderCommitContract;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维修提交订单逻辑类
 */
public class RepairOrderCommitPresenter extends BasePresenter implements RepairOrderCommitContract.RepairOrderCommitPresenter {

    private RepairOrderCommitContract.RepairOrderCommitView mView;

    public RepairOrderCommitPresenter(RepairOrderCommitContract.RepairOrderCommitView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showConfigByCode() {
        mView.showLoadingProgress();

        // The configuration comes back as a raw JSON string rather than a parsed bean.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("REPAIR_TYPE_CONFIG"), new NetLoaderCallBack<String>() {

            @Override
            public void onSuccess(String data) {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                // GsonUtil parses the string into a list of RepairTypeConfigBean.
                List<RepairTypeConfigBean> list = GsonUtil.jsonToList(data, RepairTypeConfigBean.class);
                // A null or empty list is dropped: progress is hidden, but the view gets neither
                // data nor an error.
                if (null != list && 0 != list.size()) mView.getRepairTypeConfig(list);
            }

            @Override
            public void onError(String error) {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                mView.showError(error);
            }

            @Override
            public void onComplete() {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showOrderCreate(String sysUserId, String faultName, String faultType, String carSn, String faultDesc, String picUrl,
                                String customer, String customerGender, String customerPhone, String customerAddress, double customerLat, double customerLng) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        map.put("sysUserId", "" + sysUserId);
        map.put("faultName", "" + faultName);
        map.put("faultType", "" + faultType);
        map.put("carSn", "" + carSn);
        map.put("faultDesc", "" + faultDesc);
        // Only picUrl is checked for emptiness, so a blank picture goes out as an empty string.
        // The other fields use the "" + prefix, which turns a null into "null".
        map.put("picUrl", StringUtils.isEmptys(picUrl) ? "" : picUrl);
        map.put("customer", "" + customer);
        map.put("customerGender", "" + customerGender);
        map.put("customerPhone", "" + customerPhone);
        map.put("customerAddress", "" + customerAddress);
        // Doubles are sent as decimal text; for example, 30.25 becomes "30.25".
        map.put("customerLat", "" + customerLat);
        // The longitude argument goes out under the key customerLon.
        map.put("customerLon", "" + customerLng);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderCreate(requestBody), new NetLoaderCallBackForCode<String>() {

            @Override
            public void onError(int code, String error) {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                mView.showError(error);
            }

            @Override
            public void onComplete() {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                // Success code 1 is the only signal that an order was created; the response text
                // is not passed on.
                mView.success(1);
            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showEbikeInfoUeSn(String ueSn) {
        mView.showLoadingProgress();

        // The ueSn goes straight to the API call, and the parsed bean is handed to
        // getEbikeInfoUeSn.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showEbikeInfoUeSn(ueSn), new NetLoaderCallBack<EbikeInfoUeSnBean>() {

            @Override
            public void onSuccess(EbikeInfoUeSnBean data) {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                mView.getEbikeInfoUeSn(data);
            }

            @Override
            public void onError(String error) {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                mView.showError(error);
            }

            @Override
            public void onComplete() {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
