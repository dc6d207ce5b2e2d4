/*
 * Carries out the change-store screen's three requests through NetLoader and APIClient, each in
 * the same way. It shows progress and sends the call; each callback then returns early if the view
 * has detached, and otherwise hides progress and passes on the data, the error or a success code.
 * The list call passes its parameters directly, while the favourite and change-store calls post a
 * JSON body built from a string map. Each returned Disposable is registered in mRxDisposeManager
 * under this class's name.
 */
package com.velvelix.app.model.maintain.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RepairNearListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.maintain.contract.ChangeStoreContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 更换门店页逻辑类
 */
public class ChangeStorePresenter extends BasePresenter implements ChangeStoreContract.ChangeStorePresenter {

    private ChangeStoreContract.ChangeStoreView mView;

    public ChangeStorePresenter(ChangeStoreContract.ChangeStoreView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showRepairNearList(double lat, double lng, String userId) {
        mView.showLoadingProgress();

        // Coordinates are sent as decimal text; for example, a lat of 30.25 becomes "30.25".
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRepairNearList(userId, "" + lat, "" + lng), new NetLoaderCallBack<RepairNearListBean>() {

            @Override
            public void onSuccess(RepairNearListBean data) {
                // The detach check guards every callback, so a result that arrives after the
                // screen closes touches no views.
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                mView.getRepairNearList(data);
            }

            @Override
            public void onError(String error) {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
                mView.showError(error);
            }

            // Progress is also hidden on completion, so hideLoadingProgress may run twice for one
            // request.
            @Override
            public void onComplete() {
                if (mView.isDetach()) return;
                mView.hideLoadingProgress();
            }
        });

        // All requests from this presenter share one key in the dispose manager.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showRepairStoreLove(String sysUserId, boolean isLove) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        map.put("sysUserId", "" + sysUserId);
        // An isLove of true is sent as type "0", and false as "1".
        map.put("type", isLove ? "0" : "1");

        // Gson serialises the map into a JSON body; for example, sysUserId "7" with isLove true
        // gives an object holding sysUserId "7" and type "0".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showRepairStoreLove(requestBody), new NetLoaderCallBackForCode<String>() {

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
                // Success code 2 marks the favourite toggle, which keeps it apart from code 1 used
                // by the change-store call.
                mView.success(2);
            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showOrderUpdateStore(String sysUserId, String orderId) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        map.put("sysUserId", "" + sysUserId);
        // The "" + prefix turns a null id into the text "null" instead of leaving it out.
        map.put("orderId", "" + orderId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderUpdateStore(requestBody), new NetLoaderCallBackForCode<String>() {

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
                mView.success(1);
            }
        });

        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
