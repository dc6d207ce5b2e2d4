/*
 * Renders a user's repair orders. The order's status code decides the status label, which
 * timestamp is shown, and whether the amount area and the action buttons are visible. The
 * constructor registers the commit and cancel buttons as child clicks, so the screen handles those
 * taps through the base adapter's child-click listener. The commit button serves several actions,
 * and its text is set per status, so a handler must check the order status to know which action
 * was meant.
 */
package com.velvelix.app.model.repair.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.TimeUtils;

import java.util.List;

public class RepairOrderListAdapter extends BaseQuickAdapter<OrderUserListBean.RecordsBean, BaseViewHolder> {

    public RepairOrderListAdapter(int layoutResId, List<OrderUserListBean.RecordsBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.commit_btn, R.id.cancel_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderUserListBean.RecordsBean bean) {
        holder.setText(R.id.storeName, bean.getStoreName() + "");
        TextView statusView = holder.getView(R.id.status);
        TextView time_tipsView = holder.getView(R.id.time_tips);
        TextView timeView = holder.getView(R.id.time);
        View orderAmount_layout = holder.getView(R.id.orderAmount_layout);
        View bottom_layout = holder.getView(R.id.bottom_layout);
        TextView commit_btn = holder.getView(R.id.commit_btn);
        TextView cancel_btn = holder.getView(R.id.cancel_btn);

        // Each listed status sets the label, the caption, the time and the visibility of all four
        // variable views. An unrecognized status falls to default and leaves the views as the
        // recycled row last showed them.
        switch (bean.getStatus()) {
            case "0"://待接单
                statusView.setText("待接单");
                time_tipsView.setText("下单时间");
                timeView.setText(bean.getOrderTime() + "");
                orderAmount_layout.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.VISIBLE);
                cancel_btn.setVisibility(View.VISIBLE);
                long dateToTimestamp = TimeUtils.dateToTimestampY_M_D_H_M_S(bean.getOrderTime());
                long nowDateFormat = TimeUtils.dateToTimestampY_M_D_H_M_S(TimeUtils.getNowDateFormat());
                long differenceTime = nowDateFormat - dateToTimestamp;
                // The limit is 1000*60*5 = 300000 ms, or five minutes. For an order placed at
                // 10:00:00, the difference reaches 300000 at 10:05:00, and only then does the 更换门店
                // ("change store") button appear. The check runs only at bind time, so the button
                // shows up only when the row is bound again.
                if (differenceTime >= 1000 * 60 * 5) {
                    commit_btn.setVisibility(View.VISIBLE);
                    commit_btn.setText("更换门店");
                } else {
                    commit_btn.setVisibility(View.GONE);
                }
                break;
            case "1"://已接单
                statusView.setText("已接单");
                time_tipsView.setText("接单时间");
                timeView.setText(bean.getAcceptTime() + "");
                orderAmount_layout.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.VISIBLE);
                commit_btn.setVisibility(View.GONE);
                cancel_btn.setVisibility(View.VISIBLE);
                break;
            case "2"://待支付
                statusView.setText("待支付");
                time_tipsView.setText("维修完成时间");
                timeView.setText(bean.getRepairTime() + "");
                orderAmount_layout.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.VISIBLE);
                commit_btn.setVisibility(View.VISIBLE);
                cancel_btn.setVisibility(View.GONE);
                commit_btn.setText("立即支付");
                break;
            case "3"://待评价
                // Status "3" shows the same 已完成 ("completed") label as "4", but it keeps the
                // bottom bar with a commit button reading 待评价 ("awaiting review"). Status "4"
                // hides the bar.
                statusView.setText("已完成");
                time_tipsView.setText("支付完成时间");
                timeView.setText(bean.getRepairTime() + "");
                orderAmount_layout.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.VISIBLE);
                commit_btn.setVisibility(View.VISIBLE);
                cancel_btn.setVisibility(View.GONE);
                commit_btn.setText("待评价");
                break;
            case "4"://已完成
                statusView.setText("已完成");
                time_tipsView.setText("支付完成时间");
                timeView.setText(bean.getRepairTime() + "");
                orderAmount_layout.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.GONE);
                commit_btn.setVisibility(View.GONE);
                cancel_btn.setVisibility(View.GONE);
                break;
            case "-1"://已取消
                statusView.setText("已取消");
                time_tipsView.setText("下单时间");
                timeView.setText(bean.getOrderTime() + "");
                orderAmount_layout.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.GONE);
                commit_btn.setVisibility(View.GONE);
                cancel_btn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        holder.setText(R.id.storeAddress, bean.getStoreAddress() + "");
        holder.setText(R.id.customer, bean.getCustomer() + "");
        holder.setText(R.id.customerPhone, bean.getCustomerPhone() + "");
        holder.setText(R.id.faultName, bean.getFaultName() + "");
        // The amount text is written for every status, even for "0", "1" and "-1", where
        // orderAmount_layout is hidden.
        holder.setText(R.id.orderAmount, "￥" + NumUtil.customFormat00(bean.getOrderAmount()));
    }
}
