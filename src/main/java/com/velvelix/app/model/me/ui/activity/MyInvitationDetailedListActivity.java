/*
 * Shows the invitation detail pages as swipeable tabs. initView reads the starting tab index and
 * the invite level from the launching intent. It then builds MyInvitationDetailedTabsAdapter with
 * that level, attaches it to the pager, links the tab strip to the pager and finally selects the
 * requested tab.
 */
package com.velvelix.app.model.me.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.me.ui.adapter.MyInvitationDetailedTabsAdapter;
import com.velvelix.app.widget.ApstsViewPager;

public class MyInvitationDetailedListActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ApstsViewPager mViewPager;
    private  int mIndex;
    private int mInviteLevel;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both extras default to 0 when absent, which opens the first tab with level 0.
        mIndex = getIntent().getIntExtra("index", 0);
        mInviteLevel = getIntent().getIntExtra("inviteLevel", 0);
        setTablayoutAndViewpPager();
    }

    private void setTablayoutAndViewpPager() {
        // The adapter must be on the pager before mTabLayout.setViewPager runs, because the tab
        // strip reads its titles from that adapter and throws when there is none.
        MyInvitationDetailedTabsAdapter adapter = new MyInvitationDetailedTabsAdapter(getSupportFragmentManager(),mInviteLevel);
        //设置ViewPager适配器
        mViewPager.setAdapter(adapter);
        //通过SlidingTabLayout 把TabLayout 跟ViewPager联系起来
        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Selected last, once the tabs exist; for example, index 1 from the invite button opens
        // the second tab.
        mTabLayout.setCurrentTab(mIndex);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_myinvitationdetailedlist;
    }
}
