/*
 * Contract for a paged notice list. The presenter fills a SmartRefreshLayout list page by page,
 * fetches a status for a point type and calls showClearMessageRead for one message id.
 */
package com.velvelix.app.model.home.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.NoticeListBean;
import com.velvelix.app.entity.UeStatusBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface NoticeListContact {

    interface NoticeListView extends NetAccessView {
        void getMessagesList(NoticeListBean noticeListBean, boolean isRefresh);

        /**
         * pointType is returned unchanged from showUeStatus, so the view knows which request this
         * status answers.
         */
        void getUeStatus(UeStatusBean ueStatusBean, int pointType);
    }

    interface NoticeListPresenter extends Presenter {
        void showMessagesList(boolean isRefresh, SmartRefreshLayout refreshLayout, int messageType);

        void showUeStatus(int pointType);

        void showClearMessageRead(int messagesId);
    }

}
