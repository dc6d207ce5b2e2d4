/*
 * Declares the view and presenter for a withholding contract screen: period details and a
 * pay-by-other request keyed by order number, plus a config lookup.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.MayilianPeriodDetails;
import com.velvelix.app.entity.PayByOtherBean;

import java.util.List;

public interface WithholdingContractContract {

    interface WithholdingContractView extends NetAccessView {

        void getMayilianPeriodDetails(List<MayilianPeriodDetails> list);

        void getPayByOther(PayByOtherBean bean);

        /**
         * The config arrives as a plain String instead of a settings bean.
         */
        void getConfigByCode(String bean);

    }

    interface WithholdingContractPresenter extends Presenter {

        void showMayilianPeriodDetails(String orderNo);

        void showPayByOther(String orderNo, int type);

        void showConfigByCode();

    }

}
