/*
 * Declares calls that read system content and the count of wire orders still to take, both by a
 * system code, and that check sale status and inventory. Its nested names match those in
 * BuyWireContract, so a file importing both must refer to one by its outer name.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.InventoryBean;
import com.velvelix.app.entity.TakeWireCountBean;

public interface BuyWireIndicateContract {
    interface BuyWireView extends NetAccessView {
        void setSysContent(String content, String type);

        void setNeedTakeWireOrderCount(TakeWireCountBean data);

        void setSell(boolean data,String sn);
        void setInventory(InventoryBean data,String sn);
    }

    interface BuyWirePresenter extends Presenter {
        void getSyeCode(String sysCode);

        void getNeedTakeWireOrderCount(String sysCode);

        void isSell(String id,String cId);
        void getInventory(String materialno);
    }
}
