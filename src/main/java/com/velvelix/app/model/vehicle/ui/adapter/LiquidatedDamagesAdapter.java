/*
 * Lists penalty payment entries, with each row showing its actual pay time and pay money as the
 * bean returns them.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.OrderPenaltyDetailBean;

import java.util.List;

public class LiquidatedDamagesAdapter extends BaseQuickAdapter<OrderPenaltyDetailBean.SubVoListBean, BaseViewHolder> {

    /**
     * Builds the adapter with no data, so rows can be supplied later.
     */
    public LiquidatedDamagesAdapter(int layoutResId) {
        super(layoutResId);
    }
    public LiquidatedDamagesAdapter(int layoutResId,@Nullable List<OrderPenaltyDetailBean.SubVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPenaltyDetailBean.SubVoListBean item) {
        helper.setText(R.id.tv_time,item.getActualPayTime());
        helper.setText(R.id.tv_money,item.getPayMoney());
    }
}
