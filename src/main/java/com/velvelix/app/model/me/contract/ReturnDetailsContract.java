/*
 * Declares the calls for refund details. The presenter loads the details, fetches a pay path and
 * confirms an end; the first and the last take raw HashMaps. The view gets a bean for each
 * request.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.WxPayPathBean;

import java.util.HashMap;

public interface ReturnDetailsContract {
    interface ReturnDetailsView extends NetAccessView {
        void setReturnDetails(RefundDetailBean data);

        void setWxPayPath(WxPayPathBean data);

        void setCivilConfirmEnd(CivilConfirmEndBean data);
    }

    interface ReturnDetailsPresenter extends Presenter {
        void getReturnDetails(HashMap params);

        void getPayPath();

        void getCivilConfirmEnd(HashMap params);
    }
}
