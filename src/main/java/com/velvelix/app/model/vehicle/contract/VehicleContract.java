/*
 * Declares the view and presenter for the vehicle list screen, which loads rent cars, the current
 * user's details, the user's rent status and a simple rent status.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RentCarListBean;
import com.velvelix.app.entity.SimpleRentStatusBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public interface VehicleContract {
    interface VehicleView extends NetAccessView {

        void showRentCarList(RentCarListBean rentCarListBean, boolean isRefresh);

        void getCurrentUserDetail(UserInfoBean userInfoBean);

        void getUserRentStatus(UserRentStatusBean userRentStatusBean);

        void showSimpleRentStatus(SimpleRentStatusBean simpleRentStatusBean);

    }

    interface VehiclePresenter extends Presenter {

        /**
         * The presenter takes the SmartRefreshLayout itself, along with an isRefresh flag and a
         * raw HashMap of query parameters; showRentCarList likewise takes an isRefresh flag.
         */
        void getRentCarList(boolean isRefresh, SmartRefreshLayout refreshLayout, HashMap map);

        void showCurrentUserDetail();

        void showUserRentStatus();

        void getSimpleRentStatus();
    }
}
