/*
 * Declares the password-login pair: the presenter sends phone and password and updates the cid,
 * and the view receives the LoginBean through getLoginPassword.
 */
package com.velvelix.app.model.login.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.LoginBean;

public interface AccountPWDContract {
    interface AccountPWDView extends NetAccessView{
        void getLoginPassword(LoginBean bean);
    }


    interface AccountPWDPresenter extends Presenter {
        void showLoginPassword(String phoneNumber, String password);

        void showUpdateCid();
    }
}
