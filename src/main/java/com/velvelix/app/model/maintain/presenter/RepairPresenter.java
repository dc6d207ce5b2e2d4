/*
 * Pages through a list fetched for a latitude and longitude, which is tied to a
 * SmartRefreshLayout, and sends a favourite toggle for a given sysUserId. Before each list request
 * savePage resets or advances page. On error the step is undone: a refresh restores the value
 * captured in a per-call local, and a load-more decrements the counter. Callbacks act only while
 * the view is attached, and each subscription is added to the inherited dispose manager under the
 * class name.
 */
package com.velvelix.app.model.maintain.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.PeriodNearListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.maintain.contract.RepairContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RepairPresenter extends BasePresenter implements RepairContract.RepairPresenter {
    private RepairContract.RepairView mView;
    /**
     * Replaced on every list call, so refreshComplete finishes the layout from the most recent
     * call.
     */
    private SmartRefreshLayout mRefreshLayout;//刷新控件
    /**
     * It is 0 until the first load, and a refresh sets it to 1.
     */
    private int page = 0;
    /**
     * Fixed page size, passed as the last query argument of every list request.
     */
    private int pageSize = 10;

    public RepairPresenter(RepairContract.RepairView mView) {
        super(mView);
        this.mView = mView;
    }

    /***
     * @param isRefresh 是否刷新
     */
    @Override
    public void showPeriodNearList(final boolean isRefresh, SmartRefreshLayout refreshLayout, double latitude, double longitude) {
        mRefreshLayout = refreshLayout;
        // Captured per call as a final local, so an error restores the value from before this
        // request and not one changed by a later call.
        final int previousPage = page;
        savePage(isRefresh);
        // All four values go as strings; a double prints through Double.toString, so 30.5 becomes
        // "30.5".
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showPeriodNearList("" + latitude, "" + longitude, "" + page, "" + pageSize),
                new NetLoaderCallBack<PeriodNearListBean>() {
                    @Override
                    public void onError(String response) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(response);
                            refreshComplete(isRefresh);
                            // Undoes savePage so the next load-more retries the failed page, and
                            // a failed refresh keeps the page of the rows still shown.
                            if (isRefresh) {
                                page = previousPage;
                            } else {
                                resetPage();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.success(1);
                            refreshComplete(isRefresh);
                        }
                    }

                    @Override
                    public void onSuccess(PeriodNearListBean periodNearListBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getPeriodNearList(periodNearListBean, isRefresh);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /***
     * @param sysUserId 商家id
     * @param isLove    是否收藏
     */
    @Override
    public void showRepairStoreLove(String sysUserId, boolean isLove) {
        mView.showLoadingProgress();
        Map<String, String> params = new HashMap<>();
        params.put("sysUserId", "" + sysUserId);
        // A true isLove sends type "0", and a false one sends type "1".
        params.put("type", isLove ? "0" : "1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The code-aware error callback gets a code, but only the message reaches the view.
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showRepairStoreLove(requestBody), new NetLoaderCallBackForCode<String>() {
            @Override
            public void onError(int code, String response) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(response);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String data)  {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The value 2 reports a finished toggle, apart from the 1 sent after a list
                    // load.
                    mView.success(2);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 刷新时重置页码，否则页码加一
     *
     * @param isRefresh 是否刷新
     */
    private void savePage(boolean isRefresh) {
        // No previous value is stored here: the caller keeps one in previousPage for a refresh,
        // and a load-more is undone by resetPage decrementing.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }


    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            // Relies on showPeriodNearList having stored a layout, because mRefreshLayout is only
            // set there.
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 重置为原来的page
     */
    private void resetPage() {
        // After a failed load-more of page 3 this restores 2.
        page--;
    }


}
