/*
 * Pairs the repair order list screen with its presenter. It offers the same payment, cancel and
 * configuration calls as the detail screen, plus a list load that takes a refresh flag and the
 * refresh layout itself.
 */
package com.velvelix.app.model.maintain.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 维修订单契约类
 */
public interface RepairOrderListContract {

    interface RepairOrderListView extends NetAccessView {

        /**
         * The isRefresh flag of the request comes back with the list, and getOrderPay likewise
         * returns the payType.
         */
        void getOrderUserList(OrderUserListBean data, boolean isRefresh);

        void getOrderPay(OrderPayBean data, int payType);

        void getConfigByCode(String data);
    }

    interface RepairOrderListPresenter extends Presenter {

        /**
         * 获取订单列表
         */
        void showOrderUserList(boolean isRefresh, SmartRefreshLayout smartRefreshLayout);

        /**
         * 订单支付
         */
        void showOrderPay(String orderId, int payType);

        /**
         * 订单取消
         */
        void showOrderCancelt(String orderId);

        /**
         * 获取配置信息
         */
        void showConfigByCode();
    }
}
