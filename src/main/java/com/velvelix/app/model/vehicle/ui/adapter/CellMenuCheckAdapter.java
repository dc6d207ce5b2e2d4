/*
 * Lists battery packages and marks as selected the row whose package relation id equals the string
 * menuId, showing its right-hand marker. setMenuId stores the id and redraws every row, so one
 * call moves the highlight. It starts at "0", which marks only a row with relation id "0".
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CabinetPackageBean;

import java.util.List;

public class CellMenuCheckAdapter extends BaseQuickAdapter<CabinetPackageBean.BatteryListBean, BaseViewHolder> {

    private String menuId = "0";

    public CellMenuCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CellMenuCheckAdapter(int layoutResId, @Nullable List<CabinetPackageBean.BatteryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CabinetPackageBean.BatteryListBean item) {
        helper.setText(R.id.tv_menu_name, item.getPackageName());

        // equals is called on menuId, so menuId must not be null. A null relation id simply never
        // matches. Both branches reset the views, so recycled rows don't keep a stale highlight.
        if (menuId.equals(item.getPackageRelationId())) {
            helper.getView(R.id.tv_menu_name).setSelected(true);
            helper.getView(R.id.v_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_menu_name).setSelected(false);
            helper.getView(R.id.v_right).setVisibility(View.GONE);
        }
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
        notifyDataSetChanged();
    }
}
