/*
 * Lists nearby repair stores around a chosen location, page by page, and lets the user favorite a
 * store or start an order with it. The location comes from one of three sources: the first AMap
 * fix carrying a non-empty AOI name, an RxBus event holding a PoiItem as JSON, or the
 * SelectAddressActivity result. Each source stores the city, AOI name and coordinates, then
 * reloads page one through requestMessage. RepairPresenter makes the request and calls back
 * getPeriodNearList to fill the shared mList, and success to redraw or reload. The location client
 * is started, stopped and destroyed along with the fragment's resume, pause and view destruction.
 */
package com.velvelix.app.model.maintain.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.velvelix.app.model.maintain.contract.RepairContract;
import com.velvelix.app.model.maintain.presenter.RepairPresenter;
import com.velvelix.app.model.maintain.ui.activity.MaintainOrderCommitActivity;
import com.velvelix.app.model.maintain.ui.adapter.RepairAdapter;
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

    private RepairPresenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    private RepairAdapter mAdapter;
    private AMapLocationClient mLocationClient = null;
    /**
     * Only the location listener sets this, once it has used a fix, so later fixes every 3.5
     * seconds leave the chosen location alone.
     */
    private boolean isInitCurrentLocation = false;

    /**
     * Starting location, shown and queried until a fix or a picked address replaces it.
     */
    private String mAoiName = "杭州市";
    private double mMyLatitude = 30.24649282773869;
    private double mMyLongitude = 120.2098559281616;
    private String mMyCity = "杭州市";

    /**
     * Shared with RepairAdapter. getPeriodNearList clears it and appends to it in place.
     */
    private List<PeriodNearListBean.ListBean> mList = new ArrayList<>();

    @Override
    public void onPause() {
        super.onPause();
        // The client is null until onViewCreated builds it, so the guard keeps these lifecycle
        // calls harmless before then.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLocationClient != null) {
            // Releases the client with the view. The next onViewCreated builds a new one.
            mLocationClient.onDestroy();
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
    protected int childLayoutId() {
        return R.layout.fragment_repair;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before the list and location setup, because the adapter's
        // collect click and the first location fix both call into it.
        mPresenter = new RepairPresenter(this);
        mPresenter.onStart();
        setRefreshListener();
        setCurrentLocationLatLng();
        mCurrentLocationTv.setText(mAoiName);
    }

    /**
     * 描述:设置刷新监听
     */
    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds mList itself. The list is changed in place and never reassigned.
        mAdapter = new RepairAdapter(R.layout.item_repair_layout, mList);
        mRecyclerView.setAdapter(mAdapter);
        View view = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView emptviewImg = view.findViewById(R.id.img);
        TextView emptyviewTv = view.findViewById(R.id.tv);
        emptviewImg.setImageResource(R.drawable.ic_myaccount_null);
        emptyviewTv.setText("暂无记录");
        mAdapter.setEmptyView(view);
        // Both branches use the clicked row's bean. A row tap opens the order screen only after
        // fine location permission is granted. A collect tap hands the store id and its current
        // favorite flag to the presenter.
        mAdapter.setOnListener((view1, baen) -> {
            switch (view1.getId()) {
                case R.id.root_view:
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                        startActivity(new Intent(mActivity, MaintainOrderCommitActivity.class)
                                .putExtra("sysUserId", baen.getSysUserId())
                                .putExtra("storeName", baen.getStoreName())
                                .putExtra("storeAddress", baen.getStoreAddress())
                                .putExtra("latitude", baen.getLatitude())
                                .putExtra("longitude", baen.getLongitude()));
                    });
                    break;
                case R.id.collect:
                    mPresenter.showRepairStoreLove(baen.getSysUserId(), baen.isLoveFlag());
                    break;
            }
        });
    }

    /**
     * 描述:获取当前位置的经纬度
     */
    private void setCurrentLocationLatLng() {
        mLocationClient = new AMapLocationClient(mActivity);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
//设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置是否只定位一次
        mLocationOption.setOnceLocation(false);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(3500);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void subscribeEvent() {
        registerEvent(RxBus.getDefault().toObservable(RxbusEventBaen.class).subscribe(new RxBusSubscriber<RxbusEventBaen>() {
            @Override
            protected void onEvent(RxbusEventBaen baen) {
                if (baen.getCode() == RxbusEventConstant.RepairAddressCode) {
                    // The event message must be PoiItem JSON with a LatLonPoint, since its
                    // coordinates are read directly below.
                    PoiItem bean = new Gson().fromJson(baen.getMessage(), PoiItem.class);
                    mMyCity = bean.getCityName();
                    mAoiName = bean.getTitle();
                    mMyLatitude = bean.getLatLonPoint().getLatitude();
                    mMyLongitude = bean.getLatLonPoint().getLongitude();
                    mCurrentLocationTv.setText(mAoiName);
                    requestMessage(true);
                }
            }
        }));
    }

    /**
     * 描述:高德定位的回调监听
     */
    public AMapLocationListener mLocationListener = (aMapLocation) -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //只在首次获取到有效的AOI名称时使用定位结果
                if (!isInitCurrentLocation) {
                    // A fix with a blank AOI name is skipped and the flag stays false, so the next
                    // fix gets another chance.
                    if (!StringUtils.isEmptys(aMapLocation.getAoiName())) {
                        mMyCity = aMapLocation.getCity();
                        mMyLatitude = aMapLocation.getLatitude();
                        mMyLongitude = aMapLocation.getLongitude();
                        mAoiName = aMapLocation.getAoiName();
                        mCurrentLocationTv.setText(mAoiName);
                        isInitCurrentLocation = true;
                        requestMessage(true);
                    }
                }
            }
        }
    };

    @Override
    public void success(int type) {
        // Type 1 only redraws the list that getPeriodNearList already filled. Type 2 reloads from
        // page one, so the changed favorite state is fetched again.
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
     * 描述:发起请求
     *
     * @param isRefresh
     */
    private void requestMessage(boolean isRefresh) {
        // isRefresh true restarts paging from the first page, and false asks for the next page.
        // The refresh layout is handed to the presenter along with the current coordinates.
        mPresenter.showPeriodNearList(isRefresh, mRefreshLayout, mMyLatitude, mMyLongitude);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent arrives, for example, when the address screen is left without a result;
        // the current location is then kept.
        if (data == null) {
            return;
        }
        if (requestCode == 5396) {
            mMyCity = data.getStringExtra("cityName");
            mAoiName = data.getStringExtra("aoiName");
            // Missing coordinate extras default to 0.
            mMyLatitude = data.getDoubleExtra("myLatitude", 0);
            mMyLongitude = data.getDoubleExtra("myLongitude", 0);
            mCurrentLocationTv.setText(mAoiName);
            requestMessage(true);
        }
    }

    @OnClick({R.id.location_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_btn:
                // Blocks only when the city and AOI name are both empty per StringUtils.isEmptys
                // and both coordinates are exactly 0, for example after an address result that
                // carried none of its extras. Any one known value lets the picker open.
                if (StringUtils.isEmptys(mMyCity) && StringUtils.isEmptys(mAoiName) && mMyLatitude == 0 && mMyLongitude == 0) {
                    showError("正在获取定位中请稍后");
                    return;
                }
                // Request code 5396 must match the one checked in onActivityResult, which reads
                // cityName, aoiName, myLatitude and myLongitude from the result.
                startActivityForResult(new Intent(mActivity, SelectAddressActivity.class)
                        .putExtra("myCity", mMyCity)
                        .putExtra("myLatitude", mMyLatitude)
                        .putExtra("myLongitude", mMyLongitude)
                        .putExtra("aoiName", mAoiName)
                        .putExtra("type", 2), 5396);
                break;
            case R.id.right_btn:
                startActivity(new Intent(mActivity, LoadH5Activity.class)
                        .putExtra("weburl", "http://www.app.example/embeddedH5/fittingsPrice.html"));
                break;
        }
    }

    @Override
    public void getPeriodNearList(PeriodNearListBean baen, boolean isRefresh) {
        // A refresh re-enables load-more and empties the list before appending, so page one
        // replaces the old rows.
        if (isRefresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (baen != null) {
            mList.addAll(baen.getList());
            // A full page is 10 rows. Any other size, such as 7, is treated as the last page and
            // turns load-more off. The adapter is not notified here; success with type 1 redraws
            // it.
            if (baen.getList().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
