/*
 * Drives a change-phone flow with two requests: one asks the server to send an SMS code, and the
 * other submits that code along with the new number. Each method shows the view's loading
 * indicator, starts the call through NetLoader, and registers the returned Disposable in the
 * inherited mRxDisposeManager under this class's name. Callbacks touch the view only while
 * isDetach() is false. A success is reported as success(1) for the SMS request or success(2) for
 * the update, so one view method can tell which step finished.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.ChangePhoneContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePhonePresenter extends BasePresenter implements ChangePhoneContract.ChangePhonePresenter {

    private ChangePhoneContract.ChangePhoneView mView;

    public ChangePhonePresenter(ChangePhoneContract.ChangePhoneView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showCodeSms(String mobile, String imageCode, String randomStr) {
        mView.showLoadingProgress();
        // The mobile number, image code and random string go to APIClient as separate arguments.
        // The response String is ignored; only whether the call succeeds matters.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showCodeSms(mobile, imageCode, randomStr), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Code 1 marks the SMS request, as distinct from code 2 used by
                    // showUpdatePhone.
                    mView.success(1);
                }
            }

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
                    // hideLoadingProgress also runs in onSuccess and onError, so the indicator is
                    // hidden on every path that ends the request.
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showUpdatePhone(String smsCode, String newPhone) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        map.put("smsVerifyCode", smsCode);
        map.put("modifiedPhoneNumber", newPhone);
        Gson gson = new Gson();
        // The map is serialized as a flat JSON object. For example, smsCode "4821" gives
        // {"smsVerifyCode":"4821","modifiedPhoneNumber":...} with the new number as a string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showUpdatePhone(body), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.success(2);
                }
            }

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
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
