/*
 * Performs password login and cid upload on behalf of an AccountPWDView. Each method turns a
 * HashMap into a JSON request body, passes the APIClient call and a callback to NetLoader, and
 * registers the returned Disposable with mRxDisposeManager under this class name. Every callback
 * checks isDetach first, so no view method runs once the view has detached.
 */
package com.velvelix.app.model.login.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.LoginBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.login.contact.AccountPWDContract;
import com.velvelix.app.service.GetuiIntentService;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountPWDPresenter extends BasePresenter implements AccountPWDContract.AccountPWDPresenter {
    /**
     * The same view that goes to super, held under the contract type so callbacks can reach
     * getLoginPassword.
     */
    private AccountPWDContract.AccountPWDView mView;

    public AccountPWDPresenter(AccountPWDContract.AccountPWDView view) {
        super(view);
        mView=view;
    }

    @Override
    public void showLoginPassword(String phoneNumber, String password) {
        // The spinner is shown before the request, and onError, onComplete and onSuccess each hide
        // it, so it goes away whichever of them fires.
        mView.showLoadingProgress();

        HashMap<String , Object> params =new HashMap<>();
        params.put("phoneNumber",phoneNumber);
        params.put("password",password);

        // For phoneNumber "100" and password "pw", Gson produces a JSON object with those two
        // keys; their order follows HashMap iteration and is not fixed.
        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showLoginPassword(body),
                new NetLoaderCallBack<LoginBean>() {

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
                    public void onSuccess(LoginBean result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // The LoginBean reaches the view only after the spinner is hidden.
                            mView.getLoginPassword(result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showUpdateCid() {

        HashMap<String , Object> params =new HashMap<>();
        // GETUICID is read when showUpdateCid runs, so the value sent is whatever the static field
        // holds at that moment.
        params.put("cid", GetuiIntentService.GETUICID);

        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        // The callback is typed String and its result is never used; success only hides the
        // spinner.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showUpdateCid(body),
                new NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // A failed cid upload is reported through the same showError as a
                            // failed login.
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
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }


}
