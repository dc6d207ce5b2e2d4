/*
 * Pairs MyBatteryPresenter, whose void methods start the requests for the user's current battery
 * and rental, with MyBatteryView, whose methods receive the results. Both sides extend the shared
 * Presenter and NetAccessView base types.
 */
package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;

import java.util.HashMap;

public interface MyBatteryContract {
    /**
     * showBatteryReturn takes the battery code, an admin_id String and an int slot count, in that
     * order.
     */
    interface MyBatteryPresenter extends Presenter {
        /**
         * (0)获取规则配置信息
         */
        void getConfigByCode(String code);

        /**
         * （1）查询主页面状态接口
         */
        void showUserRentStatus();

        /**
         * （2）还电接口
         */
        void showBatteryReturn(String batteryCode, String admin_id, int slotCount);

        /**
         * 提前结束寻电
         */
        void showLeaveRecordEnd();

        /**
         * 查询离开时寻电记录
         */
        void showRecordRunning();

        /**
         * 退租
         */
        void showExRentRefund();
    }

    /**
     * getCurrentBattery receives the UE status and the rent status together in one call, and
     * getBatteryReturn receives a raw HashMap beside its bean.
     */
    interface MyBatteryView extends NetAccessView {
        /**
         * (0)获取规则配置信息
         */
        void setConfigByCode(String data);

        /**
         * （1）查询主页面状态接口
         */
        void getCurrentBattery(UeStatusBean ueStatusBean, UserRentStatusBean userRentStatusBean);

        /**
         * （2）还电接口
         */
        void getBatteryReturn(ScanBatteryBean scanBatteryBean, HashMap hashMap);
        /**
         * 寻电记录接口
         */
        void getRecordRunning(RecordRunningBean recordRunningBean);
    }
}
