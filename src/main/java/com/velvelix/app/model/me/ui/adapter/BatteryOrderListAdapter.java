/*
 * Binds each battery package order record into a list row: package name, order time, actual amount
 * and a colored status label. A click on the row goes to an optional listener together with the
 * row's current position and the record.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.UserOrderListBean;

import java.util.List;

public class BatteryOrderListAdapter extends BaseQuickAdapter<UserOrderListBean.RecordsBean, BaseViewHolder> {

    /**
     * Null until setOnListener is called; row clicks are ignored while it is null.
     */
    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    public BatteryOrderListAdapter(int layoutResId, List<UserOrderListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderListBean.RecordsBean item) {

        helper.setText(R.id.name, item.getPackageName());
        helper.setText(R.id.time, "下单时间：" + item.getCreateTime());
        // The amount is concatenated as-is before the currency suffix, with no number formatting
        // applied.
        helper.setText(R.id.price, item.getActualAmount() + "元");

        TextView stateTv = helper.getView(R.id.states);
        // Statuses 4 and 5 share one label and the same red as overdue; any status outside 1 to 5
        // leaves the label's text and color unchanged from the view's previous bind.
        switch (item.getOrderStatus()) {
            case 1:
                stateTv.setText("租用中");
                stateTv.setTextColor(getContext().getResources().getColor(R.color.color_0EBD7A));
                break;
            case 2:
                stateTv.setText("已逾期");
                stateTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
                break;
            case 3:
                stateTv.setText("已完成");
                stateTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                break;
            case 4:
            case 5:
                stateTv.setText("待取电");
                stateTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
                break;
        }

        helper.getView(R.id.root_view).setOnClickListener(v -> {
            if (mOnListener != null) {
                // The position is read at click time, not bind time, so it reflects inserts or
                // removals made since the row was bound.
                mOnListener.onItemListener(v, helper.getAdapterPosition(), item);
            }
        });

    }

    public interface onListener {
        void onItemListener(View view, int position, UserOrderListBean.RecordsBean item);
    }

}
