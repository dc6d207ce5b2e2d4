/*
 * Declares the calls for returning a time order. The presenter loads order details and refund
 * details and confirms an end, all from raw HashMaps, and it fetches a pay path with no arguments.
 * The view gets one bean per request, and every signature matches TimeRentalOrderDetailsContract
 * one for one.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.WxPayPathBean;

import java.util.HashMap;

public interface TimeOrderReturnContract {
    interface TimeOrderReturnView extends NetAccessView {
        void setOrderDetails(CarRentOrderInfo data);

        void setReturnDetails(RefundDetailBean data);
        void setWxPayPath(WxPayPathBean data);

        void setCivilConfirmEnd(CivilConfirmEndBean data);
    }

    interface TimeOrderReturnPresenter extends Presenter {
        void getOrderDetails(HashMap params);
        void getReturnDetails(HashMap params);
        void getPayPath();
        void getCivilConfirmEnd(HashMap params);
    }
}
