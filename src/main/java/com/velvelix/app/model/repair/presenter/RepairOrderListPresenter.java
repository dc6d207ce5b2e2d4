/*
 * Drives a paged list of the user's repair orders, together with the cancel, pay and config
 * actions that the list offers. Paging state lives in page and pageSize. Each list request first
 * moves page with savePage, sends it as "current", and on failure moves it back so the next
 * attempt asks for the same page again. The SmartRefreshLayout passed with each list request is
 * stored so the callbacks can end the pull-to-refresh or load-more animation. The other three
 * methods work as on the order-detail screen, forwarding results to the view only while it is
 * attached.
 */
package com.velvelix.app.model.repair.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.repair.contract.RepairOrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维修车单列表 业务逻辑层
 */

public class RepairOrderListPresenter extends BasePresenter implements RepairOrderListContract.RepairOrderListPresenter {
    private RepairOrderListContract.RepairOrderListView mView;
    /**
     * 1-based number of the last requested page, 0 before the first. savePage moves it before each
     * request and resetPage moves it back after a failure.
     */
    private int page = 0;
    /**
     * Number of rows asked for per page; it is sent as "size" with every list request.
     */
    private int pageSize = 10;
    /**
     * Set on each showOrderUserList call and read later by refreshComplete; a newer call replaces
     * it, so callbacks of an earlier request finish whichever layout was passed last.
     */
    private SmartRefreshLayout mRefreshLayout;

    public RepairOrderListPresenter(RepairOrderListContract.RepairOrderListView mView) {
        super(mView);
        this.mView = mView;
    }

    /**
     * Requests one page of orders. A refresh restarts at page 1 and a load-more asks for the page
     * after the last one; either way the body carries both numbers as strings, for example current
     * "4" and size "10". The result goes to getOrderUserList along with isRefresh, so the view
     * knows which kind of request it answers.
     */
    @Override
    public void showOrderUserList( final boolean isRefresh,SmartRefreshLayout mRefreshLayout) {
        this.mRefreshLayout = mRefreshLayout;
        // Captured before savePage runs, because a failed refresh must return to this value rather
        // than to 1. For example, after pages 1 to 3 are loaded, a refresh sets page to 1; if it
        // fails, page goes back to 3, so the next load-more asks for page 4.
        final int previousPage = page;
        savePage(isRefresh);
        Map<String, String> orderUserListMap = new HashMap<>();
        orderUserListMap.put("current", page + "");
        orderUserListMap.put("size", pageSize + "");
        String route = new Gson().toJson(orderUserListMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrderUserList(body),
                new NetLoaderCallBack<OrderUserListBean>() {
                    @Override
                    public void onSuccess(OrderUserListBean orderUserListBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getOrderUserList(orderUserListBean, isRefresh);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The page rollback sits inside this check, so an error that arrives after
                        // the view is detached leaves page at the value that was requested.
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(msg);
                            //刷新异常返回
                            refreshComplete(isRefresh);
                            //异常后重置请求页重置当前页
                            if (isRefresh) {
                                page = previousPage;
                            } else {
                                // A failed load-more undoes only its own increment: page went from
                                // 3 to 4 for the request and drops back to 3.
                                resetPage();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Completion, not onSuccess, reports code 1 and ends the refresh or
                            // load-more animation.
                            mView.success(1);
                            //完成刷新
                            refreshComplete(isRefresh);
                        }
                    }
                });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Cancels an order from the list with the same body and replies as on the detail screen;
     * success reports code 2, and the list is not reloaded here.
     */
    @Override
    public void showOrderCancelt(String orderId) {
        mView.showLoadingProgress();
        Map<String, String> cancelMap = new HashMap<>();
        cancelMap.put("orderId", orderId + "");
        String route = new Gson().toJson(cancelMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderCancelt(body),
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

    /**
     * Starts payment through the chosen channel and returns the OrderPayBean, together with that
     * channel id, to getOrderPay.
     */
    @Override
    public void showOrderPay(String orderId, int payChannelId) {
        mView.showLoadingProgress();
        Map<String, String> payMap = new HashMap<>();
        payMap.put("orderId", orderId + "");
        payMap.put("payChannelId", payChannelId + "");
        String route = new Gson().toJson(payMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrderPay(body),
                new NetLoaderCallBack<OrderPayBean>() {
                    @Override
                    public void onSuccess(OrderPayBean orderPayBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getOrderPay(orderPayBean, payChannelId);
                        }
                    }

                    @Override
                    public void onError(String msg) {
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

    /**
     * Fetches the USER_WX_MINIAPP_CONFIG string and passes it unchanged to getConfigByCode; no
     * loading indicator is shown first.
     */
    @Override
    public void showConfigByCode() {
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().
                        showConfigByCode ("USER_WX_MINIAPP_CONFIG"),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onSuccess(String config) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getConfigByCode(config);
                        }
                    }

                    @Override
                    public void onError(String msg) {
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

    /**
     * Moves page before a request. A refresh always jumps to 1 and a load-more adds one, so
     * starting from the initial 0, a first load-more also asks for page 1.
     */
    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            ++page;
        }
    }

    /**
     * Ends the animation that matches the request kind. It relies on mRefreshLayout having been
     * set by showOrderUserList, which happens before any list request is sent.
     */
    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Undoes one load-more increment; a refresh is rolled back through the saved previousPage
     * instead.
     */
    private void resetPage() {
        --page;
    }
}
