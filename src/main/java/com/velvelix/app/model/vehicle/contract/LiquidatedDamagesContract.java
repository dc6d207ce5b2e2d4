/*
 * Neither the view nor the presenter adds any method beyond those of NetAccessView and Presenter.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface LiquidatedDamagesContract {

    interface LiquidatedDamagesView extends NetAccessView {

    }

    interface LiquidatedDamagesPresenter extends Presenter {

    }

}
