package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.IncomeInfoBean;
import com.velvelix.app.entity.InviteInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyInvitationDetailedListContract {
    interface MyInvitationDetailedListView extends NetAccessView {
        void getInviteInfo(InviteInfoBean data, boolean isReload);

        void getIncomeInfo(IncomeInfoBean data, boolean isReload);
    }

    interface MyInvitationDetailedListPresenter extends Presenter {
        /**
         * startTime, endTime and certifyFlag or continueType are all Strings. Both view callbacks
         * take an isReload flag to match a result to its request kind.
         */
        void showInviteInfo(boolean isReload, SmartRefreshLayout smartRefreshLayout, String startTime, String endTime, String certifyFlag);

        void showIncomeInfo(boolean isReload, SmartRefreshLayout smartRefreshLayout, String startTime, String endTime, String continueType);
    }
}
