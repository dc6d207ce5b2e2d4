/*
 * Submits a repair order review as a JSON body through NetLoader and shows progress until a
 * callback arrives. Unless the view has detached, it then reports success code 1 or the error text
 * to the view. The request's Disposable is stored in mRxDisposeManager under this class's name.
 */
package com.velvelix.app.model.maintain.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.maintain.contract.RepairOrderCommentContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维修详情订单评论逻辑类
 */
public class RepairOrderCommentPresenter extends BasePresenter implements RepairOrderCommentContract.RepairOrderCommentPresenter {

    private RepairOrderCommentContract.RepairOrderCommentView mView;

    public RepairOrderCommentPresenter(RepairOrderCommentContract.RepairOrderCommentView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showOrderEvaluation(String orderId, float evaluationScore, String evaluationDesc) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        map.put("orderId", "" + orderId);
        // The float score is cast to int, which drops any fraction: 4.5 is sent as "4".
        map.put("evaluationScore", "" + (int) evaluationScore);
        // Because of the "" + prefix, a null description is sent as the text "null".
        map.put("evaluationDesc", "" + evaluationDesc);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderEvaluation(requestBody), new NetLoaderCallBackForCode<String>() {

            @Override
            public void onError(int code, String error) {
                // Each callback stops if the view has detached, so no view is touched after the
                // screen closes.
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
