/*
 * Presenter for the account-based withdrawal screen: it saves a payout account, sends an SMS code,
 * launches the withdrawal, and loads the user detail and store settings. Each request goes through
 * NetLoader with an APIClient call. Most callbacks report back only while the view is attached,
 * hiding the loading indicator on success, error and completion. sysConfigByCode is the exception
 * and only forwards its result. The view's success callback receives 1 after an SMS code is sent
 * and 2 after a withdrawal, so one handler can tell them apart.
 */
package com.velvelix.app.model.myaccount.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.myaccount.contact.WithdrawalZfbContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提现页面
 */

public class WithdrawalZfbPresenter extends BasePresenter implements WithdrawalZfbContract.WithdrawalPresenter {
    /**
     * Concrete view kept for the callbacks that the base presenter's view type does not declare.
     */
    private WithdrawalZfbContract.WithdrawalView mView;
    public WithdrawalZfbPresenter(WithdrawalZfbContract.WithdrawalView view) {
        super(view);
        this.mView = view;
    }



    @Override
    public void saveAccount(HashMap map) {
        mView.showLoadingProgress();
        // The caller's map is serialized as is into the JSON body; its keys are whatever the
        // caller put in.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().accountAdd(body), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String userInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Success carries no data; the response string is ignored and the view is only
                    // told the account was saved.
                    mView.setSaveAccount();
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void launchWithdrawal(HashMap map) {
        mView.showLoadingProgress();
        // Unlike saveAccount, the map is handed straight to the APIClient call rather than
        // converted to a JSON body.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().userWithdrawal(map), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Code 2 marks a completed withdrawal.
                    mView.success(2);
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showCodeSms(String mobile, String imageCode, String randomStr) {
        mView.showLoadingProgress();
        // Sends the mobile number together with the image code and its random string; code 1 on
        // success marks that the SMS was requested.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showCodeSms(mobile,imageCode,randomStr), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.success(1);
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getCurrentUserDetail() {
        // Starts no loading indicator itself; the user detail is delivered through
        // setCurrentUserDetail.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(), new NetLoaderCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setCurrentUserDetail(userInfoBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void sysConfigByCode() {
        // Fetches STORE_APP_SETTINGS as a raw string, left for the view to parse.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("STORE_APP_SETTINGS"), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Forwarded with no isDetach check and no indicator handling.
                mView.sysConfigByCode(s);
            }

            // Errors and completion are ignored, so a failed settings call leaves the view
            // unchanged.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
