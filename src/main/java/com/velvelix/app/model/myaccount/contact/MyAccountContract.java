/*
 * Pairs a presenter that requests the user's account data without parameters with a view that
 * receives it as a UserAccountBean.
 */
package com.velvelix.app.model.myaccount.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserAccountBean;

public interface MyAccountContract {

    interface MyAccountView extends NetAccessView
    {
        void getUserAccount(UserAccountBean bean);
    }

    interface MyAccountPresenter extends Presenter
    {
        //用户账户信息
        void showUserAccount();
    }
}
