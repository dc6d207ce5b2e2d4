/*
 * Shows the current user's battery rent orders as a paged list. onViewCreated creates the
 * presenter and wires the refresh layout and adapter around the shared mList. Each resume or
 * pull-down asks the presenter for the first page, and each load-more asks for the next page.
 * Results come back through getUserOrderList, which replaces or extends mList. Tapping an item
 * opens the order detail screen for that order's rentOrderId.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvelix.app.R;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.entity.UserOrderListBean;
import com.velvelix.app.model.me.contract.BatteryOrderListContract;
import com.velvelix.app.model.me.presenter.BatteryOrderListPresenter;
import com.velvelix.app.model.me.ui.activity.BatteryOrderInfoActivity;
import com.velvelix.app.model.me.ui.adapter.BatteryOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery rent orders of the current user, with pull-to-refresh and load-more paging. The
 * presenter fills mList through getUserOrderList and then calls success(1) to redraw.
 */
public class BatteryOrderListFragment extends BaseFragment implements BatteryOrderListContract.BatteryOrderListView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    private BatteryOrderListPresenter mPresenter;
    private BatteryOrderListAdapter mAdapter;
    /**
     * The adapter holds this same list object, so changing it here and then notifying the adapter
     * is how the screen changes. It must be changed in place and never reassigned.
     */
    private List<UserOrderListBean.RecordsBean> mList = new ArrayList<>();

    public static BatteryOrderListFragment newInstance() {
        BatteryOrderListFragment fragment = new BatteryOrderListFragment();
        return fragment;
    }

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before onResume calls requestMessage, and Fragment lifecycle
        // runs onViewCreated first.
        mPresenter = new BatteryOrderListPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BatteryOrderListAdapter(R.layout.item_batteryorderlist_layout, mList);
        mRecyclerView.setAdapter(mAdapter);

        // Sends the tapped order's id under the extra key rentOrderId.
        mAdapter.setOnListener((view, position, mData) -> startActivity(new Intent(mActivity,
                BatteryOrderInfoActivity.class).putExtra("rentOrderId", mData.getRentOrderId())));

        View emptyView = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView emptyIV = emptyView.findViewById(R.id.img);
        TextView emptyTV = emptyView.findViewById(R.id.tv);
        emptyIV.setImageResource(R.drawable.ic_myaccount_null);
        emptyTV.setText("暂无记录");
        // The adapter shows this view while mList is empty, for example after a refresh that
        // returns no records.
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, including the first time the fragment is
        // shown.
        requestMessage(true);
    }

    @Override
    public void success(int i) {
        switch (i) {
            case 1:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestMessage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestMessage(false);
    }

    private void requestMessage(boolean isRefresh) {
        // true requests the first page and false the next one. The refresh layout and the
        // inherited mUserId are passed along.
        mPresenter.showUserOrderList(isRefresh, mRefreshLayout, mUserId);
    }

    @Override
    public void getUserOrderList(UserOrderListBean bean, boolean isRefresh) {
        // A refresh turns load-more back on, since an earlier short page may have disabled it, and
        // clears old rows before the new page is added.
        if (isRefresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        // A null bean leaves the list unchanged, or empty if this was a refresh.
        if (bean != null) {
            mList.addAll(bean.getRecords());
            // Any page that does not hold exactly 10 records is treated as the last. For example,
            // 7 records disables load-more. A final page of exactly 10 leaves it on, so one more
            // request that returns fewer records is needed to stop.
            if (bean.getRecords().size() != 10) mRefreshLayout.setEnableLoadMore(false);
        }
    }
}
