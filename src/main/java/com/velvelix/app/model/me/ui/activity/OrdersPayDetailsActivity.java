/*
 * Lists the rent payment details of one order, identified by the "orderId" intent extra. initView
 * creates the presenter and an adapter over mList, with pull-to-refresh and load-more both
 * switched off. Each onResume asks the presenter for the details again. Results come back through
 * getOrdersPayDetails, which refills mList, and success(1), which redraws the list.
 */
package com.velvelix.app.model.me.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.OrdersPayDetailsBean;
import com.velvelix.app.model.me.contract.OrdersPayDetailsContract;
import com.velvelix.app.model.me.presenter.OrdersPayDetailsPresenter;
import com.velvelix.app.model.me.ui.adapter.OrdersPayDetailsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：租赁订单支付明细<br>
 */

public class OrdersPayDetailsActivity extends BaseActivity implements OrdersPayDetailsContract.OrdersPayDetailsView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.title)
    TextView mTitle;

    private OrdersPayDetailsPresenter mPresenter;
    private OrdersPayDetailsListAdapter mAdapter;
    private String mOrderId;
    /**
     * Handed to the adapter when it is built; afterwards it is only cleared and refilled, never
     * reassigned.
     */
    private List<OrdersPayDetailsBean> mList = new ArrayList<>();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
        // The title is set here, so mTitle must already be bound when initImmersionBar runs.
        mTitle.setText("租金明细");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new OrdersPayDetailsPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the details reload each time; mPresenter and
        // mOrderId must already have been set by initView.
        requestMessage(true);
    }

    /**
     * 设置刷新监听
     */
    private void setRefreshListener() {
        // The layout is still passed to the presenter on each request, but the user can trigger
        // neither gesture.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OrdersPayDetailsListAdapter(R.layout.item_orderspaydetails_layout, mList);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_list;
    }

    @Override
    public void success(int whichSuccess) {

        switch (whichSuccess) {
            case 1:
                // Only code 1 redraws the list; any other value is ignored.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 获取消息
     *
     * @param isRefresh 是否刷新
     */
    private void requestMessage(boolean isRefresh) {
        mPresenter.showOrdersPayDetails(isRefresh, mRefreshLayout, mOrderId);
    }


    @Override
    public void getOrdersPayDetails(List<OrdersPayDetailsBean> list) {
        // Filling the list does not notify the adapter, so the rows change on screen only once
        // success(1) arrives.
        mList.clear();
        mList.addAll(list);
    }
}
