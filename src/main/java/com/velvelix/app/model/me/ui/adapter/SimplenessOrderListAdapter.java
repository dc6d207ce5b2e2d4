/*
 * Binds simple-rental orders to list rows with labelled fields: shop name, overdue days, current
 * period, user name, phone, order id and creation time. setOrderStatus then maps the status code
 * to a label, text colour and background. It also decides whether the overdue-days text stays
 * visible.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.SimplenessOrderListBean;

import java.util.List;

public class SimplenessOrderListAdapter extends BaseQuickAdapter<SimplenessOrderListBean, BaseViewHolder> {


    public SimplenessOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SimplenessOrderListAdapter(int layoutResId, @Nullable List<SimplenessOrderListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SimplenessOrderListBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        // This text is always filled in, but setOrderStatus shows it only for the overdue status
        // -3.
        helper.setText(R.id.tv_num, "已逾期" + item.getOverDays() + "天");
        helper.setText(R.id.tv_num2, "第" + item.getCurrentPeriods() + "期");
        helper.setText(R.id.tv_user_name, "用户名称：" + item.getUserName());
        helper.setText(R.id.tv_phone_num, "联系方式：" + item.getUserPhone());
        // The order id and creation time are concatenated as is, so a null value shows as "null".
        helper.setText(R.id.tv_order_num, "订单编号：" + item.getId());
        helper.setText(R.id.tv_time, "下单时间：" + item.getCreateTime());

        // This call must follow the text setup, because it makes the final visibility decision for
        // tv_num.
        setOrderStatus(helper, item.getOrderStatus());


    }


    /**
     * The status is compared as a string. A null orderStatus throws NullPointerException, because
     * switching on a null String does. The three colours are resolved once per call and shared by
     * the cases.
     */
    private void setOrderStatus(BaseViewHolder helper, String orderStatus) {

        TextView tvState = helper.getView(R.id.tv_status);
        TextView num = helper.getView(R.id.tv_num);

        int gray9 = getContext().getResources().getColor(R.color.color_666666);

        int green = getContext().getResources().getColor(R.color.color_Main);

        int red = getContext().getResources().getColor(R.color.color_F82C2C);

        String message;
        /**
         * 订单状态:
         * -3:已逾期
         * -1:已取消
         * 0:待支付
         * 1:租赁中
         * 2:退租中
         * 3:已退租
         */
        switch (orderStatus) {
            // Pending payment, leasing and returning all use the green background and text;
            // cancelled and returned use gray; overdue uses red.
            case "0":
                message = "待支付";
                tvState.setText(message);
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_green10_4));
                tvState.setTextColor(green);
                num.setVisibility(View.GONE);
                break;
            case "1":
                message = "租赁中";
                tvState.setText(message);
                tvState.setTextColor(green);
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_green10_4));
                num.setVisibility(View.GONE);
                break;
            case "-1":
                message = "已取消";
                tvState.setText(message);
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_gray10_4));
                tvState.setTextColor(gray9);
                num.setVisibility(View.GONE);
                break;
            case "3":
                message = "已退租";
                tvState.setText(message);
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_gray10_4));
                tvState.setTextColor(gray9);
                num.setVisibility(View.GONE);
                break;
            case "2":
                message = "退租中";
                tvState.setText(message);
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_green10_4));
                tvState.setTextColor(green);
                num.setVisibility(View.GONE);
                break;

            // This is the only case that shows tv_num. For example, an order with overDays of 5
            // shows "已逾期5天", meaning overdue by 5 days.
            case "-3":
                message = "已逾期";
                tvState.setText(message);
                tvState.setBackground(getContext().getDrawable(R.drawable.bg_red10_4));
                tvState.setTextColor(red);
                num.setVisibility(View.VISIBLE);
                break;


            // A code not listed, such as "4", changes nothing. The row keeps whatever label,
            // colours and tv_num visibility it had from a previous binding.
            default:
                break;
        }
    }

}
