/*
 * Loads a paged order list for one user into a SmartRefreshLayout. Each call either restarts at
 * page 1 (refresh) or advances one page (load-more), then posts page, size, user id and a fixed
 * status filter as JSON. The page counter and the layout are fields shared across calls, and the
 * callbacks read them when they run. On failure the counter is rolled back so the next attempt
 * asks for the same page again. The callbacks also end the layout's refresh or load-more
 * animation.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.WireOrderBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BuyWireHistoryContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyWireHistoryPresenter extends BasePresenter
        implements BuyWireHistoryContract.BuyWireHistoryPresenter {
    private BuyWireHistoryContract.BuyWireHistoryView mView;
    /**
     * Last page requested. It starts at 0 and becomes 1 on the first refresh, so pages sent to the
     * server start at 1; a load-more before any refresh also sends 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Layout from the latest getOrderList call. The callbacks finish refresh or load-more on
     * whichever layout is stored at the moment they run.
     */
    private SmartRefreshLayout mRefreshLayout;

    public BuyWireHistoryPresenter(BuyWireHistoryContract.BuyWireHistoryView view) {
        super(view);
        this.mView = view;
    }

    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    private void resetPage() {
        page--;
    }

    @Override
    public void getOrderList(boolean isRefresh, String userId, SmartRefreshLayout refreshLayout) {
        mView.showLoadingProgress();
        mRefreshLayout = refreshLayout;
        // Saved before savePage so a failed refresh can return to the page that was current: for
        // example, page 3, refresh sets 1, failure restores 3. A failed load-more instead steps
        // back by one, so 4 goes back to 3.
        final int previousPage = page;
        savePage(isRefresh);
        HashMap map = new HashMap();
        map.put("current", page + "");
        map.put("size", pageSize + "");
        map.put("applyId", userId);
        // Fixed status filter, sent unchanged with every request.
        map.put("statusStr", "1,2,3");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrder(body), new NetLoaderCallBack<WireOrderBean>() {

            @Override
            public void onError(String message) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                    refreshComplete(isRefresh);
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
                    // Only onComplete and onError end the layout animation. onSuccess just hands
                    // over the list, with isRefresh passed along.
                    mView.success(1);
                    refreshComplete(isRefresh);
                }
            }

            @Override
            public void onSuccess(WireOrderBean bean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showOrderList(bean, isRefresh);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
