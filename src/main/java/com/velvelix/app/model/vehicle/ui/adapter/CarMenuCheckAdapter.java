/*
 * Lists rent packages and marks as selected the row whose product id equals menuId, showing its
 * right-hand marker. setMenuId stores the id and redraws every row, so one call moves the
 * highlight. With the initial value 0, no row is marked unless some product id is 0.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CarOrderRentPreBean;

import java.util.List;

public class CarMenuCheckAdapter extends BaseQuickAdapter<CarOrderRentPreBean.PackageListBean, BaseViewHolder> {

    private int menuId = 0;

    public CarMenuCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CarMenuCheckAdapter(int layoutResId, @Nullable List<CarOrderRentPreBean.PackageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderRentPreBean.PackageListBean item) {
        helper.setText(R.id.tv_menu_name, item.getPackageName());

        // Both branches set the selection and the visibility, so a recycled row never keeps an
        // earlier highlight.
        if (menuId == item.getProductId()) {
            helper.getView(R.id.tv_menu_name).setSelected(true);
            helper.getView(R.id.v_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_menu_name).setSelected(false);
            helper.getView(R.id.v_right).setVisibility(View.GONE);
        }
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
        notifyDataSetChanged();
    }
}
