/*
 * Pairs a home view and presenter that add nothing to the base network-access view and presenter
 * types.
 */
package com.velvelix.app.model.home.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface HomeContract {

    interface HomeView extends NetAccessView {

    }
    interface HomePresenter extends Presenter{
    }

}
