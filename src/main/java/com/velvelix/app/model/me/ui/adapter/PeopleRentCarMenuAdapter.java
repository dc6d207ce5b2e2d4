/*
 * Binds rental package entries into menu rows. Each row shows the package name, the lease length
 * in days, the price and the number of battery swaps included.
 */
package com.velvelix.app.model.me.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CarOrderRentPreBean;

import java.util.List;

public class PeopleRentCarMenuAdapter extends BaseQuickAdapter<CarOrderRentPreBean.PackageListBean, BaseViewHolder> {


    public PeopleRentCarMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PeopleRentCarMenuAdapter(int layoutResId, @Nullable List<CarOrderRentPreBean.PackageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarOrderRentPreBean.PackageListBean item) {
        helper.setText(R.id.tv_menu_name, item.getPackageName());
        helper.setText(R.id.tv_day, item.getLeaseTime() + "天");
        // The price is concatenated directly, with no NumUtil formatting or currency sign, so it
        // appears exactly as its string form.
        helper.setText(R.id.tv_money, item.getPackagePrice() + "");
        // For example, an exchange count of 30 displays as "换电30次", meaning 30 battery swaps.
        helper.setText(R.id.tv_count, "换电" + item.getExchangeCount() + "次");

    }
}
