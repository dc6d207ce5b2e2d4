/*
 * Fetches version info and the user's rent status over the network and passes each result to the
 * main view, hiding its loading indicator when done. Every callback first checks isDetach, so
 * nothing is sent to a view that has gone away. Server errors on the version request are counted
 * in index. The count decides whether the view is asked for a delayed retry or for an emergency
 * update.
 */
package com.velvelix.app.model.main.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.VersionBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallRequestForCode;
import com.velvelix.app.model.main.contract.MainContract;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter implements MainContract.MainPresenter {

    private MainContract.MainView mView;
    /**
     * Counts version failures whose code is 500 or more. It starts at 1 and is never reset, so the
     * count covers every showVersion call made on this presenter.
     */
    private int index = 1;

    public MainPresenter(MainContract.MainView mView) {
        super(mView);
        this.mView = mView;
    }


    @Override
    public void showVersion(String packageName) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequestForHttpCode(APIClient.getInstance().showVersion(packageName), new NetLoaderCallRequestForCode<VersionBean>() {

            @Override
            public void onError(String message, int code) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);

                    // Only codes of 500 or more are counted. The first such error makes index 2
                    // and sends code 1 (retry); the second makes it 3 and sends code 2 (emergency
                    // update). Lower codes only show the message.
                    if (code >= 500) {
                        index += 1;
                        if (index < 3) {
                            mView.success(1);
                        } else if (index >= 3) {
                            //升级紧急版本
                            mView.success(2);
                        }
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
            public void onSuccess(VersionBean versionBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getVersion(versionBean);
                }
            }
        });
        // Registers the subscription under this class's name in the inherited dispose manager, the
        // same key that showUserRentStatus uses.
        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    @Override
    public void showUserRentStatus() {
        Disposable subscribe = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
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
            public void onSuccess(UserRentStatusBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUserRentStatus(bean);
                }
            }
        });

        mRxDisposeManager.add(this.getClass().getName(), subscribe);
    }
}
