/*
 * Declares the calls for a battery swap. The presenter fetches a cabinet task by id and order id,
 * and it returns or gains a battery from a raw HashMap of parameters. It also checks conversion
 * info and UE status. The view gets each result through its own setter.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ConvertCheckInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;

import java.util.HashMap;

public interface BatteryUpdateContract {
    interface BatteryUpdateView extends NetAccessView {
        void setCabinetTask(ScanBatteryBean data, String orderId);

        void setTask(String data);

        void setConvertCheckInfo(ConvertCheckInfoBean data);

        void setUeStatus(UeStatusBean data);
    }

    interface BatteryUpdatePresenter extends Presenter {
        void getCabinetTask(String id, String orderId);

        void returnBattery(HashMap params);

        void gainBattery(HashMap params);

        void convertCheckInfo();

        void getUeStatus();
    }
}
