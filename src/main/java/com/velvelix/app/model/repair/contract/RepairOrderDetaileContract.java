/*
 * The contract for a repair order's detail screen. The presenter loads the order, cancels it,
 * fetches a config string and starts payment. The view receives each result, and payType is echoed
 * back with the payment result.
 */
package com.velvelix.app.model.repair.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.RepairOrderDetailBean;

public interface RepairOrderDetaileContract {

    public interface RepairOrderDetailePresenter extends Presenter {

        void showRepairOrderDetail(String orderId);

        void showOrderCancelt(String orderId);

        void showConfigByCode();

        void showOrderPay(String orderId, int payType);

    }

    public interface RepairOrderDetaileView extends NetAccessView {

        void getRepairOrderDetail(RepairOrderDetailBean result);

        void getConfigByCode(String result);

        /**
         * payType is returned with the result so the view can handle it for the channel it asked
         * for.
         */
        void getOrderPay(OrderPayBean result, int payType);
    }
}
