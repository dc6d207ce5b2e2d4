/*
 * Lists nearby stores with a photo, a collect state, an address, a name and a distance. Taps on
 * the collect button or on the whole row go to one optional listener together with that row's
 * bean.
 */
package com.velvelix.app.model.repair.ui.adapter;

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
     * The listener gets the clicked view, so it can tell the collect button from the row root by
     * the view's id.
     */
    public interface onListener {
        void onItemListener(View view, PeriodNearListBean.ListBean bean);
    }


    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    public RepairAdapter(int layoutResId, List<PeriodNearListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeriodNearListBean.ListBean bean) {

        GlideUtil.setImageUrlPlaceholder(bean.getPicUrl(), (ImageView) holder.getView(R.id.photo), R.drawable.ic_site_placeholder);
        TextView collectView = holder.getView(R.id.collect);
        // Every branch sets the background, the text and the text color, so a recycled row cannot
        // keep the collect style of the item it showed before.
        if (bean.isLoveFlag()) {
            collectView.setBackgroundResource(R.drawable.shape_blue_1dc5e0_border_10dp);
            collectView.setText("已收藏");
            collectView.setTextColor(getContext().getResources().getColor(R.color.color_Main));
        } else {
            collectView.setBackgroundResource(R.drawable.shape_blue_1dc5e0_rectangle_10dp);
            collectView.setText("收藏");
            collectView.setTextColor(getContext().getResources().getColor(R.color.color_FFF));
        }
        holder.setText(R.id.address, bean.getStoreAddress() + "");
        holder.setText(R.id.storeName, bean.getStoreName() + "");
        holder.setText(R.id.distance, NumUtil.getCalculationDistance(bean.getDistance()));
        // The listeners are set again on each bind so that they capture the current bean.
        // mOnListener is read when the click happens, so a listener set after binding is still
        // called.
        holder.getView(R.id.collect).setOnClickListener(view -> {
            if (mOnListener != null)
                mOnListener.onItemListener(view, bean);
        });
        holder.getView(R.id.root_view).setOnClickListener(view -> {
            if (mOnListener != null)
                mOnListener.onItemListener(view, bean);
        });
    }
}
