/*
 * Loads a paged notice list into a SmartRefreshLayout, fetches a status for a given point type and
 * calls showClearMessageRead for one message id. showMessagesList and its callbacks share page and
 * mRefreshLayout. The page is advanced before the request and rolled back on failure, and the
 * layout passed on the latest call is the one finished when a response arrives. Every request is
 * registered with the base presenter's disposal manager.
 */
package com.velvelix.app.model.home.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.NoticeListBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.home.contract.NoticeListContact;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NoticeListPresenter extends BasePresenter implements NoticeListContact.NoticeListPresenter {
    private NoticeListContact.NoticeListView mView;
    /**
     * Overwritten on each showMessagesList call before the request starts, so callbacks finish
     * whichever layout the latest call passed in.
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Starts at 0. The first refresh sets it to 1, and a load-more with no earlier refresh also
     * yields 1.
     */
    private int page = 0;
    /**
     * Fixed page length, sent as size on every list request.
     */
    private int pageSize = 10;

    public NoticeListPresenter(NoticeListContact.NoticeListView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showMessagesList(boolean isRefresh, SmartRefreshLayout mRefreshLayout, int messageType) {
        mView.showLoadingProgress();
        this.mRefreshLayout = mRefreshLayout;
        // Captured before savePage, so a failed refresh can restore the earlier page: a failed
        // refresh made from page 3 leaves page at 3.
        final int previousPage = page;
        savePage(isRefresh);
        Map<String, Object> mapData = new HashMap<>();
        // All three values are sent as JSON strings, so a refresh of type 2 sends messageType "2",
        // current "1" and size "10".
        mapData.put("messageType", messageType + "");
        mapData.put("current", page + "");
        mapData.put("size", pageSize + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mapData));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showMessagesList(body), new NetLoaderCallBack<NoticeListBean>() {
            @Override
            public void onError(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(s);
                    // Steps the page back after a failed load-more, so a retried load-more asks for the
                    // same page again, e.g. a failed page 3 returns page to 2.
                    refreshComplete(isRefresh);
                    // The rollback sits inside the attached-view check, so an error that arrives
                    // after detach leaves page advanced.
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
                    // onComplete, not onSuccess, ends the refresh or load-more animation and
                    // reports success(1).
                    mView.success(1);
                    refreshComplete(isRefresh);
                }
            }

            @Override
            public void onSuccess(NoticeListBean noticeListBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // isRefresh is passed through, so the view gets the same mode the call was
                    // made with.
                    mView.getMessagesList(noticeListBean, isRefresh);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showUeStatus(int pointType) {
        // pointType is not sent to the server; it is only handed back with the result.
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(), new NetLoaderCallBack<UeStatusBean>() {
            @Override
            public void onError(String s) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(s);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(UeStatusBean ueStatusBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUeStatus(ueStatusBean, pointType);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showClearMessageRead(int messagesId) {
        // Unlike the other calls, this one shows no loading indicator and ignores both success and
        // completion; only an error reaches the view.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showClearMessageRead(messagesId + ""), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String s) {
                if (!mView.isDetach()) {
                    mView.showError(s);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String s) {

            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * A refresh restarts at page 1, and a load-more advances by one, so page 2 becomes 3.
     */
    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    /**
     * Ends the matching gesture on the stored layout, which is non-null here because
     * showMessagesList sets it before any request.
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
