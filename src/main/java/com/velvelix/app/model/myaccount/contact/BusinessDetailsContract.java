/*
 * Pairs a presenter that fetches one history record by its id with a view that receives the record
 * as a HistoryAccountDetailBean.
 */
package com.velvelix.app.model.myaccount.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.HistoryAccountDetailBean;

public interface BusinessDetailsContract {

    interface BusinessDetailsView extends NetAccessView
    {
        void getHistoryAccountDetail(HistoryAccountDetailBean bean);
    }

    interface BusinessDetailsPresenter extends Presenter
    {
        //交易明细详情
        void showHistoryAccountDetail(String historyId);
    }
}
