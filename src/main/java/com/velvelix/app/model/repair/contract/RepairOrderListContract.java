/*
 * The contract for the user's repair order list. It covers paged loading with refresh or
 * load-more, order cancel, a config fetch and payment. The paged result carries isRefresh, and
 * payment results carry payType, so the view can tell calls apart.
 */
package com.velvelix.app.model.repair.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RepairOrderListContract {

    public interface RepairOrderListPresenter extends Presenter {

        /**
         * isRefresh chooses a fresh load or the next page; the refresh layout is passed in so the
         * presenter can act on it.
         */
        void showOrderUserList(boolean isRefresh, SmartRefreshLayout mRefreshLayout);

        void showOrderCancelt(String orderId);

        void showConfigByCode();

        void showOrderPay(String orderId, int payType);

    }

    public interface RepairOrderListView extends NetAccessView {

        /**
         * isRefresh travels with each result page, as in the other paged lists.
         */
        void getOrderUserList(OrderUserListBean result, boolean isRefresh);

        void getConfigByCode(String result);

        void getOrderPay(OrderPayBean result, int payType);

    }

}
