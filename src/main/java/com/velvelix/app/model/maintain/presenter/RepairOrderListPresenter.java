/*
 * Loads pages of the user's repair orders into the view, and offers cancel, pay and config
 * requests built the same way as on the detail screen. Paging state lives in page and lastPage.
 * Before each list request savePage records the old page and then either resets or advances it,
 * and on error resetPage puts the recorded value back. The SmartRefreshLayout from the latest list
 * call is stored so the callbacks can end its refresh or load-more animation. Every callback acts
 * only while the view is attached, and each subscription joins the inherited dispose manager under
 * the class name.
 */
package com.velvelix.app.model.maintain.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.http.rxjava.NetLoaderCallBackForCode;
import com.velvelix.app.model.maintain.contract.RepairOrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RepairOrderListPresenter extends BasePresenter implements RepairOrderListContract.RepairOrderListPresenter {
    private RepairOrderListContract.RepairOrderListView mView;
    /**
     * Overwritten on every list call, so refreshComplete always finishes the layout passed most
     * recently.
     */
    private SmartRefreshLayout mRefreshLayout;//刷新控件
    /**
     * Page last requested. It is 0 until the first load, and a refresh sets it to 1, so pages are
     * numbered from 1.
     */
    private int page = 0;
    /**
     * Value of page before the latest savePage, kept so an error can roll it back; the first
     * savePage replaces its initial 1.
     */
    private int lastPage = 1;
    /**
     * Fixed page size, sent as the size field of every list request.
     */
    private int pageSize = 10;

    public RepairOrderListPresenter(RepairOrderListContract.RepairOrderListView mView) {
        super(mView);
        this.mView = mView;
    }

    /***
     * @param isRefresh 是否刷新
     */
    @Override
    public void showOrderUserList(final boolean isRefresh, SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // Must run before the map is built, because current is read from page. Example: after a
        // refresh page is 1; a load-more then sets lastPage to 1 and requests current 2.
        savePage(isRefresh);
        Map<String, String> params = new HashMap<>();
        params.put("current", "" + page);
        params.put("size", "" + pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The list call does not show the loading indicator itself, but each of its callbacks
        // hides it.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrderUserList(requestBody), new NetLoaderCallBack<OrderUserListBean>() {
            @Override
            public void onError(String response) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(response);
                    // On error, the animation that matches the gesture is stopped and the page
                    // rolls back. A failed load-more of page 2 leaves page at 1, so the next
                    // load-more asks for page 2 again.
                    refreshComplete(isRefresh);
                    resetPage();
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The success(1) signal and the end of the animation are sent from onComplete,
                    // not onSuccess; onError stops the animation on its own path.
                    mView.success(1);
                    refreshComplete(isRefresh);
                }
            }

            @Override
            public void onSuccess(OrderUserListBean orderUserListBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getOrderUserList(orderUserListBean, isRefresh);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 取消订单
     *
     * @param orderId 订单id
     */
    @Override
    public void showOrderCancelt(String orderId) {
        mView.showLoadingProgress();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", "" + orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The code-aware callback receives an error code, but only the message is passed to the
        // view.
        Disposable disposable = NetLoader.showRequestWithoutBodyForCode(APIClient.getInstance().showOrderCancelt(requestBody), new NetLoaderCallBackForCode<String>() {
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
            public void onSuccess(String data) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The value 2 marks a finished cancel, distinct from the 1 sent after a list
                    // load.
                    mView.success(2);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 支付订单
     *
     * @param orderId      订单id
     * @param payChannelId 支付渠道id
     */
    @Override
    public void showOrderPay(String orderId, final int payChannelId) {
        mView.showLoadingProgress();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", "" + orderId);
        // The int channel id is sent as text, for example 3 becomes "3".
        params.put("payChannelId", "" + payChannelId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrderPay(requestBody), new NetLoaderCallBack<OrderPayBean>() {
            @Override
            public void onError(String response) {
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
            public void onSuccess(OrderPayBean orderPayBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The final payChannelId captured by this callback is handed back with the
                    // bean, so the view knows which channel was requested.
                    mView.getOrderPay(orderPayBean, payChannelId);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 获取小程序配置
     */
    @Override
    public void showConfigByCode() {

        // No loading indicator is shown before this request. The config key is fixed, and the raw
        // string is passed on unchanged.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("USER_WX_MINIAPP_CONFIG"), new NetLoaderCallBack<String>() {

            @Override
            public void onError(String response) {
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
            public void onSuccess(String config) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getConfigByCode(config);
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
        // Saved before the change so that resetPage can undo exactly this one step.
        lastPage = page;
        if (isRefresh) {
            // A refresh always restarts at page 1, whatever number of pages was loaded before.
            page = 1;
        } else {
            page++;
        }
    }


    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            // Relies on showOrderUserList having stored a layout first, because mRefreshLayout is
            // only set there.
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 重置为原来的page
     */
    private void resetPage() {
        // Counterpart of savePage. After a failed refresh the counter goes back to the page it
        // had before, so the next load-more continues after the orders already shown.
        page = lastPage;
    }
}
