/*
 * Declares the view and presenter for cabinet search results: a name search and a recommendation
 * request, both taking a latitude and longitude, each with a view callback receiving a List of
 * CabinetsSearchBean.
 */
package com.velvelix.app.model.vehicle.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CabinetsSearchBean;

import java.util.List;

public interface ScreenResultContact {

    interface ScreenResultView extends NetAccessView {

        void getCabinetsSearch(List<CabinetsSearchBean> list);

        void getCabinetsRecommend(List<CabinetsSearchBean> list);

    }

    interface ScreenResultPresenter extends Presenter {

        void showCabinetsSearch(String name,double latitude,double longitude);

        void showCabinetsRecommend(double latitude,double longitude);

    }

}
