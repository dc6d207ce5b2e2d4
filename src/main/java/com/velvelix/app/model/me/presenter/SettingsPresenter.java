/*
 * Handles two settings actions. showLogout posts an empty JSON object to the logout endpoint and
 * reports success to the view. showVersion fetches version info for a given type and hands the
 * VersionBean to the view. Both show a progress indicator first, hide it in every callback, and
 * touch the view only when it is not detached. Each request's Disposable is registered in
 * mRxDisposeManager under this class's name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.VersionBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.SettingsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingsPresenter extends BasePresenter implements SettingsContract.SettingsPresenter {

    private SettingsContract.SettingsView mView;

    public SettingsPresenter(SettingsContract.SettingsView view){
        super(view);
        mView = view;
    }

    @Override
    public void showLogout() {
        mView.showLoadingProgress();
        // The logout body is an empty map, which Gson serializes as {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new HashMap<>()));
        // The callback is typed String and goes through showRequestWithoutBody. Success is
        // reported from onComplete with code 1, while onSuccess only hides the indicator.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showLogout(requestBody), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String error) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();

                    mView.success(1);
                }

            }

            @Override
            public void onSuccess(String beans) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();

                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showVersion(String type) {
        mView.showLoadingProgress();
        // type is passed straight to the API client. The result reaches the view through
        // getVersion only in onSuccess; onComplete just hides the indicator.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showVersion(type), new NetLoaderCallBack<VersionBean>() {
            @Override
            public void onError(String error) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(VersionBean beans) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    mView.getVersion(beans);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
