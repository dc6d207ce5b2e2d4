/*
 * Runs the vehicle tab: an AMap map centred on the user's first location result, a paged list of
 * nearby rental stores below it, filter tabs, and entry points for scanning a vehicle code,
 * picking an address or opening the user's vehicle. The position fields (mMyCity, mAoiName,
 * mMyLatitude, mMyLongitude) are written by the first successful location result, by the
 * select-address result and by a search RxBus event, and each of those writes ends in
 * requestMessage, which asks VehiclePresenter for the list. The presenter answers through the
 * VehicleView callbacks. The location client is started in onResume or when the tab is shown,
 * stopped in onPause or when hidden, and destroyed with the view. A scanned code is kept in
 * qrResultStr so that the listener registered on BaseActivity can open the matching order screen
 * when the activity reports back.
 */
package com.velvelix.app.model.vehicle.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxBusSubscriber;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.RentCarListBean;
import com.velvelix.app.entity.SimpleRentStatusBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.ui.activity.FindCarActivity;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.contract.VehicleContract;
import com.velvelix.app.model.vehicle.presenter.VehiclePresenter;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;
import com.velvelix.app.model.vehicle.ui.activity.ScreenResultDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.SearchActivity;
import com.velvelix.app.model.vehicle.ui.activity.SelectAddressActivity;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleDetailsActivity;
import com.velvelix.app.model.vehicle.ui.adapter.VehicleAdapter;
import com.velvelix.app.util.CommonHelper;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.MapUtli;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VehicleFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, VehicleContract.VehicleView {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.current_location_tv)
    TextView mCurrentLocationTv;
    @BindView(R.id.li_menu)
    LinearLayout liMenu;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_car)
    TextView tvCar;
    /**
     * Assigned once inside initUI; the null check there keeps the style and camera setup from
     * running again when my_location_btn calls initUI a second time.
     */
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * Created lazily in the LocationSource activate callback, so it stays null until the map
     * activates its location layer; every lifecycle method checks for null before starting,
     * stopping or destroying it.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Handed over by the map in activate; the location callback forwards a result to the blue dot
     * only while this is non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private VehiclePresenter mPresenter;
    /**
     * Kept so my_location_btn can re-run initUI with the same state bundle that onViewCreated
     * received.
     */
    private Bundle mSavedInstanceState;
    private VehicleAdapter mAdapter;
    /**
     * True until the first successful location result, which centres the camera and loads the
     * list; it is then cleared, so later results (every 5000 ms) neither move the camera nor
     * reload.
     */
    private boolean isInitCurrentLocation = true;
    /**
     * Text of the location label and the cityName request value until a location result, address
     * result or search event replaces them.
     */
    private String mAoiName = "杭州市";
    private String mMyCity = "杭州市";
    /**
     * Both start at 0.0; location_btn and my_location_btn treat 0.0 for both as "no position known
     * yet".
     */
    private double mMyLatitude, mMyLongitude;
    /**
     * The same list instance is given to VehicleAdapter, so clearing or adding here changes what
     * the adapter shows on its next notify.
     */
    private List<RentCarListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Accuracy circle outline at alpha 180 of 255; the fill at alpha 10 of 255 is about 4% opaque.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Set to true on the first failed location result while isLocationPermission is still false.
     */
    private boolean initLocationError = false;
    /**
     * Becomes true only inside the my_location_btn permission callback.
     */
    private boolean isLocationPermission = false;
    /**
     * Marks that the next getUserRentStatus answer was asked for by a tap on rl_car and should
     * trigger navigation.
     */
    private boolean isVehicleClick = false;
    /**
     * shopId is taken from a scanned code containing "QHJZ"; orderStatus is stored by
     * showSimpleRentStatus and passed to InputCodeActivity.
     */
    private String shopId, orderStatus;
    private UserInfoBean mUserInfoBean;
    /**
     * The popup currently shown; both popup callbacks reset it to null on dismiss, so later checks
     * see whether one is still open.
     */
    private BasePopupView mPopupView;
    /**
     * Read later by the unfinished-order listener set in onViewCreated, which only acts when it is
     * non-empty.
     */
    private String qrResultStr;//扫码之后获取的结果


    @Override
    protected int childLayoutId() {
        return R.layout.fragment_vehicle;
    }

    // activity的 onPause()中需要调用MapView的 onPause()
    @Override
    public void onPause() {
        // Stops location updates while paused; onResume and onHiddenChanged start them again if
        // the client exists.
        super.onPause();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the location client and the map with the view; the bound views are not used
        // after this.
        super.onDestroyView();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    private void initUI(Bundle savedInstanceState) {
        // All map setup runs inside the permission callback, so without location permission aMap
        // stays null.
        PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {

            //隐藏地图内部的子控件
            mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    //取出第二个子控件，并设置不可见

                    ViewGroup viewGroup = (ViewGroup) mMapView.getChildAt(0);
                    // Hides the second child of the map's first child view; this assumes that
                    // child exists when the first layout pass runs.
                    View viewa = viewGroup.getChildAt(1);
                    viewa.setVisibility(View.GONE);
                    // Removing the listener makes the hiding run once instead of on every later
                    // layout pass.
                    mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });

            // The MapView must receive onCreate before getMap is called on the next lines.
            mMapView.onCreate(savedInstanceState);// 此方法必须调用
            if (aMap == null) {
                aMap = mMapView.getMap();
                mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
                //定制定位蓝点
                setupLocationStyle();
                // Zoom 15 first, then centre on mMyLatitude and mMyLongitude, which are still 0.0
                // here unless an address or search result set them earlier.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.showIndoorMap(true);
                mUiSettings.setCompassEnabled(false);//设置系统自带指南针不显示
                mUiSettings.setTiltGesturesEnabled(false);//设置地图倾斜不可用
                mUiSettings.setRotateGesturesEnabled(true);//设置地图旋转可用
                mUiSettings.setZoomControlsEnabled(false);
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)));
            }
        });
    }


    /**
     * 开启定位
     */
    private void setupLocationStyle() {
        //自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The blue dot follows the device heading; outline width 5 with the two colours defined
        // above.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)//
                .strokeColor(STROKE_COLOR)//
                .strokeWidth(5)
                .radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色

        aMap.setMyLocationStyle(myLocationStyle);
        // A custom source lets this fragment own the location client; the map calls activate to
        // hand over its listener, and results are pushed to it from the callback below.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                mListener = listener;
                // The null check keeps a single client even if activate is called more than once;
                // in that case only mListener is replaced.
                if (mLocationClient == null) {
                    //初始化定位
                    mLocationClient = new AMapLocationClient(mActivity);
                    //设置定位回调监听
                    mLocationOption = new AMapLocationClientOption();
                    mLocationClient.setLocationListener(aMapLocation -> {
                        if (mListener != null && aMapLocation != null) {
                            // Only a success code moves the camera; any other code is logged with
                            // its number and text and leaves the state unchanged.
                            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                //定位成功回调信息，设置相关消息
                                if (isInitCurrentLocation) {
                                    mMyLatitude = aMapLocation.getLatitude();
                                    mMyLongitude = aMapLocation.getLongitude();
                                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                    // The pan is posted 100 ms after the zoom; Math.max(500, 1) is
                                    // always 500, so the pan takes 500 ms.
                                    new Handler().postDelayed(() -> {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)), Math.max(500, 1), null);
                                    }, 100);
                                    // The flag is cleared before requestMessage so that this block
                                    // cannot start a second list load.
                                    isInitCurrentLocation = false;
                                    // The first list load starts here, using the coordinates just
                                    // stored.
                                    requestMessage(true);
                                }
                            } else {
                                if (!isLocationPermission && !initLocationError) {

                                    initLocationError = true;
                                }
                                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                                Log.e("AmapErr", errText);
                            }
                        }
                    });

                    //设置为高精度定位模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置持续定位
                    mLocationOption.setOnceLocation(false);
                    //设置定位间隔，单位是毫秒
                    mLocationOption.setInterval(5000);
                    //给定位客户端对象设置定位参数
                    mLocationClient.setLocationOption(mLocationOption);
                    //启动定位
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void deactivate() {

            }
        });
        // The built-in button is hidden; my_location_btn provides recentering instead.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
        //点击地图进入找车界面
        aMap.setOnMapClickListener(latLng -> {
            // Any tap on the map, wherever it lands, opens FindCarActivity.
            startActivity(new Intent(mActivity, FindCarActivity.class));
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is shown again, user details are reloaded and location restarts; hiding it
        // stops location, the same as onPause.
        if (!hidden) {
            mPresenter.showCurrentUserDetail();
            if (null != mLocationClient) {
                mLocationClient.startLocation();
            }
        } else {
            if (null != mLocationClient) {
                mLocationClient.stopLocation();
            }
        }
    }

    // activity的 onResume()中需要调用MapView的 onResume()
    @Override
    public void onResume() {
        super.onResume();
        // The map must get onResume; user details are reloaded each time, so mUserInfoBean
        // reflects the latest certify result before a scan or vehicle tap.
        mMapView.onResume();
        mPresenter.showCurrentUserDetail();
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The distance tab starts selected, which matches shopType starting as "" (no filter).
        tvDistance.setSelected(true);
        mSavedInstanceState = savedInstanceState;
        // initUI runs before the presenter is created, so the location callback's requestMessage
        // relies on mPresenter being set by the time the first successful result arrives.
        initUI(savedInstanceState);
        mPresenter = new VehiclePresenter(this);
        mPresenter.onStart();
        mPresenter.showCurrentUserDetail();
        // The first status answer only sets the package menu, because isVehicleClick is still
        // false.
        mPresenter.showUserRentStatus();
        setRefreshListener();
        // Shows the default label until a location result or address choice replaces it.
        mCurrentLocationTv.setText(mAoiName);


        ((BaseActivity) mActivity).setUnFinishedOrderLister(carOrderRentPreBean -> {
            // Acts only after a scan has stored qrResultStr; a non-null timer package opens the
            // time-rental order screen, otherwise the regular rent confirmation, with the code
            // passed as "ueSn" in both cases.
            if (qrResultStr != null && !"".equals(qrResultStr)) {
                if (carOrderRentPreBean.getCivilTimerPackage() != null) {
                    //跳转住城市时租
                    startActivity(new Intent(mActivity, TimeRentalOrderSubmitActivity.class).putExtra("ueSn", qrResultStr));
                } else {
                    //跳转到租车
                    startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class).putExtra("ueSn", qrResultStr));
                }
            }
        });
        ((BaseActivity) mActivity).seRentOrderRentPreLister((rentOrderRentPreBean, type) -> {
            // Answer to getRentOrderRentPre from the "QHJZ" scan path; the bean and type are
            // forwarded unchanged.
            if (rentOrderRentPreBean != null) {
                startActivity(new Intent(mActivity, SimplenessConfirmVehicleOrderActivity.class)
                        .putExtra("data", rentOrderRentPreBean).putExtra("type", type));
            }
        });
    }

    //下拉刷新
    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets mList itself, so showRentCarList only has to mutate the list.
        mAdapter = new VehicleAdapter(R.layout.item_vehicle_layout, mList);
        mRecyclerView.setAdapter(mAdapter);
        View inflate = View.inflate(mActivity, R.layout.empty_view, null);
        ImageView img = inflate.findViewById(R.id.img);
        TextView tv = inflate.findViewById(R.id.tv);
        img.setImageResource(R.drawable.ic_myaccount_null);
        tv.setText("暂无记录");
        // The empty view shows whenever mList has no items, including before the first load and
        // after a refresh that returns none.
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnListener((view, position, rec) -> {
            switch (view.getId()) {
                case R.id.root_view://跳转车辆详情
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                        // Uses the spec code of the first sub item, so a record with an empty
                        // getSubVos list cannot open details.
                        startActivity(new Intent(mActivity, VehicleDetailsActivity.class).putExtra("specCode", rec.getSubVos().get(0).getSpecCode()).putExtra("shopId", rec.getShopId()));
                    });
                    break;
                case R.id.store_btn://跳转门店详情
                    // The store id is turned into a String by concatenating it with "".
                    startActivity(new Intent(mActivity, ScreenResultDetailsActivity.class).putExtra("storeId", rec.getStoreId() + ""));
                    break;
                case R.id.tv_address://打开地图导航
                    // Store coordinates arrive as strings and are parsed before the dialog opens.
                    double storeLat = Double.parseDouble(rec.getStoreLat());
                    double storeLon = Double.parseDouble(rec.getStoreLon());
                    SelectMapDialog dialog = new SelectMapDialog(mActivity);
                    mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity)).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;

                        }
                    }).asCustom(dialog);
                    mPopupView.show();
                    dialog.setListener(view1 -> {
                        // The popup is closed before either app is launched; onDismiss then clears
                        // mPopupView.
                        if (mPopupView != null) {
                            mPopupView.dismiss();
                        }
                        switch (view1.getId()) {
                            case R.id.toAmap:
                                // The stored coordinates go through MapUtli.BaiduToGaode before
                                // the AMap app opens; the openBaiduMap option receives them as
                                // stored.
                                LatLng gaoDeLatLng = MapUtli.BaiduToGaode(mActivity, new LatLng(storeLat, storeLon));
                                MapUtli.openGaoDeMap(mActivity, gaoDeLatLng.latitude, gaoDeLatLng.longitude, "导航目标地点");
                                break;
                            case R.id.toBaiduMap:
                                MapUtli.openBaiduMap(mActivity, storeLat, storeLon, "导航目标地点");
                                break;
                        }
                    });
                    break;
            }
        });
    }

    @Override
    protected void subscribeEvent() {
        registerEvent(RxBus.getDefault().toObservable(RxbusEventBaen.class).subscribe(new RxBusSubscriber<RxbusEventBaen>() {
            @Override
            protected void onEvent(RxbusEventBaen rxbusEventBaen) {
                // Only SearchAddressCode events are handled; the message is a PoiItem as JSON, and
                // its city, title and point replace the current position before the list is
                // reloaded.
                if (rxbusEventBaen.getCode() == RxbusEventConstant.SearchAddressCode) {
                    PoiItem poiItem = new Gson().fromJson(rxbusEventBaen.getMessage(), PoiItem.class);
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

    @Override
    public void success(int flgs) {
        // Only code 1 refreshes the adapter; showRentCarList changes mList without notifying, so
        // the list shows new data after this call.
        if (flgs == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh reloads from the first page; load more passes false, so showRentCarList
        // appends instead of clearing.
        requestMessage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestMessage(false);
    }

    /**
     * Store filter set by the three tabs: "" for tv_distance, "1" for tv_site, "2" for tv_car.
     */
    private String shopType = "";

    //根据条件展示门店
    private void requestMessage(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("longitude", mMyLongitude);
        map.put("cityName", mMyCity);
        map.put("latitude", mMyLatitude);
        // An empty shopType leaves the key out, so the request is sent without a store filter.
        if (!StringUtils.isEmptys(shopType)) {
            map.put("shopType", shopType);
        }
        // The refresh layout is passed along with the flag, and the answer comes back through
        // showRentCarList with the same isRefresh value.
        mPresenter.getRentCarList(isRefresh, mRefreshLayout, map);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without an Intent are ignored, so cancelling either screen
        // changes nothing.
        if (data != null) {
            switch (requestCode) {
                // 5395 is the request code used by location_btn; missing coordinate extras fall
                // back to 0.0.
                case 5395://选择地址
                    mMyCity = data.getStringExtra("cityName");
                    mAoiName = data.getStringExtra("aoiName");
                    mMyLatitude = data.getDoubleExtra("myLatitude", 0.0);
                    mMyLongitude = data.getDoubleExtra("myLongitude", 0.0);
                    mCurrentLocationTv.setText(mAoiName);
                    requestMessage(true);
                    break;
                case Contacts.QrCode.RESULT_CODE://扫码返回
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    if (!StringUtils.isEmptys(bundle.getString("type"))) {
                        // Type "2" sends the user to manual code entry with the orderStatus last
                        // stored by showSimpleRentStatus; any other non-empty type carries the
                        // scanned text.
                        if (bundle.getString("type").equals("2")) {
                            startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 1).putExtra("orderStatus", orderStatus), Contacts.QrCode.RESULT_INPUT);
                        } else {
                            // Stored in the field because the unfinished-order listener reads it
                            // later, when BaseActivity reports back.
                            qrResultStr = bundle.getString("QrResultCodeStr");
                            if (!StringUtils.isEmptys(qrResultStr)) {
                                // A code containing "QHJZ" has its first four characters dropped
                                // to form shopId, e.g. "QHJZ1024" gives "1024"; any other code
                                // goes to getUnFinishedOrder.
                                if (qrResultStr.contains("QHJZ")) {
                                    shopId = (String) qrResultStr.subSequence(4, qrResultStr.length());
                                    ((BaseActivity) mActivity).getRentOrderRentPre(shopId, "0");//请求租车下单预请求
                                } else {
                                    ((BaseActivity) mActivity).getUnFinishedOrder(qrResultStr);

                                }

                            } else {
                                showError("请扫描正确的车辆码");
                            }
                        }

                    } else {
                        showError("请扫描正确的车辆码");
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.location_btn, R.id.scan_code_btn, R.id.rl_car, R.id.search_btn, R.id.my_location_btn, R.id.re_flow, R.id.re_cost, R.id.re_kf, R.id.tv_distance, R.id.tv_site, R.id.tv_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_flow:
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://h5.rental.example/embeddedH5/rent/rentProcess.html"));
                break;
            case R.id.re_cost:
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://h5.rental.example/embeddedH5/billingRule.html"));
                break;
            case R.id.re_kf:
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://service.rental.example/serviceCenter/index.html"));
                break;
            case R.id.location_btn:
                // The early return needs all four values empty or zero; mMyCity and mAoiName start
                // non-empty, so before any location result the dialog still opens.
                if (StringUtils.isEmptys(mMyCity) && StringUtils.isEmptys(mAoiName) && mMyLatitude == 0.0 && mMyLongitude == 0.0) {
                    showError("正在获取定位中请稍后");
                    return;
                }
                startActivityForResult(new Intent(mActivity, SelectAddressActivity.class)
                        .putExtra("myCity", mMyCity)
                        .putExtra("myLatitude", mMyLatitude)
                        .putExtra("myLongitude", mMyLongitude)
                        .putExtra("aoiName", mAoiName)
                        .putExtra("type", 1), 5395);
                break;
            case R.id.my_location_btn:
                // Re-running initUI sets up the map again only if aMap is still null.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    initUI(mSavedInstanceState);
                    isLocationPermission = true;
                });
                // The flag is read right after the permission check and becomes true only once its
                // callback has run; while it is false the tap does not move the camera.
                if (isLocationPermission) {//开启定位
                    LatLng latLng = null;
                    // With no known position (both 0.0) a fixed default point is used; otherwise
                    // the last stored position.
                    if (mMyLatitude == 0.0 && mMyLongitude == 0.0) {
                        latLng = new LatLng(30.24649282773869, 120.2098559281616);
                    } else {
                        latLng = new LatLng(mMyLatitude, mMyLongitude);
                    }
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    LatLng finalLatLng = latLng;
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(finalLatLng), Math.max(500, 1), null);
                }
                break;
            case R.id.search_btn://搜索
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    startActivity(new Intent(mActivity, SearchActivity.class));
                });

                break;
            case R.id.scan_code_btn://扫描二维码
                // Scanning requires user details to have arrived and
                // CommonHelper.showCheckAttestation to return true for the certify result, then
                // camera permission.
                if (null != mUserInfoBean && CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                        startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE);
                    });
                }
                break;
            case R.id.rl_car://点击车辆
                if (null != mUserInfoBean && CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {
                    // The flag is consumed by getUserRentStatus, which decides where the tap leads
                    // once the status answer arrives.
                    isVehicleClick = true;
                    showLoadingProgress();
                    mPresenter.showUserRentStatus();
                }
                break;
            case R.id.tv_distance:
                // Each tab selects itself, clears the other two, sets shopType and reloads from
                // the first page.
                tvDistance.setSelected(true);
                tvSite.setSelected(false);
                tvCar.setSelected(false);
                shopType = "";
                requestMessage(true);
                break;
            case R.id.tv_site:
                tvDistance.setSelected(false);
                tvSite.setSelected(true);
                tvCar.setSelected(false);
                shopType = "1";
                requestMessage(true);
                break;
            case R.id.tv_car:
                tvDistance.setSelected(false);
                tvSite.setSelected(false);
                tvCar.setSelected(true);
                shopType = "2";
                requestMessage(true);
                break;
        }
    }


    @Override
    public void showRentCarList(RentCarListBean rentCarListBean, boolean isRefresh) {
        // A refresh clears the list and re-enables load more before the new records are added.
        if (isRefresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mList.clear();
        }
        if (rentCarListBean != null) {
            mList.addAll(rentCarListBean.getRecords());
            // Pages are treated as 10 records; any other count, e.g. 7, turns load more off, as
            // does an exact page of 10 that comes back empty next time.
            if (rentCarListBean.getRecords().size() != 10) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getCurrentUserDetail(UserInfoBean userInfoBean) {
        // A null answer keeps the previous mUserInfoBean; a non-null one is cached as JSON plus
        // three separate preference keys.
        if (userInfoBean != null) {
            mUserInfoBean = userInfoBean;
            SPUtils.getInstance().put("user_info_json", new Gson().toJson(userInfoBean));
            SPUtils.getInstance().put("user_id", mUserInfoBean.getUserId());
            SPUtils.getInstance().put("phone", mUserInfoBean.getPhoneNumber());
            SPUtils.getInstance().put("real_name", mUserInfoBean.getRealname());
        }
    }

    @Override
    public void showSimpleRentStatus(SimpleRentStatusBean simpleRentStatusBean) {

        orderStatus = simpleRentStatusBean.getOrderStatus();

    }

    @Override
    public void getUserRentStatus(UserRentStatusBean userRentStatusBean) {
        // Package type 8 shows the menu with remaining days and exchange count; any other type
        // hides it.
        if (8 == userRentStatusBean.getPackageType()) {
            liMenu.setVisibility(View.VISIBLE);
            tvDay.setText(userRentStatusBean.getSurplusDays());
            tvCount.setText(userRentStatusBean.getCivilSurplusExchangeCount());
        } else {
            liMenu.setVisibility(View.GONE);
        }
        // Navigation happens only for the answer requested by rl_car; the flag is cleared first,
        // so later status answers only update the menu.
        if (isVehicleClick) {
            isVehicleClick = false;
            // Types 4, 5, 8 and 9 with a non-empty order status above 1 open MyVehicleActivity,
            // e.g. type 5 with "3"; type 5 with "1", or any other type, shows the tip dialog.
            if (userRentStatusBean.getPackageType() == 4 && !StringUtils.isEmptys(userRentStatusBean.getOrderStatus()) && Integer.parseInt(userRentStatusBean.getOrderStatus()) > 1) {
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    startActivity(new Intent(mActivity, MyVehicleActivity.class));
                });

            } else if (userRentStatusBean.getPackageType() == 5 && !StringUtils.isEmptys(userRentStatusBean.getOrderStatus()) && Integer.parseInt(userRentStatusBean.getOrderStatus()) > 1) {
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    startActivity(new Intent(mActivity, MyVehicleActivity.class));
                });

            } else if (userRentStatusBean.getPackageType() == 8 && !StringUtils.isEmptys(userRentStatusBean.getOrderStatus()) && Integer.parseInt(userRentStatusBean.getOrderStatus()) > 1) {
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    startActivity(new Intent(mActivity, MyVehicleActivity.class));
                });

            } else if (userRentStatusBean.getPackageType() == 9 && !StringUtils.isEmptys(userRentStatusBean.getOrderStatus()) && Integer.parseInt(userRentStatusBean.getOrderStatus()) > 1) {
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    startActivity(new Intent(mActivity, MyVehicleActivity.class));
                });

            } else {
                showTipsRentBattery("暂无车辆", "当前账户没有绑定的车辆");
            }
        }
    }

    private void showTipsRentBattery(String title, String content) {

        // Builds a one-button message dialog; the dialog listener below decides which RxBus event
        // is posted.
        MessageCenterDialog dialog = new MessageCenterDialog(mActivity, title, content, true, "", "好的");
        mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity)).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mPopupView = null;
            }
        }).asCustom(dialog);
        mPopupView.show();
        dialog.setListener(view -> {
            // The only caller passes a title containing "车辆", so from this file the TOVEHICLECODE
            // event is the one posted.
            if (!title.contains("车辆")) {
                RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.TOHOMECODE, "toHomeStr"));
            } else {
                RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.TOVEHICLECODE, "toVehicleStr"));
            }
        });
    }
}
