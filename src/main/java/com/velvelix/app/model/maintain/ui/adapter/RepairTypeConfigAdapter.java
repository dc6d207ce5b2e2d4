/*
 * Shows repair type options as labels whose text colour and background follow each bean's isSelect
 * flag, and reports label taps to an optional listener with the position and bean. The adapter
 * never changes a selection itself: updating isSelect and redrawing the rows is left to the
 * listener.
 */
package com.velvelix.app.model.maintain.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RepairTypeConfigBean;

import java.util.List;

public class RepairTypeConfigAdapter extends BaseQuickAdapter<RepairTypeConfigBean, BaseViewHolder> {

    public interface onListener {
        void onItemListener(View view, int position, RepairTypeConfigBean itemBean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    public RepairTypeConfigAdapter(int layoutResId, List<RepairTypeConfigBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, RepairTypeConfigBean itemBean) {
        TextView labelTv = holder.getView(R.id.label_tv);
        labelTv.setText(itemBean.getName());

        // A selected label gets white text on the filled background, and an unselected one gets
        // grey text on the other background.
        labelTv.setTextColor(itemBean.isSelect() ? getContext().getResources().getColor(R.color.color_FFF) : getContext().getResources().getColor(R.color.color_999999));
        labelTv.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_blue_1dc5e0_rectangle_10dp : R.drawable.shape_repairtypeconfig_selected);

        labelTv.setOnClickListener(v -> {
            if (mOnListener != null)
                mOnListener.onItemListener(v, holder.getAdapterPosition(), itemBean);
        });
    }

}
