/*
 * Declares the contract for a message-count screen. The presenter starts showMessagesNums or
 * showClearMessageRead, and the counts come back through getMessagesNums.
 */
package com.velvelix.app.model.home.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.MessagesNumsBean;

public interface MyMessageV2Contact {

    interface MyMessageV2View extends NetAccessView {
        void getMessagesNums(MessagesNumsBean bean);
    }

    interface MyMessageV2Presenter extends Presenter {
        void showMessagesNums();

        void showClearMessageRead();
    }

}
