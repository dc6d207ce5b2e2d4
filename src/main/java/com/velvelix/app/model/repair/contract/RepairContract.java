package com.velvelix.app.model.repair.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.PeriodNearListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RepairContract {

    public interface RepairPresenter extends Presenter {

        /**
         * The refresh layout is handed to the presenter so it can act on it. isRefresh chooses
         * between a refresh and a load-more.
         */
        void showPeriodNearList(boolean isRefresh, SmartRefreshLayout mRefreshLayout, double lat, double lon);

        void showRepairStoreLove(String repairId, boolean isLove);

    }

    public interface RepairView extends NetAccessView {

        /**
         * isRefresh travels with each result page so the view can tell pages apart.
         */
        void getPeriodNearList(PeriodNearListBean result, boolean isRefresh);

    }
}
