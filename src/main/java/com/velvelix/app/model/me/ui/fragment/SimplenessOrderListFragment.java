/*
 * Shows the current user's simple rental orders in a list and opens the details screen for a
 * tapped row. onViewCreated builds the presenter and an adapter over mListBeans, and each onResume
 * asks the presenter for the list again. Results come back through two callbacks: getUserOrderList
 * replaces the list contents and success(1) redraws the adapter. Rows therefore change on screen
 * only after both have run.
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
import com.velvelix.app.databinding.FragmentSimplenessOrderListBinding;
import com.velvelix.app.entity.SimplenessOrderListBean;
import com.velvelix.app.model.me.contract.SimplenessOrderListContract;
import com.velvelix.app.model.me.presenter.SimplenessOrderListPresenter;
import com.velvelix.app.model.me.ui.adapter.SimplenessOrderListAdapter;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple rental orders of the current user (tab 简租订单). The server answers the whole list at
 * once, so there is no paging. A row opens the order in SimplenessOrderDetailsActivity.
 */
public class SimplenessOrderListFragment extends BaseFragment implements SimplenessOrderListContract.BatteryOrderListView {

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume, so the presenter
     * exists when onResume calls it.
     */
    private FragmentSimplenessOrderListBinding mBinding;
    private SimplenessOrderListPresenter mPresenter;
    private SimplenessOrderListAdapter mAdapter;
    /**
     * Changed in place, because the adapter holds this list.
     */
    private List<SimplenessOrderListBean> mListBeans = new ArrayList<>();

    public static SimplenessOrderListFragment newInstance() {
        return new SimplenessOrderListFragment();
    }

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_simpleness_order_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentSimplenessOrderListBinding.bind(view);
        mPresenter = new SimplenessOrderListPresenter(this);
        mPresenter.onStart();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new SimplenessOrderListAdapter(R.layout.item_simpleness, mListBeans);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The tapped position indexes mListBeans directly, which works because the adapter shows
        // that same list; the row's id goes out under the extra key "carRentOrderId".
        mAdapter.setOnItemClickListener((adapter, v, position) -> startActivity(new Intent(mActivity,
                SimplenessOrderDetailsActivity.class).putExtra("carRentOrderId", mListBeans.get(position).getId())));

        // The adapter shows this view whenever the list is empty, for example after a null result.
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
        // The presenter ignores its argument; the request body is always empty.
        mPresenter.showUserOrderList("");
    }

    @Override
    public void success(int i) {
        // Any other code leaves the adapter as it is.
        if (i == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserOrderList(List<SimplenessOrderListBean> beans) {
        // The list is cleared even when beans is null, so a null answer leaves an empty list, and
        // the empty view shows once success(1) redraws.
        mListBeans.clear();
        if (beans != null) {
            mListBeans.addAll(beans);
        }
    }
}
