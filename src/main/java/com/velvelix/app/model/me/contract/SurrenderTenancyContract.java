/*
 * Declares the calls for ending a tenancy. The presenter returns a battery, checks a point,
 * unlocks a seat and calls civilEndPre, all from HashMaps. It also reads rent status, UE status
 * and car info with no arguments. setTask gets the battery bean along with a HashMap of
 * parameters, and the unlock and end callbacks carry no data.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;

import java.util.HashMap;

public interface SurrenderTenancyContract {
    interface SurrenderTenancyView extends NetAccessView {
        void setUserRentStatus(UserRentStatusBean data);

        void setTask(ScanBatteryBean data, HashMap params);

        void setUeStatus(UeStatusBean ueStatusBean);

        void setCheckPoint(CheckPointBean data);

        void setCivilUnlockSeat();

        void setCivilEndPre();
        void setMyCarInfoBean(MyCarInfoBean bean);
    }

    interface SurrenderTenancyPresenter extends Presenter {
        void returnBattery(HashMap params);

        void getUserRentStatus();

        void getUeStatus();

        void getCheckPoint(HashMap params);

        void getCivilUnlockSeat(HashMap params);

        void civilEndPre(HashMap params);
        void showMyCarInfo();
    }


}
