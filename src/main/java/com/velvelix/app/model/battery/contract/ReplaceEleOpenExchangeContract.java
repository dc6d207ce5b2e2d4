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
     * Unlike the EleOpenExchangeContract version, showCabinetTask takes only the task number.
     * gateNo is a String. showBatteryExchange takes the cabinet code first, then the battery
     * code.
     */
    interface ReplaceEleOpenExchangePresenter extends Presenter{
        /**
         * 任务详情
         */
        void getNoticeDetail();
        /**
         * 扫电柜二维码 开舱
         * @param taskNo
         */
        void showCabinetTask(String taskNo);
        /**
         * 操作开舱门、关舱门状态(M0106010)
         * @param cabinetId
         * @param gateNo
         */
        void showOperateDoorStatus(String cabinetId,String gateNo);
        /**
         * （8）换电接口
         */
        void showBatteryExchange(String cabinetSn, String batteryId);
        /**
         * 获取指定设备的信息
         * @param cabinetCode
         */
        void getDeviceInfo(String cabinetCode);
        /**
         * 换电换电完成后，处理离线任务
         * @param message
         * @param messageId
         */
        void getHandleData(String message, String messageId);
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
