/*
 * Lets the user pick a place on an AMap map and returns it to the caller. initUI creates the map
 * and centres it on stored starting coordinates. setupLocationStyle installs a location source
 * whose client, created when the map activates it, writes the first successful fix into
 * mMyLatitude/mMyLongitude and recentres the camera. Each finished camera move makes getgetAddress
 * run a one-result nearby POI search, and only the newest search may update mPoiItem and the
 * address label. The confirm button returns mPoiItem's coordinates and address, while onResume and
 * onPause start and stop the location client alongside the map view.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;

import java.util.ArrayList;

public class MapPOILatitudeActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.address_text)
    TextView mAddressText;
    /**
     * Cleared after the first successful fix, so later fixes from continuous locating neither move
     * the camera nor overwrite mMyLatitude/mMyLongitude.
     */
    private boolean isInitCurrentLocation = true;// true,定位一次
    /**
     * Read only in the failure branch of the location listener, where together with
     * initLocationError it limits the failure message to a single showing.
     */
    private boolean isLocationPermission = false;// 初始化是否有定位权限
    private boolean initLocationError = false;// 初始化是否定位失败
    /**
     * Alpha 180 of 255 gives a mostly opaque border around the accuracy circle, while FILL_COLOR's
     * alpha of 10 leaves the fill nearly transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private LocationSource.OnLocationChangedListener mListener;
    private UiSettings mUiSettings;// 定义一个UiSettings对象
    private CameraPosition mCameraPosition;// 地图坐标
    private PoiItem mPoiItem;// 选中地址详情
    /**
     * Incremented by each address search; a result is applied only if the number captured by its
     * search still equals this field, so answers to superseded searches are dropped.
     */
    private int mSearchSeq = 0;
    /**
     * Starting coordinates that centre the map before any fix arrives; the first successful fix
     * replaces them.
     */
    private double mMyLatitude = 30.246492827738690;// 当前位置纬度
    private double mMyLongitude = 120.209855928161640;// 当前位置经度

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The back arrow closes the activity without calling setResult.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * 初始化view
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    // 初始化控件
    private void initUI(Bundle savedInstanceState) {
        ViewTreeObserver vto = mMapView.getViewTreeObserver();
        // Deferred to the first global layout so the map view's child hierarchy is in place before
        // it is reached into; the listener removes itself, so the hiding runs once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 隐藏地图内部的第二个子控件
                ((ViewGroup) mMapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // MapView must receive onCreate with the saved state before getMap is used; onResume,
        // onPause and onDestroy forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);
        // aMap is null on the first call, so this setup runs once per activity instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();// 设置UI控制
            setupLocationStyle();// 自定义系统定位小蓝点
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));// 缩放级别
            aMap.showIndoorMap(true);// 设置地图是否可以显示室内地图
            mUiSettings.setCompassEnabled(false);// 设置默认指南针不显示
            mUiSettings.setTiltGesturesEnabled(false);// 地图不可倾斜
            mUiSettings.setRotateGesturesEnabled(true);// 地图可旋转
            mUiSettings.setZoomControlsEnabled(false);// 缩放按钮不显示
            LatLng mCurrentLocationLatLng = new LatLng(mMyLatitude, mMyLongitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLng(mCurrentLocationLatLng));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // The client is created lazily inside the location source's activate, so it can still be
        // null here.
        if (mlocationClient != null) {
            mlocationClient.startLocation();// 启动定位
        }
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stopping here and restarting in onResume keeps the 3500 ms updates from running while
        // the activity is paused.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    // 定位小蓝点
    private void setupLocationStyle() {
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));// 设置小蓝点的图标
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);// 将自定义的 myLocationStyle 对象添加到地图上
        // The client is built only on the first activation; deactivate is empty, so stopping and
        // destroying the client are left to onPause and onDestroy.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(LocationSource.OnLocationChangedListener listener) {
                mListener = listener;
                if (mlocationClient == null) {
                    mlocationClient = new AMapLocationClient(mActivity);
                    mLocationOption = new AMapLocationClientOption();

                    mlocationClient.setLocationListener(aMapLocation -> {
                        if (mListener != null && aMapLocation != null) {
                            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                // Only the first success stores the position and moves the camera;
                                // every later successful fix is dropped entirely, including the
                                // call to mListener that draws the location dot.
                                if (isInitCurrentLocation) {
                                    mMyLatitude = aMapLocation.getLatitude();// 获取纬度
                                    mMyLongitude = aMapLocation.getLongitude();// 获取经度
                                    mListener.onLocationChanged(aMapLocation);// 回调位置信息，将定位蓝点绘制到地图上
                                    // Runs 100 ms later on the current thread's looper; the
                                    // animation duration Math.max(500, 1) works out to 500 ms, and
                                    // the address search here is in addition to the one started
                                    // when the camera move finishes.
                                    new Handler().postDelayed(() -> {
                                        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));// 缩放级别
                                        LatLng mLatLng = new LatLng(mMyLatitude, mMyLongitude);
                                        aMap.animateCamera(CameraUpdateFactory.newLatLng(mLatLng), Math.max(500, 1), null);

                                        getgetAddress(new LatLng(mMyLatitude, mMyLongitude));
                                    }, 100);

                                    isInitCurrentLocation = false;// 完成定位一次
                                }
                            } else {
                                // The message appears only on the first failure because
                                // initLocationError is set right after and isLocationPermission
                                // stays false; every failure is still logged with its code and
                                // info.
                                if (!isLocationPermission && !initLocationError) {
                                    showError("定位失败,请检查定位权限是否开启");
                                    initLocationError = true;
                                }
                                Log.e("AmapErr",
                                        "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                            }
                        }
                    });

                    // 设置为高精度定位模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    // 持续定位
                    mLocationOption.setOnceLocation(false);
                    // 设置定位间隔,单位毫秒
                    mLocationOption.setInterval(3500);
                    // High-accuracy mode with setOnceLocation(false) and a 3500 ms interval makes
                    // the client report repeatedly until stopLocation is called.
                    mlocationClient.setLocationOption(mLocationOption);
                    mlocationClient.startLocation();// 启动定位
                }
            }

            @Override
            public void deactivate() {
            }
        });
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        // Enabling the location layer is what makes the map call activate on the source installed
        // above.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        // 监听地图中心点改变的过程的监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each finished move, pan or zoom stores the new camera and searches for an
                // address at its centre.
                mCameraPosition = cameraPosition;
                getgetAddress(new LatLng(mCameraPosition.target.latitude, mCameraPosition.target.longitude));
            }
        });
    }

    /**
     * 地址检索
     *
     * @param latLng
     */
    private void getgetAddress(LatLng latLng) {
        LatLonPoint mStartPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // An empty keyword, type and city combined with the bound set below turn this into a
        // nearby search returning at most one POI from the first page.
        PoiSearch.Query mQuery = new PoiSearch.Query("", "", "");
        mQuery.setPageSize(1);// 设置每页最多返回多少条poiitem
        mQuery.setPageNum(0);// 设置查第一页
        // Captured before the asynchronous call so the listener can tell whether a newer search
        // has started since.
        final int searchSeq = ++mSearchSeq;
        PoiSearch mPoiSearch = new PoiSearch(mActivity, mQuery);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // resultCode is not checked. A null or empty result keeps the previous mPoiItem
                // and address text, and so does an answer to any search but the latest.
                if (poiResult == null || searchSeq != mSearchSeq) {
                    return;
                }
                ArrayList<PoiItem> poiItems = poiResult.getPois();
                if (poiItems != null && poiItems.size() != 0) {
                    mPoiItem = poiItems.get(0);
                    String title = mPoiItem.getTitle();
                    // Province, city, district and snippet are joined with no separators; the
                    // confirm button builds the same string for the result.
                    String text = mPoiItem.getProvinceName() + mPoiItem.getCityName() + mPoiItem.getAdName()
                            + mPoiItem.getSnippet();
                    mAddressText.setText(title + "\n" + text);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
            }
        });
        // Radius is 2000 metres around the point, and true asks for results sorted by distance, so
        // the single result is the nearest POI.
        mPoiSearch.setBound(new PoiSearch.SearchBound(mStartPoint, 2000, true));
        mPoiSearch.searchPOIAsyn();
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_mappoilatitude;
    }

    @OnClick({R.id.my_location_btn, R.id.confirm_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_location_btn:// 更新定位到我的位置
                LatLng mLatLng;
                // A position of exactly 0,0 falls back to the same coordinates the fields start
                // with.
                if (mMyLatitude == 0 && mMyLongitude == 0) {
                    mLatLng = new LatLng(30.246492827738690, 120.209855928161640);
                } else {
                    mLatLng = new LatLng(mMyLatitude, mMyLongitude);
                }
                aMap.animateCamera(CameraUpdateFactory.newLatLng(mLatLng), Math.max(500, 1), null);
                break;
            case R.id.confirm_button:
                // mPoiItem stays null until a search first returns at least one POI, so confirming
                // earlier only shows a wait message.
                if (mPoiItem == null) {
                    showError("正在检索您选择的地址，请稍后");
                    return;
                }
                double selectLongitude = mPoiItem.getLatLonPoint().getLongitude();
                double selectLatitude = mPoiItem.getLatLonPoint().getLatitude();
                String detailedAddress = mPoiItem.getProvinceName() + mPoiItem.getCityName() + mPoiItem.getAdName()
                        + mPoiItem.getSnippet();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the pick from these three keys in the result Intent's extras.
                bundle.putDouble("selectLatitude", selectLatitude);
                bundle.putDouble("selectLongitude", selectLongitude);
                bundle.putString("detailedAddress", detailedAddress);
                MapPOILatitudeActivity.this.setResult(RESULT_OK, intent);
                intent.putExtras(bundle);
                finish();
                break;
            default:
                break;
        }
    }
}
