/*
 * A screen for payment status that only inflates activity_paymentstatus; initView does nothing.
 */
package com.velvelix.app.model.payment.ui.activity;

import android.os.Bundle;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;

public class PaymentStatusActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_paymentstatus;
    }

}
