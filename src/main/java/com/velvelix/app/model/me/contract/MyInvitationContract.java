/*
 * Declares one request for invite info that takes no arguments. The view receives the result as an
 * InviteNewInfoBean.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.InviteNewInfoBean;

/**
 * 备注：我的邀请
 */
public interface MyInvitationContract {
    interface MyInvitationView extends NetAccessView {
        void  getInviteNewInfo(InviteNewInfoBean bean);
    }

    interface MyInvitationPresenter extends Presenter {
        void  showInviteNewInfo();
    }
}
