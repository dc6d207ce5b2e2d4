/*
 * Declares the view and presenter for an order's deduction details; the two view callbacks, named
 * after the simple-order and rent-order requests, both receive a List of RentOrderPayDetailsBean.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RentOrderPayDetailsBean;

import java.util.List;

/**
 * @desc 扣款详情的回调接口
 */
public interface DeductionDetailsContract {

    interface DeductionDetailsView extends NetAccessView {

        void showSimpleOrderPayDetails(List<RentOrderPayDetailsBean> list);

        void getRentOrderPayDetails(List<RentOrderPayDetailsBean> rentOrderPayDetailsBeans);

    }

    interface DeductionDetailsPresenter extends Presenter {

        /**
         * Both presenter requests are keyed by an order id.
         */
        void getSimpleOrderPayDetails(String orderId);

        void showRentOrderPayDetails(String orderId);

    }

}
