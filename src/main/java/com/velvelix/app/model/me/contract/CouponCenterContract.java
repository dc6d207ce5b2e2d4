/*
 * Declares coupon center calls. The presenter loads store coupons by id, receives a coupon by id
 * and loads province stores. The view gets each list, and receiving a coupon has no callback.
 */
package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.ProvinceStoresBean;
import com.velvelix.app.entity.StoreCouponsBean;

import java.util.List;

public interface CouponCenterContract {
    interface CouponCenterView extends NetAccessView {
        void getStoreCoupons(List<StoreCouponsBean> data);

        void getProvinceStores(List<ProvinceStoresBean> data);
    }

    interface CouponCenterPresenter extends Presenter {
        void showStoreCoupons(String id);
    void showCouponsReceive(String couponId);
        void showProvinceStores();
    }
}
