/*
 * Binds a view to the base presenter and keeps a typed reference to it; it sends no requests and
 * adds no behaviour of its own.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.model.vehicle.contract.LiquidatedDamagesContract;

public class LiquidatedDamagesPresenter extends BasePresenter implements LiquidatedDamagesContract.LiquidatedDamagesPresenter {

    private LiquidatedDamagesContract.LiquidatedDamagesView mView;

    public LiquidatedDamagesPresenter(LiquidatedDamagesContract.LiquidatedDamagesView mView) {
        super(mView);
        this.mView = mView;
    }

}
