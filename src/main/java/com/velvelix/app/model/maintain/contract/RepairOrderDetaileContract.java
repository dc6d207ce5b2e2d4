/*
 * Pairs the repair order detail screen with its presenter. The presenter loads one order, starts a
 * payment, cancels the order and fetches configuration, and each result goes to one of the view's
 * three callbacks.
 */
package com.velvelix.app.model.maintain.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.RepairOrderDetailBean;

/**
 * 维修详情订单契约类
 */
public interface RepairOrderDetaileContract {

    interface RepairOrderDetaileView extends NetAccessView {

        void getRepairOrderDetail(RepairOrderDetailBean data);

        /**
         * The payType of the request is handed back with the payment result.
         */
        void getOrderPay(OrderPayBean data, int payType);

        void getConfigByCode(String data);
    }

    interface RepairOrderDetailePresenter extends Presenter {

        /**
         * 维修订单详情
         */
        void showRepairOrderDetail(String orderId);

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
