/*
 * Provides three ViewPager2 order-list pages: battery-swap package orders, vehicle rental package
 * orders and simple rental orders. The three constructors mirror the base class, taking a host
 * activity, a host fragment, or a fragment manager plus lifecycle. createFragment builds each page
 * on first request, caches it in a field and returns the cached instance for that position
 * afterwards.
 */
package com.velvelix.app.model.me.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velvelix.app.model.me.ui.fragment.BatteryOrderListFragment;
import com.velvelix.app.model.me.ui.fragment.SimplenessOrderListFragment;
import com.velvelix.app.model.me.ui.fragment.VehicleOrderListFragment;

public class OrderListTabsAdapter extends FragmentStateAdapter {

    //换电套餐订单
    private static final int VIEW_1 = 0;
    //租车套餐订单
    private static final int VIEW_2 = 1;

    //简便租车的订单
    private static final int VIEW_3 = 2;

    /**
     * This value is both the count reported by getItemCount and the upper bound checked in
     * createFragment. Adding a page needs a new position constant, a matching branch and a larger
     * value here.
     */
    private static final int VIEW_SIZE = 3;

    private BatteryOrderListFragment mFragment1;
    private VehicleOrderListFragment mFragment2;

    private SimplenessOrderListFragment simplenessOrderListFragment;


    public OrderListTabsAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public OrderListTabsAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public OrderListTabsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);

    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0, 1 and 2 map to the battery, vehicle and simple rental lists; the range
        // check and branches must agree with VIEW_SIZE.
        if (position >= VIEW_1 && position < VIEW_SIZE) {
            if (position == VIEW_1) {
                // Lazy creation keeps one fragment per position for the lifetime of this adapter.
                if (mFragment1 == null) {
                    mFragment1 = BatteryOrderListFragment.newInstance();
                }
                return mFragment1;
            } else if (position == VIEW_2) {
                if (mFragment2 == null) {
                    mFragment2 = VehicleOrderListFragment.newInstance();
                }
                return mFragment2;
            } else if (position == VIEW_3) {
                if (simplenessOrderListFragment == null) {
                    simplenessOrderListFragment = SimplenessOrderListFragment.newInstance();
                }
                return simplenessOrderListFragment;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return VIEW_SIZE;
    }
}
