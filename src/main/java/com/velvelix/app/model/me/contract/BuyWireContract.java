/*
 * Declares the calls for wire orders. The presenter saves an order, starts payment, queries the
 * payment result, loads a package template by code and fetches a pay path. Order and payment
 * inputs come as raw HashMaps, so the compiler checks neither their keys nor their value types.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.PackageTemplateBean;
import com.velvelix.app.entity.WireOrderPayBean;
import com.velvelix.app.entity.WxPayPathBean;

import java.util.HashMap;

public interface BuyWireContract {
    interface BuyWireView extends NetAccessView {
        void setOrder(String data);

        void setWireOrderPayResult(String data);

        void setOrderPay(WireOrderPayBean data);

        void showPackageTemplateByCode(PackageTemplateBean data);

        void setWxPayPath(WxPayPathBean data);
    }

    interface BuyWirePresenter extends Presenter {
        void getOrderBuySave(HashMap params);

        void getWireOrderPayResult(HashMap params);

        void wireOrderPay(HashMap params);

        void getPackageTemplateByCode(String packageCode);

        void getPayPath();
    }
}
