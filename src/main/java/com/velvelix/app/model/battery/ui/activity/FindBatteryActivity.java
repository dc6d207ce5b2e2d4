/*
 * Shows on a map where a battery is, how far it is from the user, and lets the user navigate to
 * it, report it lost, or return a lost battery by scanning codes. The AMap location client writes
 * each successful fix into shared latitude/longitude fields, and the first fix asks the presenter
 * for the battery status, which returns through getUeStatusForBatteryLose to fill the card and
 * place markers. Tapping a marker plans a ride route from the latest fix and draws it as a
 * textured polyline. Returning a lost battery takes two stages tracked by isLostReturn: a first
 * scan must match the lost battery code, and only a later scan goes to the presenter, whose
 * replies arrive in getBatteryReturn and success.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.model.battery.contract.FandBatteryContract;
import com.velvelix.app.model.battery.presenter.FandBatteryPresenter;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.DensityUtil;
import com.velvelix.app.util.LocationUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.EasyOnRouteSearchListener;
import com.velvelix.app.util.map.MapManager;
import com.velvelix.app.util.map.MapUtli;
import com.velvelix.app.util.map.RideRouteOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * View side of the battery contract: the presenter is built with this activity and calls back
 * getUeStatusForBatteryLose, getBatteryReturn and success on it.
 */
