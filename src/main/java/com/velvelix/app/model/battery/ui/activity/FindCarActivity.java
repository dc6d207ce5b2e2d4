/*
 * Shows a map of rental stations around the user's position. It opens the route and navigation
 * panel for a tapped station and starts scanning or code entry to rent. The AMap location source
 * feeds fixes into mMyLatitude/mMyLongitude. The first successful fix centres the camera and asks
 * the presenter for station markers. The presenter answers through setCarMarkers, which rebuilds
 * the marker overlay and installs the marker click handler. That handler plans a ride route from
 * the current position, fills the station panel and remembers the target in latLng2 for the
 * navigation dialog. The status field, switched by the two tabs, picks which station type each
 * marker request asks for.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.CarMarkersBean;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.model.battery.contract.FindCarContract;
import com.velvelix.app.model.battery.presenter.FindCarPresenter;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.util.DensityUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.EasyOnRouteSearchListener;
import com.velvelix.app.util.map.MapManager;
import com.velvelix.app.util.map.MapUtli;
import com.velvelix.app.util.map.RideRouteOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 找车点列表使用
 */
public class FindCarActivity extends BaseActivity implements FindCarContract.FindCraView {

    /**
     * Outline colour of the accuracy circle, at alpha 180 of 255, so mostly opaque.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Fill of the accuracy circle, at alpha 10 of 255, so almost transparent.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_site_car)
    TextView tvSiteCar;

    @BindView(R.id.li_markers)
    LinearLayout liMarkers;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.available48Count)
    TextView available48Count;
    @BindView(R.id.return_battery_tv)
    TextView return_battery_tv;

    /**
     * Null until initUI fetches it from mMapView, and only fetched while still null.
     */
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * True until the first successful fix, which alone triggers the initial camera move and marker
     * load.
     */
    private boolean isInitCurrentLocation = true;
    private boolean isLocationPermission = false;
    private CameraPosition mCameraPosition;
    /**
     * Makes the permission error message show at most once per activity instance.
     */
    private boolean initLocationError = false;

    /**
     * Fallback position used until the first successful fix replaces it; route starts and marker
     * requests read these values.
     */
    private double mMyLatitude = 30.24649282773869;
    private double mMyLongitude = 120.2098559281616;
    private BasePopupView mPopupView;
    private FindCarPresenter mPresenter;

