/*
 * Declares a view and presenter pair in which the presenter requests a refund QR code by card
 * number and the view receives a RefundQrCodeBean.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RefundQrCodeBean;

public interface FinishCarContract {

    interface FinishCarView extends NetAccessView {

        void getRefundQrCode(RefundQrCodeBean bean);

    }

    interface FinishCarPresenter extends Presenter {

        void showRefundQrCode(String cardNo);

    }

}
