/*
 * Declares four requests that take no arguments: user details, rent status, conversion check info
 * and a config value. The view gets each one back as a bean, except the config, which arrives as a
 * plain String.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ConvertCheckInfoBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;

public interface MeContract {
    interface Meview extends NetAccessView {
        void getCurrentUserDetail(UserInfoBean userInfoBean);
        void getUserRentStatus(UserRentStatusBean userRentStatusBean);
        void setConvertCheckInfo(ConvertCheckInfoBean bean);
        void getConfigByCode(String userRentStatusBean);
    }

    interface MePrsenter extends Presenter {
        void showCurrentUserDetail();
        void showUserRentStatus();
        void convertCheckInfo();
        void showConfigByCode();

    }
}
