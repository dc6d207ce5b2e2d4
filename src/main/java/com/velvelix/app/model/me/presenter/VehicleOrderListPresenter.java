/*
 * Loads vehicle orders page by page for a list with pull-to-refresh and load-more. A page counter
 * is kept across calls: a refresh restarts it at 1, a load-more advances it by one, and a failed
 * request rolls it back. The refresh layout is stored on each call, so the callbacks can close the
 * refresh or load-more animation that started the request.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CarOrderListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.VehicleOrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VehicleOrderListPresenter extends BasePresenter implements VehicleOrderListContract.VehicleOrderListPresenter {

    private VehicleOrderListContract.VehicleOrderListView mView;

    public VehicleOrderListPresenter(VehicleOrderListContract.VehicleOrderListView view) {
        super(view);
        this.mView = view;
    }

    /**
     * page starts at 0, so a load-more before any refresh also asks for page 1. pageSize stays at
     * 10.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * This is replaced on every call, so callbacks from an earlier request finish the most
     * recently passed layout.
     */
    private SmartRefreshLayout mRefreshLayout;

    @Override
    public void showCarOrderList(boolean isRefresh, SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // Captured before savePage changes page, so a failed refresh can restore the exact earlier
        // value.
        final int previousPage = page;
        savePage(isRefresh);
        HashMap<String, String> map = new HashMap<>();
        // For example, a refresh followed by two load-mores sends current "1", "2" and "3", each
        // with size "10".
        map.put("current", page + "");
        map.put("size", pageSize + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCarOrderList(requestBody), new NetLoaderCallBack<CarOrderListBean>() {
            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                    refreshComplete(isRefresh);
                    // The page step is undone so the same page is asked for again. For example, if
                    // page 3 fails, page goes back to 2 and the next load-more asks for 3 again.
                    // After a failed refresh page goes back to where it was before the refresh.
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
                    // The list is filled in onSuccess, while success(1) and ending the animation
                    // happen here, once the request is done.
                    mView.success(1);
                    refreshComplete(isRefresh);
                }
            }

            @Override
            public void onSuccess(CarOrderListBean carOrderListBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getCarOrderList(carOrderListBean, isRefresh);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * A refresh sets page to 1, and a load-more adds one to it. This must run before the map is
     * built, because the map reads page.
     */
    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    /**
     * The flag picks which animation is closed. Callers must have set mRefreshLayout first, as
     * showCarOrderList does.
     */
    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Undoes the page++ of a failed load-more, so the same page is requested again on the next
     * try.
     */
    private void resetPage() {
        page--;
    }
}
