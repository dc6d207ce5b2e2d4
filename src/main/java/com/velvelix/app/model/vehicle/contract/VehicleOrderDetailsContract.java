/*
 * Declares a view and presenter pair in which the presenter requests a car order's info and the
 * view receives it as a CarOrderInfoBean.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarOrderInfoBean;

public interface VehicleOrderDetailsContract {
    interface VehicleOrderDetailsView extends NetAccessView {

        void getCarOrderInfo(CarOrderInfoBean carOrderInfoBean);

    }

    interface VehicleOrderDetailsPresenter extends Presenter {

        /**
         * The order info lookup is keyed by carRentOrderId.
         */
        void showCarOrderInfo(String carRentOrderId);

    }
}
