/*
 * Shows the installment breakdown for one order in a list, with pull-to-refresh and load-more
 * turned off. initView reads the order id from the intent and creates the presenter. Each onResume
 * asks the presenter for the details, and results come back through the getPeriodDetails and
 * success callbacks. The adapter is given the single mList instance, which is refilled in place,
 * and the list redraws only when success reports code 1.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.PeriodDetailsBean;
import com.velvelix.app.model.vehicle.contract.StagesDetailedContract;
import com.velvelix.app.model.vehicle.presenter.StagesDetailedPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.StagesDetailedAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StagesDetailedActivity extends BaseActivity implements StagesDetailedContract.StagesDetailedView {

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private StagesDetailedAdapter mAdapter;

    private StagesDetailedPresenter mPresenter;

    private List<PeriodDetailsBean> mList = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
        mTitle.setText("分期明细");
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_list;
    }

    private String mOrderId;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when no orderId extra was sent, and that null is passed
        // unchanged to every request.
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new StagesDetailedPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the details reload each time. It relies on
        // mPresenter and mOrderId having been set in initView.
        requestMessage(true);
    }

    /**
     * 初始化列表，关闭刷新与加载
     */
    private void setRefreshListener() {
        mRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new StagesDetailedAdapter(R.layout.item_stagesdetailed_layout, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void success(int code) {
        // Any other code leaves the list as last drawn, even if getPeriodDetails has already
        // changed mList.
        if (code == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void requestMessage(boolean isRefresh) {
        mPresenter.showPeriodDetails(isRefresh, mRefreshLayout, mOrderId);
    }

    @Override
    public void getPeriodDetails(List<PeriodDetailsBean> list) {
        // Clears and refills rather than reassigning, so the list object given to the adapter's
        // constructor stays the one holding the data. Nothing is redrawn until success(1).
        mList.clear();
        mList.addAll(list);
    }
}
