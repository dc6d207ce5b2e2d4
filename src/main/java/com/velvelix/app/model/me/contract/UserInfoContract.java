/*
 * Pairs a user-info view that receives the current user's details with a presenter that fetches
 * those details or starts an auth cancellation.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserInfoBean;

public interface UserInfoContract {

    interface UserInfoView extends NetAccessView {

        void getCurrentUserDetail(UserInfoBean userInfoBean);
    }

    interface UserInfoPresenter extends Presenter {

        void showCurrentUserDetail();

        void showAuthCancellation();
    }

}
