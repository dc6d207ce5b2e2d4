/*
 * Declares the calls for a car rental order. The presenter loads order details from a HashMap,
 * requests a battery take by String id, queries a pay result by long id, gets a prepaid order id
 * and places a rent payment. Each result reaches the view through its own callback, and the
 * battery take also brings a raw json String.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;

import java.util.HashMap;

public interface CarRentalOrderDetailsContract {
    interface CarRentalOrderDetailsView extends NetAccessView {
        void setOrderDetails(CarRentOrderInfo data);

        void getBatteryTake(ScanBatteryBean data, String json);

        void getPayResult(QueryRentPayBean data);

        void getVehiclePrePayOrderId(PayOrderIdBean data);
        void getVehicleRentPayOrder(RentOrderEntity data);
    }

    interface CarRentalOrderDetailsPresenter extends Presenter {
        void getOrderDetails(HashMap params);

        void showBatteryTake(String id);

        void showPayResult(long id);
        void showVehiclePrePayOrderId();
        void showVehicleRentPayOrder(HashMap params);
    }
}
