/*
 * Renders coupons for the selection list. Each row's expanded rule section and its checkbox image
 * are driven only by the item's isVisible and isSelectCheck flags. The adapter never changes those
 * flags itself, so a listener must update the item and rebind the row for a click to show. A tags
 * value of "1" marks a usable coupon with full colours, its rule description and a visible
 * checkbox; other values are greyed out, show the status limit text in red and hide the checkbox.
 * The rule toggle and the checkbox both report to one listener, passing the clicked view so the
 * handler can tell them apart.
 */
package com.velvelix.app.model.me.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.ChooseCouponBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class SelectCouponAdapter extends BaseQuickAdapter<ChooseCouponBean.RecordsBean, BaseViewHolder> {

    //点击选择框或查看使用规则时回调
    private onListener mOnListener;

    public SelectCouponAdapter(int layoutResId, @Nullable List<ChooseCouponBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChooseCouponBean.RecordsBean item) {

        ImageView selectCheck = helper.getView(R.id.select_check);

        //根布局
        View root = helper.getView(R.id.root_view);
        //底部布局
        View bottom = helper.getView(R.id.bottom_view);

        //数量标签
        TextView number = helper.getView(R.id.number);

        //向上 向下箭头小图标
        ImageView arrow = helper.getView(R.id.switch_rule_iv);

        //查看使用规则
        TextView btn = helper.getView(R.id.switch_rule_tv);

        //优惠金额
        TextView amount = helper.getView(R.id.amount);

        //满xx元可用
        TextView amountLimit = helper.getView(R.id.amountLimit);

        //优惠券名称
        TextView name = helper.getView(R.id.name);
        //到期时间
        TextView useTime = helper.getView(R.id.useTime);

        //使用规则文本
        TextView rule = helper.getView(R.id.rule);

        //如果使用规则是展开的,那么箭头是向上
        if (item.isVisible()) {
            // Each branch sets both the bottom section and the arrow, so a recycled row never
            // keeps the previous coupon's expansion state.
            bottom.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.drawable.ic_coupon_up);
        } else {
            bottom.setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.ic_coupon_down);
        }

        //设置是否选择
        if (item.isSelectCheck()) {
            //选中样式
            selectCheck.setImageResource(R.drawable.ic_check_yellow);
        } else {
            //未选样式
            selectCheck.setImageResource(R.drawable.ic_uncheck);
        }


        // Amounts go through NumUtil.customFormat00 and get the yuan suffix. The limit line reads
        // as "usable when spending at least X yuan".
        amount.setText(NumUtil.customFormat00(item.getAmount()) + "元");
        amountLimit.setText("满" + NumUtil.customFormat00(item.getAmountLimit()) + "元可用");
        // The empty-string append turns a null name into the text "null".
        name.setText(item.getName() + "");
        useTime.setText(item.getEndTime());

        //tags为1时优惠券可用
        if (item.getTags().equals("1")) {
            // The usable branch needs a non-null tags value, because equals is called on it. Any
            // value other than "1", including an empty string, takes the unusable branch.
            root.setBackgroundResource(R.drawable.ic_coupon_usable_bg);
            // Colours are resolved from resources on every bind, each through the adapter's
            // context.
            amount.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
            amountLimit.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
            number.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));
            number.setBackgroundResource(R.drawable.bg_1afc513a_9dp);
            name.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            useTime.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            btn.setTextColor(getContext().getResources().getColor(R.color.color_999999));


            rule.setText(item.getDesc() + "");
            rule.setTextColor(getContext().getResources().getColor(R.color.color_999999));

            selectCheck.setVisibility(View.VISIBLE);

        } else {
            // The unusable branch resets every background, colour and rule text that the usable
            // branch sets, so recycled rows never mix the two styles.
            root.setBackgroundResource(R.drawable.ic_coupon_unusable_bg);
            amount.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            amountLimit.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            number.setTextColor(getContext().getResources().getColor(R.color.color_FFF));
            number.setBackgroundResource(R.drawable.bg_1a000000_9dp);
            name.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            useTime.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));
            btn.setTextColor(getContext().getResources().getColor(R.color.color_C2C2C2));

            // Unusable coupons show statusLimit in red in place of the description. The checkbox
            // is GONE, so it cannot be tapped.
            rule.setText(item.getStatusLimit() + "");
            rule.setTextColor(getContext().getResources().getColor(R.color.color_FC513A));

            selectCheck.setVisibility(View.GONE);

        }

        //下拉显示隐藏的使用规则
        helper.getView(R.id.switch_rule_btn).setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so it reflects inserts or
            // removals made since binding. It can be RecyclerView.NO_POSITION, which is -1, while
            // the row is being removed.
            if (mOnListener != null) mOnListener.onItemListener(v, item, helper.getAdapterPosition());
        });

        // This uses the same callback as the rule toggle; the handler distinguishes the two by the
        // view passed in. Unusable coupons never reach it, because their checkbox is GONE.
        selectCheck.setOnClickListener(v -> {
            if (mOnListener != null) mOnListener.onItemListener(v, item, helper.getAdapterPosition());

        });

    }

    /**
     * The view argument is either the rule toggle or the checkbox; position is the adapter
     * position at the moment of the click.
     */
    public interface onListener {
        void onItemListener(View view, ChooseCouponBean.RecordsBean item, int position);
    }

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }
}
