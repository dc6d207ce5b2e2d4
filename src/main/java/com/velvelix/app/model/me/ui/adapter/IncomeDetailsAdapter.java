/*
 * Binds income records into list rows: name, creation date, income type label and a plus-prefixed
 * formatted amount. There are no click handlers.
 */
package com.velvelix.app.model.me.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.IncomeInfoBean;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.TimeUtils;

import java.util.List;

public class IncomeDetailsAdapter extends BaseQuickAdapter<IncomeInfoBean.PageBean.RecordsBean, BaseViewHolder> {

    public IncomeDetailsAdapter(int layoutResId, List<IncomeInfoBean.PageBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeInfoBean.PageBean.RecordsBean item) {

        helper.setText(R.id.name, item.getName());
        // The creation time string is first converted to a timestamp, then formatted as
        // year-month-day.
        helper.setText(R.id.time, TimeUtils.getDateformat_Y_M_D(TimeUtils.dateToTimestamp(item.getCreateTime())));
        // A continueType of 0 shows the first label; any other value, for example 1 or 2, shows
        // the renewal label.
        helper.setText(R.id.type, item.getContinueType() == 0 ? "直推收益" : "续费收益");
        // Income is always shown as a gain: the formatted amount gets a literal plus sign in
        // front.
        helper.setText(R.id.amount, "+" + NumUtil.customFormat00(item.getAmount()));

    }
}
