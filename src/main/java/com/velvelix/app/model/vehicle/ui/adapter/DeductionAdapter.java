/*
 * Renders automatic-deduction records. Each row gets a status label and pay time whose colours
 * depend on the record's status code, and the pay time's text is written after the colours are
 * chosen.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.MayilianPeriodDetails;
import com.velvelix.app.util.StringUtils;

import java.util.List;

/**
 * 描述：代扣详细流水
 */
public class DeductionAdapter extends BaseQuickAdapter<MayilianPeriodDetails.PayRecordsBean, BaseViewHolder> {
    public DeductionAdapter(int layoutResId,@Nullable List<MayilianPeriodDetails.PayRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MayilianPeriodDetails.PayRecordsBean item) {
        TextView status = helper.getView(R.id.status);
        TextView payTime = helper.getView(R.id.payTime);
        // Switching on a null String would throw NullPointerException. Whenever
        // StringUtils.isEmptys flags the status, the switch receives "" instead, which falls into
        // the default branch.
        switch (StringUtils.isEmptys(item.getStatus()) ? "" : item.getStatus()) {
            // "1" and "2" set their own text and colours. Any other status clears the text and
            // uses the neutral colour.
            case "1":
                status.setText("自动扣款成功");
                status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                payTime.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                break;
            case "2":
                status.setText("自动扣款失败");
                status.setTextColor(getContext().getResources().getColor(R.color.color_F82C2C));
                payTime.setTextColor(getContext().getResources().getColor(R.color.color_F82C2C));
                break;
            default:
                status.setText("");
                status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                payTime.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                break;
        }
        // A null pay time is shown as empty text.
        payTime.setText(item.getPayTime() == null ? "" : "" + item.getPayTime());
    }
}
