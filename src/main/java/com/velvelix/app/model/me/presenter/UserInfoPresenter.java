/*
 * Handles the network calls for a user-info screen: it loads the current user's details and
 * requests account cancellation. Both methods show the loading indicator, hide it in every
 * callback if the view is still attached, and register their subscription under this class's name.
 * Details go to the view as a parsed bean. Cancellation reports only success or an error message.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.UserInfoContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter implements UserInfoContract.UserInfoPresenter {

    private UserInfoContract.UserInfoView mView;

    public UserInfoPresenter(UserInfoContract.UserInfoView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void showCurrentUserDetail() {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(), new NetLoaderCallBack<UserInfoBean>() {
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

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getCurrentUserDetail(userInfoBean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showAuthCancellation() {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new HashMap()));
        // The cancellation posts an empty JSON object "{}". The response comes back as a plain
        // String through showRequestWithoutBody, and its text is not read.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showAuthCancellation(requestBody), new NetLoaderCallBack<String>() {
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

            @Override
            public void onSuccess(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Any successful response, whatever the text of s, is reported as success code
                    // 1.
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
