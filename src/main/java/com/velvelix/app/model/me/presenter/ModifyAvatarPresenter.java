/*
 * Serves an avatar-editing screen: it reads the current user's details and sends a new avatar URL.
 * showCurrentUserDetail hands a UserInfoBean to the view. showUpdateHead posts the URL as a JSON
 * body and reports success(1), ignoring the response body. Callbacks skip the view once isDetach()
 * returns true, and each Disposable goes into mRxDisposeManager under the class name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.ModifyAvatarContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyAvatarPresenter extends BasePresenter implements ModifyAvatarContract.ModifyAvatarPresenter {

    private ModifyAvatarContract.ModifyAvatarView mView;

    public ModifyAvatarPresenter(ModifyAvatarContract.ModifyAvatarView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showCurrentUserDetail() {
        // Unlike showUpdateHead, this request shows the loading indicator before starting.
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(), new NetLoaderCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getCurrentUserDetail(userInfoBean);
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

    @Override
    public void showUpdateHead(String head) {
        Map<String, String> map = new HashMap<>();
        // For example, head "a.png" is sent as {"headimgUrl":"a.png"} with a JSON content type.
        map.put("headimgUrl", head);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
        // showRequestWithoutBody is used because only success or failure matters; the returned
        // String is never read.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showUpdateHead(body), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // success(1) is the only success code in this presenter, so the view can treat
                    // any success call as a finished avatar update.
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
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
