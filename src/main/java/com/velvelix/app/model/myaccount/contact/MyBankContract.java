/*
 * Pairs a presenter that lists bound cards and unbinds one by relation id with a view that
 * receives the list and a refresh flag.
 */
package com.velvelix.app.model.myaccount.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.BankListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface MyBankContract {

    interface MyBankView extends NetAccessView
    {
        void getBankList(List<BankListBean> list, boolean isRefresh);
    }

    interface MyBankPresenter extends Presenter
    {
        //银行卡列表
        void showBankList(boolean isRefresh, SmartRefreshLayout refreshLayout);
        /**
         * MyBankPresenter reports a finished unbind as success(2), which keeps it apart from the
         * success(1) sent after a list load.
         */
        void showBankUnbind(String relationId);
    }
}
