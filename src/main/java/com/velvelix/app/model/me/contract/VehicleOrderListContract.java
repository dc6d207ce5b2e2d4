/*
 * Pairs an order-list view with a presenter that loads pages of vehicle orders, given a refresh
 * flag and the SmartRefreshLayout driving the list.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarOrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface VehicleOrderListContract {

    interface VehicleOrderListView extends NetAccessView {

        void getCarOrderList(CarOrderListBean carOrderListBean, boolean isRefresh);
    }

    interface VehicleOrderListPresenter extends Presenter {

        /**
         * The isRefresh flag appears on both sides, so a returned page can be matched to the kind
         * of request that asked for it.
         */
        void showCarOrderList(boolean isRefresh, SmartRefreshLayout smartRefreshLayout);
    }


}
