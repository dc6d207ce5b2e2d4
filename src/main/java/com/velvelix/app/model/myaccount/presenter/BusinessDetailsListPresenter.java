/*
 * Loads pages of account history filtered by type and a start and end time, posting the page
 * number and page size in a JSON body. Before each request, a refresh resets the page counter to 1
 * and a load-more advances it. On failure the counter is put back, so a retry asks for the same
 * page again. The presenter keeps the refresh layout from the latest call and finishes its refresh
 * or load-more on error or completion. Each page goes to the view together with the refresh flag.
 */
package com.velvelix.app.model.myaccount.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.HistoryAccountBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.myaccount.contact.BusinessDetailsListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BusinessDetailsListPresenter extends BasePresenter implements BusinessDetailsListContract.BusinessDetailsListPresenter {

    private BusinessDetailsListContract.BusinessDetailsListView mView;
    /**
     * Replaced on every call, and read by the callbacks when a request ends, so it must be
     * non-null by then.
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Starts at 0, so the first request sends current=1 whether it is a refresh or a load-more.
     */
    private int page = 0;   //翻页使用
    /**
     * Never changed here, so every request asks for 10 items.
     */
    private int pageSize = 10;  //每页请求数

    public BusinessDetailsListPresenter(BusinessDetailsListContract.BusinessDetailsListView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showHistoryAccount(boolean isRefresh, SmartRefreshLayout refreshLayout, String type, String startTime, String endTime) {
        mView.showLoadingProgress();
        this.mRefreshLayout = refreshLayout;
        // Captured before savePage changes the page, so a failed refresh can restore the number
        // that was in use before it.
        final int previousPage = page;
        // Must run before the map is built so that current carries the new number; for example, a
        // load-more from page 2 sends current=3.
        savePage(isRefresh);
        Map<String, String> map = new HashMap<>();
        map.put("historyType", type);
        map.put("startTimeStr", startTime);
        map.put("endTimeStr", endTime);
        // The map is Map<String,String>, so Gson writes "current":"3" as a string rather than a
        // JSON number.
        map.put("current", page+"");
        map.put("size", pageSize+"");
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showHistoryAccount(requestBody), new NetLoaderCallBack<HistoryAccountBean>() {
            @Override
            public void onError(String message) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                    // Ends the layout's refresh or load-more state even on failure. A failed
                    // refresh is rolled back too: with page 3 loaded, a refresh sets 1, fails, and
                    // previousPage puts it back to 3.
                    refreshComplete(isRefresh);
                    // A failed load-more steps the page back. For example, page 3 is loaded and
                    // load-more asks for 4; it fails, page returns to 3, and the next load-more
                    // asks for 4 again.
                    if (isRefresh) page = previousPage;
                    else resetPage();
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Code 1 and the layout's finish call happen here rather than in onSuccess,
                    // which only hands over the page and the flag.
                    mView.success(1);
                    refreshComplete(isRefresh);
                }
            }

            @Override
            public void onSuccess(HistoryAccountBean bean) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // isRefresh goes with the data so the view can tell a first page from a
                    // further one.
                    mView.getHistoryAccount(bean, isRefresh);
                }
            }
        });
        // Stored under the class name, the same key for every page request of this presenter.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 翻页记录
     * @param refresh true：下拉刷新     false:上拉加载
     */
    private void savePage(boolean refresh) {
        // For example, with page 2 a refresh makes it 1 and a load-more makes it 3.
        if(refresh)
            page = 1;
        else page++;
    }

    /**
     * 上拉刷新下拉加载完成
     * @param refresh true：下拉刷新     false:上拉加载
     */
    private void refreshComplete(boolean refresh) {
        // Reads the stored layout: true finishes the pull-down refresh, false finishes the
        // load-more.
        if(refresh)
            mRefreshLayout.finishRefresh();
        else mRefreshLayout.finishLoadMore();
    }

    /**
     * 请求失败则重置页数
     */
    private void resetPage() {
        // Only undoes a load-more's increment; the refresh path restores previousPage instead.
        page--;
    }
}
