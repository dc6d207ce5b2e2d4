/*
 * Declares a view that gets an order bean and a rent-status bean together in one callback. Its
 * presenter asks for data by order id, or asks for a refund with no arguments.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserOrderInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;

public interface BatteryOrderInfoContract {
    interface BatteryOrderInfoView extends NetAccessView {
        void getUserOrderInfo(UserOrderInfoBean bean, UserRentStatusBean rentStatusBean);

    }

    interface BatteryOrderInfoPresenter extends Presenter {
        void showUserOrderInfo(String userOrderId);

        void showExRentRefund();
    }
}
