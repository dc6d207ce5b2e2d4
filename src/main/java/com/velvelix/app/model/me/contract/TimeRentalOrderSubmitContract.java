/*
 * Pairs a view of result callbacks with a presenter of request methods for a time-rental order
 * submission screen. The presenter methods all return void, so each result reaches the screen only
 * through one of the view's callbacks. The view extends NetAccessView, so it also carries whatever
 * loading and error hooks that interface declares. The two sides share no state; they meet only
 * through these calls.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;

import java.util.HashMap;

public interface TimeRentalOrderSubmitContract {

    interface TimeRentalOrderSubmitView extends NetAccessView {

        void getVehicleRentPayOrder(RentOrderEntity rentOrderEntity);

        void getPayResult(QueryRentPayBean queryRentPayBean);

        void getConfigByCode(QhcxAppSettingsBean qhcxAppSettingsBean);

        /**
         * The type string travels with the battery result, so the screen can tell which of its own
         * flows asked for it.
         */
        void getBatteryTake(ScanBatteryBean scanBatteryBean, String type);

        void getUserRentStatus(UserRentStatusBean userRentStatusBean);

        void getVehiclePrePayOrderId(PayOrderIdBean payOrderIdBean);

        void showCarOrderRentPre(CarOrderRentPreBean carOrderRentPreBean);

        void showWXScoreOrder(WXScoreOrderBean wxScoreOrderBean);

        void showZFBScoreOrderBean(ZFBScoreOrderBean zfbScoreOrderBean);
    }

    interface TimeRentalOrderSubmitPresenter extends Presenter {
        void showUserRentStatus();

        /**
         * The map is a raw HashMap, so the compiler checks neither its keys nor its value types;
         * the caller must supply what the request expects.
         */
        void getCarOrderRentPre(HashMap hashMap);

        void showVehiclePrePayOrderId();

        void getZFBScoreOrder(String orderNo, double totalFee, int totalPenalty, int scoreCount);

        void getWXScoreOrder(String orderNo);

        void showVehicleRentPayOrder(HashMap hashMap);

        /**
         * Unlike the score-order methods, which take a String order number, this one takes a long,
         * so callers must convert.
         */
        void showPayResult(long orderNo);

        void showWXScoreOrderResult(String orderNo);

        void showZFBScoreOrderResult(String orderNo);

        void showConfigByCode();

        void showBatteryTake(String cabinetCode);

    }

}
