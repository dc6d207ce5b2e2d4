/*
 * Declares the view and presenter for confirming a vehicle rental order, covering the pre-order
 * quote, WX and ZFB score orders, config lookup, payment result queries, pre-pay order id, rent
 * payment, renewal top-up, user rent status, device status and battery pickup. Presenter methods
 * carry the request inputs, while view methods receive the response beans; payResultFailed takes a
 * long order id, the same type showPayResult takes.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.ReletEntity;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;

import java.util.HashMap;
import java.util.List;

public interface ConfirmVehicleOrderContract {

    interface ConfirmVehicleOrderView extends NetAccessView {

        void getCarOrderRentPre(CarOrderRentPreBean bean);

        void getWXScoreOrder(WXScoreOrderBean bean);

        void getZFBScoreOrderBean(ZFBScoreOrderBean bean);

        void getConfigByCode(QhcxAppSettingsBean bean);

        void getPayResult(QueryRentPayBean bean);

        void payResultFailed(long orderId);

        void getVehiclePrePayOrderId(PayOrderIdBean bean);

        void getVehicleRentPayOrder(RentOrderEntity bean);

        void getMayilianResult(QueryRentPayBean payResult);

        void getUserRentStatus(UserRentStatusBean bean);

        void getRenewalTopup(ReletEntity bean);

        void getUeStatus(UeStatusBean bean);

        /**
         * The view receives an order number beside the battery bean, the same type that
         * showBatteryTake takes.
         */
        void getBatteryTake(ScanBatteryBean bean, String orderNo);

    }

    interface ConfirmVehicleOrderPresenter extends Presenter {

        /**
         * The request parameters arrive as a raw, untyped HashMap, so key names and value types
         * are not checked at compile time.
         */
        void showCarOrderRentPre(HashMap map);

        void showWXScoreOrder(int score);

        /**
         * Unlike showWXScoreOrder, which takes only a score, the ZFB variant also takes money,
         * month and rentType.
         */
        void showZFBScoreOrder(int score, double money, int month, int rentType);

        void showWXScoreOrderResult(String orderId);

        void showZFBScoreOrderResult(String orderId);

        void showWxScoreOrderCancel(String orderId);

        void showZFBScoreOrderCancel(String orderId);

        void showConfigByCode();

        void showPayResult(long orderId);

        void showVehiclePrePayOrderId();

        /**
         * All twenty-one arguments are positional, and several adjacent ones share a type (String
         * ids, times and amounts; four String lists), so swapping two of them still compiles;
         * firstPayment, firstRent and insuranceAllFee are Strings while firstInsurance is a
         * double.
         */
        void showVehicleRentPayOrder(String appCallBackUrl, String carNo, int carModelId, int rentGiveTotal,
                                     double firstInsurance, String firstPayment, String firstRent, String insuranceAllFee,
                                     String insuranceTypeFirst, String orderNo, String remarks, String rentEndTime,
                                     String rentStartTime, int payMethod, String returnStoreId, String takeStoreId,
                                     int topupType, List<String> returnPicUrls, List<String> takePicUrls,
                                     List<String> returnVideoUrls, List<String> takeVideoUrls);

        void showMayilianResult(long orderId);

        void showUserRentStatus();

        void showRenewalTopup(int rentType, int packetId, String orderNo, String appCallBackUrl, String phone, String carNo,
                              String remarks, String topupEndTime);

        void showUeStatus();

        void showBatteryTake(String orderNo);
    }
}
