package com.velvelix.app.model.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvelix.app.R;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.core.App;
import com.velvelix.app.databinding.FragmentHomeBinding;
import com.velvelix.app.model.battery.ui.fragment.HomeRentBatteryFragment;
import com.velvelix.app.model.home.ui.activity.MyMessageV2Activity;
import com.velvelix.app.util.CommonHelper;

/**
 * Home tab of MainActivity. It hosts the battery home panel (HomeRentBatteryFragment) in
 * fl_container and, each time home becomes visible, posts RxbusEventBaen(1, "HomeIndexStr"),
 * which makes the panel load its data. Hiding and showing the tab also stops and restarts the
 * panel's location updates (code 23).
 */
public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding mBinding;

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentHomeBinding.bind(view);
        // The unread count is shown by the panel's own badge.
        mBinding.messageUnread.setVisibility(View.GONE);
        mBinding.messageBtn.setOnClickListener(v -> {
            if (App.isServerError) {
                showError("仅支持取电和换电");
                return;
            }
            if (CommonHelper.showLoginCheck(mActivity)) {
                startActivity(new Intent(mActivity, MyMessageV2Activity.class));
            }
        });
        // After a recreation the child manager restores the panel itself.
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new HomeRentBatteryFragment())
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The panel has subscribed by now: child fragments reach onViewCreated when the parent
        // starts. A resume behind another tab does not refresh home.
        if (!isHidden()) {
            refreshHome();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.Hidden,
                hidden ? RxbusEventConstant.CLOSE_HOME_Location : RxbusEventConstant.START_HOME_Location));
        if (!hidden) {
            refreshHome();
        }
    }

    private void refreshHome() {
        // In server-error mode only taking and swapping batteries work, which the tip says.
        mBinding.tvTips.setText("服务异常，当前仅支持取电和换电");
        mBinding.tvTips.setVisibility(App.isServerError ? View.VISIBLE : View.GONE);
        RxBus.getDefault().post(new RxbusEventBaen(1, RxbusEventConstant.HomeIndexStr));
    }
}
