/*
 * Declares the calls for a time rental order. The presenter loads order details, refund details, a
 * pay path and an end confirmation, and the view gets a bean for each. Its signatures equal those
 * in TimeOrderReturnContract, but the two view types are distinct and cannot be swapped for each
 * other.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.WxPayPathBean;

import java.util.HashMap;

public interface TimeRentalOrderDetailsContract {
    interface TimeRentalOrderDetailsView extends NetAccessView {
        void setOrderDetails(CarRentOrderInfo data);

        void setReturnDetails(RefundDetailBean data);

        void setWxPayPath(WxPayPathBean data);

        void setCivilConfirmEnd(CivilConfirmEndBean data);
    }

    interface TimeRentalOrderDetailsPresenter extends Presenter {
        void getOrderDetails(HashMap params);

        void getReturnDetails(HashMap params);

        void getPayPath();

        void getCivilConfirmEnd(HashMap params);
    }
}
