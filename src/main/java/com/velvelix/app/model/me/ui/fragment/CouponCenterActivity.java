/*
 * Lets the user pick a province and one of its stores, then lists that store's coupons and lets
 * each one be claimed. At start the presenter loads the province list. getProvinceStores picks a
 * starting province from the device location, or from defaultArea, and requests coupons for that
 * province's first store. mProvinceIndex and mChannelIndex together name the selected store. They
 * are read again whenever coupons reload, after a picker choice or a successful claim. Coupon
 * results go into mList, which the adapter shares, and success(1) redraws it.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.ProvinceStoresBean;
import com.velvelix.app.entity.StoreCouponsBean;
import com.velvelix.app.model.me.contract.CouponCenterContract;
import com.velvelix.app.model.me.presenter.CouponCenterPresenter;
import com.velvelix.app.model.me.ui.adapter.CouponCenterAdapter;
import com.velvelix.app.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponCenterActivity extends BaseActivity implements CouponCenterContract.CouponCenterView {

    @BindView(R.id.province)
    TextView mProvince;
    @BindView(R.id.channel)
    TextView mChannel;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Kept in a field so the buttons in the custom picker layout can submit and dismiss the dialog
     * built in showPickerView.
     */
    private OptionsPickerView mPvOptions;

    private CouponCenterAdapter mAdapter;

    private CouponCenterPresenter mPresenter;

    private List<ProvinceStoresBean> mProvinceDataList = new ArrayList<>();
    private List<StoreCouponsBean> mList = new ArrayList<>();
    /**
     * Both indices start at 0, so they point at the first province and its first store until data
     * arrives and a choice is made.
     */
    private int mProvinceIndex = 0;
    private int mChannelIndex = 0;
    /**
     * onViewClicked sets this to the kind of picker last opened. showPickerView reads its own
     * parameter of the same name instead.
     */
    private boolean isProvince = true;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_couponcenter;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new CouponCenterPresenter(this);
        mPresenter.onStart();
        // Province data has to arrive before any coupon request, because each request reads a
        // store id through both indices.
        mPresenter.showProvinceStores();
        setRefreshListener();
    }

    private void setRefreshListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CouponCenterAdapter(R.layout.item_couponcenter_layout, mList);
        // The listener receives the clicked child view, so its id tells the claim button apart
        // from the rule toggle.
        mAdapter.setOnListener((view, mData, position) -> {
            switch (view.getId()) {
                case R.id.item_btn:
                    //领取优惠券
                    mPresenter.showCouponsReceive(mData.getCouponId());
                    break;
                case R.id.switch_rule_btn:
                    //展开使用规则
                    mList.get(position).setVisible(!mList.get(position).isVisible());
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        View emptyView = View.inflate(mActivity, R.layout.couponcenter_empty_view, null);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void success(int i) {
        switch (i) {
            case 1:
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                showSuccess("领取成功");
                // After a claim, reloads the coupons of the same selected store so the list
                // reflects the claim.
                mPresenter.showStoreCoupons(mProvinceDataList.get(mProvinceIndex).getStoreList().get(mChannelIndex).getStoreId());
                break;
        }
    }

    @Override
    public void getProvinceStores(List<ProvinceStoresBean> bean) {
        // A null response keeps the previous province list. An empty one clears it and returns
        // before any view is touched.
        if (bean != null) {
            mProvinceDataList.clear();
            mProvinceDataList.addAll(bean);
            if (mProvinceDataList.size() != 0) {
                Location location = LocationUtil.getMyLocation();
                if (location != null) {
                    // Reverse-geocodes the current position. Only the first returned address is
                    // used.
                    List<Address> addresses = LocationUtil.getAddress(mActivity, new LatLng(location.getLatitude(), location.getLongitude()));
                    if (addresses != null && addresses.size() != 0) {
                        Boolean isIn = false;
                        for (int i = 0; i < mProvinceDataList.size(); i++) {
                            // A province matches when its name contains the address's admin area.
                            // There is no break, so the last matching province wins, and its first
                            // store is selected.
                            if (addresses.get(0).getAdminArea() != null && mProvinceDataList.get(i).getProvince().contains(addresses.get(0).getAdminArea())) {
                                mProvinceIndex = i;
                                mChannelIndex = 0;
                                isIn = true;
                            }
                        }
                        // If location, geocoding or matching fails at any step, the selection
                        // falls back to defaultArea.
                        if (!isIn) {
                            defaultArea();
                        }
                    } else {
                        defaultArea();
                    }
                } else {
                    defaultArea();
                }
                // Requires the chosen province to have at least one store, because the store list
                // is read at mChannelIndex.
                mProvince.setText(mProvinceDataList.get(mProvinceIndex).getProvince());
                mChannel.setText(mProvinceDataList.get(mProvinceIndex).getStoreList().get(mChannelIndex).getStoreName());
                mPresenter.showStoreCoupons(mProvinceDataList.get(mProvinceIndex).getStoreList().get(mChannelIndex).getStoreId());
            }
        }
    }

    /**
     * Selects the last province whose name contains the fixed name below, together with its first
     * store. If no name matches, both indices keep their previous values, which are 0 on first
     * load.
     */
    private void defaultArea() {
        for (int i = 0; i < mProvinceDataList.size(); i++) {
            if (mProvinceDataList.get(i).getProvince().contains("浙江")) {
                mProvinceIndex = i;
                mChannelIndex = 0;
            }
        }
    }

    @Override
    public void getStoreCoupons(List<StoreCouponsBean> bean) {
        // Replaces the rows in place so the adapter's shared reference stays valid. This does not
        // notify the adapter by itself.
        mList.clear();
        mList.addAll(bean);
    }

    @OnClick({R.id.province_btn, R.id.channel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.province_btn:
                if (mProvinceIndex == -1) {
                    showError("暂无省份选择");
                    return;
                }
                isProvince = true;
                showPickerView(true);
                break;
            case R.id.channel_btn:
                if (mChannelIndex == -1) {
                    showSuccess("暂无身份选择");
                    return;
                }
                isProvince = false;
                showPickerView(false);
                break;
        }
    }

    /**
     * Builds a one-column picker. It lists province names, or the store names of the currently
     * selected province.
     */
    private void showPickerView(boolean isProvince) {
        //省列表
        List<String> option1Items = new ArrayList<>();
        //门店列表
        List<String> option2Items = new ArrayList<>();
        if (isProvince) {
            for (ProvinceStoresBean provinceStoresBean : mProvinceDataList) {
                option1Items.add(provinceStoresBean.getProvince());
            }
        } else {
            if (mProvinceIndex != -1) {
                for (ProvinceStoresBean.StoreListBean storeListBean : mProvinceDataList.get(mProvinceIndex).getStoreList()) {
                    option2Items.add(storeListBean.getStoreName());
                }
            }
        }
        // options1 is the position in the list shown. It indexes mProvinceDataList in the province
        // picker and the current province's store list in the store picker.
        mPvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, option3, v) -> {
            if (isProvince) {
                mProvinceIndex = options1;
                // A newly chosen province always starts at its first store.
                mChannelIndex = 0;
            } else {
                mChannelIndex = options1;
            }
            if (isProvince) {
                //修改用户选择的省份
                mProvince.setText(option1Items.get(options1));
                mChannel.setText(mProvinceDataList.get(mProvinceIndex).getStoreList().get(0).getStoreName());
                mPresenter.showStoreCoupons(mProvinceDataList.get(mProvinceIndex).getStoreList().get(0).getStoreId());
            } else {
                mChannel.setText(option2Items.get(options1));
                mPresenter.showStoreCoupons(mProvinceDataList.get(mProvinceIndex).getStoreList().get(mChannelIndex).getStoreId());
            }
        })
                .setDividerColor(getResources().getColor(R.color.color_F0F0F0))
                .setLayoutRes(R.layout.dialog_wheelviewselect_layout, v -> {
                    TextView cancel = v.findViewById(R.id.tv_Title);
                    View reChoiceTV = v.findViewById(R.id.tv_Cancel);

                    cancel.setText(isProvince ? "请选择所在地区" : "请选择所属平台");
                    //取消选择
                    reChoiceTV.setOnClickListener(v1 -> mPvOptions.dismiss());
                    //确定选择
                    v.findViewById(R.id.tv_Submit).setOnClickListener(v12 -> {
                        // returnData runs the selection callback above with the current wheel
                        // position, before the dialog closes.
                        mPvOptions.returnData();
                        mPvOptions.dismiss();
                    });
                })
                .setSelectOptions(isProvince ? mProvinceIndex : 0)
                .build();
        mPvOptions.setPicker(isProvince ? option1Items : option2Items);
        mPvOptions.show();
    }
}
