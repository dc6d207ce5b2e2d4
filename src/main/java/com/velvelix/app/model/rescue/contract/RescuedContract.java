/*
 * Pairs a view and a presenter for the user being rescued. The presenter queries the running
 * rescue record and submits a cabinet serial with a rescue code, and the view receives both
 * results.
 */
package com.velvelix.app.model.rescue.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;

import java.util.HashMap;

/**
 * des:被救援契约类
 */
public interface RescuedContract {

    interface RescuedView extends NetAccessView {

        void getRecordRunning(RecordRunningBean bean);

        void getBatteryReturn(ScanBatteryBean bean, HashMap hashMap);
    }

    interface RescuedPresenter extends Presenter {

        void showRecordRunning();

        void showBatteryReturn(String cabinetSn,String rescueCode);
    }
}
