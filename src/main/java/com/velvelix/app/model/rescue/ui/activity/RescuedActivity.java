/*
 * Shows a rescue order on an AMap view: it finds the user's position, marks the order's target
 * point, draws a riding route to it, and puts a panel under the map that depends on the order's
 * status. The target comes from the "Lat"/"Lon" intent extras. The first successful location fix
 * becomes the route's start, so the marker and the route search wait for that fix. The order
 * handed to getRecordRunning fills either the accept panel (status 0, with scan-to-take-battery)
 * or the countdown panel, which startPoll and the shared runnable keep updated. Scanned or typed
 * codes come back through onActivityResult and go to the presenter, and getBatteryReturn handles
 * its answer by opening the cabinet screen.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.rescue.contract.RescuedContract;
import com.velvelix.app.model.rescue.presenter.RescuedPresenter;
import com.velvelix.app.util.DensityUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.EasyOnRouteSearchListener;
import com.velvelix.app.util.map.MapManager;
import com.velvelix.app.util.map.MapUtli;
import com.velvelix.app.util.map.RideRouteOverlay;
import com.velvelix.app.widget.CountDownView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements RescuedView, so the presenter can hand back the running order and the battery-return
 * answer through the two overridden view methods below.
 */
public class RescuedActivity extends BaseActivity implements RescuedContract.RescuedView {

    /**
     * Semi-opaque blue (alpha 180 of 255) for the border of the accuracy circle around the
     * location dot; FILL_COLOR below has alpha 10, so the map stays visible inside the circle.
     */
    private static final int     STROKE_COLOR      = Color.argb(180, 3, 145, 255);
    private static final int     FILL_COLOR        = Color.argb(10, 0, 0, 180);

    @BindView(R.id.container)
    FrameLayout             mContainer;

    @BindView(R.id.map)
    MapView                 mMapView;

    private AMap            aMap;
    private UiSettings      mUiSettings;         //定义一个UiSettings对象
    /**
     * Listener that AMap hands over in LocationSource.activate; the location callback passes it
     * only the first successful fix.
     */
    private LocationSource.OnLocationChangedListener mListener;

    //  声明AMapLocationClient类对象
    private AMapLocationClient         mlocationClient;

    /**
     * Set up in activate for high-accuracy, repeating fixes every 3500 ms; only the first
     * successful fix is acted on.
     */
    private AMapLocationClientOption   mLocationOption;
    /**
     * Cleared after the first successful fix, so later fixes neither move the camera nor add the
     * marker and route again.
     */
    private boolean                    isInitCurrentLocation = true;    //  用于判断是否首次请求当前位置
    private CameraPosition            mCameraPosition;                 //  地图中心点
    private boolean                   isLocationPermission = false;    //  是否有手机的开启定位权限
    /**
     * Limits the location-failure message to one showing per screen; every failure is still
     * logged.
     */
    private boolean                   initLocationError    = false;    //  定位失败

    /**
     * Fallback position that centers the map before any fix; the first successful fix replaces it,
     * and searchRouteResult uses it as the route start.
     */
    private double                    mMyLatitude  = 30.24649282773869;            //  我的当前位置 纬度
    private double                    mMyLongitude = 120.2098559281616;            //  我的当前位置 经度

    private RescuedPresenter          mPresenter;

    /**
     * Order target, 0 when the extra is absent; the marker, the route and AMap navigation pass it
     * through MapUtli.BaiduToGaode, while Baidu navigation uses it unconverted.
     */
    private double                    mLat;
    private double                    mLon;

