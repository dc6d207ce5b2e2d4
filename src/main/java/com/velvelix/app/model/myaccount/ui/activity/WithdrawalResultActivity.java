/*
 * Shows the outcome of a withdrawal. It reads the amount and bank name passed as the string extras
 * "Amount" and "BankName" and puts them into two text views, under a toolbar whose back arrow
 * closes the screen.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;

public class WithdrawalResultActivity extends BaseActivity {

    @BindView(R.id.bank_tv)
    TextView mBankTv;
    @BindView(R.id.amount)
    TextView mAmount;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).init();
        // mToolbar is inherited from BaseActivity, and tapping its navigation icon finishes this
        // activity.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives null, and TextView.setText shows null as empty text.
        String amount = getIntent().getStringExtra("Amount");
        String bankName = getIntent().getStringExtra("BankName");
        mAmount.setText(amount);
        mBankTv.setText(bankName);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_withdrawalresult;
    }
}
