/*
 * Declares the calls for taking a wire order. The presenter loads order details and records the
 * take, both from raw HashMaps. The view gets the details and a boolean take result.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.WireOrderDetailsBean;

import java.util.HashMap;

public interface BuyWireGainContract {
    interface BuyWireGainView extends NetAccessView {
        void setOrderDetails(WireOrderDetailsBean data);
        void setWireOrderTake(boolean data);
    }

    interface BuyWireGainPresenter extends Presenter {
        void getBuyWireDetails(HashMap params);
        void wireOrderTake(HashMap params);

    }
}
