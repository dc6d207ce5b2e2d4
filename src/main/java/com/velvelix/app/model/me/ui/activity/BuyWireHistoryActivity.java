/*
 * Lists the user's wire purchase orders in pages, with pull-to-refresh and load-more. The first
 * load and both gestures go through requestMessage, which passes a refresh flag, the user id and
 * the refresh layout to the presenter. The presenter answers through showOrderList with the same
 * flag. A refresh clears the adapter and turns load-more back on, and any page that does not hold
 * exactly ten records turns load-more off. Tapping a row opens the details screen for that order's
 * id.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityBuyWireHistoryBinding;
import com.velvelix.app.entity.WireOrderBean;
import com.velvelix.app.model.me.contract.BuyWireHistoryContract;
import com.velvelix.app.model.me.presenter.BuyWireHistoryPresenter;
import com.velvelix.app.model.me.ui.adapter.WireOrderAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BuyWireHistoryActivity extends BaseActivity implements BuyWireHistoryContract.BuyWireHistoryView, OnRefreshListener, OnLoadMoreListener {

    private ActivityBuyWireHistoryBinding buyBinding;
    private BuyWireHistoryPresenter wirePresenter;
    /**
     * Created in setRefreshListener; showOrderList writes into it, so it must exist before the
     * first reply is handled.
     */
    private WireOrderAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {

        wirePresenter = new BuyWireHistoryPresenter(this);
        wirePresenter.onStart();

        // The first page is requested as a refresh, so the list starts empty and load-more starts
        // enabled.
        requestMessage(true);
        setRefreshListener();
    }

    private void setRefreshListener() {
        buyBinding.smartrefreshlayout.setOnRefreshListener(this);
        buyBinding.smartrefreshlayout.setOnLoadMoreListener(this);

        buyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WireOrderAdapter(R.layout.item_buy_wire_history);
        buyBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped record's id is passed as the "id" extra to the details screen.
                startActivity(new Intent(mActivity,BuyWireDetailsActivity.class).putExtra("id",mAdapter.getItem(position).getId()));
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The adapter shows this view whenever its data list is empty, for example after a refresh
        // that returns no records.
        View view = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView iv = view.findViewById(R.id.img);
        TextView tv = view.findViewById(R.id.tv);
        iv.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无记录");
        mAdapter.setEmptyView(view);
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

        buyBinding = ActivityBuyWireHistoryBinding.inflate(getLayoutInflater());

        return buyBinding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    private void requestMessage(boolean isRefresh) {

        // The refresh flag goes to the presenter and comes back unchanged in showOrderList, which
        // decides from it whether to clear the list or append.
        wirePresenter.getOrderList(isRefresh, mUserId, buyBinding.smartrefreshlayout);
    }

    @Override
    public void showOrderList(WireOrderBean bean, boolean isRefresh) {
        // Load-more is re-enabled first because an earlier short page may have switched it off.
        // The list is then cleared and notified so the old rows disappear before the new page is
        // added.
        if (isRefresh) {
            buyBinding.smartrefreshlayout.setEnableLoadMore(true);//启用加载
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        // A null bean leaves the list as it is: emptied on a refresh, unchanged on load-more.
        if (bean != null) {
            mAdapter.addData(bean.getRecords());
            // Ten records is treated as a full page. A page of 7 or 0 switches load-more off,
            // while exactly 10 leaves it on, so the next load may return fewer.
            if (bean.getRecords().size() != 10){
                buyBinding.smartrefreshlayout.setEnableLoadMore(false);//禁用加载
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A false flag keeps the current rows and appends the next page.
        requestMessage(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestMessage(true);
    }

}
