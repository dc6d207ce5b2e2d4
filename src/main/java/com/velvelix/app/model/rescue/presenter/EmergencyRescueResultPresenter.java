/*
 * Loads the finished rescue record for the result view. showRecordEnd shows the loading indicator
 * and requests the record with no body. On success it hides the indicator and passes the record to
 * getRecordEnd; on error it shows the message instead. Every callback skips the view once it has
 * detached, and the subscription is filed in the inherited dispose manager under this class name.
 */
package com.velvelix.app.model.rescue.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RecordEndBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.rescue.contract.EmergencyRescueResultContract;

import io.reactivex.disposables.Disposable;

/**
 * des:紧急救援详情beizP
 */
public class EmergencyRescueResultPresenter extends BasePresenter implements EmergencyRescueResultContract.EmergencyRescueResultPresenter {

    /**
     * Typed view for the contract callbacks, also handed to BasePresenter.
     */
    private EmergencyRescueResultContract.EmergencyRescueResultView mView;

    public EmergencyRescueResultPresenter(EmergencyRescueResultContract.EmergencyRescueResultView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showRecordEnd() {
        mView.showLoadingProgress();

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRecordEnd(), new NetLoaderCallBack<RecordEndBean>() {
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
            public void onSuccess(RecordEndBean bean) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getRecordEnd(bean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
