/*
 * The contract for changing a repair store. The presenter loads nearby stores, toggles a store's
 * love state and moves an order to another store. Only the nearby list comes back through a
 * dedicated view callback.
 */
package com.velvelix.app.model.repair.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RepairNearListBean;

public interface ChangeStoreContract {

    public interface ChangeStorePresenter extends Presenter {

        void showRepairNearList(double lat, double lon, String userId);

        void showRepairStoreLove(String userId, boolean isLove);

        void showOrderUpdateStore(String userId, String orderId);

    }

    public interface ChangeStoreView extends NetAccessView {

        void getRepairNearList(RepairNearListBean result);

    }
}
