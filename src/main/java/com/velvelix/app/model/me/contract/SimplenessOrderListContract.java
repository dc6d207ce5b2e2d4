/*
 * Declares a list request by a type String that returns a list of beans to the view. Its view name
 * matches one in BatteryOrderListContract, so a file using both must qualify one of them.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.SimplenessOrderListBean;

import java.util.List;

public interface SimplenessOrderListContract {
    interface BatteryOrderListView extends NetAccessView {
        void getUserOrderList(List<SimplenessOrderListBean> bean);
    }

    interface SimplenessOrderListPresenter extends Presenter {
        void showUserOrderList( String type);
    }
}
