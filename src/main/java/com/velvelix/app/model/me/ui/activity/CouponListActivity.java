/*
 * Shows a paged coupon list filtered by one of three tabs, with pull-to-refresh and load-more.
 * Every fetch goes through requestMessage, which passes the refresh flag, the refresh layout and
 * the current status to CouponListPresenter. The presenter calls back getCouponList to fill mList
 * and success to redraw. mList is the same list object handed to CouponListAdapter, so it must be
 * changed in place and never reassigned. Tab clicks change status and reload from the first page,
 * and onResume refetches each time the screen returns.
 */
package com.velvelix.app.model.me.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.CouponListBean;
import com.velvelix.app.model.me.contract.CouponListContract;
import com.velvelix.app.model.me.presenter.CouponListPresenter;
import com.velvelix.app.model.me.ui.adapter.CouponListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷
 */
public class CouponListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, CouponListContract.CouponListView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.not_used_iv)
    ImageView mNotUsedIv;
    @BindView(R.id.not_used_tv)
    TextView mNotUsedTv;
    @BindView(R.id.used_iv)
    ImageView mUsedIv;
    @BindView(R.id.used_tv)
    TextView mUsedTv;
    @BindView(R.id.expired_iv)
    ImageView mExpiredIv;
    @BindView(R.id.expired_tv)
    TextView mExpiredTv;
    private CouponListAdapter mAdapter;
    /**
     * Passed by reference to the adapter in setRefreshListener, so the clear and addAll calls on
     * it are what the adapter displays.
     */
    private List<CouponListBean.RecordsBean> mList = new ArrayList<>();
    private CouponListPresenter mPresenter;
    private int status = 1;//状态（1未使用；2：已使用；3：已过期记录）

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar) //解决状态栏和布局重叠问题
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true) //修改statusBar字体颜色
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mPresenter must exist before any requestMessage call, and setRefreshListener is where
        // mAdapter is created, which success later uses.
        mPresenter = new CouponListPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    private void setRefreshListener() {
        //刷新加载数据
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CouponListAdapter(R.layout.item_couponlist_layout, mList);
        // The use button just closes the screen. The rule toggle flips that record's visible flag
        // and redraws the whole list, so the row shows or hides its rules.
        mAdapter.setOnListener((view, obj, position) -> {
            switch (view.getId()) {
                case R.id.btn://去使用
                    //关闭当前页面
                    finish();
                    break;
                case R.id.switch_rule_btn:
                    mList.get(position).setVisible(!mList.get(position).isVisible());
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Inflated without a parent and set as the adapter's empty view, so the placeholder image
        // and text appear whenever mList holds no records.
        View view = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView imageView = view.findViewById(R.id.img);
        TextView textView = view.findViewById(R.id.tv);
        imageView.setImageResource(R.drawable.ic_myaccount_null);
        textView.setText("暂无优惠券记录");
        mAdapter.setEmptyView(view);
    }


    /**
     * Reloads the current tab from the first page every time the activity comes to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestMessage(true);
    }

    /**
     * Only a code of 1 redraws the list; any other value is ignored here.
     */
    @Override
    public void success(int whatImg) {
        if (whatImg == 1) {
            mAdapter.notifyDataSetChanged();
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

    /**
     * Every fetch starts here. True restarts from the first page and false asks for the next one,
     * always for the tab held in status.
     */
    private void requestMessage(boolean refresh) {
        mPresenter.showCouponList(refresh, mRefreshLayout, status);

    }

    /**
     * On a refresh, load-more is turned back on and old rows are dropped before the new page is
     * appended. A page counts as the last one when it does not hold exactly 10 records. For
     * example, a refresh returning 7 records appends 7 and disables load-more, while 10 leaves it
     * on for the next page. A null bean leaves the list as it is, which is empty after a refresh.
     */
    @Override
    public void getCouponList(CouponListBean bean, boolean refresh) {
        if (refresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (bean != null) {
            mList.addAll(bean.getRecords());
            if (bean.getRecords().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Each tab sets status first, because requestMessage reads it. It then marks its own tab with
     * the yellow indicator and dark text, greys the other two and reloads from the first page.
     */
    @OnClick({R.id.expired_btn, R.id.not_used_btn, R.id.used_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.not_used_btn:
                status = 1;
                mNotUsedIv.setImageResource(R.drawable.tab_yellow_view);
                mNotUsedTv.setTextColor(getResources().getColor(R.color.color_333333));
                mUsedIv.setImageResource(R.color.color_FFF);
                mUsedTv.setTextColor(getResources().getColor(R.color.color_999999));
                mExpiredIv.setImageResource(R.color.color_FFF);
                mExpiredTv.setTextColor(getResources().getColor(R.color.color_999999));
                requestMessage(true);
                break;
            case R.id.used_btn:
                status = 2;
                mNotUsedIv.setImageResource(R.color.color_FFF);
                mNotUsedTv.setTextColor(getResources().getColor(R.color.color_999999));
                mUsedIv.setImageResource(R.drawable.tab_yellow_view);
                mUsedTv.setTextColor(getResources().getColor(R.color.color_333333));
                mExpiredIv.setImageResource(R.color.color_FFF);
                mExpiredTv.setTextColor(getResources().getColor(R.color.color_999999));
                requestMessage(true);
                break;
            case R.id.expired_btn:
                status = 3;
                mNotUsedIv.setImageResource(R.color.color_FFF);
                mNotUsedTv.setTextColor(getResources().getColor(R.color.color_999999));
                mUsedIv.setImageResource(R.color.color_FFF);
                mUsedTv.setTextColor(getResources().getColor(R.color.color_999999));
                mExpiredIv.setImageResource(R.drawable.tab_yellow_view);
                mExpiredTv.setTextColor(getResources().getColor(R.color.color_333333));
                requestMessage(true);
                break;
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_couponlist;
    }
}
