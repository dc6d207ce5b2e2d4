/*
 * Pairs the main screen's view callbacks with its presenter requests: the presenter fetches
 * version info by package name and the user's rent status, and passes each result to the view.
 */
package com.velvelix.app.model.main.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.VersionBean;

public interface MainContract {

    interface MainView extends NetAccessView {

        void getVersion(VersionBean versionBean);

        void getUserRentStatus(UserRentStatusBean bean);
    }

    interface MainPresenter extends Presenter {

        void showVersion(String packageName);

        void showUserRentStatus();
    }

}
