/*
 * Backs a coupon screen that lists stores, loads the coupons of one chosen store, and claims a
 * coupon by id. Store and coupon lists reach the view through getProvinceStores and
 * getStoreCoupons. Success codes 1 (store coupons loaded) and 2 (coupon claimed) tell the view
 * which action completed. Every callback checks isDetach() before touching the view, and every
 * Disposable is added to mRxDisposeManager under the class name. The methods share no state of
 * their own, so they can be called in any order.
 */
package com.velvelix.app.model.me.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ProvinceStoresBean;
import com.velvelix.app.entity.StoreCouponsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.CouponCenterContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CouponCenterPresenter extends BasePresenter implements CouponCenterContract.CouponCenterPresenter {

    private CouponCenterContract.CouponCenterView mView;

    public CouponCenterPresenter(CouponCenterContract.CouponCenterView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showProvinceStores() {
        // No showLoadingProgress call precedes this request, but each callback still calls
        // hideLoadingProgress. showRequest is used here because the response is parsed into a list
        // of ProvinceStoresBean.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showProvinceStores(), new NetLoaderCallBack<List<ProvinceStoresBean>>() {
            @Override
            public void onSuccess(List<ProvinceStoresBean> list) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getProvinceStores(list);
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
    public void showStoreCoupons(String storeId) {
        mView.showLoadingProgress();
        // The storeId is passed straight to APIClient. Each call replaces nothing locally; the
        // view decides what to do with the new list.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showStoreCoupons(storeId), new NetLoaderCallBack<List<StoreCouponsBean>>() {
            @Override
            public void onSuccess(List<StoreCouponsBean> list) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getStoreCoupons(list);
                    // getStoreCoupons runs before success(1), so the view already holds the new
                    // list when it handles code 1.
                    mView.success(1);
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
    public void showCouponsReceive(String couponsId) {
        mView.showLoadingProgress();
        // Claiming yields only a String that is ignored, so success(2) is the sole signal that the
        // claim went through.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showCouponsReceive(couponsId), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String stringList) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.success(2);
                }
            }

            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // On failure the view gets only the error message, and success(2) is never
                    // called.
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
