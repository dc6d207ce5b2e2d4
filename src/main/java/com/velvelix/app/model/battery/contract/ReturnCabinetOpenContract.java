package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.ScanBatteryBean;

import java.util.HashMap;

/**
 * Contract for returning a battery into a cabinet after opening a bay.
 */
public interface ReturnCabinetOpenContract {
    /**
     * showOperateDoorStatus here takes cabinet id, door id and title. That is a different
     * signature from the same-named method in the other contracts. showBatteryReturn takes a raw
     * HashMap of parameters.
     */
    interface ReturnCabinetOpenPresenter extends Presenter{
        /**
         * 扫电柜二维码 开舱
         * @param taskId
         * @param isInit
         */
        void showCabinetTask(String taskId,boolean isInit);
        /**
         * 点击回收按钮后，准备添加到数据库
         * @param cabinetId
         */
        void showOperateDoorStatus(String cabinetId,String doorId,String title);
        /**
         * 寻电接口
         * @param map
         */
        void showBatteryReturn(HashMap map);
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
     * finsh is spelled as declared, so implementations must use that exact name. getBatteryReturn
     * carries only the bean. setHandleData uses the fully qualified entity BleTaskBean, because
     * the simple name would resolve to the local class.
     */
    interface ReturnCabinetOpenView extends NetAccessView{
        /**
         * 扫电柜二维码 开舱
         * @param cabinetBean
         */
        void getCabinetTask(ScanBatteryBean cabinetBean, boolean isInit);
        /**
         * 主动开舱门后，开始初始化数据
         */
        void showStartUI();
        /**
         * 点击主动开舱门后当操作成功后，做一些UI显示
         */
        void finsh();
        /**
         * 寻电接口
         */
        void getBatteryReturn(ScanBatteryBean scanBatteryBean);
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
         * 开网
         * @param data
         */
        void setTaskDetail(String data);
        /**
         * 提示失败弹框
         */
        void showErrorDialog(String message);
        /**
         * 提示成功弹框
         */
        void showSuccessDialog(String message);
    }
}
