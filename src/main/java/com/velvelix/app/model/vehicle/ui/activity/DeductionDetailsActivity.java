/*
 * Lists the deduction records of an order. initView reads orderId and who, starts the presenter
 * and asks for simple-order details when who is "简租" and rent-order details otherwise, and then
 * builds the RecyclerView. Results come back through view callbacks. Rent details replace
 * mListBeans, which was handed to the adapter, and show once success(1) notifies it. Simple-order
 * details go straight into the adapter's data. An empty view with an icon and text shows while
 * there are no items.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.RentOrderPayDetailsBean;
import com.velvelix.app.model.vehicle.contract.DeductionDetailsContract;
import com.velvelix.app.model.vehicle.presenter.DeductionDetailsPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.DeductionDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 作    用：扣款明细
 */

public class DeductionDetailsActivity extends BaseActivity implements DeductionDetailsContract.DeductionDetailsView {

    private String mOrderId;
    private String who;
    /**
     * Created with this activity as its view; onStart is called before any request is made.
     */
    private DeductionDetailsPresenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private DeductionDetailsAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, so getRentOrderPayDetails changes what the
     * adapter will draw.
     */
    private List<RentOrderPayDetailsBean> mListBeans = new ArrayList<>();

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
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_deductiondetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra("orderId");
        who = getIntent().getStringExtra("who");
        mPresenter = new DeductionDetailsPresenter(this);
        mPresenter.onStart();
        // The who extra must be present, since equals is called on it; any value other than "简租"
        // takes the rent-order branch.
        if (who.equals("简租")) {
            mPresenter.getSimpleOrderPayDetails(mOrderId);
        } else {
            mPresenter.showRentOrderPayDetails(mOrderId);
        }
        initRecyclerView();

    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // who is passed on to the adapter together with the item layout and the shared list.
        mAdapter = new DeductionDetailsAdapter(R.layout.item_deductiondetails_layout, mListBeans, who);
        mRecyclerView.setAdapter(mAdapter);
        // Inflated without a parent, then handed to the adapter, which shows it when its data is
        // empty.
        View emptyView = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView ivNoData = emptyView.findViewById(R.id.img);
        TextView tvNoData = emptyView.findViewById(R.id.tv);
        ivNoData.setImageResource(R.drawable.ic_myaccount_null);
        tvNoData.setText("暂无记录");
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void success(int what) {
        // Only code 1 refreshes the list; every other code is ignored here.
        if (what == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRentOrderPayDetails(List<RentOrderPayDetailsBean> rentOrderPayDetailsList) {
        // Replaces the list in place without notifying the adapter; the rows update when
        // success(1) calls notifyDataSetChanged.
        mListBeans.clear();
        mListBeans.addAll(rentOrderPayDetailsList);
    }

    @Override
    public void showSimpleOrderPayDetails(List<RentOrderPayDetailsBean> rentOrderPayDetailsList) {
        // Empties the adapter's own data list and then appends the new items through addData.
        mAdapter.getData().clear();
        mAdapter.addData(rentOrderPayDetailsList);
    }
}
