/*
 * Declares the view and presenter for a simple order's detail screen: loading, cancelling,
 * applying for or cancelling a refund, cancelling a ZFB score order, config, payment result
 * queries, rent payment, renewal top-up, a simple order id and a WX pay path. Order-keyed requests
 * take a String id, but showPayResult takes a long.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.OrderRenewalTopUpBean;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.entity.SimplenessOrderInfoBean;
import com.velvelix.app.entity.WxPayPathBean;

import java.util.HashMap;

public interface SimplenessOrderDetailsContract {

    interface SimplenessOrderDetailsView extends NetAccessView {

        void showSimplenessOrderInfo(SimplenessOrderInfoBean simplenessOrderInfoBean);

        void setConfigByCode(QhcxAppSettingsBean bean);

        void getPayResult(QueryRentPayBean bean);

        void setSimpleOrderId(SimPayOrderIdBean bean);

        void setOrderRentPayOrder(OrderRentPayOrderBean bean);

        void setOrderRenewalTopUp(OrderRenewalTopUpBean bean);

        void setWxPayPath(WxPayPathBean bean);
    }

    interface SimplenessOrderDetailsPresenter extends Presenter {

        void getSimplenessOrderInfo(String orderId);

        void orderCancel(String orderId);

        void orderRefundApply(String orderId);

        void refundApplyCancel(String orderId);

        void showZFBScoreOrderCancel(String orderId);

        void getConfigByCode();

        void showPayResult(long orderId);

        /**
         * Both payment requests take a raw HashMap, so keys and value types go unchecked at
         * compile time.
         */
        void orderRentPayOrder(HashMap map);

        void orderRenewalTopUp(HashMap map);

        void getSimpleOrderId();

        void getPayPath();
    }
}
