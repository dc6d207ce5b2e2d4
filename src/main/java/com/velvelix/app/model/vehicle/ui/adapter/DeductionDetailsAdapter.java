/*
 * Renders rent payment records: a first-rent or renewal header, a deposit-free label, the business
 * type, and the formatted deposit, price and discount, followed by payment, time and id. The who
 * string, fixed at construction, selects how the deposit-free label is decided.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RentOrderPayDetailsBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

public class DeductionDetailsAdapter extends BaseQuickAdapter<RentOrderPayDetailsBean, BaseViewHolder> {
    private String who;

    public DeductionDetailsAdapter(int layoutResId, List<RentOrderPayDetailsBean> data, String who) {
        super(layoutResId, data);
        this.who = who;
    }

    @Override
    protected void convert(BaseViewHolder helper, RentOrderPayDetailsBean item) {
        ImageView chargeType_iv = helper.getView(R.id.chargeType_iv);
        TextView chargeType_tv = helper.getView(R.id.chargeType_tv);
        View deposit_layout = helper.getView(R.id.deposit_layout);
        TextView freeType = helper.getView(R.id.freeType);
        // Only charge types 0 and 1 set the icon, the title and the deposit row. Any other value
        // leaves these views as the recycled holder last had them.
        switch (item.getChargeType()) {
            case 0:
                chargeType_iv.setImageResource(R.drawable.ic_xinzuxinxi_v2);
                chargeType_tv.setText("首租信息");
                deposit_layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                chargeType_iv.setImageResource(R.drawable.ic_xuzuxinxi_v2);
                chargeType_tv.setText("续租信息");
                deposit_layout.setVisibility(View.GONE);
                break;
        }
        //区分是否是简租
        if ("简租".equals(who)) {
            // For "简租", free type "-1" hides the label, and any other value shows it. Only "0" and
            // "1" set its text, so other codes keep the previous text.
            if ("-1".equals(item.getFreeType())) {
                freeType.setVisibility(View.GONE);
            } else {
                freeType.setVisibility(View.VISIBLE);
                switch (item.getFreeType()) {
                    case "0":
                        freeType.setText("微信免押");
                        break;
                    case "1":
                        freeType.setText("支付宝免押");
                        break;
                }
            }
        } else {
            // Otherwise ifFreeDeposit must equal "1" for the label to show. equals is called on
            // that value, so it must not be null.
            if (item.getIfFreeDeposit().equals("1")) {
                freeType.setVisibility(View.VISIBLE);
                switch (item.getFreeType()) {
                    case "0":
                        freeType.setText("微信免押");
                        break;
                    case "1":
                        freeType.setText("支付宝免押");
                        break;
                }
            } else {
                freeType.setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.deposit, NumUtil.customFormat00(item.getDeposit()));
        TextView bizType = helper.getView(R.id.bizType);
        // Business types 0, 1 and 2 each have a label; any other value leaves the view's earlier
        // text.
        switch (item.getBizType()) {
            case 0:
                bizType.setText("换电");
                break;
            case 1:
                bizType.setText("车电一体");
                break;
            case 2:
                bizType.setText("单租车");
                break;
        }
        helper.setText(R.id.price, NumUtil.customFormat00(item.getPrice()));
        helper.setText(R.id.discountAmount, NumUtil.customFormat00(item.getDiscountAmount()));
        // Concatenating with "" turns a null value into the text "null", and a number such as 12.5
        // into "12.5".
        helper.setText(R.id.payment, "" + item.getPayment());
        helper.setText(R.id.createTime, "" + item.getCreateTime());
        helper.setText(R.id.id, "" + item.getId());
    }
}
