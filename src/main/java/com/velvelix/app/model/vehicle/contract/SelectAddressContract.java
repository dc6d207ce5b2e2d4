/*
 * Declares the view and presenter for choosing an address, pairing an AMap POI search with a
 * config lookup.
 */
package com.velvelix.app.model.vehicle.contract;

import android.app.Activity;

import com.amap.api.services.poisearch.PoiResult;
import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;

public interface SelectAddressContract {


    interface SelectAddressView extends NetAccessView {

        void getMapData(PoiResult poiResult);

        void getConfigByCode(QhcxAppSettingsBean bean);

    }

    interface SelectAddressPresenter extends Presenter {

        /**
         * Takes an Activity plus coordinates, a state and a city; the matching view callback takes
         * an AMap PoiResult.
         */
        void showMapData(Activity mContext, double locationLatitude, double locationLongitude, String state, String city);

        void showConfigByCode();

    }
}
