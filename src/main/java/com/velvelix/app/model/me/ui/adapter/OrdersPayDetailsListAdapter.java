/*
 * Binds each payment record of an order into a detail card. The card shows whether the record is a
 * first rental or a renewal and decides whether the deposit row is visible. Deposit, discount and
 * price are formatted through NumUtil with a currency sign; payment, creation time and id are
 * shown as plain strings.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.OrdersPayDetailsBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class OrdersPayDetailsListAdapter extends BaseQuickAdapter<OrdersPayDetailsBean, BaseViewHolder> {


    public OrdersPayDetailsListAdapter(int layoutResId, @Nullable List<OrdersPayDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrdersPayDetailsBean item) {

        // A chargeType of 1 is labelled renewal information; any other value is labelled
        // first-rental information.
        helper.setText(R.id.chargeType_name, item.getChargeType() == 1 ? "续租信息" : "首租信息");

        View view = helper.getView(R.id.deposit_layout);

        //如果是续租,判断押金钱数,显示隐藏
        if (item.getChargeType() == 1) {
            // Only a renewal with a deposit of exactly 0 hides the deposit row, while first
            // rentals always show it, even at 0. Every branch sets visibility explicitly so a
            // recycled card does not keep another record's state.
            if (item.getDeposit() == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }


        // The deposit text is set even when the row is hidden, so it is already correct if the row
        // is shown again.
        helper.setText(R.id.deposit, "￥" + NumUtil.customFormat00(item.getDeposit()));


        helper.setText(R.id.discountAmount, "￥" + NumUtil.customFormat00(item.getDiscountAmount()));

        //订单类型:1:车电一体,其余为换电
        helper.setText(R.id.type_name, item.getBizType() == 1 ? "车电一体套餐：" : "换电套餐：");

        helper.setText(R.id.price, "￥" + NumUtil.customFormat00(item.getPrice()));


        // String concatenation shows the value as is, with no currency formatting, and a null
        // value shows as "null".
        helper.setText(R.id.payment, item.getPayment() + "");

        //添加时间
        helper.setText(R.id.createTime, item.getCreateTime() + "");

        helper.setText(R.id.id, item.getId() + "");
    }
}
