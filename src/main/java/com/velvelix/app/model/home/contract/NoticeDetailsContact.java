/*
 * Contract for a notice detail screen. The view receives a MessagesInfoBean through
 * getMessagesInfo, and the presenter interface adds no methods of its own.
 */
package com.velvelix.app.model.home.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.MessagesInfoBean;

public interface NoticeDetailsContact {

    interface NoticeDetailsView extends NetAccessView {
        void getMessagesInfo(MessagesInfoBean bean);
    }

    interface NoticeDetailsPresenter extends Presenter {
    }

}
