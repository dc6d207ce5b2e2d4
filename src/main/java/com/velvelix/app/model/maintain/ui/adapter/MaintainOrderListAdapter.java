/*
 * Renders a user's repair order list, choosing for each row, by its status code, the status label,
 * which timestamp to show and its caption, and which of the amount block, bottom bar, commit and
 * cancel buttons are visible. The commit button's text, and with it the action the host performs,
 * changes with status: change store, pay now or review. Commit and cancel taps are not handled
 * here; they are registered as child click views so they reach the adapter's child click listener.
 */
package com.velvelix.app.model.maintain.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.TimeUtils;

import java.util.List;

public class MaintainOrderListAdapter extends BaseQuickAdapter<OrderUserListBean.RecordsBean, BaseViewHolder> {

    public MaintainOrderListAdapter(int layoutResId, List<OrderUserListBean.RecordsBean> data) {
        super(layoutResId, data);
        // Registered once here, the library attaches child click handling for these ids on every
        // holder; the host separates commit from cancel by view id and finds the order by
        // position.
        addChildClickViewIds(R.id.commit_btn, R.id.cancel_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderUserListBean.RecordsBean itemBean) {
        holder.setText(R.id.storeName, itemBean.getStoreName() + "");
        TextView statusTv = holder.getView(R.id.status);
        TextView timeTips = holder.getView(R.id.time_tips);
        TextView timeTv = holder.getView(R.id.time);
        View orderAmount_layout = holder.getView(R.id.orderAmount_layout);
        View bottom_layout = holder.getView(R.id.bottom_layout);
        TextView commitBtn = holder.getView(R.id.commit_btn);
        TextView cancelBtn = holder.getView(R.id.cancel_btn);
        // The status is a string code, so a null status throws NullPointerException; a code
        // matching no case changes none of the views set inside the switch, and a recycled row
        // keeps what its previous order set.
        switch (itemBean.getStatus()) {
            case "0":
                statusTv.setText("待接单");
                timeTips.setText("下单时间");
                timeTv.setText(itemBean.getOrderTime() + "");

                orderAmount_layout.setVisibility(View.GONE);

                bottom_layout.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);

                // Both times are parsed with the same pattern, so their difference is in
                // milliseconds; for example an order placed at 10:00:00 gives 299000 at 10:04:59,
                // hiding the button, and 300000 at 10:05:00, showing it.
                long createTimestamp = TimeUtils.dateToTimestampY_M_D_H_M_S(itemBean.getOrderTime());
                long currentTimestamp = TimeUtils.dateToTimestampY_M_D_H_M_S(TimeUtils.getNowDateFormat());
                // Changing the store is offered once the order has waited at least five minutes
                if (currentTimestamp - createTimestamp >= 5 * 60 * 1000) {
                    commitBtn.setVisibility(View.VISIBLE);
                    commitBtn.setText("更换门店");
                } else {
                    commitBtn.setVisibility(View.GONE);
                }
                break;
            // An accepted order can still be cancelled but not moved to another store, so only the
            // cancel button stays.
            case "1":
                statusTv.setText("已接单");
                timeTips.setText("接单时间");
                timeTv.setText(itemBean.getAcceptTime() + "");
                orderAmount_layout.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.VISIBLE);
                commitBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.VISIBLE);
                break;
            // From this stage on the order amount is shown, and the commit button becomes the
            // payment action.
            case "2":
                statusTv.setText("待支付");
                timeTips.setText("维修完成时间");
                timeTv.setText(itemBean.getRepairTime() + "");
                orderAmount_layout.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.VISIBLE);
                commitBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                commitBtn.setText("立即支付");
                break;
            case "3":
                statusTv.setText("待评价");
                timeTips.setText("支付完成时间");
                timeTv.setText(itemBean.getRepairTime() + "");
                orderAmount_layout.setVisibility(View.VISIBLE);

                bottom_layout.setVisibility(View.VISIBLE);
                commitBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                commitBtn.setText("去评价");
                break;
            case "4":
                statusTv.setText("已完成");
                timeTips.setText("支付完成时间");
                timeTv.setText(itemBean.getRepairTime() + "");
                orderAmount_layout.setVisibility(View.VISIBLE);
                // A completed order offers no actions, so the whole bottom bar is hidden.
                bottom_layout.setVisibility(View.GONE);
                commitBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
            case "-1":
                statusTv.setText("已取消");
                timeTips.setText("下单时间");
                timeTv.setText(itemBean.getOrderTime() + "");
                orderAmount_layout.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.GONE);
                commitBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
        }
        // These fields are filled for every status, outside the switch; the amount is formatted
        // even when its block is hidden.
        holder.setText(R.id.storeAddress, itemBean.getStoreAddress() + "");
        holder.setText(R.id.customer, itemBean.getCustomer() + "");
        holder.setText(R.id.customerPhone, itemBean.getCustomerPhone() + "");
        holder.setText(R.id.faultName, itemBean.getFaultName() + "");
        holder.setText(R.id.orderAmount, "￥" + NumUtil.customFormat00(itemBean.getOrderAmount()));
    }

}
