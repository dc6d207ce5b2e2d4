/*
 * Shows repair type options as labels styled by each bean's select flag, and passes label taps
 * with the current position and bean to an optional listener. The adapter never changes the
 * selection itself. A new selection appears only after the caller updates the flags and refreshes
 * the rows.
 */
package com.velvelix.app.model.repair.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RepairTypeConfigBean;

import java.util.List;

public class RepairTypeConfigAdapter extends BaseQuickAdapter<RepairTypeConfigBean, BaseViewHolder> {
    public interface onListener {
        void onItemListener(View view, int position, RepairTypeConfigBean bean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }


    public RepairTypeConfigAdapter(int layoutResId, List<RepairTypeConfigBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairTypeConfigBean bean) {
        TextView label_tv = holder.getView(R.id.label_tv);
        label_tv.setText(bean.getName());
        label_tv.setTextColor(bean.isSelect() ? getContext().getResources().getColor(R.color.color_FFF) : getContext().getResources().getColor(R.color.color_999999));
        label_tv.setBackgroundResource(bean.isSelect() ? R.drawable.shape_blue_1dc5e0_rectangle_10dp : R.drawable.shape_repairtypeconfig_selected);
        label_tv.setOnClickListener(view -> {
            if (mOnListener != null)
                mOnListener.onItemListener(view, holder.getAdapterPosition(), bean);
        });
    }
}
