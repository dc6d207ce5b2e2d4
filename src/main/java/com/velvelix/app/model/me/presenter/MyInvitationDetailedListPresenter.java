/*
 * Loads two paged lists into a SmartRefreshLayout: income records filtered by a time range and
 * continueType, and invitations filtered by a time range and certifyFlag. Both methods share one
 * page counter and one stored refresh layout, so the page sent by either call follows from
 * whichever call ran before it. A refresh resets the page to 1, a load-more adds one, and onError
 * restores the page so the same page can be requested again. onComplete reports success(1) and
 * stops the layout's animation.
 */
package com.velvelix.app.model.me.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.IncomeInfoBean;
import com.velvelix.app.entity.InviteInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.MyInvitationDetailedListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

public class MyInvitationDetailedListPresenter extends BasePresenter implements MyInvitationDetailedListContract.MyInvitationDetailedListPresenter {

    private MyInvitationDetailedListContract.MyInvitationDetailedListView mView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Shared by both list methods. For example, after an income refresh (1) and two income
     * load-mores (3), a load-more on the invitation list sends page 4.
     */
    private int page = 0;
    private int pageSize = 10;

    public MyInvitationDetailedListPresenter(MyInvitationDetailedListContract.MyInvitationDetailedListView view) {
        super(view);
        mView = view;
    }

    /**
     * 获取收益记录信息
     */
    @Override
    public void showIncomeInfo(boolean isRefresh, SmartRefreshLayout refreshLayout, String
            startTime, String endTime, String continueType) {
        mView.showLoadingProgress();
        // Kept in the field because refreshComplete reads it. A call to showInviteInfo replaces it
        // with that call's layout.
        mRefreshLayout = refreshLayout;
        //刷新还是加载更多，由此来进行页码的加减
        final int previousPage = page;
        savePage(isRefresh);
        // Paging goes to APIClient as plain int arguments together with the filters, unlike
        // CouponListPresenter, which builds a JSON body.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showIncomeInfo(startTime, endTime, continueType, page, pageSize), new NetLoaderCallBack<IncomeInfoBean>() {
            @Override
            public void onSuccess(IncomeInfoBean incomeInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getIncomeInfo(incomeInfoBean, isRefresh);
                }
            }

            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                    refreshComplete(isRefresh);
                    if (isRefresh) {
                        // Rollback example: at page 2, a refresh sends 1 and, on failure, restores
                        // 2. A load-more from 2 sends 3 and, on failure, resetPage returns it to
                        // 2.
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
                    // Stops the refresh or load-more animation that matches isRefresh. On error,
                    // onError does this instead.
                    refreshComplete(isRefresh);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showInviteInfo(boolean isRefresh, SmartRefreshLayout refreshLayout, String
            startTime, String endTime, String certifyFlag) {
        // Same flow as showIncomeInfo, with certifyFlag in place of continueType and the result
        // delivered through getInviteInfo.
        mView.showLoadingProgress();
        mRefreshLayout = refreshLayout;
        //刷新还是加载更多，由此来进行页码的加减
        final int previousPage = page;
        savePage(isRefresh);
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showInviteInfo(startTime, endTime, certifyFlag, page, pageSize), new NetLoaderCallBack<InviteInfoBean>() {
            @Override
            public void onSuccess(InviteInfoBean inviteInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // isRefresh is passed along so the view knows which kind of load produced this
                    // InviteInfoBean.
                    mView.getInviteInfo(inviteInfoBean, isRefresh);
                }
            }

            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                    // The animation is stopped before the page rollback, so the layout is released
                    // even though no data arrived.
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
     * Relies on mRefreshLayout having been set by the list method that started the request, which
     * is the most recent call of either method.
     */
    private void refreshComplete(boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Undoes exactly one load-more increment. It is used only when a load-more fails, because a
     * failed refresh restores previousPage instead.
     */
    private void resetPage() {
        page--;
    }
}
