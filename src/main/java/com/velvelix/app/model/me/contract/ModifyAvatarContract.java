/*
 * Declares avatar calls. The presenter loads user details or updates the head from a String. Only
 * the details come back to the view.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserInfoBean;

public interface ModifyAvatarContract {
    interface ModifyAvatarView extends NetAccessView {
        void getCurrentUserDetail(UserInfoBean data);
    }

    interface ModifyAvatarPresenter extends Presenter {
        void showCurrentUserDetail();
        void showUpdateHead(String head);
    }
}
