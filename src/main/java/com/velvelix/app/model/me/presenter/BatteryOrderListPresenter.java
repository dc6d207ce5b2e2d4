/*
 * Loads the user's battery-swap orders one page at a time, for pull-to-refresh and load-more. The
 * presenter keeps the current page, a fixed page size and the latest SmartRefreshLayout. Before
 * each request it records the old page and moves the page forward with savePage; it then posts
 * current and size as JSON strings. On error it rolls the page back, so the next attempt asks for
 * the same page again. Each outcome also ends the matching refresh or load-more animation on the
 * stored layout.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.UserOrderListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BatteryOrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：我的换电订单
 */
public class BatteryOrderListPresenter extends BasePresenter implements BatteryOrderListContract.BatteryOrderListPresenter {

    private BatteryOrderListContract.BatteryOrderListView mView;
    /**
     * A 1-based page number, 0 before the first page. savePage moves it before every request, and
     * resetPage steps it back after an error.
     */
    private int page = 0;
    /**
     * Sent as the size field, so every page asks for 10 orders.
     */
    private int pageSize = 10;
    /**
     * Replaced on every call and dereferenced in the callbacks, so the caller must pass a non-null
     * layout; replies from an older request finish whichever layout was passed last.
     */
    private SmartRefreshLayout mRefreshLayout;

    public BatteryOrderListPresenter(BatteryOrderListContract.BatteryOrderListView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showUserOrderList(boolean isRefresh, SmartRefreshLayout refreshLayout, String userId) {
        mView.showLoadingProgress();
        mRefreshLayout = refreshLayout;
        // Saved so that a failed refresh can restore it. For example, page 3, then a refresh sets
        // it to 1, then an error sets it back to 3, so the next load-more asks for page 4.
        final int previousPage = page;
        savePage(isRefresh);
        HashMap map = new HashMap();
        // Page and size are sent as strings; on the first load-more from 0, current is "1".
        map.put("current", page + "");
        map.put("size", pageSize + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserOrderList(body)
                , new NetLoaderCallBack<UserOrderListBean>() {
                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(message);
                            // The animation is ended before the page is rolled back, for both
                            // refresh and load-more.
                            refreshComplete(isRefresh);
                            if (isRefresh) {
                                page = previousPage;
                            } else {
                                // On a failed load-more, the increment is undone: page 4 goes back
                                // to 3.
                                resetPage();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // success(1) and the end of the animation come from onComplete, not
                            // onSuccess.
                            mView.success(1);
                            refreshComplete(isRefresh);
                        }
                    }

                    @Override
                    public void onSuccess(UserOrderListBean userOrderListBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getUserOrderList(userOrderListBean, isRefresh);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * A refresh always restarts at page 1, whatever the current page is; a load-more moves one
     * page forward.
     */
    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            return;
        }
        page++;
    }

    /**
     * The flag picks which animation to end: finishRefresh for a refresh, finishLoadMore
     * otherwise.
     */
    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            return;
        }
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Reverses exactly one savePage increment.
     */
    private void resetPage() {
        page--;
    }
}
