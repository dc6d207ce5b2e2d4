/*
 * Runs verification-code login and cid upload on behalf of a CodeLoginView. showLoginMobile posts
 * phone, code and the active flag as JSON through NetLoader.showRequestForCode, whose error
 * callback also receives a numeric code. Code 4005 goes to the view's success method instead of
 * being shown as an error, which lets the view choose what happens next. showUpdateCid matches the
 * password presenter's upload. Both methods register their Disposable with mRxDisposeManager and
 * make no view calls once the view has detached.
 */
package com.velvelix.app.model.login.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.LoginBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallRequestForCode;
import com.velvelix.app.model.login.contact.CodeLoginContract;
import com.velvelix.app.service.GetuiIntentService;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CodeLoginPresenter extends BasePresenter implements CodeLoginContract.CodeLoginPresenter {
    private CodeLoginContract.CodeLoginView mView;


    public CodeLoginPresenter(CodeLoginContract.CodeLoginView view) {
        super(view);
        mView=view;
    }

    @Override
    public void showLoginMobile(String phoneNumber, String code,boolean active) {
        mView.showLoadingProgress();

        HashMap<String , Object> params =new HashMap<>();
        params.put("phoneNumber",phoneNumber);
        params.put("verifyCode",code);
        // active is concatenated with "" first, so the JSON carries the string "true" or "false",
        // not a JSON boolean.
        params.put("active",active+"");

        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        // showRequestForCode is used here, not showRequest, so that onError receives the server
        // code together with the message.
        Disposable disposable = NetLoader.showRequestForCode(APIClient.getInstance().showLoginMobile(body),
                new NetLoaderCallRequestForCode<LoginBean>() {

                    @Override
                    public void onError(String message ,int code) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Code 4005 calls success(4005) and the message is not shown; any
                            // other code, for example 500, calls showError(message).
                            if (code==4005){
                                mView.success(4005);
                            }else {
                                mView.showError(message);
                            }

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
                            // The LoginBean goes to the view only after the spinner is hidden.
                            mView.getLoginMobile(result);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showUpdateCid() {

        HashMap<String , Object> params =new HashMap<>();
        // GETUICID is read when this method is called; the response string is ignored on success.
        params.put("cid", GetuiIntentService.GETUICID);

        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showUpdateCid(body),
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
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
