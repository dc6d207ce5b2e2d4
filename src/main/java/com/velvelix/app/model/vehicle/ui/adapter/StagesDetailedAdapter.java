/*
 * Lists the installments of a rent plan. Each row shows the period as a numbered label, a status
 * text chosen from the status code, the amount prefixed with ￥ and the payment date reduced to
 * year-month-day.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.PeriodDetailsBean;
import com.velvelix.app.util.TimeUtils;

import java.util.List;

/**
 * 租金分期详情
 *
 */
public class StagesDetailedAdapter extends BaseQuickAdapter<PeriodDetailsBean, BaseViewHolder> {

    public StagesDetailedAdapter(int layoutResId, @Nullable List<PeriodDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodDetailsBean item) {
        helper.setText(R.id.sort, "第" + item.getSort() + "期");

        TextView status = helper.getView(R.id.status);
        // Codes "0" to "4" each map to a label. Any other code leaves the text as it was, which on
        // a recycled row is the status last bound to that view.
        switch (item.getStatus()) {
            case "0":
                status.setText("未支付");
                break;
            case "1":
                status.setText("已支付");
                break;
            case "2":
                status.setText("收款失败");
                break;
            case "3":
                status.setText("已退款");
                break;
            case "4":
                status.setText("已取消");
                break;
        }
        helper.setText(R.id.payMoney, "￥" + item.getPayMoney());
        // The pay time string is first converted to a timestamp, then formatted back to a
        // date-only string.
        helper.setText(R.id.payTime, TimeUtils.getDateformat_Y_M_D(TimeUtils.dateToTimestamp(item.getPayTime())));
    }
}
