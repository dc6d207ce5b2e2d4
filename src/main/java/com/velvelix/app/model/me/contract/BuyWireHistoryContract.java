/*
 * Declares a paged wire order history. The presenter takes an isRefresh flag, a user id and the
 * refresh layout itself. The view gets the order bean together with an isRefresh flag.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.WireOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface BuyWireHistoryContract {
    interface BuyWireHistoryView extends NetAccessView {
        void showOrderList(WireOrderBean data, boolean isRefresh);
    }

    interface BuyWireHistoryPresenter extends Presenter {
        void getOrderList(boolean isRefresh, String userId, SmartRefreshLayout smartRefreshLayout);
    }
}
