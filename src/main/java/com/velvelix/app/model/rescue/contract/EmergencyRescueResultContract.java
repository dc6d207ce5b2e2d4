/*
 * Pairs a view and a presenter for the rescue result screen: showRecordEnd fetches the finished
 * record, and getRecordEnd receives it.
 */
package com.velvelix.app.model.rescue.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.RecordEndBean;

/**
 * des:紧急救援详情契约类
 */
public interface EmergencyRescueResultContract {

    interface EmergencyRescueResultView extends NetAccessView {

        void getRecordEnd(RecordEndBean bean);
    }

    interface EmergencyRescueResultPresenter extends Presenter {

        void showRecordEnd();


    }
}
