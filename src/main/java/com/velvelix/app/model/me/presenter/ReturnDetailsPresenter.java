/*
 * Backs the return details screen with three independent requests. getPayPath reads a
 * configuration entry by its code and parses it into a WxPayPathBean. getReturnDetails posts
 * caller-supplied parameters to fetch a RefundDetailBean, and getCivilConfirmEnd posts parameters
 * to get a CivilConfirmEndBean. Each method shows a progress indicator before its call, and its
 * callbacks hide it and forward the result or error only while the view is attached. All three
 * register their Disposable in mRxDisposeManager under the same class-name key.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.ReturnDetailsContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReturnDetailsPresenter extends BasePresenter implements ReturnDetailsContract.ReturnDetailsPresenter {


    private ReturnDetailsContract.ReturnDetailsView mView;

    public ReturnDetailsPresenter(ReturnDetailsContract.ReturnDetailsView view) {
        super(view);
        mView = view;
    }

    @Override
    public void getPayPath() {
        mView.showLoadingProgress();
        // This call goes through showRequestWithoutBodyStr with a String callback. The
        // configuration therefore arrives as raw text and is parsed here, not by the loader.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("USER_WX_MINIAPP_CONFIG"), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            // Completion only hides the indicator; the path reaches the view solely from
            // onSuccess.
            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String beans) {
                if(!mView.isDetach()){
                    mView.hideLoadingProgress();
                    // Gson.fromJson returns null for null or empty text, and the check below keeps
                    // a missing path from reaching the view. Text that is not valid JSON makes
                    // fromJson throw instead.
                    WxPayPathBean path = new Gson().fromJson(beans, WxPayPathBean.class);
                    if (path != null) {
                        mView.setWxPayPath(path);
                    }
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getReturnDetails(HashMap map) {
        mView.showLoadingProgress();
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().refundDetail(mRequestBody), new NetLoaderCallBack<RefundDetailBean>() {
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
            public void onSuccess(RefundDetailBean beans) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();

                    // Only onSuccess delivers the refund details; onError shows the message and
                    // leaves the view's current details unchanged.
                    mView.setReturnDetails(beans);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void getCivilConfirmEnd(HashMap map) {
        mView.showLoadingProgress();
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilConfirmEnd(mRequestBody), new NetLoaderCallBack<CivilConfirmEndBean>() {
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
            public void onSuccess(CivilConfirmEndBean beans) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setCivilConfirmEnd(beans);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
