/*
 * Declares the view and presenter for a vehicle's detail screen: the presenter requests rent car
 * info by spec code and shop, plus the current user's details, and the view receives a
 * RentCarInfoBean and a UserInfoBean.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RentCarInfoBean;
import com.velvelix.app.entity.UserInfoBean;

public interface VehicleDetailsContract {

    interface VehicleDetailsView extends NetAccessView {

        void getRentCarInfo(RentCarInfoBean rentCarInfoBean);

        void getCurrentUserDetail(UserInfoBean userInfoBean);

    }

    interface VehicleDetailsPresenter extends Presenter {

        /**
         * specCode is a String while shopId is an int.
         */
        void showRentCarInfo(String specCode,int shopId);

        void showCurrentUserDetail();

    }

}
