/*
 * Binds each record bean from HistoryAccountBean to one transaction row. Every row gets a balance
 * line and a trade-time line. A switch on the transaction type then sets the title, the tip, the
 * status label and its color, and the signed amount. A nested switch on the settlement flag picks
 * the status label, and it is repeated for each type with small wording changes. A tap on the row
 * goes to the optional onListener set through setOnListener, which receives the tapped view and
 * the bound bean.
 */
package com.velvelix.app.model.myaccount.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.HistoryAccountBean;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;

import java.util.List;

/**
 * @Description: 营业额----适配器
 */
public class BusinessDetailsAdapter extends BaseQuickAdapter<HistoryAccountBean.DetailListVosBean.RecordsBean, BaseViewHolder> {

    public BusinessDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<HistoryAccountBean.DetailListVosBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryAccountBean.DetailListVosBean.RecordsBean item) {
        // Hides the divider only for the item at index 0 of the data, so the first row has no line
        // above it. Visibility is set in both directions because row views are reused.
        holder.getView(R.id.line).setVisibility(getItemPosition(item) == 0 ? View.GONE : View.VISIBLE);
        TextView title = holder.getView(R.id.title);
        TextView time = holder.getView(R.id.time);
        TextView tips = holder.getView(R.id.tips);
        TextView status = holder.getView(R.id.status);
        TextView money = holder.findView(R.id.money);
        // The balance goes through NumUtil.customFormat00, but every amount below is shown as the
        // raw string from the bean.
        holder.setText(R.id.balance, "余额 " + NumUtil.customFormat00(item.getBalance()));
        time.setText("交易时间：" + item.getCreateTime());
        //WITHDRAW |  提现     ORDER_DISTRIBUTE | 分成  EXPENSE | 支出   REFUND  | 退款   INCREASE_BALANCE | 余额加
        switch (item.getTrxType()) {
            // getTrxType must be non-null, because a switch on a null String throws
            // NullPointerException. A type not listed here leaves title, tips, status and money
            // showing whatever the reused view held last.
            case "WITHDRAW"://提现
                title.setText("提现");
                // When StringUtils.isEmptys reports the creation time empty, "--" takes its place,
                // so the tip reads "--到账".
                tips.setText((StringUtils.isEmptys(item.getCreateTime()) ? "--" : item.getCreateTime()) + "到账");
                // An empty settlement flag counts as finished. "NO" is drawn in color_F67D44 and
                // every other label in color_999999. A flag other than NO, YES or CLOSED leaves
                // the status from the holder's previous bind.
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
                            status.setText("已完成");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                        case "CLOSED":
                            status.setText("已关闭");
                            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                            break;
                    }
                }
                // Withdrawals show the amount string exactly as given, with no "+" added, in
                // color_FC513A.
                money.setText(item.getAmount());
                money.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
                break;
            case "ORDER_DISTRIBUTE"://分成
                title.setText("订单分成");
                // The tip is the expected settlement time, passed through unchanged even if it is
                // empty.
                tips.setText(item.getExpectSettTime());
                if (StringUtils.isEmptys(item.getIsCompleteSett())) {
                    status.setText("已完成");
                    status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                } else {
                    // For order shares, "YES" reads "已到账" rather than the "已完成" used for
                    // withdrawals.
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
                // Order shares always get a "+" prefix, whatever the string holds.
                money.setText("+" + item.getAmount());
                money.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                break;
            case "EXPENSE"://支出
            case "INCREASE_BALANCE"://余额加
                // Concatenating with "" turns a null remark into the text "null" instead of
                // passing null to setText.
                title.setText("" + item.getRemark());
                // The tip is cleared explicitly so that a reused row does not keep an earlier tip.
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
                // Refunds, like order shares, get "+" without any parsing, so non-numeric text is
                // shown as it is.
                money.setText("+" + item.getAmount());
                money.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                break;
        }

        // The listener is read when the click happens, not at bind time, so calling setOnListener
        // after rows are bound still takes effect. While the listener is null, taps do nothing.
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
     * Null until setOnListener is called; one instance is shared by every row.
     */
    private onListener mOnListener;

    /**
     * Callback for a tap on a whole row, given the tapped view and that row's record.
     */
    public interface onListener {
        void onItemListener(View view, HistoryAccountBean.DetailListVosBean.RecordsBean item);
    }
}
