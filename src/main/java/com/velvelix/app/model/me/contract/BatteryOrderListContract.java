package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserOrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 备注：换电占用
 */
public interface BatteryOrderListContract {
    interface BatteryOrderListView extends NetAccessView {
        void getUserOrderList(UserOrderListBean bean, boolean isRefresh);
    }

    interface BatteryOrderListPresenter extends Presenter {
        /**
         * The presenter is handed the refresh layout itself. The view's getUserOrderList takes an
         * isRefresh flag to tell which kind of request a result answers.
         */
        void showUserOrderList(boolean isRefresh, SmartRefreshLayout smartRefresh, String userId);
    }
}
