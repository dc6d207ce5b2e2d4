/*
 * Lists the parts of a repair order as five text columns: name, category, quantity, top outgoing
 * price and price, the two prices formatted by NumUtil.customFormat00. A top_view marker is shown
 * on one row only, chosen by adapter position as described below.
 */
package com.velvelix.app.model.maintain.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RepairOrderDetailBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class PartsAdapter extends BaseQuickAdapter<RepairOrderDetailBean.PartsListBean, BaseViewHolder> {

    public PartsAdapter(int layoutResId, List<RepairOrderDetailBean.PartsListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, RepairOrderDetailBean.PartsListBean itemBean) {
        // top_view shows only when the row's adapter position equals data size plus header count minus one.
        // Every other row hides it so recycled rows are reset.
        if (holder.getAdapterPosition() == (getData().size() + getHeaderLayoutCount() - 1)) {
            // For example, with three parts and one header, the parts sit at positions 1 to 3 and
            // 3 + 1 - 1 = 3, so only the third part shows it.
            holder.getView(R.id.top_view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.top_view).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv1, itemBean.getName() + "");
        holder.setText(R.id.tv2, itemBean.getCategoryName() + "");
        holder.setText(R.id.tv3, itemBean.getNum());
        holder.setText(R.id.tv4, NumUtil.customFormat00(itemBean.getOutPriceTop()));
        holder.setText(R.id.tv5, NumUtil.customFormat00(itemBean.getPrice()));

    }

}
