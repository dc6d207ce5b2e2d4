package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;

/**
 * Pairs each presenter request with the view callbacks that receive its results.
 */
public interface EleOpenExchangeContract {
    /**
     * showCabinetTask takes an isInit flag, and the view's getCabinetTask carries a flag of the
     * same name. gateNo is passed as a String.
     */
    interface EleOpenExchangePresenter extends Presenter{
        /**
         * 扫电柜二维码 开舱
         * @param taskId
         */
        void showCabinetTask(String taskId,boolean isInit);
        /**
         * 操作开舱门状态(M0106010)
         * @param cabinetId
         * @param gateNo
         */
        void showOperateDoorStatus(String cabinetId,String gateNo);
        /**
         * （7）取电接口
         */
        void showBatteryTake(String cabinetCode);
        /**
         * 获取指定设备的信息
         * @param cabinetCode
         */
        void getDeviceInfo(String cabinetCode);
        /**
         * 换电换电完成后，处理离线任务
         * @param text
         * @param messageId
         */
        void getHandleData(String text, String messageId);
    }

    /**
     * setHandleData uses the fully qualified entity BleTaskBean. In this package the simple name
     * would resolve to the local BleTaskBean instead. getUeStatus delivers the cabinet bean
     * together with the UE status.
     */
    interface EleOpenExchangeView extends NetAccessView{
        /**
         * 扫电柜二维码 开舱
         * @param cabinetBean
         */
        void getCabinetTask(ScanBatteryBean cabinetBean, boolean isInit);

        /**
         * 获取UE电量信息
         */
        void getUeStatus(ScanBatteryBean cabinetBean,UeStatusBean newUserEbattery);

        /**
         * （7）取电接口
         */
        void getBatteryTake(ScanBatteryBean cabinetBean);

        /**
         * 提示失败弹框
         */
        void showErrorDialog(String message);
        /**
         * 提示成功弹框
         */
        void showSuccessDialog(String message);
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
    }
}
