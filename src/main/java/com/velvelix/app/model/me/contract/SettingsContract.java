/*
 * Declares a logout that takes no arguments and a version check by phone. Only the version result
 * has a view callback, which delivers a VersionBean.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.VersionBean;

public interface SettingsContract {
    interface SettingsView extends NetAccessView {
        void getVersion(VersionBean versionBean);
    }
    interface SettingsPresenter extends Presenter {
        void showLogout();
        void showVersion(String phone);

    }
}
