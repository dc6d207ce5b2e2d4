/*
 * Loads the invitation info for the view. showInviteNewInfo shows a progress indicator and sends
 * the request through NetLoader. Its callback hides the indicator and hands the InviteNewInfoBean,
 * or the error text, to the view. Each callback first checks isDetach, so it never touches a view
 * that has gone away. The request's Disposable is registered in mRxDisposeManager under this
 * class's name.
 */
package com.velvelix.app.model.me.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.InviteNewInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.MyInvitationContract;

import io.reactivex.disposables.Disposable;

public class MyInvitationPresenter extends BasePresenter implements MyInvitationContract.MyInvitationPresenter {


    private MyInvitationContract.MyInvitationView mView;

    public MyInvitationPresenter(MyInvitationContract.MyInvitationView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showInviteNewInfo() {
        mView.showLoadingProgress();
        // Every callback hides the progress indicator, so it is dismissed whichever of error,
        // completion or success arrives.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showInviteNewInfo(), new NetLoaderCallBack<InviteNewInfoBean>() {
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

            @Override
            public void onSuccess(InviteNewInfoBean beans) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();


                    mView.getInviteNewInfo(beans);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


}
