package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.NoticeDetailBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;

/**
 * Contract for the replace-battery flow: task detail, opening the bay, exchange and the offline
 * task.
 */
public interface ReplaceEleOpenExchangeContract {
    /**
     * Unlike the EleOpenExchangeContract version, showCabinetTask takes only the cabinet code.
     * is_open_success is a String. showBatteryExchange takes the battery code first, then the
     * cabinet code.
     */
    interface ReplaceEleOpenExchangePresenter extends Presenter{
        /**
         * 任务详情
         */
        void getNoticeDetail();
        /**
         * 扫电柜二维码 开舱
         * @param cabinet_code
         */
        void showCabinetTask(String cabinet_code);
        /**
         * 操作开舱门、关舱门状态(M0106010)
         * @param cabinet_code
         * @param is_open_success
         */
        void showOperateDoorStatus(String cabinet_code,String is_open_success);
        /**
         * （8）换电接口
         */
        void showBatteryExchange(String batteryCode, String cabinetCode);
        /**
         * 获取指定设备的信息
         * @param cabinetCode
         */
        void getDeviceInfo(String cabinetCode);
        /**
         * 换电换电完成后，处理离线任务
         * @param nextOfflineRequestParams
         * @param cabinetCode
         */
        void getHandleData(String nextOfflineRequestParams, String cabinetCode);
    }

    /**
     * setHandleData uses the fully qualified entity BleTaskBean, because the simple name here
     * means the local class. setTaskDetail receives its data as a raw String, and getCabinetTask
     * carries no flag.
     */
    interface ReplaceEleOpenExchangeView extends NetAccessView{
        /**
         * 任务详情
         * @param noticeDetailBean
         */
        void showNoticeDetail(NoticeDetailBean noticeDetailBean);
        /**
         * 扫电柜二维码 开舱
         * @param cabinetBean
         */
        void getCabinetTask(ScanBatteryBean cabinetBean);
        /**
         * 获取UE电量信息
         */
        void getUeStatus(ScanBatteryBean cabinetBean, UeStatusBean newUserEbattery);
        /**
         * 提示成功弹框
         */
        void showSuccessDialog(String message);
        /**
         * 提示失败弹框
         */
        void showErrorDialog(String message);
        /**
         * 换电
         * @param cabinetBean
         */
        void getBatteryExchange(ScanBatteryBean cabinetBean);
        /**
         * 获取指定设备的信息
         * @param deviceBean
         */
        void setDeviceInfo(BleDeviceBean deviceBean);
        /**
         * 换电换电完成后，处理离线任务
         * @param bleTaskBean
         * @param deviceCode
         * @param nextOfflineRequestParams
         */
        void setHandleData(com.velvelix.app.entity.BleTaskBean bleTaskBean, String deviceCode, String nextOfflineRequestParams);
        /**
         * 进行蓝牙周期操作
         * @param data
         */
        void setTaskDetail(String data);
    }
}
