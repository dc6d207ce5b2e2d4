/*
 * Shows a paged list of nearby repair stores around a chosen point, and lets the user change that
 * point, mark a store as a favourite or start an order at it. The point lives in four fields
 * (city, area name, latitude, longitude). They start at fixed defaults and are overwritten by the
 * first usable location fix, by the address picker's result or by an address event on the bus, and
 * each change updates the label and reloads page one. Every load goes through requestMessage to
 * the presenter, which answers through getPeriodNearList and success. The location client is
 * created with the view and started or stopped on resume, pause and visibility changes.
 */
package com.velvelix.app.model.repair.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.velvelix.app.R;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxBusSubscriber;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.entity.PeriodNearListBean;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.repair.contract.RepairContract;
import com.velvelix.app.model.repair.presenter.RepairPresenter;
import com.velvelix.app.model.repair.ui.activity.RepairOrderCommitActivity;
import com.velvelix.app.model.repair.ui.adapter.RepairAdapter;
import com.velvelix.app.model.vehicle.ui.activity.SelectAddressActivity;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RepairFragment extends BaseFragment implements RepairContract.RepairView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.current_location_tv)
    TextView mCurrentLocationTv;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    private RepairPresenter mPresenter;

    private RepairAdapter mAdapter;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;

    /**
     * Set by the first successful fix that carries an area name and never cleared, so later fixes
     * in this fragment's life leave the chosen point alone.
     */
    private boolean isInitCurrentLocation = false;

    private String mAoiName = "杭州市";

    //当前经纬度
    private double mMyLatitude = 30.24649282773869;

    //当前经纬度
    private double mMyLongitude = 120.2098559281616;

    //城市
    private String mMyCity = "杭州市";

    /**
     * List handed to the adapter; getPeriodNearList clears it on a refresh and appends each page
     * to it.
     */
    private List<PeriodNearListBean.ListBean> mList = new ArrayList<>();

    @OnClick({R.id.location_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_btn:
                // Blocks the picker only when city and area name are empty and both coordinates
                // are exactly zero. The non-empty defaults rule this out at start, but a picker
                // result without coordinate extras leaves them at 0.
                if (StringUtils.isEmptys(mMyCity) &&
                        StringUtils.isEmptys(mAoiName) && mMyLatitude == 0 && mMyLongitude == 0) {
                    showError("正在获取定位中请稍后");
                    return;
                }
                // Request code 5396 must match the check in onActivityResult, or the picked
                // address is dropped; the current point and type 2 go along as extras.
                startActivityForResult(new Intent(mActivity, SelectAddressActivity.class)
                        .putExtra("myCity", mMyCity).
                                putExtra("myLatitude", mMyLatitude).
                                putExtra("myLongitude", mMyLongitude).
                                putExtra("aoiName", mAoiName)
                                .putExtra("type", 2), 5396);
                break;
            case R.id.right_btn:
                startActivity(new Intent(mActivity, LoadH5Activity.class)
                        .putExtra("weburl", "http://h5.example/embeddedH5/fittingsPrice.html"));
                break;
        }
    }

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_repair;
    }

    /**
     * Location updates run only while the fragment is resumed and visible: pause and hide stop
     * them, while resume and show restart them. The null guards cover calls made before
     * onViewCreated built the client.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        } else {
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
        }
    }

    /**
     * Releases the client together with the view; the next onViewCreated builds a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Order matters here: the presenter must exist before requestMessage, and the adapter and
     * listeners must exist before any result arrives. The first load uses the default point, and
     * the first usable fix then triggers a second load from page one.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new RepairPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
        setCurrentLocationLatLng();
        mCurrentLocationTv.setText(mAoiName);
        requestMessage(true);
    }

    /**
     * Wires pull-to-refresh and load-more to this fragment and attaches the adapter over mList
     * with an empty-state view. Clicks on the collect view toggle the store's favourite through
     * the presenter, passing the store's current flag. Clicks on the root view open the order
     * screen with the store's id, name, address and coordinates, once fine location permission is
     * granted.
     */
    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new RepairAdapter(R.layout.item_repair_layout, mList);
        mRecyclerView.setAdapter(mAdapter);

        View emptyView = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView imageView = emptyView.findViewById(R.id.img);
        TextView textView = emptyView.findViewById(R.id.tv);
        imageView.setImageResource(R.drawable.ic_myaccount_null);
        textView.setText("暂无记录");
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnListener((view, bean) -> {
            switch (view.getId()) {
                case R.id.collect:
                    mPresenter.showRepairStoreLove(bean.getSysUserId(), bean.isLoveFlag());
                    break;
                case R.id.root_view:
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, RepairOrderCommitActivity.class)
                            .putExtra("sysUserId", bean.getSysUserId())
                            .putExtra("storeName", bean.getStoreName())
                            .putExtra("storeAddress", bean.getStoreAddress())
                            .putExtra("latitude", bean.getLatitude())
                            .putExtra("longitude", bean.getLongitude())));
                    break;
            }
        });
    }

    //获取实时经纬度
    private void setCurrentLocationLatLng() {

        //初始化定位
        mLocationClient = new AMapLocationClient(mActivity);

        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //连续定位，每5秒一次
        mLocationOption.setOnceLocation(false);
        // The interval is in milliseconds: 1000 * 5 = 5000, so one fix every five seconds.
        mLocationOption.setInterval(1000 * 5);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = location -> {
        // As a field initializer, the listener exists from construction, before
        // setCurrentLocationLatLng registers it. A null fix, a fix with an error code or a fix
        // with no area name is ignored, so the defaults stay until a usable fix arrives.
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            if (!isInitCurrentLocation) {
                if (!StringUtils.isEmptys(location.getAoiName())) {
                    mMyCity = location.getCity();
                    mMyLatitude = location.getLatitude();
                    mMyLongitude = location.getLongitude();
                    mAoiName = location.getAoiName();
                    mCurrentLocationTv.setText(mAoiName);
                    isInitCurrentLocation = true;
                    requestMessage(true);
                }
            }
        }
    };

    @Override
    protected void subscribeEvent() {
        // A RepairAddressCode event carries a PoiItem as JSON in its message. Its city, title and
        // coordinates become the current point, and then page one reloads.
        registerEvent(RxBus.getDefault()
                .toObservable(RxbusEventBaen.class)
                .subscribe(new RxBusSubscriber<RxbusEventBaen>() {
                    @Override
                    protected void onEvent(RxbusEventBaen bean) {
                        if (bean.getCode() == RxbusEventConstant.RepairAddressCode) {
                            PoiItem poiItem = new Gson().fromJson(bean.getMessage(), PoiItem.class);
                            mMyCity = poiItem.getCityName();
                            mAoiName = poiItem.getTitle();
                            mMyLatitude = poiItem.getLatLonPoint().getLatitude();
                            mMyLongitude = poiItem.getLatLonPoint().getLongitude();
                            mCurrentLocationTv.setText(mAoiName);
                            requestMessage(true);
                        }
                    }
                }));
    }

    /**
     * Type 1 only redraws the rows already in mList, type 2 reloads page one from the current
     * point, and other values do nothing.
     */
    @Override
    public void success(int type) {
        switch (type) {
            case 1:
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                requestMessage(true);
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

    /**
     * A true flag asks for the first page and false for the next; the presenter also receives the
     * refresh layout.
     */
    private void requestMessage(boolean isRefresh) {
        mPresenter.showPeriodNearList(isRefresh, mRefreshLayout, mMyLatitude, mMyLongitude);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and a null intent is skipped. Missing
        // coordinate extras default to 0.
        if (data != null && requestCode == 5396) {
            mMyCity = data.getStringExtra("cityName");
            mAoiName = data.getStringExtra("aoiName");
            mMyLatitude = data.getDoubleExtra("myLatitude", 0);
            mMyLongitude = data.getDoubleExtra("myLongitude", 0);
            mCurrentLocationTv.setText(mAoiName);
            requestMessage(true);
        }
    }

    /**
     * On a refresh, load-more is switched back on and the old rows are dropped. A page counts as
     * the last when it does not hold exactly 10 rows: 7 rows disables load-more, while 10 keeps it
     * on. A null bean after a refresh leaves the list empty, and this method does not notify the
     * adapter itself.
     */
    @Override
    public void getPeriodNearList(PeriodNearListBean bean, boolean isRefresh) {
        if (isRefresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (bean != null) {
            mList.addAll(bean.getList());
            if (bean.getList().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
