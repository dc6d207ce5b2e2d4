/*
 * Serves a screen that makes four independent lookups: a configuration text by code, a count for
 * the user, whether the user and cabinet pair is supported, and the cabinet's inventory by serial.
 * Each method shows the loading indicator, starts one NetLoader request, and in every callback
 * hides the indicator and updates the view only while it is attached. Where the answer depends on
 * an argument, that argument is echoed back to the view with the result. All Disposables go into
 * mRxDisposeManager under the class name.
 */
package com.velvelix.app.model.me.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.InventoryBean;
import com.velvelix.app.entity.TakeWireCountBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BuyWireIndicateContract;

import io.reactivex.disposables.Disposable;

public class BuyWireIndicatePresenter extends BasePresenter
        implements BuyWireIndicateContract.BuyWirePresenter {
    private BuyWireIndicateContract.BuyWireView mView;

    public BuyWireIndicatePresenter(BuyWireIndicateContract.BuyWireView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void getSyeCode(String code) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().configByCode(code), new NetLoaderCallBack<String>() {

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
            public void onSuccess(String str) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setSysContent(code, str);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void getNeedTakeWireOrderCount(String userId) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getNeedTakeWireOrderCount(userId), new NetLoaderCallBack<TakeWireCountBean>() {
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
            public void onSuccess(TakeWireCountBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setNeedTakeWireOrderCount(bean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void isSell(String userId, String engineerSn) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().isSupportTakeWireByUserAndCabinet(userId, engineerSn), new NetLoaderCallBack<Boolean>() {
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
            public void onSuccess(Boolean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setSell(bean, engineerSn);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void getInventory(String engineerSn) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getCabinetBySn(engineerSn), new NetLoaderCallBack<InventoryBean>() {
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
            public void onSuccess(InventoryBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setInventory(bean, engineerSn);
                }
            }
        });
        // All four methods use the class-name key, so their disposables sit together in the
        // manager.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
