/*
 * Declares the view and presenter for a store's detail screen: the presenter requests the store's
 * rent car list by a String shopId and the current user's details, and the view takes one bean for
 * each.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.StoreInfoRentCarBean;
import com.velvelix.app.entity.UserInfoBean;

public interface ScreenResultDetailsContract {

    interface ScreenResultDetailsView extends NetAccessView {

        void getStoreInfoRentCarList(StoreInfoRentCarBean storeInfoRentCarBean);

        void getCurrentUserDetail(UserInfoBean userInfoBean);
    }

    interface ScreenResultDetailsPresenter extends Presenter {

        void showStoreInfoRentCarList(String shopId);

        void showCurrentUserDetail();
    }

}
