/*
 * Lists the periods of a withholding installment contract. Each row shows its number, amounts,
 * expected and actual payment times, a status text and a nested list of deduction records that can
 * be collapsed, plus deposit details. The item's isSelect flag decides whether the nested list is
 * hidden. The listener receives taps on the status button and the active-pay view, with the item's
 * index in the data. The deposit given to the constructor appears only on the first row, and only
 * when that period is not deposit-free.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.MayilianPeriodDetails;
import com.velvelix.app.util.NumUtil;

import java.util.List;

/**
 * 代扣-分期详情
 *
 */
public class WithholdingContractAdapter extends BaseQuickAdapter<MayilianPeriodDetails, BaseViewHolder> {
    /**
     * Deposit amount shown on the first row when that period is not deposit-free; it is set once
     * at construction.
     */
    private double deposit;

    public WithholdingContractAdapter(int layoutResId, @Nullable List<MayilianPeriodDetails> data, double deposit) {
        super(layoutResId, data);
        this.deposit = deposit;
    }

    public interface onListener {
        void onItemListener(int position, View view, MayilianPeriodDetails item);
    }

    private onListener mOnListener;

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MayilianPeriodDetails item) {
        TextView status_tv = helper.getView(R.id.status_tv);
        ImageView status_iv = helper.getView(R.id.status_iv);
        TextView time = helper.getView(R.id.time);
        TextView freeType = helper.getView(R.id.freeType);

        helper.setText(R.id.sort, "第" + item.getSort() + "期");
        // The service amount is shown only for the first period; other rows clear it.
        if (getItemPosition(item) == 0) {
            helper.setText(R.id.pay_serve_Money, item.getServiceAmount());
        } else {
            helper.setText(R.id.pay_serve_Money, "");
        }

        // A null actual pay time shows the dash placeholder. A non-null value is appended as it
        // is, even when empty.
        helper.setText(R.id.tv_pay_time, item.getActualPayTime() == null ? "实际付款时间：— —" : "实际付款时间：" + item.getActualPayTime());

        helper.setText(R.id.payMoney, NumUtil.customFormat00(item.getPayMoney()));

        helper.setText(R.id.discountAmount, NumUtil.customFormat00(item.getDiscountAmount()));

        // A new vertical nested adapter holding this period's pay records is created on every
        // bind.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DeductionAdapter deductionAdapter = new DeductionAdapter(R.layout.item_deduction_layout, item.getPayRecords());
        recyclerView.setAdapter(deductionAdapter);

        // The expected deduction time falls back to the dash placeholder when it is null or empty.
        time.setText("预计扣款时间：" + (item.getPayTime() == null || "".equals(item.getPayTime()) ? "— —" : item.getPayTime()));
        // Status "1" is refined by payType: 1 first-period cash, 2 repayment split by paySubType
        // (2 Alipay, 3 WeChat), 3 paid by another party, 0 withholding. Unlisted codes clear the
        // text.
        status_tv.setText("");
        switch (item.getStatus()) {
            case "0":
                status_tv.setText("未支付");
                break;
            case "1":
                switch (item.getPayType()) {
                    case 1:
                        status_tv.setText("已支付-首期现金");
                        break;
                    case 2:
                        switch (item.getPaySubType()) {
                            case 2:
                                status_tv.setText("已支付-支付宝还款");
                                break;
                            case 3:
                                status_tv.setText("已支付-微信还款");
                                break;
                        }
                        break;
                    case 3:
                        status_tv.setText("已支付-代付");
                        break;
                    case 0:
                        status_tv.setText("已支付-代扣");
                        break;
                }
                break;
            case "2":
                status_tv.setText("待扣款—扣款失败");
                break;
            case "3":
                status_tv.setText("已退款");
                break;
            case "4":
                status_tv.setText("已取消");
                break;
        }

        // isSelect true means collapsed: the up icon shows and the nested list is gone. False
        // shows the down icon and the list.
        if (item.isSelect()) {
            status_iv.setImageResource(R.drawable.ic_up_grey_v2);
            recyclerView.setVisibility(View.GONE);
        } else {
            status_iv.setImageResource(R.drawable.ic_down_grey_v2);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // 是否是免押
        if (item.getIfFreeDeposit().equals("1")) {
            // For deposit-free periods, free type "0" and "1" each get a label and any other code
            // leaves the text cleared. The deposit line is blanked so a recycled row keeps no
            // amount.
            freeType.setVisibility(View.VISIBLE);
            freeType.setText("");
            switch (item.getFreeType()) {
                case "0":
                    freeType.setText("微信免押");
                    break;
                case "1":
                    freeType.setText("支付宝免押");
                    break;
            }
            helper.setText(R.id.deposit, "");
        } else {
            freeType.setVisibility(View.GONE);
            // Only the item at index 0 shows the deposit, formatted with the ¥ prefix. Later rows
            // clear it so that recycled views stay consistent.
            if (getItemPosition(item) == 0) {
                helper.setText(R.id.deposit, "押金: ¥ " + NumUtil.customFormat00(deposit));
            } else {
                helper.setText(R.id.deposit, "");
            }

        }

        // The active-pay entry is visible only when the flag equals 1, and hidden for every other
        // value.
        if (item.getIfShowActivePay() == 1) {
            helper.getView(R.id.ifShowActivePay).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ifShowActivePay).setVisibility(View.GONE);
        }

        // Both click targets report getItemPosition(item), the item's index in the data list,
        // rather than the holder's adapter position.
        helper.getView(R.id.status_btn).setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(getItemPosition(item), view, item);
            }
        });

        helper.getView(R.id.ifShowActivePay).setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(getItemPosition(item), view, item);
            }
        });
    }
}
