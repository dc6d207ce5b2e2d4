/*
 * Pairs a view and a presenter for the emergency-rescue screen. The presenter queries the running
 * record and launches, cancels or receives a rescue. The view receives the record and the
 * battery-return result.
 */
package com.velvelix.app.model.rescue.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;

import java.util.HashMap;

/**
 * des:紧急救援契约类
 */
public interface EmergencyRescueContract {

    interface EmergencyRescueView extends NetAccessView {

        void getRecordRunning(RecordRunningBean bean);

        /**
         * The map holds the string fields the presenter sent, such as cabinetSn, batterySn and
         * operationType.
         */
        void getBatteryReturn(ScanBatteryBean bean, HashMap hashMap);
    }

    interface EmergencyRescuePresenter extends Presenter {

        void showRecordRunning();

        void showRecordLaunch(double lat, double lon, String address, String phone);

        void showRecordCancel();

        void showRecordReceive();

        void showBatteryReturn(String cabinetSn,String batterySn,int operationType);

    }
}
