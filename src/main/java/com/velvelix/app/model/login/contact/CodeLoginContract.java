/*
 * Declares the code-login pair: showLoginMobile sends phone, verification code and active flag,
 * and the view receives the LoginBean through getLoginMobile.
 */
package com.velvelix.app.model.login.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.LoginBean;

public interface CodeLoginContract {
    interface CodeLoginView extends NetAccessView{
        void getLoginMobile(LoginBean bean);
    }

    interface CodeLoginPresenter extends Presenter {
        void showLoginMobile(String phoneNumber, String code,boolean active);

        void showUpdateCid();
    }
}
