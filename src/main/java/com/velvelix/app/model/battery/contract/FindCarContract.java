/*
 * Pairs FindCraPresenter, which takes a raw HashMap of query values in getCarMarkers, with
 * FindCraView, which receives the resulting list of CarMarkersBean through setCarMarkers.
 */
package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CarMarkersBean;

import java.util.HashMap;
import java.util.List;

public interface FindCarContract {
    interface FindCraPresenter extends Presenter{
        /**
         * 获取附近的车маркер
         * @param map
         */
        void getCarMarkers(HashMap map);
    }

    interface FindCraView extends NetAccessView{
        /**
         * 获取附近的车маркер
         * @param carMarkersBeans
         */
        void setCarMarkers(List<CarMarkersBean> carMarkersBeans);
    }
}
