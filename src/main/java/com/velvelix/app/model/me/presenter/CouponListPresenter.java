/*
 * Loads a paged coupon list, filtered by status, into a SmartRefreshLayout. Pull-to-refresh
 * restarts at page 1, and load-more moves to the next page. The page counter is a field that is
 * advanced before the request and rolled back in onError, so a failed fetch can be retried for the
 * same page. The layout passed to each call is kept in mRefreshLayout, which refreshComplete uses
 * to stop the matching animation once the request ends.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CouponListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.CouponListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponListPresenter extends BasePresenter implements CouponListContract.CouponListPresenter {

    private CouponListContract.CouponListView mView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Starts at 0, so the first call requests page 1 whether it is a refresh (set to 1) or a
     * load-more (incremented to 1).
     */
    private int page = 0;
    private int pageSize = 10;

    public CouponListPresenter(CouponListContract.CouponListView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showCouponList(boolean isRefresh, SmartRefreshLayout refreshLayout, int status) {
        mView.showLoadingProgress();
        // Stored because refreshComplete reads the field rather than the parameter. A later call
        // replaces it.
        mRefreshLayout = refreshLayout;
        //刷新还是加载更多，由此来进行页码的加减
        final int previousPage = page;
        savePage(isRefresh);
        // Every value is sent as a string. For example, status 2 on page 3 gives "status":"2",
        // "current":"3", "size":"10".
        Map<String, String> map = new HashMap<>();
        map.put("status", status + "");
        map.put("current", page + "");
        map.put("size", pageSize + "");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCouponList(body), new NetLoaderCallBack<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // onSuccess only delivers the data; success(1) and stopping the animation
                    // happen in onComplete.
                    mView.getCouponList(couponListBean, isRefresh);
                }
            }

            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                    refreshComplete(isRefresh);
                    if (isRefresh) {
                        // Rollback example: at page 3, a refresh sends 1 and, on failure, restores
                        // 3. A load-more from 3 sends 4 and, on failure, resetPage brings it back
                        // to 3.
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
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * A refresh always jumps to 1 whatever the current page is. A load-more adds one with no upper
     * bound.
     */
    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else
            page++;
    }

    /**
     * Needs mRefreshLayout to have been set by showCouponList first; the isRefresh flag picks
     * which animation to end.
     */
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
}
