/*
 * Pairs a presenter that loads history pages filtered by type and a start and end time with a view
 * that gets each page, plus a flag saying whether it came from a refresh.
 */
package com.velvelix.app.model.myaccount.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.HistoryAccountBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface BusinessDetailsListContract {

    interface BusinessDetailsListView extends NetAccessView
    {
        void getHistoryAccount(HistoryAccountBean bean, boolean isRefresh);
    }

    interface BusinessDetailsListPresenter extends Presenter
    {
        //交易明细
        void showHistoryAccount(boolean isRefresh, SmartRefreshLayout refreshLayout, String type, String startTime, String endTime);
    }
}
