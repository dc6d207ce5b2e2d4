/*
 * Renders nearby maintenance stores: a photo with a placeholder drawable, a favourite button
 * styled by loveFlag, the address, name and a formatted distance. Taps on the favourite button and
 * on the whole row go to one optional listener with the clicked view and the row's bean, so the
 * listener must tell them apart by view id.
 */
package com.velvelix.app.model.maintain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.PeriodNearListBean;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<PeriodNearListBean.ListBean, BaseViewHolder> {

    /**
     * Receives the tapped view, either the favourite button or the row root, together with that
     * row's bean.
     */
    public interface onListener {
        void onItemListener(View view, PeriodNearListBean.ListBean itemBean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    public RepairAdapter(int layoutResId, List<PeriodNearListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, PeriodNearListBean.ListBean itemBean) {

        GlideUtil.setImageUrlPlaceholder(itemBean.getPicUrl(), (ImageView) holder.getView(R.id.photo), R.drawable.ic_site_placeholder);

        TextView collect = holder.getView(R.id.collect);
        // Each branch sets background, text and colour together, so a recycled row always shows
        // the current store's favourite state.
        if (itemBean.isLoveFlag()) {
            collect.setBackgroundResource(R.drawable.shape_blue_1dc5e0_border_10dp);
            collect.setText("已收藏");
            collect.setTextColor(getContext().getResources().getColor(R.color.color_Main));
        } else {
            collect.setBackgroundResource(R.drawable.shape_blue_1dc5e0_rectangle_10dp);
            collect.setText("收藏");
            collect.setTextColor(getContext().getResources().getColor(R.color.color_FFF));
        }

        holder.setText(R.id.address, itemBean.getStoreAddress() + "");
        holder.setText(R.id.storeName, itemBean.getStoreName() + "");
        // The raw distance is turned into display text by NumUtil.getCalculationDistance.
        holder.setText(R.id.distance, NumUtil.getCalculationDistance(itemBean.getDistance()));

        // Listeners are set again on every bind so they capture the bean now shown, not the one
        // first bound to this recycled view; with no listener set, taps are ignored.
        holder.getView(R.id.collect).setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.onItemListener(v, itemBean);
        });
        holder.getView(R.id.root_view).setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.onItemListener(v, itemBean);
        });
    }

}
