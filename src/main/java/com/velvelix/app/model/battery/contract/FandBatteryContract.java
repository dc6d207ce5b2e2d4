/*
 * Pairs a presenter, whose void methods start the battery-return, UE-status and loss-check
 * requests, with a view whose methods receive the results. Both sides extend the shared Presenter
 * and NetAccessView base types.
 */
package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;

import java.util.HashMap;

public interface FandBatteryContract {
    interface FandBatteryPresenter extends Presenter{
        /**
         * 寻电接口
         * @param cabinetCode
         */
        void showBatteryReturn(String batteryCode,String cabinetCode,int slotCount);
        /**
         * (9)查询小白中心UE状态
         */
        void showUeStatus();
        /**
         * 丢电
         */
        void showLoseCheck();
    }

    /**
     * getBatteryReturn takes a raw HashMap beside its bean, so its key and value types are not
     * checked at compile time.
     */
    interface FandBatteryView extends NetAccessView{
        /**
         * 寻电接口
         * @param scanBatteryBean
         */
        void getBatteryReturn(ScanBatteryBean scanBatteryBean,HashMap map);
        /**
         * 查询小白中心UE状态
         * @param data
         * @param errRecord
         */
        void getUeStatusForBatteryLose(UeStatusBean data, String errRecord);
    }
}
