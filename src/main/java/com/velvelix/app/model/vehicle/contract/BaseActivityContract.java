/*
 * Declares the view and presenter pair for loading an unfinished car order and rent-pre data: the
 * presenter takes the request keys (a ueSn, or a shop id with an order pre type) and the view
 * takes the resulting beans.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.RentOrderRentPreBean;

public interface BaseActivityContract {

    interface BaseActivityView extends NetAccessView {

        void settUnFinishedOrder(CarOrderRentPreBean carOrderRentPreBean);

        /**
         * The order pre type is handed back together with the pre data.
         */
        void setRentOrderRentPre(RentOrderRentPreBean rentOrderRentPreBean, String orderPreType);

    }

    interface BaseActivityPresenter extends Presenter {

        void getUnFinishedOrder(String ueSn);

        void getRentOrderRentPre(String shopId, String orderPreType);

    }

}
