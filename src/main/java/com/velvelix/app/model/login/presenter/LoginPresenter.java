/*
 * Requests an SMS verification code for a mobile number. The mobile, image code and randomStr go
 * to APIClient.showCodeSms as they are, with no JSON body built here. On success the view receives
 * success(1), and on failure the error message is shown.
 */
package com.velvelix.app.model.login.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.login.contact.LoginContract;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter implements LoginContract.LoginPresenter {
    private LoginContract.LoginView mView;


    public LoginPresenter(LoginContract.LoginView view) {
        super(view);
        mView=view;
    }

    @Override
    public void showCodeSms(String mobile, String imageCode, String randomStr) {
        mView.showLoadingProgress();
        // The callback is typed String, but the response text is never passed to the view.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showCodeSms(mobile, imageCode, randomStr), new NetLoaderCallBack<String>() {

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
                    // The fixed value 1 is the only thing the view learns from a successful send.
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


}