    /**
     * Set by getRecordRunning; onActivityResult and the take-battery button read its pick-up code,
     * so they depend on that callback having run.
     */
    private RecordRunningBean         mRecordRunningBean;
    /**
     * Assigned only when the countdown panel is inflated; startPoll and the runnable write to
     * these two views.
     */
    private TextView                  mReceiveRescueTime;
    private CountDownView             mReceiveRescueCountdownview;
    /**
     * Last successful ride search; it is kept after the route is drawn.
     */
    private RideRouteResult           mRideRouteResult;
    /**
     * The single route line on the map; it is replaced each time a route is drawn.
     */
    private Polyline                  polyline;
    /**
     * The popup now on screen, if any; each popup's onDismiss sets it back to null, and the
     * navigation dialogs use it to close themselves.
     */
    private BasePopupView mPopupView;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)    //   状态栏字体是深色，不写默认为亮色
                .init();
        // The toolbar's back arrow closes the screen.
        mToolbar.setNavigationOnClickListener((view) -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras are read before initUI and before the presenter starts, so the marker and
        // navigation code later sees the target.
        mLat = getIntent().getDoubleExtra("Lat", 0);
        mLon = getIntent().getDoubleExtra("Lon", 0);

        initUI(savedInstanceState);

        mPresenter = new RescuedPresenter(this);
        // Creates the presenter with this view, starts it, and asks it for the running order.
        mPresenter.onStart();
        mPresenter.showRecordRunning();
    }

    private void initUI(Bundle savedInstanceState) {
        //  布局完成后隐藏地图的logo
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Takes the map view's first child as a ViewGroup and hides that child's
                        // second child, so it depends on the map view's internal child order.
                        ViewGroup parentView =  (ViewGroup)mMapView.getChildAt(0);
                        View zoomView = parentView.getChildAt(1);
                        zoomView.setVisibility(View.GONE); //去掉地图底部logo
                        // Removing the listener means the hide runs on the first layout pass only,
                        // not on every relayout.
                        mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
        // MapView must get onCreate with the saved state before getMap is used below; onResume,
        // onPause and onDestroy are passed on to it in the same way.
        mMapView.onCreate(savedInstanceState);

        // The null check limits map setup to one run per activity instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings=aMap.getUiSettings();

            setupLocationStyle();

            // Zoom 15 is set before centering, and the first fix sets it again.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.showIndoorMap(true);                           //  设置启用/停用室内地图

            mUiSettings.setCompassEnabled(false);               //  不显示罗盘
            mUiSettings.setTiltGesturesEnabled(false);          //  禁止倾斜手势
            mUiSettings.setRotateGesturesEnabled(true);         //  启用旋转手势
            mUiSettings.setZoomControlsEnabled(false);          //  不显示缩放按钮

            // The camera shows the fallback coordinates until a fix arrives.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)));  // 设置进入应用时地图的中心店
        }
    }

    //  定位
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();  //  初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));  //  设置定位图标

        myLocationStyle.strokeColor(STROKE_COLOR);      //  设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);                 //  设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);    //  设置圆形的填充颜色

        aMap.setMyLocationStyle(myLocationStyle);

        // A custom location source: enabling the location layer below makes AMap call activate,
        // and the client built there then feeds fixes to the map.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                mListener = listener;
                // The client is built only once; a later activation only replaces the listener,
                // and onResume and onPause restart and stop the existing client.
                if (mlocationClient == null) {
                    //  初始化定位
                    mlocationClient = new AMapLocationClient(mActivity);
                    //  初始化定位参数
                    mLocationOption = new AMapLocationClientOption();

                    //  设置定位回调监听
                    mlocationClient.setLocationListener(aMapLocation -> {

                        // Null fixes, and fixes that arrive before activate has stored a listener,
                        // are dropped.
                        if (mListener != null && aMapLocation != null) {
                            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                if (isInitCurrentLocation) {
                                    mMyLatitude  = aMapLocation.getLatitude();     //  我的当前位置 纬度
                                    mMyLongitude = aMapLocation.getLongitude();    //  我的当前位置 经度

                                    mListener.onLocationChanged(aMapLocation);  //  设置我的当前的定位

                                    // The zoom is applied at once, then the pan to the fix is
                                    // posted 100 ms later as a 500 ms animated move.
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

                                    new Handler().postDelayed(() -> {
                                        long duration = Math.max(500, 1);
                                        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)), duration, null);
                                    }, 100);  //  为了避免动画与原有默认动画因为叠加，导致动画不生效

                                    // Must run after the coordinates above are stored, because the
                                    // route search uses them as its start point.
                                    addMarkers();

                                    isInitCurrentLocation = false;
                                }

                            } else {
                                // The message shows only while isLocationPermission is false, and
                                // initLocationError stops it from repeating on later failed fixes.
                                if (!isLocationPermission) {
                                    if (!initLocationError) {
                                        showError("定位失败,请检查定位权限是否开启");
                                        initLocationError = true;
                                    }
                                }
                                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                            }
                        }
                    });

                    //  设置定位模式为高精度模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                    //  设置是否只定位一次
                    mLocationOption.setOnceLocation(false);

                    //  设置定位间隔,单位毫秒
                    mLocationOption.setInterval(3500);

                    //  给定位客户端对象设置定位参数
                    mlocationClient.setLocationOption(mLocationOption);

                    //  启动定位
                    mlocationClient.startLocation();
                }
            }

            @Override
            public void deactivate() {}
        });

        //  自带定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);        // 显示定位层并可触发定位

        //  地图中心点
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {}

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Stores the camera position each time a pan or zoom ends.
                mCameraPosition = cameraPosition;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

        // The client exists only after activate has run; this call restarts the fixes that onPause
        // stopped.
        if (mlocationClient != null) {
            //  启动定位
            mlocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the views are torn down, so no queued tick runs against the
        // destroyed screen.
        handler.removeCallbacks(runnable);
        mMapView.onDestroy();
        super.onDestroy();
        //  销毁定位客户端
        if (mlocationClient != null) {
            // Releases the location client created in activate.
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * 地图标记
     */
    private void addMarkers() {
        // The target is converted once for the marker and again for the route's end point.
        MapManager.drawMarkerOnMap(aMap, MapUtli.BaiduToGaode(mActivity, new LatLng(mLat, mLon)), BitmapDescriptorFactory.fromResource(R.drawable.ic_battery_marker));
        searchRouteResult(0, MapUtli.BaiduToGaode(mActivity, new LatLng(mLat, mLon)));

        //  点击Marker回调接口
        aMap.setOnMarkerClickListener(marker -> false);
    }

    /**
     * 开始搜索路径规划方案
     */
    private void searchRouteResult(int mode, LatLng mLatLng) {
        // A new search object is made on each call; results arrive asynchronously in the listener
        // below.
        RouteSearch mRouteSearch = new RouteSearch(mActivity);

        RouteSearch.OnRouteSearchListener mOnRouteSearchListener = new EasyOnRouteSearchListener(){
            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                // Only a successful search with at least one path is drawn; a failure or an empty
                // result leaves the map unchanged.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            mRideRouteResult = result;

                            // Only the first returned path is used.
                            RidePath ridePath = mRideRouteResult.getPaths().get(0);
                            if(ridePath == null) {
                                return;
                            }

                            // The overlay gets the path with its start and target positions; here
                            // it is only removed and then used for zoomToSpan, and mapAddPolyline
                            // draws the visible line.
                            RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(mActivity,
                                    aMap, ridePath,
                                    mRideRouteResult.getStartPos(),
                                    mRideRouteResult.getTargetPos());

                            rideRouteOverlay.removeFromMap();

                            mapAddPolyline(ridePath);

                            rideRouteOverlay.zoomToSpan();
                        }
                    }
                }
            }
        };

        mRouteSearch.setRouteSearchListener(mOnRouteSearchListener);

        // fromAndTo 包含路径规划的起点和终点
        LatLonPoint mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(mLatLng.latitude, mLatLng.longitude);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);


        // 异步路径规划骑行模式查询
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, mode);
        mRouteSearch.calculateRideRouteAsyn(query);
    }

    /**
     * 绘制1条路线
     */
    private void mapAddPolyline(RidePath mRidePath) {
        // Only one route line stays on the map, because the previous one is removed before the new
        // one is added.
        if(polyline != null) {
            polyline.remove();
        }
        List<RideStep> rideStepList = mRidePath.getSteps();
        List<BitmapDescriptor> descriptors = new ArrayList<BitmapDescriptor>();
        BitmapDescriptor mGreenTexture = BitmapDescriptorFactory.fromAsset("map_alr.png");
        descriptors.add(mGreenTexture);
        List<Integer> colorList = new ArrayList<Integer>();
        colorList.add(0);

        // Step points are joined in step order, so the line runs from start to end; a path with no
        // steps gives an empty point list.
        List<com.amap.api.maps.model.LatLng> mLatLngList = new ArrayList<>();
        for (int i = 0; i < rideStepList.size(); i++) {
            // Every point of each step is used, so the line follows the whole route.
            for (LatLonPoint point : rideStepList.get(i).getPolyline()) {
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                mLatLngList.add(latLng);
            }
        }

        // Draws the joined points with the asset texture and the given color, 8 dp wide after
        // conversion to pixels for the screen density.
        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(mLatLngList)
                .setCustomTexture(mGreenTexture)
                .color(Color.parseColor("#537edc"))
                .width(DensityUtil.dip2px(mActivity, 8)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if(data == null) {
                return;
            }

            // Scanner result: type "2" switches to manual entry in InputCodeActivity, whose answer
            // comes back under RESULT_INPUT below; any other non-empty type sends the scanned code
            // and the order's pick-up code to the presenter, and an empty type does nothing.
            if(requestCode == Contacts.QrCode.RESULT_CODE) {
                //  二维码结果
                Bundle bundle = data.getExtras();
                if(bundle == null) {
                    return;
                }
                String type = bundle.getString("type");
                if(!StringUtils.isEmptys(type)){
                    if(type.equals("2")) {
                        Intent intent = new Intent(mActivity, InputCodeActivity.class);
                        intent.putExtra("inputType", 0);
                        startActivityForResult(intent, Contacts.QrCode.RESULT_INPUT);
                    }else {
                        String QrResultCodeStr = bundle.getString("QrResultCodeStr");
                        mPresenter.showBatteryReturn(QrResultCodeStr, mRecordRunningBean.getPickUpCode());
                    }
                }
            }else if(requestCode == Contacts.QrCode.RESULT_INPUT) {
                Bundle bundle = data.getExtras();
                if(bundle == null) {
                    return;
                }
                // A typed code goes to the presenter the same way as a scanned one.
                String QrResultInputStr = bundle.getString("QrResultInputStr");
                mPresenter.showBatteryReturn(QrResultInputStr, mRecordRunningBean.getPickUpCode());
            }
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_rescued;
    }

    @Override
    public void getRecordRunning(RecordRunningBean bean) {
        mRecordRunningBean = bean;
        // Status 0 shows the accept panel and any other status shows the countdown panel; each
        // call replaces what the container holds.
        if (bean.getStatus() == 0) {
            setAcceptRescueLayout(bean);
        } else {
            setGetBatteryRescueLayout(bean);
        }
    }

    @Override
    public void getBatteryReturn(ScanBatteryBean bean, HashMap map) {
        // This request code opens a dialog offering to continue over Bluetooth, which carries
        // cabinetSn and rescueCode from the map and the MAC from the bean; any other code needs a
        // task id to open the cabinet screen, and without one an error is shown.
        if("101000007".equals(bean.getRequestCode())) {
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
            // Only the dialog's buttons close it, because touches outside and the Back key are
            // ignored.
            mPopupView = new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(dialog);
            mPopupView.show();

            dialog.setListener(v -> {
                int viewId = v.getId();
                switch (viewId) {
                    case R.id.cancel:
                        // mPopupView is cleared here directly as well as in onDismiss.
                        dialog.dismiss();
                        mPopupView = null;
                        break;
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class)
                                .putExtra("title", "紧急救援接单")
                                .putExtra("cabinetSn", (String) map.get("cabinetSn"))
                                .putExtra("rescueCode", (String) map.get("rescueCode"))
                                .putExtra("mac", bean.getBlueMac()));
                        break;
                }
            });
        }else {
            if(!StringUtils.isEmptys(bean.getTaskId())) {
                startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class)
                        .putExtra("title", "紧急救援接单")
                        .putExtra("taskId", bean.getTaskId()));
            }else{
                showError("网络状态不佳，请稍后重试");
            }
        }
    }

    /**
     * 准备领取的救援订单
     * @param RecordRunningBean
     */
    private void setAcceptRescueLayout(RecordRunningBean RecordRunningBean) {
        // The old panel is removed so the container holds one panel at a time.
        mContainer.removeAllViews();
        View view = View.inflate(mActivity, R.layout.layout_accept_rescue, null);
        mContainer.addView(view);

        TextView tvNUm = view.findViewById(R.id.tvNUm);
        TextView tvAddress = view.findViewById(R.id.tvAddress);
        TextView tvCode = view.findViewById(R.id.tvCode);

        // String concatenation turns a null field into the text "null" instead of failing.
        tvNUm.setText(""+RecordRunningBean.getGetRescueUserPhone());
        tvAddress.setText(""+ RecordRunningBean.getAddress());
        tvCode.setText(""+ RecordRunningBean.getPickUpCode());

        // The navigation button lets the user choose a map app, and choosing an option first
        // closes the popup.
        view.findViewById(R.id.lldh).setOnClickListener(v -> {
            SelectMapDialog dialog = new SelectMapDialog(mActivity);
            mPopupView = new XPopup.Builder(mActivity)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(dialog);
            mPopupView.show();

            dialog.setListener(view1 -> {
                if(mPopupView != null) {
                    mPopupView.dismiss();
                }

                int id = view1.getId();
                switch (id) {
                    // Baidu gets the raw target, while AMap below gets the converted one.
                    case R.id.toBaiduMap:
                        MapUtli.openBaiduMap(mActivity, mLat, mLon, "导航目标地点");
                        break;
                    case R.id.toAmap:
                        LatLng latLng1 = MapUtli.BaiduToGaode(mActivity, new LatLng(mLat, mLon));
                        MapUtli.openGaoDeMap(mActivity, latLng1.latitude, latLng1.longitude, "导航目标地点");
                        break;
                }
            });
        });

        view.findViewById(R.id.tvTakeBattery).setOnClickListener(v -> {
            // Inside the callback of the camera permission check, the scanner opens only when the
            // order has a pick-up code; otherwise the tap does nothing.
            PermissionUtils.checkPermission(mActivity,Manifest.permission.CAMERA, () -> {
                if(!StringUtils.isEmptys(mRecordRunningBean.getPickUpCode())) {
                    // The scan result comes back to onActivityResult under RESULT_CODE.
                    startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class),Contacts.QrCode.RESULT_CODE);
                }
            });
        });
    }

    /**
     * 正在救援倒计时订单
     * @param RecordRunningBean
     */
    private void setGetBatteryRescueLayout(RecordRunningBean RecordRunningBean) {
        mContainer.removeAllViews();
        View view = View.inflate(mActivity, R.layout.layout_getbattery_rescue, null);
        mContainer.addView(view);

        TextView tvBatteryNum = view.findViewById(R.id.tvBatteryNum);
        TextView tvNUm = view.findViewById(R.id.tvNUm);
        TextView tvAddress = view.findViewById(R.id.tvAddress);
        // The countdown views are kept in fields because the runnable updates them every second.
        mReceiveRescueTime = view.findViewById(R.id.tvTime);
        mReceiveRescueCountdownview = view.findViewById(R.id.countdownview);


        tvBatteryNum.setText(""+ RecordRunningBean.getCcuSn());
        tvNUm.setText(""+ RecordRunningBean.getGetRescueUserPhone());
        tvAddress.setText(""+ RecordRunningBean.getAddress());

        mReceiveRescueCountdownview.setFirstColor(getColor(R.color.color_Main14)); //  圆环的底色
        mReceiveRescueCountdownview.setSecondColor(getColor(R.color.color_Main));  //  圆环的颜色
        mReceiveRescueCountdownview.setCircleWidth(2);  //  圆环的宽度
        // The ring is full until startPoll sets the real value.
        mReceiveRescueCountdownview.setCurrentValue(100);

        // The timeout hours default to 2 when the order gives none; a non-numeric value makes
        // Integer.parseInt throw.
        String hours = StringUtils.isEmptys(RecordRunningBean.getTimeOutHour()) ? "2" : RecordRunningBean.getTimeOutHour();

        //每秒更新数值
        startPoll(RecordRunningBean.getGetBatteryTime(), Integer.parseInt(hours));

        view.findViewById(R.id.lldh).setOnClickListener(v -> {
            SelectMapDialog dialog = new SelectMapDialog(mActivity);
            mPopupView = new XPopup.Builder(mActivity)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(dialog);
            mPopupView.show();

            dialog.setListener(view1 -> {
                if(mPopupView != null) {
                    mPopupView.dismiss();
                }

                switch (view1.getId()) {
                    case R.id.toBaiduMap:
                        MapUtli.openBaiduMap(mActivity, mLat, mLon, "导航目标地点");
                        break;
                    case R.id.toAmap:
                        LatLng latLng1 = MapUtli.BaiduToGaode(mActivity, new LatLng(mLat, mLon));
                        MapUtli.openGaoDeMap(mActivity, latLng1.latitude, latLng1.longitude, "导航目标地点");
                        break;
                }
            });

        });
    }

    /**
     * Deadline in epoch milliseconds; startPoll sets it and the runnable reads it.
     */
    private long time;
    /**
     * Created when the activity is constructed on the main thread, so the runnable updates the
     * views on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Redraws the countdown and posts itself again one second later until the deadline passes; at
     * or after the deadline it shows the timeout text and an empty ring and stops, and onDestroy
     * removes any pending run.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            long ms = time - now;
            if(ms <= 0) {
                mReceiveRescueTime.setText("已超时");
                mReceiveRescueCountdownview.setCurrentValue(0);
            }else {
                // Progress is measured against a fixed two-hour span, whatever the timeout hours
                // are, capped at 100. For example, 30 minutes left gives 1,800,000 × 100 / 7,200,000 = 25.
                int progress = (int) Math.min(100, (ms * 100) / (2 * 60 * 60 * 1000));

                // Splits the remaining time: 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5
                // seconds, shown as "01:02:05"; whole days are left out of the text, so 25 hours
                // left shows as "01:00:00".
                long day = ms / (24 * 60 * 60 * 1000);
                long hour = (ms / (60 * 60 * 1000) - day * 24);
                long minute = ((ms / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long second = (ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

                // Values below 10 get a leading zero, and once days are removed the hour is at
                // most 23.
                String strHour = hour < 10 ? "0" + hour : hour + "";
                String strMinute = minute < 10 ? "0" + minute : minute + "";
                String strSecond = second < 10 ? "0" + second : second + "";

                mReceiveRescueTime.setText(strHour + ":" + strMinute + ":" + strSecond);
                mReceiveRescueCountdownview.setCurrentValue(progress);

                // Posting again from inside run gives a one-second tick, and the chain ends once
                // ms drops to 0.
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void startPoll(String time, int hours) {
        // The start time must match this pattern in the device's default time zone; a parse
        // failure is only printed, and no countdown starts.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Deadline = start time + timeout hours; for example, a start of 10:00:00 with 2 hours
            // gives a deadline of 12:00:00.
            this.time = simpleDateFormat.parse(time).getTime() + hours * 60 * 60 * 1000;
            long now = System.currentTimeMillis();
            long ms = this.time - now;
            // Uses the same calculation as the runnable, but draws the first value at once so the
            // panel is filled before the first tick.
            if(ms <= 0) {
                mReceiveRescueTime.setText("已超时");
                mReceiveRescueCountdownview.setCurrentValue(0);
            }else {
                int progress = (int) Math.min(100, (ms * 100) / (2 * 60 * 60 * 1000));

                long day = ms / (24 * 60 * 60 * 1000);
                long hour = (ms / (60 * 60 * 1000) - day * 24);
                long minute = ((ms / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long second = (ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

                String strHour = hour < 10 ? "0" + hour : hour + "";
                String strMinute = minute < 10 ? "0" + minute : minute + "";
                String strSecond = second < 10 ? "0" + second : second + "";

                mReceiveRescueTime.setText(strHour + ":" + strMinute + ":" + strSecond);
                mReceiveRescueCountdownview.setCurrentValue(progress);

                // Passes the following ticks to the runnable.
                handler.postDelayed(runnable, 1000);
            }
        }catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
