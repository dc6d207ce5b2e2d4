/*
 * Drives the fault-repair screen: a paged list of service points near a given position, plus
 * marking a service point as a favourite or not. The list request uses the same page bookkeeping
 * as the order list: it moves page before the request, rolls it back on failure, and passes the
 * position and paging values to APIClient as strings. The favourite toggle posts a Gson-built JSON
 * body and reports code 2 on success. Each request's Disposable is registered under this class
 * name, and callbacks touch the view only while it is attached.
 */
package com.velvelix.app.model.repair.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.PeriodNearListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.repair.contract.RepairContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 故障保修 业务逻辑层
 */
public class RepairPresenter extends BasePresenter implements RepairContract.RepairPresenter {
    private RepairContract.RepairView mView;
    /**
     * Last requested page, starting at 0. A refresh sets it to 1, a load-more raises it by one,
     * and errors while the view is attached restore it.
     */
    private int page = 0;
    private int pageSize = 10;
    private SmartRefreshLayout mRefreshLayout;

    public RepairPresenter(RepairContract.RepairView mView) {
        super(mView);
        this.mView = mView;
    }

    /**
     * Loads one page of service points near lat and lon. The doubles are turned into text by
     * concatenation, so 31.25 becomes "31.25", and page and pageSize are converted the same way.
     * No loading indicator is shown first, yet each callback hides it.
     */
    @Override
    public void showPeriodNearList(final boolean isRefresh,SmartRefreshLayout mRefreshLayout,double lat,double lon) {
        this.mRefreshLayout = mRefreshLayout;
        // Kept so a failed refresh can return to the last loaded page, for example back to 3
        // instead of staying at 1.
        final int previousPage = page;
        savePage(isRefresh);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().
                        showPeriodNearList(lat+"", lon+"", page+"", pageSize+""),
                new NetLoaderCallBack<PeriodNearListBean>() {
                    @Override
                    public void onSuccess(PeriodNearListBean periodNearListBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getPeriodNearList(periodNearListBean, isRefresh);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(msg);
                            //刷新异常返回
                            refreshComplete(isRefresh);
                            //异常后重置请求页重置当前页
                            if (isRefresh) {
                                page = previousPage;
                            } else {
                                // A failed load-more drops back by one, for example from 5 to 4,
                                // so a retry requests page 5 again.
                                resetPage();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Completion reports code 1 to the view and ends the pull or load-more
                            // animation on the stored layout.
                            mView.success(1);
                            //完成刷新
                            refreshComplete(isRefresh);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 服务网点收藏功能
     *
     * @param sysUserId 服务网点 Id
     * @param isLove    收藏状态
     */
    @Override
    public void showRepairStoreLove(String sysUserId, boolean isLove) {
        mView.showLoadingProgress();
        Map<String, String> cancelMap = new HashMap<>();
        cancelMap.put("sysUserId", sysUserId + "");
        // The body carries sysUserId and type; isLove true sends type "0" and false sends "1". A
        // null sysUserId is sent as the text "null".
        cancelMap.put("type", isLove ? "0" : "1");
        String route = new Gson().toJson(cancelMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance()
                        .showRepairStoreLove(body),
                new NetLoaderCallBackForCode<String>() {
                    @Override
                    public void onSuccess(String success) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.success(2);
                        }
                    }

                    @Override
                    public void onError(int orderCode, String msg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(msg);

                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            ++page;
        }
    }

    /**
     * Relies on mRefreshLayout having been set by showPeriodNearList before its request was sent.
     */
    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Reverses only a load-more step; a refresh uses the captured previousPage instead.
     */
    private void resetPage() {
        --page;
    }
}
