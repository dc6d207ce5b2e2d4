/*
 * Declares the view and presenter for confirming a simple vehicle order, covering WX and ZFB score
 * orders, config lookup, payment result queries, a pre-pay order id, rent payment, renewal top-up
 * and a WX pay path. It follows ConfirmVehicleOrderContract, but its payment requests take maps
 * and its callbacks take Sim and Order beans.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.OrderRenewalTopUpBean;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;

import java.util.HashMap;

public interface SimConfirmVehicleOrderContract {

    interface ConfirmVehicleOrderView extends NetAccessView {


        void getWXScoreOrder(WXScoreOrderBean bean);

        void getZFBScoreOrderBean(ZFBScoreOrderBean bean);

        void getConfigByCode(QhcxAppSettingsBean bean);

        void getPayResult(QueryRentPayBean bean);

        /**
         * Unlike ConfirmVehicleOrderContract, this failure callback carries no order id.
         */
        void payResultFailed();

        void getVehiclePrePayOrderId(SimPayOrderIdBean bean);

        void getVehicleRentPayOrder(OrderRentPayOrderBean bean);

        void getRenewalTopup(OrderRenewalTopUpBean bean);

        void setWxPayPath(WxPayPathBean bean);
    }

    interface ConfirmVehicleOrderPresenter extends Presenter {


        void showWXScoreOrder(int score);

        void showZFBScoreOrder(int score, double money, int month, int rentType);

        void showWXScoreOrderResult(String orderId);

        void showZFBScoreOrderResult(String orderId);

        void showWxScoreOrderCancel(String orderId);

        void showZFBScoreOrderCancel(String orderId);

        void showConfigByCode();

        void showPayResult(long orderId);

        void showVehiclePrePayOrderId();

        /**
         * Rent payment and renewal top-up requests both take a raw HashMap, so key names and value
         * types are not checked at compile time.
         */
        void showVehicleRentPayOrder(HashMap map);

        void showRenewalTopup(HashMap map);

        void getPayPath();

    }
}