    /**
     * Station type sent as shopType: "2" for the first tab and "1" for the second, matching the
     * selected tab.
     */
    private String status = "2";
    /**
     * Stations from the last setCarMarkers call, with coordinates already converted; marker taps
     * look them up here.
     */
    private List<CarMarkersBean> mListMapBeans;
    private List<PoiItem> poiItemsEle = new ArrayList<>();
    /**
     * Overlay from the previous marker load, kept so that the next load can remove it before
     * drawing again.
     */
    private MapManager.ViewPoiOverlayEle2 poiOverlayEle;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_find_car;
    }

    /**
     * 初始化沉浸式
     */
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
    public void onPause() {
        // Location updates stop while paused. onResume restarts them only if activate has already
        // created the client.
        super.onPause();
        mMapView.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, and the location client after it.
        mMapView.onDestroy();
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter must exist before the first location fix, because that fix calls
        // getCarMarkers, which uses mPresenter.
        mPresenter = new FindCarPresenter(this);
        mPresenter.onStart();

        tvShare.setSelected(true);
        setUnFinishedOrderLister(new UnFinishedOrderLister() {
            @Override
            public void UnFinishedOrder(CarOrderRentPreBean carOrderRentPreBean) {
                // The empty-string test is false for null, so the null check after it still
                // rejects a missing ueSn. Only a non-empty ueSn opens an order screen.
                if (!"".equals(carOrderRentPreBean.getUeSn()) && carOrderRentPreBean.getUeSn() != null) {
                    // A null timer package means an ordinary order. Otherwise the timed-rental
                    // submit screen gets the same ueSn.
                    if (carOrderRentPreBean.getCivilTimerPackage() == null) {
                        startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class).putExtra("ueSn", carOrderRentPreBean.getUeSn()));
                    } else {
                        startActivity(new Intent(mActivity, TimeRentalOrderSubmitActivity.class).putExtra("ueSn", carOrderRentPreBean.getUeSn()));
                    }
                }
            }
        });
        initUI(savedInstanceState);
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initUI(Bundle savedInstanceState) {
        /**
         * 布局完成后隐藏地图容器的第二个子控件，只执行一次
         */
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This assumes the map view's first child is a ViewGroup with at least two
                // children; otherwise the cast or the setVisibility call fails.
                final ViewGroup mapContainer = (ViewGroup) mMapView.getChildAt(0);
                final View zoomControls = mapContainer.getChildAt(1);
                zoomControls.setVisibility(View.GONE);
                // Removing the listener inside its own callback limits the hiding to the first
                // layout pass.
                mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // onCreate has to run on the MapView before getMap returns a usable map.
        mMapView.onCreate(savedInstanceState);
        /**
         * 下面开始是有关地图的操作
         */
        if (aMap == null) {
            aMap = mMapView.getMap();
            //通过自定义控件(UiSettings)更改控件的状态。
            mUiSettings = aMap.getUiSettings();
            setupLocationStyle();

            // The zoom level is set first, and the centre move after it keeps that level. The
            // fallback coordinates are used because no fix exists yet.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

            //设置为true，表示显示室内地图
            aMap.showIndoorMap(true);

            //不展示指南针
            mUiSettings.setCompassEnabled(false);

            //禁用倾斜手势
            mUiSettings.setTiltGesturesEnabled(false);

            //启用旋转手势
            mUiSettings.setRotateGesturesEnabled(true);

            //不展示缩放按钮
            mUiSettings.setZoomControlsEnabled(false);

            LatLng currentLocation = new LatLng(mMyLatitude, mMyLongitude);

            //移动地图
            aMap.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);

        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        // The map calls activate once the location layer is enabled. The client is created only on
        // the first activation, so later activations just swap mListener.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
                mListener = onLocationChangedListener;
                if (mLocationClient == null) {
                    mLocationClient = new AMapLocationClient(mActivity);
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位监听
                    mLocationClient.setLocationListener(aMapLocation -> {

                        if (mListener != null && aMapLocation != null) {
                            // A successful fix updates the stored position and the blue dot every
                            // time, each 3500 ms in continuous mode.
                            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                mMyLatitude = aMapLocation.getLatitude();
                                mMyLongitude = aMapLocation.getLongitude();
                                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                                if (isInitCurrentLocation) {
                                    isInitCurrentLocation = false;
                                    //缩放到指定级别
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                    // Centring is delayed 100 ms after the zoom, and Math.max(500,
                                    // 1) gives a 500 ms animation.
                                    new Handler().postDelayed(() -> aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)), Math.max(500, 1), null), 100);

                                    // The marker request runs only once, from the first fix, so it
                                    // sends real coordinates instead of the fallback ones.
                                    getCarMarkers();
                                }
                            } else {
                                // Failures always go to the log, but the on-screen message appears
                                // only on the first failure.
                                if (!isLocationPermission && !initLocationError) {
                                    showError("定位失败,请检查定位权限是否开启");
                                    initLocationError = true;
                                }
                                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                                Log.e("AmapErr", errText);
                            }
                        }
                    });

                    //设置为高精度定位模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置为连续定位模式
                    mLocationOption.setOnceLocation(false);
                    //设置定位间隔,单位毫秒
                    mLocationOption.setInterval(3500);
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void deactivate() {

            }
        });
        //隐藏自带的定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        //地图移动时的监听器
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mCameraPosition = cameraPosition;
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });

    }

    /**
     * 计算路径
     *
     * @param mode   骑行路径规划模式
     * @param toLatLng 目的地
     */
    private void searchRouteResult(int mode, LatLng toLatLng) {
        // A new RouteSearch is built on each call. The result arrives asynchronously on the
        // listener above.
        RouteSearch mRouteSearch = new RouteSearch(mActivity);
        mRouteSearch.setRouteSearchListener(new EasyOnRouteSearchListener() {
            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null) {
                        // Only the first returned path is used. A null path or an empty path list
                        // leaves the map unchanged.
                        if (result.getPaths().size() > 0) {
                            mRideRouteResult = result;
                            RidePath ridePath = mRideRouteResult.getPaths().get(0);
                            if (ridePath == null) {
                                return;
                            }
                            RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(mActivity, aMap,
                                    ridePath, mRideRouteResult.getStartPos(), mRideRouteResult.getTargetPos());
                            // The overlay is kept for zoomToSpan, which fits the camera to the
                            // route. The drawn line comes from mapAddPolyline.
                            rideRouteOverlay.removeFromMap();
                            //在地图上绘制规划路线
                            mapAddPolyline(ridePath);
                            rideRouteOverlay.zoomToSpan();
                        }
                    }
                }
            }
        });
        // The route always starts at the last known user position, or at the fallback if no fix
        // has arrived yet.
        LatLonPoint mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);
        LatLonPoint latLonPoint = new LatLonPoint(toLatLng.latitude, toLatLng.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, latLonPoint);
        RouteSearch.RideRouteQuery rideQuery = new RouteSearch.RideRouteQuery(fromAndTo, mode);
        mRouteSearch.calculateRideRouteAsyn(rideQuery);
    }

    private RideRouteResult mRideRouteResult;

    private Polyline polyline;

    private void mapAddPolyline(RidePath ridePath) {
        // Removing the previous line keeps only one planned route on the map.
        if (polyline != null) {
            polyline.remove();
        }
        List<RideStep> steps = ridePath.getSteps();
        List<BitmapDescriptor> bitmaps = new ArrayList<BitmapDescriptor>();
        BitmapDescriptor routeTexture = BitmapDescriptorFactory.fromAsset("map_alr.png");

        bitmaps.add(routeTexture);

        List<Integer> typeList = new ArrayList<Integer>();
        typeList.add(0);

        List<LatLng> latLngList = new ArrayList<LatLng>();
        // Only the first point of each step's polyline is collected, so the drawn line joins step
        // starts. A step with an empty polyline makes get(0) throw.
        for (int i = 0; i < steps.size(); i++) {
            RideStep rideStep = steps.get(i);
            LatLonPoint latLonPoint = rideStep.getPolyline().get(0);
            latLngList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        }

        // The line is 8 dp wide, converted to pixels for this device.
        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(latLngList)
                .setCustomTexture(routeTexture)
                .color(Color.parseColor("#537edc"))
                .width(DensityUtil.dip2px(mActivity, 8)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are ignored.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case Contacts.QrCode.RESULT_CODE:
                        Bundle b = data.getExtras();
                        if (b == null) return;
                        String type = b.getString("type");
                        if (!StringUtils.isEmptys(type)) {
                            // Type "2" sends the user to manual code entry, which reports back
                            // under RESULT_INPUT. Any other non-empty type passes the scanned
                            // string on directly.
                            if (type.equals("2")) {//输入sn码
                                startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                            } else {
                                getUnFinishedOrder(b.getString("QrResultCodeStr"));
                            }
                        }
                        break;
                    case Contacts.QrCode.RESULT_INPUT:
                        Bundle b2 = data.getExtras();
                        if (b2 == null) return;
                        // The code typed on the input screen takes the same path as a scanned
                        // code.
                        getUnFinishedOrder(b2.getString("QrResultInputStr"));
                        break;
                }
            }
        }
    }

    @OnClick({R.id.dialog_scan_code_btn, R.id.tv_share, R.id.tv_site_car, R.id.navigation_btn, R.id.my_location_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_location_btn:
                //回到当前位置
                LatLng mapCenter = (mMyLatitude == 0d && mMyLongitude == 0d) ? new LatLng(30.24649282773869, 120.2098559281616) : new LatLng(mMyLatitude, mMyLongitude);
                aMap.animateCamera(CameraUpdateFactory.newLatLng(mapCenter), Math.max(500, 1), null);
                break;
            case R.id.tv_share://共享站点
                // A tab switch asks again for the markers of the chosen type.
                status = "2";
                tvShare.setSelected(true);
                tvSiteCar.setSelected(false);
                getCarMarkers();
                break;
            case R.id.tv_site_car://时租站点
                status = "1";
                tvShare.setSelected(false);
                tvSiteCar.setSelected(true);
                getCarMarkers();
                break;
            case R.id.navigation_btn://点击导航
                // The station panel is hidden before the dialog opens. The dialog reads latLng2,
                // which is set by the last marker tap.
                liMarkers.setVisibility(View.GONE);
                SelectMapDialog errorDialog = new SelectMapDialog(mActivity);
                mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity)).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // Clearing the reference on dismiss stops the item listener from
                        // dismissing a popup that is already gone.
                        mPopupView = null;
                    }
                }).asCustom(errorDialog).show();

                errorDialog.setListener(v -> {
                    if (mPopupView != null) {
                        mPopupView.dismiss();
                    }
                    switch (v.getId()) {
                        case R.id.toBaiduMap://打开百度地图
                            MapUtli.openBaiduMap(mActivity, latLng2.latitude, latLng2.longitude, "导航目标地点");
                            break;
                        case R.id.toAmap://打开高德地图
                            LatLng latLng = latLng2;
                            MapUtli.openGaoDeMap(mActivity, latLng.latitude, latLng.longitude, "导航目标地点");
                            break;
                    }
                });
                break;
            case R.id.dialog_scan_code_btn://扫描二维码
                liMarkers.setVisibility(View.GONE);
                // The scanner opens only through the camera permission check. It reports back
                // under RESULT_CODE, which onActivityResult handles.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class).putExtra("rentBatteryType", "1"), Contacts.QrCode.RESULT_CODE));
                break;
        }
    }

    /**
     * The markers request uses the first-fix position, at most 15 stations, and the selected tab's
     * type.
     */
    private void getCarMarkers() {
        // The coordinates are the current stored position, so a tab switch before any fix sends
        // the fallback values.
        HashMap map = new HashMap<>();
        map.put("userLat", mMyLatitude);
        map.put("userLon", mMyLongitude);
        map.put("limit", 15);
        map.put("shopType", status);
        mPresenter.getCarMarkers(map);
    }

    @Override
    public void setCarMarkers(List<CarMarkersBean> carMarkersBeanList) {
        // The old markers and POI list are cleared first, so each response replaces the map
        // contents instead of adding to them.
        if (poiOverlayEle != null) {
            poiOverlayEle.removeFromMap();
        }
        poiItemsEle.clear();
        mListMapBeans = carMarkersBeanList;
        for (int i = 0; i < mListMapBeans.size(); i++) {
            CarMarkersBean carMarkersBean = mListMapBeans.get(i);
            // Each station's coordinates are converted with MapUtli.BaiduToGaode. A null or
            // non-numeric latitude or longitude makes parseDouble throw and stops the loop.
            LatLng latLng = MapUtli.BaiduToGaode(mActivity, new LatLng(Double.parseDouble(carMarkersBean.getLatitude()), Double.parseDouble(carMarkersBean.getLongitude())));

            // The converted values are written back into the bean, so showMarkersWindowDialog2 can
            // match them against marker positions.
            carMarkersBean.setLatitude(latLng.latitude + "");
            carMarkersBean.setLongitude(latLng.longitude + "");
            double latitude = Double.parseDouble(carMarkersBean.getLatitude());
            double longitude = Double.parseDouble(carMarkersBean.getLongitude());
            LatLonPoint point = new LatLonPoint(latitude, longitude);
            PoiItem ee = new PoiItem("", point, "", "");
            poiItemsEle.add(ee);
        }
        //添加站点图标
        poiOverlayEle = new MapManager.ViewPoiOverlayEle2(aMap, mActivity, poiItemsEle, mListMapBeans, status);
        poiOverlayEle.addToMap();
        // The click listener is replaced on each load. Returning true consumes the tap, so the map
        // does not run its default marker handling.
        aMap.setOnMarkerClickListener(marker -> {
            PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                marker.hideInfoWindow();
                searchRouteResult(0, marker.getPosition());
                showMarkersWindowDialog2(marker.getPosition());
                // latLng2 is stored after the route search and the panel update, and the
                // navigation button reads it.
                latLng2 = marker.getPosition();
            });

            return true;
        });
    }

    private LatLng latLng2;

    private void showMarkersWindowDialog2(LatLng latLng) {
        CarMarkersBean carMarkersBean = null;
        for (CarMarkersBean c : mListMapBeans) {
            // Matching uses exact double equality against the converted coordinates in each bean.
            // When several stations share a position, the last match wins.
            if (Double.parseDouble(c.getLatitude()) == latLng.latitude && Double.parseDouble(c.getLongitude()) == latLng.longitude) {
                carMarkersBean = c;
            }
        }

        if (carMarkersBean != null) {
            liMarkers.setVisibility(View.VISIBLE);
            // The car-count view is shown only when the battery count is empty, and hidden
            // otherwise.
            if (StringUtils.isEmptys(carMarkersBean.getAvailableBatteryCount())) {
                tvNum.setVisibility(View.VISIBLE);
            } else {
                tvNum.setVisibility(View.GONE);
            }

            tvNum.setText(carMarkersBean.getAvailableCarCount());
            tvSite.setText(carMarkersBean.getName());
            mAddress.setText(carMarkersBean.getAllAddress());
            available48Count.setText(carMarkersBean.getAvailableBatteryCount());
        } else {
            // A tap that matches no station hides the panel.
            liMarkers.setVisibility(View.GONE);
        }
    }
}
