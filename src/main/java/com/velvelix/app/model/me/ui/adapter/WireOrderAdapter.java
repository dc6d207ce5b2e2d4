/*
 * Binds each WireOrderBean record into a row: the string status is mapped to an int, the int
 * selects the status label and which one of the scan, cabinet-plus-take-time or refund-time
 * sections is visible, and the order fields are then written for every row.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.WireOrderBean;

import java.util.List;

/**
 * 订单
 */
public class WireOrderAdapter extends BaseQuickAdapter<WireOrderBean.RecordsBean,BaseViewHolder> {
    /**
     * Starts with no items; rows are supplied later through the base adapter.
     */
    public WireOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WireOrderAdapter(int layoutResId, List<WireOrderBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  WireOrderBean.RecordsBean bean) {
        TextView stateTv = helper.getView(R.id.tv_status);
        LinearLayout scanLi = helper.getView(R.id.li_scan);
        LinearLayout cabinetLi = helper.getView(R.id.li_cabinet);
        LinearLayout getTimeLi = helper.getView(R.id.li_get_time);
        LinearLayout refundTimeLi = helper.getView(R.id.li_refund_time);
        int status;
        // Status codes arrive as strings and 4 maps to 0 (已取消, cancelled). A null status throws
        // NullPointerException in this String switch, and any other string maps to -1, which
        // matches no case below, so the label and sections keep whatever the recycled row showed.
        switch (bean.getStatus()){
            case "1":
                status = 1;
                break;
            case "2":
                status = 2;
                break;
            case "3":
                status = 3;
                break;
            case "4":
                status = 0;
                break;
            default:
                status = -1;
                break;
        }
        // Each handled case sets all four sections; for example status 2 (已取线) shows the cabinet
        // and take-time lines and hides scan and refund-time.
        switch (status) {
            case 0://已取消
                stateTv.setText("已取消");
                scanLi.setVisibility(View.GONE);
                cabinetLi.setVisibility(View.GONE);
                getTimeLi.setVisibility(View.GONE);
                refundTimeLi.setVisibility(View.GONE);
                break;
            case 1://待取线
                stateTv.setText("待取线");
                scanLi.setVisibility(View.VISIBLE);
                cabinetLi.setVisibility(View.GONE);
                getTimeLi.setVisibility(View.GONE);
                refundTimeLi.setVisibility(View.GONE);
                break;
            case 2://已取线
                stateTv.setText("已取线");
                scanLi.setVisibility(View.GONE);
                cabinetLi.setVisibility(View.VISIBLE);
                getTimeLi.setVisibility(View.VISIBLE);
                refundTimeLi.setVisibility(View.GONE);
                break;
            case 3://已退款
                stateTv.setText("已退款");
                scanLi.setVisibility(View.GONE);
                cabinetLi.setVisibility(View.GONE);
                getTimeLi.setVisibility(View.GONE);
                refundTimeLi.setVisibility(View.VISIBLE);
                break;
        }
        helper.setText(R.id.tv_order,"订单编号："+bean.getId());
        helper.setText(R.id.tv_shop_name,bean.getSpecificationName());
        // Price is labelled per item (元/根) and quantity is fixed at 1; refund time, take time and
        // cabinet name are written for every status, even when their sections are hidden.
        helper.setText(R.id.tv_price,"单价："+bean.getUnitPrice()+"（元/根）");
        helper.setText(R.id.tv_apply,"适用："+bean.getSpecificationModel());
        helper.setText(R.id.tv_line_num,"数量：1");
        helper.setText(R.id.tv_refund_time,bean.getRefundTime());
        helper.setText(R.id.tv_get_time,bean.getTakeTime());
        helper.setText(R.id.tv_cabinet,bean.getTakeCabinetName());
    }
}
