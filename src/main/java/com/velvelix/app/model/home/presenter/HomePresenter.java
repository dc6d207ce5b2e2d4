/*
 * Presenter for the home view that only hands the view to BasePresenter and keeps a typed
 * reference to it; it starts no requests.
 */
package com.velvelix.app.model.home.presenter;

import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.model.home.contract.HomeContract;

public class HomePresenter extends BasePresenter implements HomeContract.HomePresenter {

    private HomeContract.HomeView mView;

    public HomePresenter(HomeContract.HomeView mView) {
        super(mView);
        this.mView = mView;
    }

}
