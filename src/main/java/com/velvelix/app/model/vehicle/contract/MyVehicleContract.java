/*
 * Declares the view and presenter for the user's own vehicle screen: car info, check points,
 * lookCar, unlocking, central control commands by order number and battery pickup.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UserRentStatusBean;

import java.util.HashMap;

public interface MyVehicleContract {
    interface MyVehicleView extends NetAccessView {
        /**
         * Car info and the user's rent status come through one callback, so both beans are
         * delivered together.
         */
        void getMyCarInfo(MyCarInfoBean myCarInfoBean, UserRentStatusBean userRentStatusBean);

        void setCheckPoint(CheckPointBean checkPointBean);

        void getBatteryTake(ScanBatteryBean bean, String orderNo);
    }

    interface MyVehiclePresenter extends Presenter {
        void showMyCarInfo();

        void getCheckPoint(HashMap map);

        void lookCar();

        void unLockDefend(String orderNo);

        void showCentralControlCmd(String orderNo, String cmd);

        void showBatteryTake(String orderNo);
    }
}
