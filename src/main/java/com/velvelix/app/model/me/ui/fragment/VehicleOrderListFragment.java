/*
 * Lists the current user's car rental orders page by page and opens the details screen for a
 * tapped row. Pull-to-refresh, load-more and every onResume call the presenter's showCarOrderList,
 * passing the refresh layout along. They pass true to reload from the first page and false to
 * fetch the next page. Results arrive in getCarOrderList, which fills mListBeans, while success(1)
 * redraws the adapter that shares that list.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvelix.app.R;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.databinding.FragmentListBinding;
import com.velvelix.app.entity.CarOrderListBean;
import com.velvelix.app.model.me.contract.VehicleOrderListContract;
import com.velvelix.app.model.me.presenter.VehicleOrderListPresenter;
import com.velvelix.app.model.me.ui.adapter.VehicleOrderListAdapter;
import com.velvelix.app.model.vehicle.ui.activity.VehicleOrderDetailsV2Activity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Car rental orders of the current user (tab 电动车), paged 10 at a time with pull-to-refresh and
 * load-more. A row opens the order in VehicleOrderDetailsV2Activity.
 */
public class VehicleOrderListFragment extends BaseFragment implements VehicleOrderListContract.VehicleOrderListView,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in onViewCreated, which runs before onResume and before any refresh or load-more can
     * fire.
     */
    private FragmentListBinding mBinding;
    private VehicleOrderListPresenter mPresenter;
    private VehicleOrderListAdapter mAdapter;
    /**
     * Changed in place, because the adapter holds this list.
     */
    private List<CarOrderListBean.RecordsBean> mListBeans = new ArrayList<>();

    public static VehicleOrderListFragment newInstance() {
        return new VehicleOrderListFragment();
    }

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentListBinding.bind(view);
        mPresenter = new VehicleOrderListPresenter(this);
        mPresenter.onStart();

        // This fragment handles both gestures itself, through onRefresh and onLoadMore.
        mBinding.smartrefreshlayout.setOnRefreshListener(this);
        mBinding.smartrefreshlayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new VehicleOrderListAdapter(R.layout.item_vehicleorderlist_layout, mListBeans);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The position indexes mListBeans, the list the adapter shows; the extra carries
        // getCarOrderId under "carRentOrderId".
        mAdapter.setOnItemClickListener((adapter, v, position) -> startActivity(new Intent(mActivity,
                VehicleOrderDetailsV2Activity.class).putExtra("carRentOrderId", mListBeans.get(position).getCarOrderId())));

        View emptyView = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView emptyIV = emptyView.findViewById(R.id.img);
        TextView emptyTV = emptyView.findViewById(R.id.tv);
        emptyIV.setImageResource(R.drawable.ic_myaccount_null);
        emptyTV.setText("暂无记录");
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from an order reloads from the first page, so a changed status shows.
        mPresenter.showCarOrderList(true, mBinding.smartrefreshlayout);
    }

    @Override
    public void success(int i) {
        // Only code 1 redraws; getCarOrderList on its own does not refresh the rows on screen.
        if (i == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.showCarOrderList(true, mBinding.smartrefreshlayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.showCarOrderList(false, mBinding.smartrefreshlayout);
    }

    @Override
    public void getCarOrderList(CarOrderListBean bean, boolean isRefresh) {
        // A reload turns load-more back on, because an earlier short page may have switched it
        // off, and drops the old rows before the first page is added.
        if (isRefresh) {
            mBinding.smartrefreshlayout.setEnableLoadMore(true);
            mListBeans.clear();
        }
        // A null answer adds nothing and leaves load-more as it was; on a reload that means an
        // empty list with load-more still enabled.
        if (bean != null && bean.getRecords() != null) {
            // Example: pages of 10, 10 and 4 records keep load-more on after the first two and
            // switch it off after the third. An empty page also switches it off.
            mListBeans.addAll(bean.getRecords());
            // A page shorter than 10 is the last one.
            if (bean.getRecords().size() != 10) mBinding.smartrefreshlayout.setEnableLoadMore(false);
        }
    }
}
