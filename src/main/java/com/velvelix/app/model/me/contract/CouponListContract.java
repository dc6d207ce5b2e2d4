package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CouponListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 备注：优惠券列表
 */
public interface CouponListContract {
    interface CouponListView extends NetAccessView {
        void getCouponList(CouponListBean bean,boolean isRefresh);
    }

    interface CouponListPresenter extends Presenter {
        /**
         * status is an int. The view's getCouponList takes an isRefresh flag to tell which request
         * kind a result belongs to.
         */
        void showCouponList(boolean isRefresh, SmartRefreshLayout smartRefresh, int status);
    }
}
