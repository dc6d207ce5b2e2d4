/*
 * Shows the pick-up screen for one wire order at one cabinet, using the order id and cabinet code
 * passed as intent extras. Tapping confirm sends both to the presenter's take request. When the
 * presenter answers through setWireOrderTake, the confirm button is hidden and a five-second
 * countdown rewrites the hint every second. When it ends, the cabinet view is swapped for the
 * support and "buy again" buttons. "Buy again" asks the presenter for order details, and
 * setOrderDetails shows or hides that button based on the order's status.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityGainWireResultBinding;
import com.velvelix.app.entity.WireOrderDetailsBean;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.me.contract.BuyWireGainContract;
import com.velvelix.app.model.me.presenter.BuyWireGainPresenter;

import java.util.HashMap;

public class BuyWireGainResultActivity extends BaseActivity implements BuyWireGainContract.BuyWireGainView, View.OnClickListener {

    private ActivityGainWireResultBinding buyBinding;
    private BuyWireGainPresenter wirePresenter;
    /**
     * Both values are read from the "id" and "sn" extras in initView and reused by the click
     * handlers; each is null if the caller left it out.
     */
    private String id, sn;
    /**
     * Stays null until the first take reply arrives; it is kept so onDestroy can cancel it and
     * stop ticks from touching views after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initView(Bundle savedInstanceState) {

        wirePresenter = new BuyWireGainPresenter(this);
        // The presenter is created and started before any listener is set, so the first tap always
        // finds it ready.
        wirePresenter.onStart();

        buyBinding.tvConfirm.setOnClickListener(this);
        id = getIntent().getStringExtra("id");
        sn = getIntent().getStringExtra("sn");

        buyBinding.tvOrder.setText("电柜编码：" + sn);
        buyBinding.tvKf.setOnClickListener(this);
        buyBinding.tvAgain.setOnClickListener(this);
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

        buyBinding = ActivityGainWireResultBinding.inflate(getLayoutInflater());

        return buyBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    private void startTime() {
        // The countdown runs 5000 ms with a tick every 1000 ms, and onTick divides the remaining
        // time by 1000 as an integer, so 4990 ms shows as 4s and 1990 ms as 1s.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                buyBinding.tvHint.setText("线材即将掉落，请及时取线 (" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                //结束时
                buyBinding.tvFish.setVisibility(View.VISIBLE);
                // In the end state, the cabinet picture, hint and confirm button are hidden, and
                // the support and "buy again" buttons take their place.
                buyBinding.vCabinet.setVisibility(View.GONE);
                buyBinding.tvHint.setVisibility(View.GONE);
                buyBinding.tvConfirm.setVisibility(View.GONE);
                buyBinding.tvKf.setVisibility(View.VISIBLE);
                buyBinding.tvAgain.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // A new map is built for each click and only filled by the confirm and "buy again"
        // branches.
        HashMap<String, String> map = new HashMap<>();

        switch (v.getId()) {
            case R.id.tv_confirm:
                //取线
                map.put("id", id);
                map.put("takeCabinetCode", sn);
                // The reply comes back through setWireOrderTake, which starts the countdown.
                wirePresenter.wireOrderTake(map);
                break;
            case R.id.tv_kf:
                //联系客服
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://h5.example/serviceCenter/index.html"));
                // The screen finishes after opening the help page, so going back from the page
                // skips this screen.
                finish();
                break;
            case R.id.tv_again:
                //在来一根
                map.put("id", id);
                // Only the order id is sent; the reply lands in setOrderDetails.
                wirePresenter.getBuyWireDetails(map);
                break;
        }

    }

    /**
     * Any reply starts the countdown, whatever value msg carries.
     */
    @Override
    public void setWireOrderTake(boolean msg) {
        //开始倒计时
        buyBinding.tvConfirm.setVisibility(View.GONE);
        buyBinding.tvHint.setVisibility(View.VISIBLE);
        startTime();
    }

    @Override
    public void setOrderDetails(WireOrderDetailsBean bean) {
        // Status "2" hides "buy again", and any other value, including null, shows it; calling
        // equals on the literal keeps a null status from throwing.
        if ("2".equals(bean.getStatus())) {
            buyBinding.tvAgain.setVisibility(View.GONE);
        } else {
            buyBinding.tvAgain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null when no take reply ever arrived.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
