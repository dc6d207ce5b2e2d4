/*
 * Declares the view and presenter for a car rent order's detail screen, covering order info,
 * refund apply, liquidated damages, cancellation, payment result queries, a pre-pay order id, rent
 * payment, Mayilian results, two config lookups, agreement download and signing, and ZFB score
 * order cancellation.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.DownloadAgreementBean;
import com.velvelix.app.entity.GoSignBean;
import com.velvelix.app.entity.OrderPenaltyDetailBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.SignWithholdBean;

import java.util.HashMap;

public interface VehicleOrderDetailsV2Contract {

    interface VehicleOrderDetailsV2View extends NetAccessView {

        void getCarRentOrderInfo(CarRentOrderInfo carOrderInfoBean);

        void setLiquidatedDamages(OrderPenaltyDetailBean orderPenaltyDetailBean);

        void getPayResult(QueryRentPayBean bean);

        void getVehiclePrePayOrderId(PayOrderIdBean bean);

        void getVehicleRentPayOrder(RentOrderEntity bean);

        void getMayilianResult(QueryRentPayBean payResult);

        void getConfigByCode(QhcxAppSettingsBean bean);

        /**
         * The second config lookup delivers a SignWithholdBean instead of a QhcxAppSettingsBean.
         */
        void getConfigByCode2(SignWithholdBean bean);

        void getDownloadAgreement(DownloadAgreementBean bean);

        void signSucceed(GoSignBean bean);
    }

    interface VehicleOrderDetailsV2Presenter extends Presenter {

        /**
         * isLoading is passed to both the info request and the payment result query.
         */
        void showCarRentOrderInfo(String carOrderId, boolean isLoading);

        /**
         * Order-keyed requests differ in parameter names: refund apply takes carRentOrderId, the
         * others carOrderId or orderNo, all as Strings; only the two result queries take a long
         * id.
         */
        void showOrderRefundApply(String carRentOrderId);

        void getLiquidatedDamages(String orderNo);

        void orderCancel(String orderNo);


        /**
         * Only this result query takes a loading flag; showMayilianResult takes just the order id.
         */
        void showPayResult(long orderId, boolean isLoading);

        void showVehiclePrePayOrderId();

        void showVehicleRentPayOrder(HashMap map);

        void showMayilianResult(long orderId);

        void showConfigByCode();

        void showConfigByCode2();

        void showDownloadAgreement(String orderNo);

        void agreementStart(String orderNo);

        void showZFBScoreOrderCancel(String orderNo);
    }
}
