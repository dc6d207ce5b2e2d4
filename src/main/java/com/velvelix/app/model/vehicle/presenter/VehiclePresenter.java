/*
 * Runs the vehicle screen's network calls: a paged rental car list plus three status and profile
 * lookups, each posted through NetLoader with the result handed to the attached view. The car list
 * is the only stateful call; it keeps the current page number across calls and the refresh layout
 * the callbacks must finish. Every callback first checks that the view is still attached and does
 * nothing otherwise. Each request's Disposable is registered with the base presenter's dispose
 * manager under this class's name.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RentCarListBean;
import com.velvelix.app.entity.SimpleRentStatusBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.VehicleContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VehiclePresenter extends BasePresenter implements VehicleContract.VehiclePresenter {

    private VehicleContract.VehicleView mView;
    /**
     * Overwritten on every list call and read only when a callback fires, so overlapping requests
     * finish whichever layout was passed most recently.
     */
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Page 0 means nothing loaded yet; a refresh sets it to 1 and each load-more adds one, so the
     * first page sent is always at least 1.
     */
    private int page = 0;
    private int pageSize = 10;

    public VehiclePresenter(VehicleContract.VehicleView pView) {
        super(pView);
        mView = pView;
    }

    /**
     * Loads one page of rental cars: advances or resets the page, adds paging to the caller's
     * filter map, posts it as JSON and rolls the page back if the request fails.
     */
    @Override
    public void getRentCarList(boolean isRefresh, SmartRefreshLayout refreshLayout, HashMap pStringHashMap) {
        mRefreshLayout = refreshLayout;
        // Captured before savePage changes the counter, so a failed refresh can put back the page
        // that was showing before it.
        final int previousPage = page;
        savePage(isRefresh);
        // Written into the caller's own map, so the "current" and "size" keys stay in it after the
        // call; both go as decimal strings, such as "2" and "10".
        pStringHashMap.put("current", page + "");
        pStringHashMap.put("size", pageSize + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(pStringHashMap));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getRecommendList(requestBody),
                new NetLoaderCallBack<RentCarListBean>() {
                    @Override
                    public void onSuccess(RentCarListBean pT) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showRentCarList(pT,isRefresh);
                        }
                    }

                    @Override
                    public void onError(String pErrorMsg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(pErrorMsg);
                            // The spinner is stopped here and in onComplete but not in onSuccess,
                            // since success is followed by completion.
                            refreshComplete(isRefresh);
                            // Undo savePage: after a refresh from page 3 the counter is 1, and
                            // this puts back 3; after a load-more from 3 to 4, resetPage returns
                            // it to 3.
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
                            // Tells the view that a list request has finished successfully.
                            mView.success(1);
                            refreshComplete(isRefresh);
                        }
                    }
                });
        // Keyed by class name, so all of this presenter's requests share one entry.
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    /**
     * Fetches the signed-in user's profile with no request body and passes it straight to the
     * view.
     */
    @Override
    public void showCurrentUserDetail() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(),
                new NetLoaderCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean pT) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getCurrentUserDetail(pT);
                        }
                    }

                    @Override
                    public void onError(String pErrorMsg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(pErrorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    /**
     * Fetches the user's rental status and forwards it to the view; failures only show the error
     * message.
     */
    @Override
    public void showUserRentStatus() {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(),
                new NetLoaderCallBack<UserRentStatusBean>() {
                    @Override
                    public void onSuccess(UserRentStatusBean pT) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getUserRentStatus(pT);
                        }
                    }

                    @Override
                    public void onError(String pErrorMsg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(pErrorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    @Override
    public void getSimpleRentStatus() {
        // Gson turns the empty map into "{}", so the endpoint gets an empty JSON object rather
        // than no body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(new HashMap()));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().simpleRentStatus(requestBody), new NetLoaderCallBack<SimpleRentStatusBean>() {
            @Override
            public void onSuccess(SimpleRentStatusBean pT) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showSimpleRentStatus(pT);
                }
            }

            @Override
            public void onError(String pErrorMsg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(pErrorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });

        mRxDisposeManager.add(getClass().getName(),disposable);
    }

    /**
     * Refresh always starts over at page 1; load-more moves on one page, e.g. from 2 to 3.
     */
    private void savePage(boolean isRefresh){
        if (isRefresh){
            page = 1;
        }else{
            page++;
        }
    }
    /**
     * Ends whichever gesture started the request, pull-to-refresh or load-more, using the layout
     * saved by the latest list call.
     */
    private void refreshComplete(boolean isRefresh){
        if (isRefresh){
            mRefreshLayout.finishRefresh();
        }else {
            mRefreshLayout.finishLoadMore();
        }
    }
    /**
     * Takes back the increment from a failed load-more, so retrying asks for the same page again.
     */
    private void resetPage(){
        page--;
    }
}
