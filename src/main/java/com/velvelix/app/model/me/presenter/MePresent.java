/*
 * Backs a profile screen with four independent reads: the current user's details, the user's rent
 * status, a config value looked up by the fixed code "coupon_open_stores", and convert-check info.
 * Each method starts one NetLoader request and forwards the parsed result to its own view method.
 * None of them calls showLoadingProgress, but every callback calls hideLoadingProgress. Callbacks
 * are skipped once the view reports isDetach(). Every Disposable is registered in
 * mRxDisposeManager under this class's name, and the four methods have no required order.
 */
package com.velvelix.app.model.me.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ConvertCheckInfoBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.MeContract;

import io.reactivex.disposables.Disposable;

public class MePresent extends BasePresenter implements MeContract.MePrsenter {

    private MeContract.Meview mView;

    public MePresent(MeContract.Meview view) {
        super(view);
        mView = view;
    }

    @Override
    public void showCurrentUserDetail() {
        // The UserInfoBean goes to getCurrentUserDetail. On failure the view gets only showError
        // and no bean.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(), new NetLoaderCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getCurrentUserDetail(userInfoBean);
                }
            }

            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {
                // onSuccess has already hidden the indicator, so this call repeats it. It is the
                // only hide call on a path where onSuccess did not run.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }

            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showUserRentStatus() {
        // Same pattern as showCurrentUserDetail, delivering a UserRentStatusBean through
        // getUserRentStatus.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
            @Override
            public void onSuccess(UserRentStatusBean userRentStatusBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUserRentStatus(userRentStatusBean);
                }
            }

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
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showConfigByCode() {
        // The config code is fixed to "coupon_open_stores". showRequestWithoutBodyStr with a
        // String callback hands the value to getConfigByCode as a raw string rather than a parsed
        // bean.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("coupon_open_stores"), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getConfigByCode(string);
                }
            }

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
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void convertCheckInfo() {
        // The ConvertCheckInfoBean is passed to setConvertCheckInfo. Error and completion handling
        // match the other three methods.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().convertCheckInfo(), new NetLoaderCallBack<ConvertCheckInfoBean>() {
            @Override
            public void onSuccess(ConvertCheckInfoBean convertCheckInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setConvertCheckInfo(convertCheckInfoBean);
                }
            }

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
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
