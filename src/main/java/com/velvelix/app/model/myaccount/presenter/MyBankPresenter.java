/*
 * Lists the user's bound cards and unbinds one card by relation id. Before each list request, a
 * page counter is reset to 1 by a refresh or advanced by a load-more, and it is stepped back by
 * one when that request fails. A list result reaches the view as the bean list with its refresh
 * flag, plus success(1) on completion; an unbind reports success(2). Both requests show a loading
 * indicator, hide it in each callback, and leave the view alone once it reports itself detached.
 */
package com.velvelix.app.model.myaccount.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.myaccount.contact.MyBankContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyBankPresenter extends BasePresenter implements MyBankContract.MyBankPresenter {

    private MyBankContract.MyBankView mView;
    /**
     * Replaced on each showBankList call; the callbacks finish refresh or load-more on whichever
     * layout was stored last, so it must be non-null then.
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * savePage sets this to 1 or adds one before each list request, and resetPage takes one off
     * whenever that request fails.
     */
    private int page = 1;   //翻页使用
    private int pageSize = 10;  //每页请求数

    public MyBankPresenter(MyBankContract.MyBankView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showBankList(boolean isRefresh, SmartRefreshLayout refreshLayout) {
        mView.showLoadingProgress();
        this.mRefreshLayout = refreshLayout;
        // For example, with page 1 a load-more makes it 2 and a refresh keeps it at 1.
        savePage(isRefresh);
        // The map stays empty, so the list request body is {}.
        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // The callback is typed List<BankListBean>, so the cards arrive as a list of beans.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBankList(requestBody), new NetLoaderCallBack<List<BankListBean>>() {
            @Override
            public void onError(String message) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                    // Ends the layout's refresh or load-more state on failure as well as on
                    // completion.
                    refreshComplete(isRefresh);
                    // Runs after a failed refresh as well as a failed load-more; for example, a
                    // failed load-more from 2 to 3 takes the counter back to 2.
                    resetPage();
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Code 1 marks a finished list load and code 2 a finished unbind, so one view
                    // handler can tell them apart.
                    mView.success(1);
                    refreshComplete(isRefresh);
                }
            }

            @Override
            public void onSuccess(List<BankListBean> beans) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // isRefresh goes with the list so the view knows which kind of load produced
                    // it.
                    mView.getBankList(beans, isRefresh);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showBankUnbind(String relationId) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        // The card is identified only by this id, giving for example {"relationId":"7"}.
        map.put("relationId", relationId);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // Unlike the list call, this uses showRequestWithoutBody with a String callback whose
        // value is never read.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().getBankUnbind(requestBody), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String message) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    // Unlike the list call, completion here touches neither the refresh layout nor
                    // the page counter.
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String result) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Only the code is reported; no data comes back with it.
                    mView.success(2);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * 翻页记录
     * @param refresh true：下拉刷新     false:上拉加载
     */
    private void savePage(boolean refresh) {
        // For example, with page 4 a refresh makes it 1 and a load-more makes it 5.
        if(refresh)
            page = 1;
        else page++;
    }

    /**
     * 上拉刷新下拉加载完成
     * @param refresh true：下拉刷新     false:上拉加载
     */
    private void refreshComplete(boolean refresh) {
        // true finishes the pull-down refresh and false finishes the load-more, both on the layout
        // stored by showBankList.
        if(refresh)
            mRefreshLayout.finishRefresh();
        else mRefreshLayout.finishLoadMore();
    }

    /**
     * 请求失败则重置页数
     */
    private void resetPage() {
        // Called from every failed list request, whether it was a refresh or a load-more.
        page--;
    }
}
