/*
 * Loads, page by page, the coupons that can be chosen for a store package, and drives a
 * SmartRefreshLayout. showChooseCoupon sets the page counter and posts current, size and
 * storePackageId as JSON. It passes each ChooseCouponBean to the view together with isRefresh, so
 * the view knows whether to replace or append. The page field is shared across calls: a refresh
 * resets it to 1, a load-more advances it, and a failed request rolls it back. The refresh layout
 * is kept in a field so the callbacks can end the matching animation.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ChooseCouponBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.SelectCouponContact;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectCouponPresenter extends BasePresenter implements SelectCouponContact.SelectCouponPresenter {

    private SelectCouponContact.SelectCouponView mView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Starts at 0, so a load-more issued before any refresh requests page 1.
     */
    private int page = 0;
    private int pageSize = 10;

    public SelectCouponPresenter(SelectCouponContact.SelectCouponView mView) {
        super(mView);
        this.mView = mView;
    }


    @Override
    public void showChooseCoupon(boolean isRefresh, SmartRefreshLayout mRefreshLayout, String storePackageId) {
        mView.showLoadingProgress();

        this.mRefreshLayout = mRefreshLayout;
        // Remembered so that a failed refresh can restore the page shown before. For example, page
        // 3 is set to 1 by the refresh, and the failure puts 3 back.
        final int previousPage = page;
        savePage(isRefresh);
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", pageSize + "");

        map.put("storePackageId", storePackageId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        NetLoader.showRequest(APIClient.getInstance().showChooseCoupon(requestBody), new NetLoaderCallBack<ChooseCouponBean>() {
            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                    // The refresh or load-more animation is ended on failure too, so the layout
                    // does not stay in its loading state.
                    refreshComplete(isRefresh);
                    if (isRefresh) {
                        page = previousPage;
                    } else {
                        // A failed load-more steps back one page, so the next attempt asks for the
                        // same page again. For example, 3 is advanced to 4, then returned to 3.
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

            @Override
            public void onSuccess(ChooseCouponBean beans) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();

                    mView.getChooseCoupon(beans, isRefresh);
                }
            }
        });

    }


    /**
     * 保存页码
     *
     * @param isRefresh
     */
    private void savePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    /**
     * 完成刷新
     */
    private void refreshComplete(boolean isRefresh) {
        // This relies on mRefreshLayout, which showChooseCoupon assigns before sending the
        // request.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 若请求失败，则页码自减
     */
    private void resetPage() {
        page--;
    }
}
