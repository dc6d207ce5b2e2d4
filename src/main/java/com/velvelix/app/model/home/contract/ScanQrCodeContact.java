/*
 * Contract for the scan screen. showUserRentStatus asks for the user's rent status, and the view
 * receives the resulting UserRentStatusBean.
 */
package com.velvelix.app.model.home.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserRentStatusBean;

public interface ScanQrCodeContact {

    interface ScanQrCodeView extends NetAccessView {
        void userRentStatus(UserRentStatusBean userRentStatusBean);
    }

    interface ScanQrCodePresenter extends Presenter {
        void showUserRentStatus();
    }

}
