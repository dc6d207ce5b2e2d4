package com.velvelix.app.model.repair.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.EbikeInfoUeSnBean;
import com.velvelix.app.entity.RepairTypeConfigBean;

import java.util.List;

public interface RepairOrderCommitContract {

    public interface RepairOrderCommitPresenter extends Presenter {

        /**
         * Loads the fault types (config code REPAIR_TYPE_CONFIG).
         */
        void showConfigByCode();

        void showOrderCreate(String sysUserId, String faultName, String faultType, String carSn, String faultDesc,
                             String picUrl, String customer, String customerGender, String customerPhone,
                             String customerAddress, double lat, double lng);

        /**
         * Looks up the frame number of a scanned or typed vehicle code.
         */
        void showEbikeInfoUeSn(String ueSn);
    }

    /**
     * A created order is reported through NetAccessView's success(1).
     */
    public interface RepairOrderCommitView extends NetAccessView {

        void getRepairTypeConfig(List<RepairTypeConfigBean> list);

        void getEbikeInfoUeSn(EbikeInfoUeSnBean bean);
    }
}
