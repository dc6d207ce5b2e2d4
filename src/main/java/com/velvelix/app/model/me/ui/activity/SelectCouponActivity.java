/*
 * Lets the user pick one coupon for the store package passed in the intent extra "storePackageId"
 * and returns it to the caller. The presenter loads coupons page by page into mList, which the
 * adapter renders. Pull-to-refresh, onResume and load-more all go through requestMessage, and
 * getChooseCoupon adds each page to the list. Tapping an item's check box keeps one usable coupon
 * selected and shows its amount in the footer. The commit button copies the selected coupon's id
 * and amount into the result bundle before finishing.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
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
import com.velvelix.app.entity.ChooseCouponBean;
import com.velvelix.app.model.me.contract.SelectCouponContact;
import com.velvelix.app.model.me.presenter.SelectCouponPresenter;
import com.velvelix.app.model.me.ui.adapter.SelectCouponAdapter;
import com.velvelix.app.util.BigDecimalUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponActivity extends BaseActivity implements SelectCouponContact.SelectCouponView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.select_name)
    TextView mSelectName;
    @BindView(R.id.select_amount)
    TextView mSelectAmount;

    /**
     * Read once in initView and sent with every page request.
     */
    private String mStorePackageId;

    private SelectCouponPresenter mPresenter;

    /**
     * Backing list shared with the adapter by reference, so changes made here appear only after a
     * notify call.
     */
    private List<ChooseCouponBean.RecordsBean> mList = new ArrayList<>();

    private SelectCouponAdapter mAdapter;

    /**
     * These fields keep their values across commit clicks; they start as "" and 0, which is what
     * the commit handler returns if nothing was ever selected.
     */
    private String couponId = "";

    private double amount = 0;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mStorePackageId = getIntent().getStringExtra("storePackageId");
        mPresenter = new SelectCouponPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
    }

    private void setRefreshListener() {
        //刷新
        mRefreshLayout.setOnRefreshListener(this);
        //加载
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new SelectCouponAdapter(R.layout.item_selectcoupon_layout, mList);
        mAdapter.setOnListener((view, item, position) -> {
            switch (view.getId()) {

                case R.id.switch_rule_btn:
                    // Toggles the item's visible flag and redraws the whole list so that row's
                    // rule text expands or collapses.
                    mList.get(position).setVisible(!mList.get(position).isVisible());
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.select_check:


                    // Only coupons whose tags equal "1" can be chosen; any other value shows an
                    // error and leaves the current selection unchanged.
                    if (item.getTags().equals("1")) {
                        // Clearing every flag before setting the tapped one keeps at most one
                        // coupon checked, e.g. tapping row 2 after row 0 leaves only row 2
                        // checked.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelectCheck(false);
                        }
                        mList.get(position).setSelectCheck(true);
                        mSelectName.setText("已选1张，优惠");
                        mSelectAmount.setText(BigDecimalUtil.div(item.getAmount(), 1.0, 0));
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showError("当前优惠券不可用");
                    }


                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Inflated without a parent and registered as the adapter's empty view, with this screen's
        // own icon and text.
        View view = View.inflate(mActivity, R.layout.empty_view, null);

        ImageView mImg = view.findViewById(R.id.img);
        TextView mTv = view.findViewById(R.id.tv);

        mImg.setImageResource(R.drawable.ic_myaccount_null);
        mTv.setText("暂无优惠券记录");

        mAdapter.setEmptyView(view);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes back, which clears mList and so
        // drops any checked coupon.
        requestMessage(true);
    }

    @Override
    public void success(int lable) {
        // getChooseCoupon does not notify the adapter, so a callback with label 1 is what redraws
        // the list after new data arrives.
        if (lable == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestMessage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        requestMessage(false);
    }

    private void requestMessage(boolean pull) {
        mPresenter.showChooseCoupon(pull, mRefreshLayout, mStorePackageId);

    }

    @Override
    public void getChooseCoupon(ChooseCouponBean chooseCouponBean, boolean pull) {
        // A pull request restarts paging: load-more is re-enabled and the old items are removed
        // before the new page is added, so a null bean leaves the list empty.
        if (pull) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (chooseCouponBean != null) {
            mList.addAll(chooseCouponBean.getRecords());
            // A page with any count other than 10 records is taken as the last one, e.g. 7 records
            // turns load-more off, while exactly 10 leaves it on for another request.
            if (chooseCouponBean.getRecords().size() != 10) {
                //加载完成
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Scans the whole list; with single selection at most one bean matches, and if
                // none does, the previous couponId and amount are sent again.
                for (ChooseCouponBean.RecordsBean bean : mList) {
                    if (bean.isSelectCheck()) {
                        couponId = bean.getId();
                        amount = bean.getAmount();
                    }
                }
                bundle.putString("couponId", couponId);
                bundle.putDouble("couponAmount", amount);
                // A zero amount gives an empty name; otherwise the name is the double's string
                // form, e.g. 5.0 becomes "5.0".
                bundle.putString("couponAmountName", amount != 0 ? amount + "" : "");
                setResult(RESULT_OK, intent);
                intent.putExtras(bundle);
                finish();
                break;
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_selectcoupon;
    }
}
