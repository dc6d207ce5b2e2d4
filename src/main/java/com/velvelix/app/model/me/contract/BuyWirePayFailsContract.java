/*
 * Declares one request that closes a wire order from a raw HashMap. The view receives the reply as
 * a String.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

import java.util.HashMap;

public interface BuyWirePayFailsContract {
    interface BuyWirePayFailsView extends NetAccessView {
        void setWireOrderClose(String data);
    }

    interface BuyWirePayFailsPresenter extends Presenter {
        void wireOrderClose(HashMap params);
    }
}
