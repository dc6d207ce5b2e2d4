/*
 * Fetches the user's order list. showUserOrderList posts an empty JSON object through NetLoader
 * and hands the returned list of SimplenessOrderListBean to the view through getUserOrderList. On
 * failure it passes the error text through showError instead. Callbacks act only while the view is
 * attached, and completion also reports success code 1. The request's Disposable is registered in
 * mRxDisposeManager under this class's name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.SimplenessOrderListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.SimplenessOrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SimplenessOrderListPresenter extends BasePresenter implements SimplenessOrderListContract.SimplenessOrderListPresenter {


    private SimplenessOrderListContract.BatteryOrderListView mView;

    private int page = 1;
    private int pageSize = 10;

    private SmartRefreshLayout mRefreshLayout;

    public SimplenessOrderListPresenter(SimplenessOrderListContract.BatteryOrderListView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showUserOrderList(String use_status) {
        mView.showLoadingProgress();
        // Nothing is put into this raw map, so the body sent is {} on each call.
        HashMap map = new HashMap();

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Each callback hides the progress indicator first, so it is dismissed whether the request
        // fails, completes or delivers data.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().userOrderList(mRequestBody), new NetLoaderCallBack<List<SimplenessOrderListBean>>() {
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

                    // success(1) fires on completion, separately from the list delivered in
                    // onSuccess.
                    mView.success(1);
                }
            }

            @Override
            public void onSuccess(List<SimplenessOrderListBean> beans) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();

                    mView.getUserOrderList(beans);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
