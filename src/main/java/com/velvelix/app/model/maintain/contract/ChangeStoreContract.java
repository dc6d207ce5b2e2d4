/*
 * Pairs the change-store screen with its presenter. The presenter fetches nearby stores, toggles a
 * store's favourite state and moves an order to another store, and it reports the results through
 * the view.
 */
package com.velvelix.app.model.maintain.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RepairNearListBean;

/**
 * 更换门店页契约类
 */
public interface ChangeStoreContract {

    interface ChangeStoreView extends NetAccessView {

        /**
         * Receives the nearby-store list fetched by the presenter.
         */
        void getRepairNearList(RepairNearListBean data);
    }

    interface ChangeStorePresenter extends Presenter {

        /**
         * 附近门店列表
         */
        void showRepairNearList(double lat, double lng, String userId);

        /**
         * 门店 收藏/取消收藏
         */
        void showRepairStoreLove(String sysUserId, boolean isLove);

        /**
         * 更换门店
         */
        void showOrderUpdateStore(String sysUserId, String orderId);
    }
}
