/*
 * Binds the user's own coupons into list rows, styling each one by status. Status 1 gets the
 * bright usable look and an action button; every other status is greyed, hides the button and
 * shows a used or expired stamp. As in the coupon center rows, the rule section folds on the
 * item's visible flag, and the toggle and button clicks share one listener.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CouponListBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.RecordsBean, BaseViewHolder> {

    private onListener mOnListener;

    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    public CouponListAdapter(int layoutResId, List<CouponListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.RecordsBean item) {

        View rootView = helper.getView(R.id.root_view);
        View bottomView = helper.getView(R.id.bottom_view);
        View btnView = helper.getView(R.id.btn);
        TextView numberTv = helper.getView(R.id.number);
        ImageView switchRuleIv = helper.getView(R.id.switch_rule_iv);
        TextView switchRuleTv = helper.getView(R.id.switch_rule_tv);
        TextView amountTv = helper.getView(R.id.amount);
        TextView amountLimitTv = helper.getView(R.id.amountLimit);
        TextView nameTv = helper.getView(R.id.name);
        TextView useTimeTv = helper.getView(R.id.useTime);
        ImageView statusIv = helper.getView(R.id.status_iv);

        // Fold state is read from the item, so an expanded rule stays expanded after the row is
        // recycled.
        if (item.isVisible()) {
            bottomView.setVisibility(View.VISIBLE);
            switchRuleIv.setImageResource(R.drawable.ic_coupon_up);
        } else {
            bottomView.setVisibility(View.GONE);
            switchRuleIv.setImageResource(R.drawable.ic_coupon_down);
        }

        /**
         * 卡券状态
         * 1:未使用
         * 2:已使用
         * 其他:已过期
         */

        if (item.getStatus() == 1) {
            // Usable styling: every color, background and visibility is set in both branches, so a
            // recycled row never keeps the other branch's look.
            rootView.setBackgroundResource(R.drawable.ic_coupon_usable_bg);
            amountTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
            amountLimitTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
            numberTv.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
            numberTv.setBackgroundResource(R.drawable.bg_1afc513a_9dp);
            nameTv.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            useTimeTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            switchRuleTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            statusIv.setVisibility(View.GONE);
            btnView.setVisibility(View.VISIBLE);
        } else {
            // Status 2 and every other non-1 status share this greyed styling; only the stamp
            // image differs.
            rootView.setBackgroundResource(R.drawable.ic_coupon_unusable_bg);
            amountTv.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            amountLimitTv.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            numberTv.setTextColor(getContext().getResources().getColor(R.color.color_FFF));
            numberTv.setBackgroundResource(R.drawable.bg_1a000000_9dp);
            nameTv.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            useTimeTv.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            switchRuleTv.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            statusIv.setVisibility(View.VISIBLE);
            btnView.setVisibility(View.GONE);
            // Status 2 shows the used stamp, and any other value, for example 0 or 3, shows the
            // expired stamp.
            statusIv.setImageResource(item.getStatus() == 2 ? R.drawable.ic_coupon_used : R.drawable.ic_coupon_expired);
        }

        // Texts are set after styling and are the same for every status.
        amountTv.setText(NumUtil.customFormat00(item.getAmount()) + "元");
        amountLimitTv.setText("满" + NumUtil.customFormat00(item.getAmountLimit()) + "元可用");
        nameTv.setText(item.getName() + "");
        useTimeTv.setText(item.getEndTime());
        // The rule text is set through the helper here, unlike the name and time labels, which are
        // set on views fetched above.
        helper.setText(R.id.rule, item.getDesc() + "");

        // Toggle and action button share the same callback, so the receiver must check the view to
        // know which was pressed.
        helper.getView(R.id.switch_rule_btn).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(v, item, helper.getAdapterPosition());
            }
        });

        // Attached for every status, but for non-1 statuses the button is GONE and cannot receive
        // clicks.
        btnView.setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(v, item, helper.getAdapterPosition());
            }
        });
    }


    public interface onListener {
        void onItemListener(View view, CouponListBean.RecordsBean item, int position);
    }
}
