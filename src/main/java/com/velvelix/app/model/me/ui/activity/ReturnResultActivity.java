/*
 * Shows the outcome of a return payment, as chosen by the "type" extra sent from
 * ReturnDetailsActivity. A type of "0" paints the failure state with a visible confirm button. Any
 * other value, including a missing extra, shows the return as successful and hides the button.
 * Pressing confirm just closes the screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityReturnResultBinding;
import com.velvelix.app.model.me.contract.ReturnResultContract;

public class ReturnResultActivity extends BaseActivity implements ReturnResultContract.ReturnResultView, View.OnClickListener {

    private ActivityReturnResultBinding mBinding;
    private String orderId;
    private BasePopupView mPopupView;
    private int selectPaymentType = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBinding must already have been created by getChildContentView.
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
        mBinding.tvConfirm.setOnClickListener(this);

        // Only the exact string "0" selects the failure look; null or any other value falls
        // through to the success branch.
        if ("0".equals(getIntent().getStringExtra("type"))) {
            mBinding.appToolbar.setBackgroundResource(R.drawable.bg_g_ff7135_ffb340);
            mBinding.tvSuccess.setBackgroundResource(R.mipmap.return_fail);
            mBinding.tvResult.setText("支付失败");
            mBinding.tvTips.setText("支付失败，请重新支付");

            mBinding.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            mBinding.appToolbar.setBackgroundResource(R.drawable.bg_g_24b1e6_25ddf5);
            mBinding.tvSuccess.setBackgroundResource(R.mipmap.return_success);
            mBinding.tvResult.setText("退租成功");
            mBinding.tvTips.setText("期待您的再次选择");

            mBinding.tvConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getChildContentView() {
        mBinding = ActivityReturnResultBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Closes this screen; it has no state to save.
                finish();
                break;
            default:
                break;
        }
    }
}
