/*
 * Binds each rental order record into a list row: convert fills the photo, name, order time and
 * lease term, then uses the order status twice. A first branch decides whether the cancelled-order
 * refund views appear and which amount goes into actualPayAmount. A second switch sets the status
 * label, its color and which of tv_details, tv_yuan and actualPayAmount show. Rows are recycled by
 * the adapter, so each branch sets every view it touches explicitly rather than relying on layout
 * defaults.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CarOrderListBean;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class VehicleOrderListAdapter extends BaseQuickAdapter<CarOrderListBean.RecordsBean, BaseViewHolder> {

    public VehicleOrderListAdapter(int layoutResId, List<CarOrderListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderListBean.RecordsBean bean) {
       GlideUtil.setImageUrl(bean.getSpecPhoto(), (ImageView) helper.getView(R.id.specPhoto));
       helper.setText(R.id.specName,""+bean.getSpecName());
       // Labels are Chinese literals joined with bean values: order time, and lease term followed
       // by the day unit, so a lease of 30 gives 租期：30天.
       helper.setText(R.id.createTime,"下单时间："+bean.getCreateTime());

       helper.setText(R.id.leaseTime,"租期："+bean.getLeaseTime()+"天");

        TextView orderStatus = helper.getView(R.id.orderStatus);
        int status = bean.getOrderStatus();
        // Cancelled orders (-1) show both the payment and the refund: tv_pay reads 实际支付 plus the
        // formatted actual payment plus 元, while actualPayAmount holds the formatted cancel refund
        // amount instead of the payment.
        if (status == -1) {
            helper.getView(R.id.tv_return).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay,"实际支付"+ NumUtil.customFormat00(bean.getActualPayAmount())+"元");
            helper.setText(R.id.actualPayAmount, NumUtil.customFormat00(bean.getCancelRefundAmount()));


        }else{
            // Every other status hides the two refund views and puts the actual payment into
            // actualPayAmount; hiding them here matters because a recycled row may have last shown
            // a cancelled order.
            helper.getView(R.id.tv_return).setVisibility(View.GONE);
            helper.getView(R.id.tv_pay).setVisibility(View.GONE);
            helper.setText(R.id.actualPayAmount, NumUtil.customFormat00(bean.getActualPayAmount()));



        }
        // Visibility pattern: tv_details shows for 2 to 9 and is hidden for -1, -2, 1 and unlisted
        // codes; tv_yuan and actualPayAmount are hidden for 3, 5, 6, 7 and 8 and shown for every
        // other code.
        switch (status) {
            case -1:
                helper.getView(R.id.tv_details).setVisibility(View.GONE);
                // The cancel label appends getCancelUser directly, giving 已取消- followed by that
                // value.
                orderStatus.setText("已取消-"+bean.getCancelUser());
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                helper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.VISIBLE);
               break;
            case -2:
                helper.getView(R.id.tv_details).setVisibility(View.GONE);
                orderStatus.setText("待结束");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                helper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.VISIBLE);
                break;
            case 1:
            // Java allows default in the middle of a switch: any code not listed, such as 0 or 10,
            // jumps here and stops at this break, so it never falls into case 2.
            default:
                // No label is defined for status 1 or any unlisted status, so the row is reset to
                // a neutral state.
                helper.getView(R.id.tv_details).setVisibility(View.GONE);
                orderStatus.setText("");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                helper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("租赁中");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_Main));
                helper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.VISIBLE);

                break;
            // Example: status 3 (已逾期) first hides tv_return and tv_pay and writes the actual
            // payment into actualPayAmount, then here hides that amount and tv_yuan, shows
            // tv_details and colors the label with color_F82C2C.
            case 3:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("已逾期");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_F82C2C));
                helper.getView(R.id.tv_yuan).setVisibility(View.GONE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.GONE);

                break;
            case 4:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("已完成");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                helper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.VISIBLE);

                break;
            case 5:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("退租中");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_F82C2C));
                helper.getView(R.id.tv_yuan).setVisibility(View.GONE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.GONE);

                break;
            case 6:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("已免押待支付租金");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_Main));
                helper.getView(R.id.tv_yuan).setVisibility(View.GONE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.GONE);

                break;
            case 7:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("待签合同");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_Main));
                helper.getView(R.id.tv_yuan).setVisibility(View.GONE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.GONE);

                break;
            case 8:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("签约中");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_Main));
                helper.getView(R.id.tv_yuan).setVisibility(View.GONE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.GONE);

                break;
            case 9:
                helper.getView(R.id.tv_details).setVisibility(View.VISIBLE);
                orderStatus.setText("退租待扣款");
                orderStatus.setTextColor(getContext().getResources().getColor(R.color.color_Main));
                helper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
                helper.getView(R.id.actualPayAmount).setVisibility(View.VISIBLE);

                break;
        }

    }

    /**
     * Callback shape for a row click: the clicked view, the row's adapter position and that row's
     * record.
     */
    public interface onListener {
        void onItemListener(View view, int position, CarOrderListBean.RecordsBean data);
    }
}
