/*
 * Pairs a view and a presenter for taking leave. The presenter queries the device and rent status,
 * reads the leave limit setting, returns a battery to a cabinet and starts the leave, and the view
 * receives each result.
 */
package com.velvelix.app.model.rescue.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.LeaveBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;

import java.util.HashMap;

/**
 * des:请假契约类
 */
public interface LeaveContract {

    interface LeaveView extends NetAccessView {

        //查询个推车状态
        void getUeStatus(UeStatusBean bean);
        void setLeave(LeaveBean bean);
        void getUserRentStatus(UserRentStatusBean bean);
        /**
         * The map holds the string fields the presenter sent, including leaveDays next to
         * cabinetSn, batterySn and operationType.
         */
        void getBatteryReturn(ScanBatteryBean bean, HashMap hashMap);

    }

    interface LeavePresenter extends Presenter {

        //查询个推车状态
        void showUeStatus();
        //请假
        void getLeave();

        void showUserRentStatus();

        //返回柜
        void showBatteryReturn(String cabinetSn,String batterySn,int operationType,int leaveDays);

        //开始请假
        void showLeaveRecordStart(int leaveDays);

    }
}
