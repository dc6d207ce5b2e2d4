package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.PeriodDetailsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface StagesDetailedContract {

    interface StagesDetailedView extends NetAccessView {

        void getPeriodDetails(List<PeriodDetailsBean> list);

    }

    interface StagesDetailedPresenter extends Presenter {

        /**
         * The SmartRefreshLayout is passed into the presenter along with a refresh flag and the order
         * id.
         */
        void showPeriodDetails(boolean isRefresh, SmartRefreshLayout refreshLayout, String orderId);

    }

}
