/*
 * Shows the user's orders as three swipeable pages under a tab strip. initView attaches an
 * OrderListTabsAdapter to the ViewPager2 and links the pager to the TabLayout through a
 * TabLayoutMediator, which names each tab from a fixed title list. When the activity comes back
 * from the background, a "check" extra of "1" moves it to the second page.
 */
package com.velvelix.app.model.me.ui.activity;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.me.ui.adapter.OrderListTabsAdapter;

import java.util.Arrays;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;

    /**
     * Tab titles, indexed by page position; the adapter must not report more pages than these
     * three titles, or onConfigureTab fails with an index out of range.
     */
    private List<String> list = Arrays.asList("电池", "电动车", "简租订单");

    @Override
    protected void onRestart() {
        super.onRestart();
        // getIntent() returns the launching intent unless setIntent replaces it, so this jump to
        // page index 1 repeats on every restart, not only the first one.
        if ("1".equals(getIntent().getStringExtra("check"))) {
            mViewPager.setCurrentItem(1);
        }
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
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTablayoutAndViewpPager();
    }

    private void setTablayoutAndViewpPager() {
        mViewPager.setAdapter(new OrderListTabsAdapter(getSupportFragmentManager(), getLifecycle()));
        // The true flag makes the mediator rebuild the tabs whenever the adapter's data changes.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(list.get(position));
            }
        });
        // Tabs are created only after attach; until then the TabLayout stays empty.
        mediator.attach();
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_orderlist;
    }
}
