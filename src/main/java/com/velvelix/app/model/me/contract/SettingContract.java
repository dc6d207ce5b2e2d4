/*
 * Declares a logout request that takes an int type. The view's getLogout callback carries no data.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface SettingContract {
    interface SettingView extends NetAccessView {
        void getLogout();
    }

    interface SettingPresenter extends Presenter {
        void showLogout(int type);
    }
}
