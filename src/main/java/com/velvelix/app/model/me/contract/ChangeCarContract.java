/*
 * Declares the calls for changing a car. The presenter reads rent status and car info with no
 * arguments, and it checks a point or unlocks a seat from HashMap parameters. setCivilUnlockSeat
 * carries no data, so the call itself is the only signal.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;

import java.util.HashMap;

public interface ChangeCarContract {
    interface ChangeCarView extends NetAccessView {
        void getUserRentStatus(UserRentStatusBean data);

        void setMyCarInfo(MyCarInfoBean data);

        void setCheckPoint(CheckPointBean data);

        void setCivilUnlockSeat();
    }

    interface ChangeCarPresenter extends Presenter {
        void showUserRentStatus();

        void getMyCarInfo();

        void getCheckPoint(HashMap params);

        void getCivilUnlockSeat(HashMap params);
    }
}
