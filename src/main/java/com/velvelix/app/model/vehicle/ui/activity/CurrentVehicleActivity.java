/*
 * Shows where a vehicle is on an AMap map and how far it is from the user. initView first reads
 * the vehicle's coordinates, update time, spec name and photo from the intent and turns the
 * coordinates into an address line. initUI then builds the map and drops an animated marker at the
 * vehicle, and setCurrentLocationLatLng starts repeating location updates whose listener fills in
 * the distance text once. The navigation button opens a map-chooser popup that passes the same
 * coordinates and the geocoded feature name to an external map app. The lifecycle overrides
 * forward to the MapView and start or stop the location client.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.LocationUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.MapUtli;

import java.util.List;
import java.util.Objects;

/**
 * 作    用：查看当前车辆
 */

public class CurrentVehicleActivity extends BaseActivity {

    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.specName)
    TextView mSpecName;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.updateTime)
    TextView mUpdateTime;
    @BindView(R.id.address)
    TextView mAddress;
    /**
     * Fetched once from mMapView in initUI; setupLocationStyle and addMarkers dereference it, so
     * they only work after initUI has set it.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Vehicle coordinates taken from the intent; both default to 0 when an extra is missing, so
     * the marker and distance then refer to 0,0.
     */
    private double mLatitude = 0, mLongitude = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_currentvehicle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before initUI, because setupLocationStyle calls addMarkers with these fields.
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
        String updateTime = getIntent().getStringExtra("updateTime");
        String specName = getIntent().getStringExtra("specName");
        String specPhoto = getIntent().getStringExtra("specPhoto");

        GlideUtil.setImageUrl(specPhoto, mImg);
        // Concatenating with "" shows a null name as the text "null" instead of passing null to
        // setText.
        mSpecName.setText("" + specName);
        mUpdateTime.setText(updateTime);

        // Only the first geocoder result is used, and its parts are joined without separators,
        // each null part becoming "" through Objects.toString. For example, admin area "A", null
        // locality, sub-locality "C" and feature "D" give "ACD". With a null or empty result list
        // the address view keeps its layout text.
        List<Address> addressList = LocationUtil.getAddress(mActivity, new LatLng(mLatitude, mLongitude));
        if (addressList != null && addressList.size() != 0) {
            mAddress.setText(Objects.toString(addressList.get(0).getAdminArea(), "") + Objects.toString(addressList.get(0).getLocality(), "") + Objects.toString(addressList.get(0).getSubLocality(), "")
                    + Objects.toString(addressList.get(0).getFeatureName(), ""));
        }

        // initUI creates the map and the vehicle marker; location updates are only started
        // afterwards.
        initUI(savedInstanceState);
        setCurrentLocationLatLng();
    }

    /**
     * Holds the map-chooser popup while it is shown; onDismiss resets it to null, so a non-null
     * value means a popup is open.
     */
    private BasePopupView mPopupView;

    @OnClick({R.id.navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation: {
                // Closes any chooser that is still open, so at most one is shown.
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                // Geocodes again because the feature name of the first result is the destination
                // name; without any result, no chooser is shown.
                List<Address> addressList = LocationUtil.getAddress(mActivity, new LatLng(mLatitude, mLongitude));
                if (addressList != null && addressList.size() != 0) {
                    SelectMapDialog cardDialog = new SelectMapDialog(mActivity);
                    mPopupView = new XPopup.Builder(mActivity)
                            .atView(new View(mActivity))
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss() {
                                    super.onDismiss();
                                    mPopupView = null;
                                }
                            })
                            .asCustom(cardDialog).show();

                    // The lambda parameter shadows the dialog class name and is the clicked view;
                    // its id picks the target app, and any other id only dismisses the popup.
                    cardDialog.setListener(SelectMapDialog -> {
                        if (mPopupView != null) {
                            mPopupView.dismiss();
                        }
                        double latitude = mLatitude;
                        double longitude = mLongitude;
                        String toName = addressList.get(0).getFeatureName();
                        switch (SelectMapDialog.getId()) {
                            case R.id.toBaiduMap: {
                                //跳转到百度地图
                                MapUtli.openBaiduMap(mActivity, latitude, longitude, toName);

                            }
                            break;
                            case R.id.toAmap: {
                                //跳转到高德地图
                                MapUtli.openGaoDeMap(mActivity, latitude, longitude, toName);
                            }
                            break;
                        }
                    });
                }
            }
            break;
        }
    }

    /**
     * The user's own coordinates, written only by the first accepted location fix.
     */
    private double mMyLatitude = 0, mMyLongitude = 0;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    /**
     * Makes the distance text a one-time update even though the client keeps sending fixes.
     */
    private boolean isInitCurrentLocation = false;

    //获取当前位置的经纬度
    private void setCurrentLocationLatLng() {
        // A new client is created on each initView call; onResume and onPause start and stop it,
        // and onDestroy releases it.
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Continuous updates every 3500 ms; after the first accepted fix, later fixes still arrive
        // but change nothing on screen.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setInterval(3500);


        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Ignores null results and any error code other than LOCATION_SUCCESS. A successful fix is
     * only used when its AOI name is non-empty according to StringUtils.isEmptys, so fixes without
     * one keep the screen waiting.
     */
    public AMapLocationListener mLocationListener = aMapLocation -> {
        //判断定位结果
        if (aMapLocation != null) {
            //解析定位数据
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) { // 定位成功
                //初始化当前位置
                if (!isInitCurrentLocation && !StringUtils.isEmptys(aMapLocation.getAoiName())) {

                    // Only these fields change on an accepted fix; the vehicle's mLatitude and
                    // mLongitude stay as read from the intent.
                    mMyLatitude = aMapLocation.getLatitude();
                    mMyLongitude = aMapLocation.getLongitude();


                    //距离
                    float distance = AMapUtils.calculateLineDistance(new LatLng(mMyLatitude, mMyLongitude), new LatLng(mLatitude, mLongitude));
                    String distanceStr = NumUtil.getCalculationDistance(distance);
                    mDistance.setText("电动车位置距您·" + distanceStr);

                    // Set only after the text is written, so every later fix skips this block.
                    isInitCurrentLocation = true;

                }


            }

        }

    };

    /**
     * mMapView.onCreate must receive the saved state before getMap is used. The camera is zoomed
     * to level 16, and rotation stays enabled while tilt, the compass and the zoom buttons are
     * turned off.
     */
    private void initUI(Bundle savedInstanceState) {

        // After the first layout pass, hides the second child of the map view's first child and
        // then removes itself so this runs only once. The cast expects that first child to be a
        // ViewGroup.
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            //布局完成后隐藏地图的子控件
            @Override
            public void onGlobalLayout() {
                ViewGroup child = (ViewGroup) mMapView.getChildAt(0);
                child.getChildAt(1).setVisibility(View.GONE);
                // 进行完操作后移除监听，防止多次进行操作
                mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });


        mMapView.onCreate(savedInstanceState);
        // The null check makes the map and its UiSettings be fetched only once.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // Also places the vehicle marker through addMarkers, so it needs aMap already set.
        setupLocationStyle();

        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.showIndoorMap(true);
        //指南针
        mUiSettings.setCompassEnabled(false);
        //设置俯仰角
        mUiSettings.setTiltGesturesEnabled(false);
        //旋转手势
        mUiSettings.setRotateGesturesEnabled(true);
        //缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setLogoBottomMargin(-50);


    }

    /**
     * 设置地图样式
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 定位模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent_color));
        // 自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent_color));
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        //设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);


        //地图显示位置
        addMarkers(mLatitude, mLongitude);
    }


    /**
     * Decodes the vehicle icon and adds a clickable marker at the given point. It starts the grow
     * animation and shows the info window. After 500 ms it animates the camera to the same point
     * over 500 ms, because Math.max(500, 1) is 500. The Handler posts to the looper of the calling
     * thread, here the UI thread.
     */
    private void addMarkers(double latitude, double longitude) {
        MarkerOptions markerOptions = new MarkerOptions();
        Bitmap currentBitbmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_diandongcheweizhi);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(currentBitbmp));
        markerOptions.position(new LatLng(latitude, longitude));

        Marker perfectMarker = aMap.addMarker(markerOptions);
        perfectMarker.setClickable(true);
        startGrowAnimation(perfectMarker);
        perfectMarker.showInfoWindow();


        // 地图移动
        new Handler().postDelayed(() -> {
            LatLng latLng1 = new LatLng(latitude, longitude);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng1),
                    Math.max(500, 1), null);
        }, 500);

    }


    /**
     * Scales the marker from 0 to 1 on both axes with a linear interpolator over 1000 ms, using
     * fill mode 1; a null marker is skipped.
     */
    private void startGrowAnimation(Marker marker) {
        if (marker != null) {
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            //整个移动所需要的时间
            animation.setDuration(1000);
            //动画结束后的填充模式
            animation.setFillMode(1);
            marker.setAnimation(animation);
            //开始动画
            marker.startAnimation();
            marker.showInfoWindow();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        // The null check covers a resume before setCurrentLocationLatLng has created the client.
        super.onResume();
        mMapView.onResume();
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        // Stops updates but leaves isInitCurrentLocation as it is, so after a resume the distance
        // text is not recomputed.
        super.onPause();
        mMapView.onPause();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy and the location client after it.
        mMapView.onDestroy();
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The map's state goes into outState and comes back through
        // mMapView.onCreate(savedInstanceState) in initUI.
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);

    }
}
