/*
 * Centered popup that fills in a coupon's amount, spending threshold, name and description from a
 * CouponDetailBean, and closes when its button is tapped.
 */
package com.velvelix.app.model.battery.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.entity.CouponDetailBean;
import com.velvelix.app.util.BigDecimalUtil;

public class ReceiveCouponDialog extends CenterPopupView {

    private CouponDetailBean data;

    public ReceiveCouponDialog(Context context, CouponDetailBean data) {
        super(context);
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView amount = findViewById(R.id.amount);
        TextView amountLimit = findViewById(R.id.amountLimit);
        TextView name = findViewById(R.id.name);
        TextView tips = findViewById(R.id.tips);

        // With null data the four views keep whatever text the layout gives them.
        if (data != null){

            // Amount and threshold go through the same BigDecimalUtil.div call with divisor 1.0,
            // so both are shown in one format.
            amount.setText(BigDecimalUtil.div(data.getAmount(),1.0,0));
            amountLimit.setText("满￥" + BigDecimalUtil.div(data.getAmountLimit(),1.0,0) + "可用");
            name.setText(data.getName() + "");
            tips.setText(data.getDesc() + "");

        }

        findViewById(R.id.btn).setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_receivecoupon;
    }
}
