/*
 * Declares a paged coupon choice for a storePackageId. The presenter takes an isRefresh flag and
 * the refresh layout. The view gets the coupon bean together with an isRefresh flag.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ChooseCouponBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SelectCouponContact {
    interface SelectCouponView extends NetAccessView {
        void getChooseCoupon(ChooseCouponBean bean,boolean isRefresh);
    }

    interface SelectCouponPresenter extends Presenter {
        void showChooseCoupon(boolean isRefresh, SmartRefreshLayout smartViewLayout, String storePackageId);
    }
}
