/*
 * Declares a password change request that takes the new password first and the old one second. The
 * view adds no callbacks.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface ChangePWDContract {
    interface ChangePWDView extends NetAccessView {
    }

    interface ChangePWDPresenter extends Presenter {
        void showUpdatePwd(String newPwd,String oldPwd);
    }
}
