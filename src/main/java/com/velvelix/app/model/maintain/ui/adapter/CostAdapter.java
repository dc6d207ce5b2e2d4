/*
 * Binds one part line of a repair order's cost list: photo through GlideUtil, name, price with a
 * yuan sign, category, and quantity prefixed by "x ".
 */
package com.velvelix.app.model.maintain.ui.adapter;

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
    protected void convert(BaseViewHolder holder, RepairOrderDetailBean.PartsListBean itemBean) {
        GlideUtil.setImageUrl(itemBean.getPhoto(), (ImageView) holder.getView(R.id.img));
        // Appending an empty string turns a null name into the text "null" instead of passing null
        // to setText.
        holder.setText(R.id.name, itemBean.getName() + "");
        holder.setText(R.id.price, "￥" + itemBean.getPrice());
        holder.setText(R.id.categoryName, itemBean.getCategoryName() + "");
        holder.setText(R.id.num, "x " + itemBean.getNum());
    }

}
