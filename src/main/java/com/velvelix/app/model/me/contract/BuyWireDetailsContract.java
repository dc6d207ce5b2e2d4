/*
 * Declares the calls for one wire order's details. The presenter loads the details, asks for a
 * refund, checks whether an item is sold and reads inventory for a materialno. The details and the
 * refund reply reach the view through their own setters.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.InventoryBean;
import com.velvelix.app.entity.WireOrderDetailsBean;

import java.util.HashMap;

public interface BuyWireDetailsContract {
    interface BuyWireDetailsView extends NetAccessView {
        void showOrderDetails(WireOrderDetailsBean data);
        void setOrderRefund(String data);
        /**
         * setSell and setInventory each take the parsed value along with the serial sn it was
         * requested for.
         */
        void setSell(boolean data,String sn);
        void setInventory(InventoryBean data,String sn);
    }

    interface BuyWireDetailsPresenter extends Presenter {
        void getBuyWireDetails(HashMap params);
        void wireOrderRefund(HashMap params);
        void isSell(String id,String cId);
        void getInventory(String materialno);
    }
}
