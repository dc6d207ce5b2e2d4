/*
 * Loads the installment breakdown of one order and passes the resulting list of PeriodDetailsBean
 * to its view. The request body is the JSON object {"orderId": id}. A NetLoader callback handles
 * the reply and does nothing once the view is detached. The Disposable is stored under this
 * class's name in the inherited manager.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.PeriodDetailsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.StagesDetailedContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description:  网络交互层
 */

public class StagesDetailedPresenter extends BasePresenter implements StagesDetailedContract.StagesDetailedPresenter {
    private StagesDetailedContract.StagesDetailedView mView;

    public StagesDetailedPresenter(StagesDetailedContract.StagesDetailedView baseView) {
        super(baseView);
        this.mView = baseView;
    }

    /**
     * Of the three parameters only orderId reaches the request; the indicator is shown first and
     * the result list goes to getPeriodDetails.
     */
    @Override
    public void showPeriodDetails(boolean isRefresh, SmartRefreshLayout refreshLayout, String orderId) {
        mView.showLoadingProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showPeriodDetails(body), new NetLoaderCallBack<List<PeriodDetailsBean>>() {

            @Override
            public void onError(String errorMsg) {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
                mView.showError(errorMsg);
            }

            // The view is sent success(1) from the completion callback rather than from onSuccess,
            // right after the indicator is hidden.
            @Override
            public void onComplete() {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
                mView.success(1);
            }

            @Override
            public void onSuccess(List<PeriodDetailsBean> response) {
                if (mView.isDetach())
                    return;
                mView.hideLoadingProgress();
                mView.getPeriodDetails(response);
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
