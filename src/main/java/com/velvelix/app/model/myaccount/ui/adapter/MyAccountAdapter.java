/*
 * Renders the detail beans of UserAccountBean as transaction rows. It uses the same type-by-type
 * mapping as BusinessDetailsAdapter, but it does not handle a divider, and a completed withdrawal
 * reads "已提现". convert fills the balance and time first. A switch on the transaction type then
 * sets the title, tip, status and amount. Last, it connects the row tap to the listener stored by
 * setOnListener.
 */
package com.velvelix.app.model.myaccount.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.UserAccountBean;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;

import java.util.List;

/**
 * @Description: 我的账户----适配器
 */
public class MyAccountAdapter extends BaseQuickAdapter<UserAccountBean.DetailListVosBean, BaseViewHolder> {

    public MyAccountAdapter(@LayoutRes int layoutResId, @Nullable List<UserAccountBean.DetailListVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAccountBean.DetailListVosBean item) {
        TextView title = holder.getView(R.id.title);
        TextView time = holder.getView(R.id.time);
        TextView tips = holder.getView(R.id.tips);
        TextView status = holder.getView(R.id.status);
        TextView money = holder.findView(R.id.money);
        // The balance is formatted by NumUtil.customFormat00, while amounts below stay raw
        // strings.
        holder.setText(R.id.balance, "余额 " + NumUtil.customFormat00(item.getBalance()));
        time.setText("交易时间：" + item.getCreateTime());
        //WITHDRAW |  提现     ORDER_DISTRIBUTE | 分成  EXPENSE | 支出   REFUND  | 退款   INCREASE_BALANCE | 余额加
        switch (item.getTrxType()) {
            // A null transaction type throws NullPointerException in this String switch. An
            // unlisted type leaves the four text views with their previous contents.
            case "WITHDRAW"://提现
                title.setText("提现");
                // An empty creation time, as judged by StringUtils.isEmptys, becomes "--" before
                // "到账" is appended.
                tips.setText((StringUtils.isEmptys(item.getCreateTime()) ? "--" : item.getCreateTime()) + "到账");
                // A missing settlement flag is shown as finished in color_999999. Only "NO" uses
                // color_F67D44.
                if (StringUtils.isEmptys(item.getIsCompleteSett())) {
                    status.setText("已完成");
                    status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                } else {
                    switch (item.getIsCompleteSett()) {
                        case "NO":
                            status.setText("到账中");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_F67D44));
                            break;
                        case "YES":
                            // This is the only status label that differs from
                            // BusinessDetailsAdapter.
                            status.setText("已提现");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                        case "CLOSED":
                            status.setText("已关闭");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                    }
                }
                // No sign is added to withdrawal amounts; the text is used as delivered and drawn
                // in color_FC513A.
                money.setText(item.getAmount());
                money.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
                break;
            case "ORDER_DISTRIBUTE"://分成
                title.setText("订单分成");
                tips.setText(item.getExpectSettTime());
                if (StringUtils.isEmptys(item.getIsCompleteSett())) {
                    status.setText("已完成");
                    status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                } else {
                    switch (item.getIsCompleteSett()) {
                        case "NO":
                            status.setText("待到账");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_F67D44));
                            break;
                        case "YES":
                            status.setText("已到账");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                        case "CLOSED":
                            status.setText("已关闭");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                    }
                }
                // A "+" is always prefixed here, with no check of the value.
                money.setText("+" + item.getAmount());
                money.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                break;
            case "EXPENSE"://支出
            case "INCREASE_BALANCE"://余额加
                // The "" prefix makes a null remark show as "null".
                title.setText("" + item.getRemark());
                // The tip is reset so that a recycled row drops text left over from another type.
                tips.setText("");
                if (StringUtils.isEmptys(item.getIsCompleteSett())) {
                    status.setText("已完成");
                    status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                } else {
                    switch (item.getIsCompleteSett()) {
                        case "NO":
                            status.setText("待到账");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_F67D44));
                            break;
                        case "YES":
                            status.setText("已到账");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                        case "CLOSED":
                            status.setText("已关闭");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                    }
                }
                // only positive amounts get a leading plus sign
                if (Double.parseDouble(item.getAmount()) > 0.0) {
                    money.setText("+" + item.getAmount());
                } else {
                    money.setText(item.getAmount());
                }
                money.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                break;
            case "REFUND"://退款
                title.setText("" + item.getRemark());
                tips.setText("");
                if (StringUtils.isEmptys(item.getIsCompleteSett())) {
                    status.setText("已完成");
                    status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                } else {
                    switch (item.getIsCompleteSett()) {
                        case "NO":
                            status.setText("待到账");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_F67D44));
                            break;
                        case "YES":
                            status.setText("已到账");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                        case "CLOSED":
                            status.setText("已关闭");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                    }
                }
                // Refund amounts always carry "+" and are never parsed.
                money.setText("+" + item.getAmount());
                money.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                break;
        }

        // The lambda captures this bind's item and checks mOnListener on each tap, so a listener
        // set later is still used.
        holder.getView(R.id.root_view).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(v, item);
            }
        });
    }

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    /**
     * Stays null until setOnListener, and taps are ignored until then.
     */
    private onListener mOnListener;

    /**
     * Receives the tapped row view and its detail bean.
     */
    public interface onListener {
        void onItemListener(View view, UserAccountBean.DetailListVosBean item);
    }
}
