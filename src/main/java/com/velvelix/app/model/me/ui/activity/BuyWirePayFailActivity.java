/*
 * Screen shown after a wire payment fails, offering to cancel the order or simply leave. Cancel
 * sends the order id from the "id" extra to the presenter's close request, and the screen finishes
 * once the presenter calls setWireOrderClose, whatever message it carries. The other button
 * finishes at once without touching the order.
 */
package com.velvelix.app.model.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityPayFailBinding;
import com.velvelix.app.model.me.contract.BuyWirePayFailsContract;
import com.velvelix.app.model.me.presenter.BuyWirePayFailPresenter;

import java.util.HashMap;

public class BuyWirePayFailActivity extends BaseActivity implements BuyWirePayFailsContract.BuyWirePayFailsView, View.OnClickListener {

    private ActivityPayFailBinding buyBinding;
    private BuyWirePayFailPresenter wirePresenter;
    /**
     * Read from the "id" extra in initView; it is sent as-is even when null.
     */
    private String orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {

        wirePresenter = new BuyWirePayFailPresenter(this);
        wirePresenter.onStart();

        buyBinding.tvCancel.setOnClickListener(this);
        buyBinding.tvFish.setOnClickListener(this);

        orderId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }


    @Override
    protected View getChildContentView() {

        buyBinding = ActivityPayFailBinding.inflate(getLayoutInflater());

        return buyBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                //取消订单
                HashMap<String, String> map = new HashMap<>();
                map.put("id", orderId);
                // The screen stays open until the presenter answers through setWireOrderClose.
                wirePresenter.wireOrderClose(map);
                break;
            case R.id.tv_fish:
                finish();
                break;
        }
    }

    @Override
    public void setWireOrderClose(String msg) {
        finish();
    }
}
