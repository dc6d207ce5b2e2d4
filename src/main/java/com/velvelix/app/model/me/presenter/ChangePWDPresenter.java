/*
 * Sends a password change for the ChangePWD view and reports success to it as the code 1. Its one
 * method, showUpdatePwd, builds the JSON body, submits it through NetLoader.showRequestWithoutBody
 * and registers the Disposable under the class name in mRxDisposeManager. The callbacks act only
 * while isDetach() is false.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.ChangePWDContract;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePWDPresenter extends BasePresenter implements ChangePWDContract.ChangePWDPresenter {
    private ChangePWDContract.ChangePWDView mView;

    public ChangePWDPresenter(ChangePWDContract.ChangePWDView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showUpdatePwd(String oldPwd, String newPwd) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        // When StringUtils.isEmptys reports oldPwd as empty, the key is sent with "", otherwise
        // with oldPwd as given. newPwd is put in without any such check.
        map.put("oldPassword", StringUtils.isEmptys(oldPwd) ? "" : oldPwd);
        map.put("password", newPwd);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));

        // Goes through showRequestWithoutBody rather than the showRequest used by the other
        // presenters here.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showUpdatePwd(requestBody),
                new NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(message);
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
                            // The String reply is ignored, and success reaches the view only as
                            // success(1).
                            mView.success(1);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
