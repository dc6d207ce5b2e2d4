/*
 * Declares the presenter call that requests an SMS code; the view adds nothing beyond
 * NetAccessView.
 */
package com.velvelix.app.model.login.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface LoginContract {
    interface LoginView extends NetAccessView{

    }

    interface LoginPresenter extends Presenter {
        void showCodeSms(String mobile, String imageCode, String randomStr);
    }
}
