/*
 * A screen for payment that inflates activity_payment and does no setup of its own in initView.
 * The system bars use the toolbar as the title bar, a white navigation bar and light status-bar
 * icons, and the toolbar's back button closes the screen.
 */
package com.velvelix.app.model.payment.ui.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;

public class PaymentActivity extends BaseActivity {


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();

        // mToolbar comes from BaseActivity; the listener is attached after the bar setup.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

}
