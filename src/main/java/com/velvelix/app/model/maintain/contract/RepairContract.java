/*
 * Pairs the repair screen with its presenter, which loads the nearby-store list with a refresh
 * flag and toggles a store's favourite state.
 */
package com.velvelix.app.model.maintain.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.PeriodNearListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 维修页契约类
 */
public interface RepairContract {

    interface RepairView extends NetAccessView {

        /**
         * The isRefresh flag of the request is handed back together with its result.
         */
        void getPeriodNearList(PeriodNearListBean data, boolean isRefresh);
    }

    interface RepairPresenter extends Presenter {

        /**
         * 周边门店列表
         */
        void showPeriodNearList(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, double lat, double lng);

        /**
         * 门店 收藏/取消收藏
         */
        void showRepairStoreLove(String sysUserId, boolean isLove);
    }
}