public class FindBatteryActivity extends BaseActivity implements FandBatteryContract.FandBatteryView {
    private AMapLocationClient mLocationClient = null;
    /**
     * Fallback position used for the first camera move and by the location button; every
     * successful fix overwrites it, and the distance text and route start read whatever it holds
     * at that moment.
     */
    private double mMyLatitude = 30.24649282773869, mMyLongitude = 120.2098559281616;
    /**
     * Callback the map's location layer hands to activate(); fixes are forwarded to it so the blue
     * dot follows the user.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption = null;
    private UiSettings mUiSettings;
    private CameraPosition mCameraPosition;
    /**
     * Stays true until the first successful fix, so the recentre and the status request happen
     * once per activity instance.
     */
    private boolean isInitCurrentLocation = true;
    /**
     * Read together with initLocationError to decide whether the location-failure message is
     * shown.
     */
    private boolean isLocationPermission = false;  //是否授予定位权限
    /**
     * Set after the first failure message, so repeated failed fixes, every 3.5 s, do not repeat
     * the message.
     */
    private boolean initLocationError = false;
    /**
     * ARGB colours for the accuracy circle: the border uses alpha 180 of 255, while the fill uses
     * alpha 10 and is almost transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Route line currently on the map, kept so the next route search can remove it before drawing
     * its own.
     */
    private Polyline polyline;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.uesn)
    TextView mUesn;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.report_loss_btn)
    View mReportLossBtn;
    @BindView(R.id.loss_tv)
    TextView mLossTv;
    /**
     * Second stage of the lost-battery return: false until a scanned or typed code has matched the
     * lost battery code, after which the next code is sent to the presenter.
     */
    private boolean isLostReturn = false;
    private AMap aMap;
    /**
     * Battery position parsed from the status bean; used for the marker, the distance and as the
     * navigation target.
     */
    private double mLat;
    private double mLon;
    private FandBatteryPresenter mPresenter;
    private RideRouteResult mRideRouteResult;
    /**
     * Single slot for the popup on screen; each popup's onDismiss callback sets it back to null,
     * and several paths dismiss whatever it holds before showing a new one.
     */
    private BasePopupView mPopupView;
    /**
     * Latest status from the presenter; the report-loss button and the scan results read its
     * lost-battery code.
     */
    private UeStatusBean mUeStatusBean;

    /**
     * Puts the toolbar under the status bar with dark status-bar text, and makes the toolbar's
     * back arrow finish the activity.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_fandbattery;
    }

    /**
     * The presenter is created before initUI because the location callback calls
     * mPresenter.showUeStatus on the first fix.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new FandBatteryPresenter(FindBatteryActivity.this);
        mPresenter.onStart();
        initUI(savedInstanceState);
    }


    /**
     * The map view is destroyed before the base class and the location client after it; once
     * onDestroy runs on the client, no further fixes are delivered.
     */
    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * MapView needs these lifecycle calls forwarded; location restarts only if activate() has
     * already created the client.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Location updates stop while the screen is not in the foreground and restart in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * The one-shot layout listener hides the second child of the map's first child view after the
     * first layout, then removes itself so later layouts leave it alone.
     */
    private void initUI(Bundle savedInstanceState) {
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup childAt = (ViewGroup) mMapView.getChildAt(0);
                View childAt1 = childAt.getChildAt(1);
                childAt1.setVisibility(View.GONE);
                mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // MapView.onCreate must run before getMap(); the null check keeps the map setup from
        // running twice.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            // Location style and source are installed before any camera move, so enabling the
            // location layer can trigger activate() early.
            setupLocationStyle();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.showIndoorMap(true);//室内地图
            mUiSettings.setCompassEnabled(false);//不显示指南针
            mUiSettings.setTiltGesturesEnabled(false);//不允许倾斜
            mUiSettings.setRotateGesturesEnabled(true);
            mUiSettings.setZoomControlsEnabled(false);
            // Centres on the fallback position until the first fix moves the camera to the real
            // one.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)));
        }
    }

    /**
     * Sets up the blue-dot style and a LocationSource whose activate() creates the location client
     * lazily; the map calls activate() once setMyLocationEnabled(true) runs below.
     */
    private void setupLocationStyle() {
        //设置地图定位蓝点样式显示蓝点定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //自定义图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        //自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度  0 无宽度
        myLocationStyle.strokeWidth(5);
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上  aMap是地图对象)
        aMap.setMyLocationStyle(myLocationStyle);
        // activate() may be called more than once; mListener is replaced each time, but the null
        // check means only one client and one fix listener are ever created.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                mListener = listener;
                if (mLocationClient == null) {
                    mLocationClient = new AMapLocationClient(mActivity);
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位监听
                    mLocationClient.setLocationListener(aMapLocation -> {
                        // Fixes that arrive before the map has handed over a listener are dropped.
                        if (mListener != null && aMapLocation != null) {
                            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                // Every successful fix is stored and sent to the map's location
                                // layer, so the distance and route start point follow the latest
                                // position. Only the first one recentres the camera.
                                mMyLatitude = aMapLocation.getLatitude();//获取纬度
                                mMyLongitude = aMapLocation.getLongitude();//获取经度
                                mListener.onLocationChanged(aMapLocation);
                                if (isInitCurrentLocation) {
                                    isInitCurrentLocation = false;
                                    // First fix: zoom to level 15 now, then 100 ms later animate
                                    // to the fix over max(500, 1) = 500 ms; the status request is
                                    // made here so the distance uses a real position.
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                    Handler handler = new Handler();
                                    long duration = 1;
                                    long durationMax = 500;
                                    long finalDuration = Math.max(durationMax, duration);
                                    handler.postDelayed(() -> aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)), finalDuration, null), 100);
                                    mPresenter.showUeStatus();
                                }
                            } else {
                                // Shows the permission hint at most once; the log line below
                                // records every failure with its error code and text.
                                if (!isLocationPermission && !initLocationError) {
                                    showError("定位失败,请检查定位权限是否开启");
                                    initLocationError = true;
                                }
                                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                            }
                        }

                    });
                    //设置为高精度定位模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位参数
                    mLocationOption.setOnceLocation(false);
                    // Continuous mode (setOnceLocation(false)) with a fix every 3500 ms.
                    mLocationOption.setInterval(3500);//每3.5秒获取一次
                    mLocationClient.setLocationOption(mLocationOption);
                    // 定位客户端在onDestroy()中销毁
                    mLocationClient.startLocation();
                }
            }

            // Location updates are not stopped here; onPause stops them and onDestroy releases the
            // client.
            @Override
            public void deactivate() {

            }
        });
        // The built-in location button is hidden because my_location_btn recentres the camera
        // instead.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示（此处设置为false，自定义定位按钮）
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位

        /**地图视角变化回调**/
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Keeps the camera position from the end of each pan, zoom or animation.
                mCameraPosition = cameraPosition;
            }
        });
    }

    /**
     * Fills the battery card from the presenter's status. Lat and lon must be decimal strings,
     * because Double.parseDouble throws on null or non-numeric text.
     */
    @Override
    public void getUeStatusForBatteryLose(UeStatusBean bean, String carNo) {
        mUeStatusBean = bean;
        mLat = Double.parseDouble(bean.getLat());
        mLon = Double.parseDouble(bean.getLon());
        mName.setText("" + bean.getProductName());
        // Straight-line distance in metres between the battery and the latest fix, so it reflects
        // the position at the moment the status arrived.
        float lineDistance = AMapUtils.calculateLineDistance(new LatLng(mLat, mLon), new LatLng(mMyLatitude, mMyLongitude));
        String calculationDistance = NumUtil.getCalculationDistance(lineDistance);
        mDistance.setText("电池位置距您·" + calculationDistance);
        mUesn.setText("电池编号: " + bean.getUeSn());
        // Reverse-geocodes the battery position and joins admin area, locality, sub-locality and
        // feature name, with null parts taken as empty strings; if there are no results, the
        // address text stays unchanged.
        List<Address> address = LocationUtil.getAddress(mActivity, new LatLng(mLat, mLon));
        if ((address != null) && (address.size() != 0)) {
            mAddress.setText(Objects.toString(address.get(0).getAdminArea(), "") + Objects.toString(address.get(0).getLocality(), "") +
                    Objects.toString(address.get(0).getSubLocality(), "") + Objects.toString(address.get(0).getFeatureName(), ""));
        }
        String agentIds = SPUtils.getInstance().getString("user_agentid");
        // The report button is shown only when both carNo and the stored user_agentid are
        // non-empty; otherwise it keeps its layout visibility.
        if (!StringUtils.isEmptys(carNo) && !StringUtils.isEmptys(agentIds)) {
            mReportLossBtn.setVisibility(View.VISIBLE);
            // An empty lost-battery code means report mode; otherwise the card switches to return
            // mode, adds a marker at the lost position and shows the lost battery's code.
            if (StringUtils.isEmptys(bean.getLoseBattery())) {
                mLossTv.setText("上报丢失");
            } else {
                mLossTv.setText("扫码还电");
                addMarkers(Double.parseDouble(bean.getLoseLat()), Double.parseDouble(bean.getLoseLon()));
                mUesn.setText("丢失电池编号: " + bean.getLoseBattery());
            }
        }
        // The battery marker is added on every status update, after any lost-battery marker.
        addMarkers(mLat, mLon);
    }

    /**
     * Handles the presenter's reply to a return request. Request code "101000007" opens a dialog
     * whose confirm button starts ReturnCabinetOpenActivity with the cabinet, battery and
     * operation type taken from the request map plus getBlueMac(); any other code needs a taskId,
     * or an error is shown.
     */
    @Override
    public void getBatteryReturn(ScanBatteryBean bean, HashMap map) {
        if ("101000007".equals(bean.getRequestCode())) {
            MessageCenterDialog messageDialog = new MessageCenterDialog(mActivity, "提示",
                    "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
            // Outside taps and the back key are disabled, so only the dialog's buttons close it.
            mPopupView = new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(messageDialog);
            mPopupView.show();
            messageDialog.setListener(view -> {
                switch (view.getId()) {
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class)
                                .putExtra("title", "归还丢失电池")
                                .putExtra("cabinetSn", (String) map.get("cabinetSn"))
                                .putExtra("batterySn", (String) map.get("batterySn"))
                                .putExtra("operationType", (String) map.get("operationType"))
                                .putExtra("mac", bean.getBlueMac())
                        );
                        break;
                    case R.id.cancel:
                        messageDialog.dismiss();
                        mPopupView = null;
                        break;
                }
            });
        } else {
            // With a taskId the return screen is opened with it; without one, only the network
            // error message is shown.
            if (!StringUtils.isEmptys(bean.getTaskId())) {
                startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class).putExtra("title", "归还丢失电池").putExtra("taskId", bean.getTaskId()));
            } else {
                showError("网络状态不佳，请稍后重试");
            }
        }
    }


    /**
     * Draws a battery marker and installs the map's single marker-click listener, replacing the
     * previous one; tapping any marker plans a route to that marker, and returning true consumes
     * the tap.
     */
    private void addMarkers(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        MapManager.drawMarkerOnMap(aMap, latLng, BitmapDescriptorFactory.fromResource(R.drawable.ic_battery_marker));
        aMap.setOnMarkerClickListener(marker -> {
            searchRouteResult(0, marker.getPosition());
            return true;
        });
    }

    /**
     * 搜索方案的结果
     */
    private void searchRouteResult(int routType, LatLng startPoint) {
        RouteSearch routeSearch = new RouteSearch(mActivity);
        routeSearch.setRouteSearchListener(new EasyOnRouteSearchListener() {
            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                // Errors, null results and empty path lists leave the current route line in place.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            mRideRouteResult = result;
                            RidePath ridePath = mRideRouteResult.getPaths().get(0);
                            if (ridePath == null) {
                                return;
                            }
                            RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                    mActivity, aMap, ridePath,
                                    mRideRouteResult.getStartPos(),
                                    mRideRouteResult.getTargetPos());
                            rideRouteOverlay.removeFromMap();
                            mapAddPolyline(ridePath);
                            rideRouteOverlay.zoomToSpan();
                        }
                    }
                }
            }

        });
        LatLonPoint mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);//起点，
        LatLonPoint mEndPoint = new LatLonPoint(startPoint.latitude, startPoint.longitude);//终点，
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // routType is passed straight through as the ride route mode; the marker listener passes
        // 0.
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, routType);
        routeSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
    }

    /**
     * Replaces the previous route line with one that joins the first point of each step. With 3
     * steps the line has 3 points and 2 segments, ending where the last step starts. Every step's
     * polyline needs at least one point, or get(0) throws.
     */
    private void mapAddPolyline(RidePath ridePath) {
        if (this.polyline != null) {
            this.polyline.remove();
        }
        List<RideStep> steps = ridePath.getSteps();
        List<BitmapDescriptor> lineTextures = new ArrayList();
        lineTextures.add(BitmapDescriptorFactory.fromAsset("map_alr.png"));
        List<Integer> lineIndexs = new ArrayList();
        lineIndexs.add(0);
        List<LatLng> lineLatLngList = new ArrayList<>();
        //取每一段路线的起点连线
        for (int i = 0; i < steps.size(); i++) {
            LatLonPoint latLonPoint = steps.get(i).getPolyline().get(0);
            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            lineLatLngList.add(latLng);
        }
        // Width is 8 dp converted to pixels; the single texture from the asset map_alr.png is
        // applied over the colour.
        this.polyline = aMap.addPolyline(new PolylineOptions().addAll(lineLatLngList).setCustomTexture(lineTextures.get(0)).color(Color.parseColor("#537edc")).width((float) DensityUtil.dip2px(mActivity, 8.0f)));


    }

    /**
     * Handles codes from the scanner and from the manual input screen. A missing result, a cancel
     * or a null intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case Contacts.QrCode.RESULT_CODE:
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String type = bundle.getString("type");
                    if (!StringUtils.isEmptys(type)) {
                        // Type "2" from the scanner opens the manual input screen, whose reply
                        // comes back under RESULT_INPUT.
                        if (type.equals("2")) {
                            startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                        } else {
                            String result = bundle.getString("QrResultCodeStr");
                            // Stage one compares the scanned code with the lost battery code and
                            // sets isLostReturn on a match. Stage two passes the new code to
                            // showBatteryReturn together with the lost code and 13.
                            if (!isLostReturn) {
                                if (mUeStatusBean.getLoseBattery().equals(result)) {
                                    isLostReturn = true;
                                    showSuccess("验证成功,请扫描电柜编码归并还电池");
                                } else {
                                    isLostReturn = false;
                                    showError("电池码不匹配,请重新扫描电池码");
                                }
                            } else {
                                mPresenter.showBatteryReturn(result, mUeStatusBean.getLoseBattery(), (int) 13);
                            }
                        }
                    }
                    break;
                // A typed code goes through the same two stages as a scanned one.
                case Contacts.QrCode.RESULT_INPUT:
                    Bundle bundle_code = data.getExtras();
                    if (bundle_code == null) {
                        return;
                    }
                    String inputStr = bundle_code.getString("QrResultInputStr");
                    if (!isLostReturn) {
                        if (mUeStatusBean.getLoseBattery().equals(inputStr)) {
                            isLostReturn = true;
                            showSuccess("验证成功,请扫描电柜编码归并还电池");
                        } else {
                            isLostReturn = false;
                            showError("电池码不匹配,请重新扫描电池码");
                        }
                    } else {
                        mPresenter.showBatteryReturn(inputStr, mUeStatusBean.getLoseBattery(), (int) 13);
                    }
                    break;

            }
        }
    }

    /**
     * Handles the location, navigation and report-loss buttons.
     */
    @OnClick({R.id.my_location_btn, R.id.navigation_btn, R.id.report_loss_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_location_btn:
                LatLng target = new LatLng(mMyLatitude, mMyLongitude);
                // A position of exactly (0, 0) falls back to the default coordinates; the camera
                // animates for max(500, 1) = 500 ms.
                if (mMyLatitude == 0 && mMyLongitude == 0) {
                    double dbLat = 30.24649282773869;
                    double dbLon = 120.2098559281616;
                    target = new LatLng(dbLat, dbLon);
                }
                aMap.animateCamera(CameraUpdateFactory.newLatLng(target), Math.max(500, 1), null);
                break;
            // Opens a map-app picker; either choice dismisses it first. toAmap converts the
            // battery position with BaiduToGaode before openGaoDeMap, while toBaiduMap passes
            // mLat/mLon unchanged, so the two apps receive the coordinates in different forms.
            case R.id.navigation_btn:
                SelectMapDialog selectMapDialog = new SelectMapDialog(mActivity);
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(selectMapDialog);
                mPopupView.show();
                selectMapDialog.setListener(v -> {
                    if (mPopupView != null) {
                        mPopupView.dismiss();
                    }
                    switch (v.getId()) {
                        case R.id.toAmap:
                            LatLng target1 = MapUtli.BaiduToGaode(mActivity, (new LatLng(mLat, mLon)));
                            MapUtli.openGaoDeMap(mActivity, target1.latitude, target1.longitude, "导航目标地点");
                            break;
                        case R.id.toBaiduMap:
                            MapUtli.openBaiduMap(mActivity, mLat, mLon, "导航目标地点");
                            break;
                    }
                });
                break;
            // With no lost battery, shows the loss warning, and its button asks the presenter for
            // showLoseCheck. With a lost battery not yet verified, a dialog asks for a scan first.
            // Once verified, the scanner opens directly, and that scan becomes the first argument
            // of showBatteryReturn.
            case R.id.report_loss_btn:
                if (StringUtils.isEmptys(mUeStatusBean.getLoseBattery())) {
                    if (mPopupView != null) {
                        mPopupView.dismiss();
                    }
                    MessageCenterDialog messageDialog = new MessageCenterDialog(mActivity, "上报丢失",
                            "因您未保管好电池造成电池丢失，需要您24小时内将电池寻回并放入电柜，否则将产生15元/天的费用", true);
                    mPopupView = new XPopup.Builder(mActivity)
                            .atView(new View(mActivity))
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss() {
                                    super.onDismiss();
                                    mPopupView = null;
                                }
                            })
                            .asCustom(messageDialog);
                    mPopupView.show();
                    messageDialog.setListener(v -> {
                        mPresenter.showLoseCheck();
                    });
                } else {
                    if (!isLostReturn) {
                        MessageCenterDialog messageDialog = new MessageCenterDialog(mActivity, "提示", "请先扫描丢失电池码", true);
                        mPopupView = new XPopup.Builder(mActivity)
                                .atView(new View(mActivity))
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss() {
                                        super.onDismiss();
                                        mPopupView = null;
                                    }
                                })
                                .asCustom(messageDialog);
                        mPopupView.show();
                        // The camera permission is checked before the scanner starts; its result
                        // returns under RESULT_CODE.
                        messageDialog.setListener(v ->
                                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                        () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE)));
                    } else {
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE));
                    }
                }
                break;
        }
    }

    /**
     * Presenter outcomes: type 1 shows a dialog that cannot be closed by outside taps or the back
     * key, and its button restarts MainActivity. Type 2 first refreshes the status so the card
     * switches to return mode, then shows a similar dialog. Other values do nothing.
     */
    @Override
    public void success(int successType) {
        switch (successType) {
            case 1:
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                MessageCenterDialog messageDialog = new MessageCenterDialog(mActivity, "上报丢失",
                        "当前电池已在柜中，请重新扫码取电", true);
                mPopupView = new XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(messageDialog);
                mPopupView.show();
                messageDialog.setListener(view -> {
                    // NEW_TASK with CLEAR_TASK empties the task, so this activity is closed and
                    // MainActivity becomes the root.
                    startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                });
                break;
            case 2:
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                // Requesting the status again makes getUeStatusForBatteryLose redraw the card with
                // the lost-battery code.
                mPresenter.showUeStatus();
                MessageCenterDialog messageDialog2 = new MessageCenterDialog(mActivity, "上报丢失",
                        "丢失电池已断电，请及时找回归还，现在可取一块电池，是否取电",
                        false, "去取电", "");
                mPopupView = new XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(messageDialog2);
                mPopupView.show();
                messageDialog2.setListener(view -> {
                    startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                });
                break;
        }
    }
}
