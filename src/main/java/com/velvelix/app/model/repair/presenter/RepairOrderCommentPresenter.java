/*
 * Submits a rating for a repair order. It shows the loading indicator, posts orderId, the score
 * and the text as a JSON map, and reports success(1) to the view if it is still attached. The
 * Disposable is registered under this class name for later disposal.
 */
package com.velvelix.app.model.repair.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.repair.contract.RepairOrderCommentContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RepairOrderCommentPresenter extends BasePresenter implements RepairOrderCommentContract.RepairOrderCommentPresenter {

    private RepairOrderCommentContract.RepairOrderCommentView mView;

    public RepairOrderCommentPresenter(RepairOrderCommentContract.RepairOrderCommentView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void showOrderEvaluation(String orderId, float score, String desc) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        // The cast drops the fraction before the score is sent, so 4.5 is sent as "4" and 0.9 as
        // "0".
        map.put("evaluationScore", (int) score + "");
        // A null text is sent as "null" because of the string concatenation.
        map.put("evaluationDesc", desc + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderEvaluation(requestBody), new NetLoaderCallBackForCode<String>() {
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
                    // Code 1 is the only success signal this presenter sends.
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
