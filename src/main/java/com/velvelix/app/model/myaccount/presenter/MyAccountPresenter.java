/*
 * Requests the current user's account data and passes the returned UserAccountBean to the view.
 * The request carries no parameters, because the map it serialises stays empty. The loading
 * indicator is shown before sending and hidden by each callback, and the callbacks do nothing once
 * the view reports itself detached.
 */
package com.velvelix.app.model.myaccount.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserAccountBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.myaccount.contact.MyAccountContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyAccountPresenter extends BasePresenter implements MyAccountContract.MyAccountPresenter {

    private MyAccountContract.MyAccountView mView;

    public MyAccountPresenter(MyAccountContract.MyAccountView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showUserAccount() {
        mView.showLoadingProgress();
        // Nothing is ever put in this map, so Gson writes the body as {} and the endpoint gets a
        // JSON body with no fields.
        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserAccount(requestBody), new NetLoaderCallBack<UserAccountBean>() {
            @Override
            public void onError(String message) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The failure message goes straight to the view, and no account data is
                    // delivered in that case.
                    mView.showError(message);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(UserAccountBean bean) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The bean is passed on unchanged; only onSuccess delivers data.
                    mView.getUserAccount(bean);
                }
            }
        });
        // Stored under the class name in the inherited dispose manager.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
