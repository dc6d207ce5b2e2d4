/*
 * Fetches the user's rent status for the scan screen. showUserRentStatus starts one request
 * through NetLoader and passes the UserRentStatusBean to the view while the view is still
 * attached. Errors are shown as text, and the Disposable is registered under this class's name
 * with the base presenter's manager.
 */
package com.velvelix.app.model.home.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.home.contract.ScanQrCodeContact;

import io.reactivex.disposables.Disposable;

public class ScanQrCodePresenter extends BasePresenter implements ScanQrCodeContact.ScanQrCodePresenter {
    private ScanQrCodeContact.ScanQrCodeView mView;

    public ScanQrCodePresenter(ScanQrCodeContact.ScanQrCodeView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showUserRentStatus() {
        // The indicator is not shown here, yet each callback hides it, so an indicator the caller
        // showed beforehand is cleared when the response arrives.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
            @Override
            public void onError(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(s);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(UserRentStatusBean userRentStatusBean) {
                // Detached views are skipped, because the response can arrive after the screen has
                // gone.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.userRentStatus(userRentStatusBean);
                }
            }
        });
        // Keyed by class name, so repeated calls add more entries under the same key of
        // mRxDisposeManager.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
