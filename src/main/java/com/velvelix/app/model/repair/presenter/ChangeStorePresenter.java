/*
 * Runs the three network calls of the change-store screen. Each one shows the loading indicator,
 * sends the request through NetLoader and registers the Disposable under this class's name. Every
 * callback first checks isDetach so a closed view is never touched. The two write calls post a
 * JSON map built with Gson and report completion through success codes: 2 for the love toggle and
 * 1 for the order move.
 */
package com.velvelix.app.model.repair.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RepairNearListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.repair.contract.ChangeStoreContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeStorePresenter extends BasePresenter implements ChangeStoreContract.ChangeStorePresenter {

    /**
     * The same object passed to super, kept with its contract type so contract-specific callbacks
     * can be called.
     */
    private ChangeStoreContract.ChangeStoreView mView;

    public ChangeStorePresenter(ChangeStoreContract.ChangeStoreView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void showRepairNearList(double lat, double lon, String userId) {
        mView.showLoadingProgress();
        // The coordinates are sent as decimal strings, for example 31.25 becomes "31.25", with
        // userId placed first in the API call.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRepairNearList(userId, lat + "", lon + ""), new NetLoaderCallBack<RepairNearListBean>() {
            @Override
            public void onError(String e) {
                // The response can arrive after the screen is gone; this guard avoids calling into
                // a detached view.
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
            public void onSuccess(RepairNearListBean result) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getRepairNearList(result);
                }
            }
        });
        // Registered under the class name so the base presenter's manager can dispose all of this
        // presenter's requests together.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showRepairStoreLove(String repairId, boolean u) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null id into the text "null" rather than omitting the
        // field.
        map.put("sysUserId", repairId + "");
        map.put("type", u ? "0" : "1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Uses the code-aware loader, which passes a numeric code to onError; the code is not used
        // here.
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showRepairStoreLove(requestBody), new NetLoaderCallBackForCode<String>() {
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
                    // Code 2 tells the view that the love toggle finished, as opposed to the order
                    // move's 1.
                    mView.success(2);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showOrderUpdateStore(String repairId, String orderId) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        map.put("sysUserId", repairId + "");
        map.put("orderId", orderId + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderUpdateStore(requestBody), new NetLoaderCallBackForCode<String>() {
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
                    // Code 1 signals that the order was moved to the chosen store.
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
