/*
 * Binds store coupons offered for claiming into list rows: face value, spend threshold, name,
 * expiry time and rule text, with a foldable rule section. Two controls report to one listener,
 * the rule toggle and the claim button, and the claim button is active only while the coupon is
 * unclaimed. Fold state and claim state live on the item itself, so they survive view recycling.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.StoreCouponsBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class CouponCenterAdapter extends BaseQuickAdapter<StoreCouponsBean, BaseViewHolder> {

    /**
     * Null until setOnListener is called; both the toggle and claim clicks are dropped while it is
     * null.
     */
    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    public CouponCenterAdapter(int layoutResId, List<StoreCouponsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCouponsBean item) {

        View rootView = helper.getView(R.id.root_view);
        View bottomView = helper.getView(R.id.bottom_view);
        TextView numberTv = helper.getView(R.id.number);
        ImageView switchRuleIv = helper.getView(R.id.switch_rule_iv);
        TextView switchRuleTv = helper.getView(R.id.switch_rule_tv);
        TextView amountTv = helper.getView(R.id.amount);
        TextView amountLimitTv = helper.getView(R.id.amountLimit);
        TextView nameTv = helper.getView(R.id.name);
        TextView useTimeTv = helper.getView(R.id.useTime);
        TextView ruleTv = helper.getView(R.id.rule);
        TextView itemBtn = helper.getView(R.id.item_btn);

        // The adapter only reads isVisible; the rule section and arrow follow it on each bind, so
        // the fold state survives recycling.
        if (item.isVisible()) {
            bottomView.setVisibility(View.VISIBLE);
            switchRuleIv.setImageResource(R.drawable.ic_coupon_up);
        } else {
            bottomView.setVisibility(View.GONE);
            switchRuleIv.setImageResource(R.drawable.ic_coupon_down);
        }

        // Both amounts go through NumUtil.customFormat00 before the currency text is appended.
        amountTv.setText(NumUtil.customFormat00(item.getFaceValue()) + "元");
        amountLimitTv.setText("满" + NumUtil.customFormat00(item.getAmountLimit()) + "元可用");
        nameTv.setText(item.getName() + "");
        useTimeTv.setText(item.getExpiryTime());
        // Every offered coupon is styled as usable and set unconditionally on each bind, so no
        // style from a previous item can carry over.
        rootView.setBackgroundResource(R.drawable.ic_coupon_usable_bg);
        amountTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
        amountLimitTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
        numberTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
        numberTv.setBackgroundResource(R.drawable.bg_1afc513a_9dp);
        nameTv.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        useTimeTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        switchRuleTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        ruleTv.setText(item.getDesc() + "");
        ruleTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));

        // The toggle and the claim button report through the same callback; the receiver tells
        // them apart by the passed view.
        helper.getView(R.id.switch_rule_btn).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(v, item, helper.getAdapterPosition());
            }
        });

        // A claimed coupon gets a grey label and border, and an unclaimed one a white label on a
        // red button.
        if (item.isReceived()) {
            itemBtn.setText("已领取");
            itemBtn.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            itemBtn.setBackgroundResource(R.drawable.shape_grey_ebebeb_border_4dp_btn);
        } else {
            itemBtn.setText("领取");
            itemBtn.setTextColor(getContext().getResources().getColor(R.color.color_FFF));
            itemBtn.setBackgroundResource(R.drawable.shape_red_4dp_btn);
        }

        // The click listener is removed for claimed coupons, so a recycled row that last showed an
        // unclaimed coupon cannot fire a claim.
        if (!item.isReceived()) {
            itemBtn.setOnClickListener(v -> {
                if (mOnListener != null) {
                    mOnListener.onItemListener(v, item, helper.getAdapterPosition());
                }
            });
        } else {
            itemBtn.setOnClickListener(null);
        }
    }

    /**
     * Receives the clicked view, the coupon and the row position read at click time.
     */
    public interface onListener {
        void onItemListener(View view, StoreCouponsBean item, int position);
    }
}
