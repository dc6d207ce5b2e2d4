/*
 * Shows each repair part with its photo, its name and category, its unit price after a yuan sign,
 * and its quantity as "x N".
 */
package com.velvelix.app.model.repair.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RepairOrderDetailBean;
import com.velvelix.app.util.GlideUtil;

import java.util.List;

public class CostAdapter extends BaseQuickAdapter<RepairOrderDetailBean.PartsListBean, BaseViewHolder> {

    public CostAdapter(int layoutResId, List<RepairOrderDetailBean.PartsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairOrderDetailBean.PartsListBean bean) {
        GlideUtil.setImageUrl(bean.getPhoto(), (ImageView) holder.getView(R.id.img));
        // Appending "" turns a null name or category into the text "null" instead of passing null
        // to setText; the price and quantity concatenations behave the same way.
        holder.setText(R.id.name, bean.getName() + "");
        holder.setText(R.id.price, "￥" + bean.getPrice());
        holder.setText(R.id.categoryName, bean.getCategoryName() + "");
        holder.setText(R.id.num, "x " + bean.getNum());

    }
}
