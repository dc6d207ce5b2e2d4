/*
 * Declares a paged payment detail list for an order id. The presenter takes an isRefresh flag and
 * the refresh layout, but the view's callback gets only the list, without a flag.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.OrdersPayDetailsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 备注：财务明细
 */
public interface OrdersPayDetailsContract {
    interface OrdersPayDetailsView extends NetAccessView {
        void getOrdersPayDetails(List<OrdersPayDetailsBean> data);
    }

    interface OrdersPayDetailsPresenter extends Presenter {
        void showOrdersPayDetails(boolean isRefresh, SmartRefreshLayout smartRefresh, String orderId);
    }
}
