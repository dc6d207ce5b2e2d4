package com.velvelix.app.model.repair.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RepairOrderDetailBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

/**
 * Part rows showing name, category, quantity and two prices, both formatted by customFormat00.
 */
public class PartsAdapter extends BaseQuickAdapter<RepairOrderDetailBean.PartsListBean, BaseViewHolder> {

    public PartsAdapter(int layoutResId, List<RepairOrderDetailBean.PartsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairOrderDetailBean.PartsListBean bean) {
        // The top view is visible only when the adapter position equals data size plus header
        // count minus one. Every other row hides it, so recycled rows do not keep it.
        if (holder.getAdapterPosition() == getData().size() + getHeaderLayoutCount() - 1) {
            holder.getView(R.id.top_view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.top_view).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv1, bean.getName() + "");
        holder.setText(R.id.tv2, bean.getCategoryName() + "");
        holder.setText(R.id.tv3, bean.getNum());
        holder.setText(R.id.tv4, NumUtil.customFormat00(bean.getOutPriceTop()));
        holder.setText(R.id.tv5, NumUtil.customFormat00(bean.getPrice()));
    }
}
