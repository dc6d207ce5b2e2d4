/*
 * Lets the user pick a location on an AMap map and returns the nearest point of interest to the
 * calling screen. initUI configures the map and installs a location source. On the first
 * successful fix, that source records the position and recentres the camera. After that, every
 * finished camera move runs getgetAddress on the camera centre. Each POI search takes a sequence
 * number from mSearchSeq, so only the latest reply fills mPoiItem and the address label. The
 * confirm button returns mPoiItem's coordinates and address as the result, and the location button
 * recentres on the stored position.
 */
package com.velvelix.app.model.maintain.ui.activity;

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

public class MaintainAddressMapActivity extends BaseActivity {

    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.address_text)
    TextView mAddressText;
    /**
     * Created once in initUI from mMapView; every later map call goes through it.
     */
    private AMap aMap;
    private AMapLocationClientOption mLocationOption;
    private LocationSource.OnLocationChangedListener mListener;
    private UiSettings mUiSettings;
    private CameraPosition mCameraPosition;
    /**
     * Result of the most recent accepted POI search. It stays null until the first reply that
     * holds at least one item, and the confirm button checks it before returning a result.
     */
    private PoiItem mPoiItem;
    /**
     * Incremented for every search started; a reply counts only if the number it captured still
     * equals this value.
     */
    private int mSearchSeq = 0;
    /**
     * Stays true until the first successful fix. After that, later fixes are skipped entirely,
     * including the update of the location dot.
     */
    private boolean isInitCurrentLocation = true;// 是否初始化当前位置
    private boolean isLocationPermission = false;
    private AMapLocationClient mlocationClient;
    /**
     * Set after the first failure message so the error shows at most once per screen, while every
     * failure is still logged.
     */
    private boolean initLocationError = false;
    /**
     * Starting coordinates that place the camera before any fix; the first successful fix replaces
     * them.
     */
    private double mMyLatitude = 30.24649282773869;
    private double mMyLongitude = 120.2098559281616;

    private final static int STROKE_COLOR = Color.argb(180, 3, 145, 255);//定位圆圈的边框颜色
    private final static int FILL_COLOR = Color.argb(10, 0, 0, 180);//背景颜色


    /**
     * Lays the toolbar out under the status bar with dark status icons, and makes the toolbar's
     * navigation button close the screen.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_maintain_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    private void initUI(Bundle savedInstanceState) {
        //布局完成后隐藏地图控件内的第二个子视图
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup viewGroup = (ViewGroup) mMapView.getChildAt(0);
                viewGroup.getChildAt(1).setVisibility(View.GONE);
                // Removing itself here limits the hiding to the first layout pass instead of every
                // relayout.
                mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // Forwards the saved state to the map view before its map is fetched and configured below.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            setupLocationStyle();
            //地图缩放级别调整
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            // 显示室内地图
            aMap.showIndoorMap(true);
            mUiSettings.setCompassEnabled(false);//指南针
            mUiSettings.setTiltGesturesEnabled(false);//屏蔽3D
            mUiSettings.setRotateGesturesEnabled(true);//启动旋转
            mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
            // Places the camera on the starting coordinates at zoom 15; the first successful fix
            // moves it again.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)));
        }
    }

    /**
     * Location updates pause and resume with the screen. mlocationClient stays null until the map
     * activates the location source, so before that both lifecycle methods do nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != mlocationClient) {
            mlocationClient.stopLocation();  //停止定位
        }
    }

    /**
     * 销毁定位
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mlocationClient) {
            // 销毁定位客户端
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mlocationClient) {
            mlocationClient.startLocation();
        }
    }

    //定位样式
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
        // The map calls activate to start delivering fixes. The client is built only on the first
        // call; a later call only replaces mListener, which the callback reads on every fix.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                mListener = listener;
                if (mlocationClient == null) {
                    //初始化定位
                    mlocationClient = new AMapLocationClient(mActivity);
                    //初始化定位参数
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位回调监听
                    mlocationClient.setLocationListener(location -> {
                        if (mListener != null && location != null) {
                            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                // On the first successful fix the position is stored and handed to
                                // the map to draw the location dot. 100 ms later the camera zooms
                                // to 15, pans there over 500 ms (Math.max(500, 1) is 500) and runs
                                // a POI search for that point. The flag then drops so every later
                                // fix is skipped.
                                if (isInitCurrentLocation) {
                                    mMyLatitude = location.getLatitude();
                                    mMyLongitude = location.getLongitude();
                                    mListener.onLocationChanged(location);
                                    new Handler().postDelayed(() -> {
                                        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                        double latitude = mMyLatitude;
                                        double longitude = mMyLongitude;
                                        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)), Math.max(500, 1), null);
                                        getgetAddress(new LatLng(mMyLatitude, mMyLongitude));
                                    }, 100);
                                    isInitCurrentLocation = false;
                                }
                            } else {
                                // The message appears at most once, while each failure is logged
                                // with the client's error code and text.
                                if (!isLocationPermission && !initLocationError) {
                                    showError("定位失败,请检查定位权限是否开启");
                                    initLocationError = true;
                                }
                                Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
                            }
                        }
                    });
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
                    // Continuous mode with a 3500 ms interval keeps fixes arriving, but once the
                    // first success has been handled the callback ignores them.
                    mLocationOption.setOnceLocation(false);
                    mLocationOption.setInterval(3500);
                    mlocationClient.setLocationOption(mLocationOption);
                    //启动定位
                    mlocationClient.startLocation();
                }
            }

            @Override
            public void deactivate() {

            }
        });

        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 场景的定位按钮（site_position）不显示
        // Turning the location layer on with the source set above is what leads the map to call
        // activate and start the client.
        aMap.setMyLocationEnabled(true);// 显示定位蓝点
        //地图相机改变监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Every finished pan, zoom or animation starts a new POI search at the camera centre,
            // so searches can overlap.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mCameraPosition = cameraPosition;
                getgetAddress(new LatLng(mCameraPosition.target.latitude, mCameraPosition.target.longitude));
            }
        });
    }

    /**
     * Searches for a single point of interest around latLng and shows it in mAddressText; the
     * answer arrives later on the listener, not as a return value.
     */
    private void getgetAddress(LatLng latLng) {
        //当前点，附近2000米的POI检索（detailedAddress）
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Empty keyword, type and city leave the area bound set below as the only filter; page
        // size 1 at page 0 asks for just the first hit.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(1);
        query.setPageNum(0);
        // Example: searches 1 and 2 each capture their own number. If reply 1 arrives last, it
        // sees mSearchSeq equal to 2 and is dropped.
        final int searchSeq = ++mSearchSeq;
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (poiResult == null || searchSeq != mSearchSeq) {
                    return;
                }
                ArrayList<PoiItem> arrayList = poiResult.getPois();
                // An empty result list leaves mPoiItem and the label as they were, so the previous
                // address stays selectable.
                if (arrayList.size() != 0) {
                    mPoiItem = arrayList.get(0);
                    String title = mPoiItem.getTitle();
                    // Province, city, ad name and snippet are joined with no separator and shown
                    // on the line below the title.
                    String text = mPoiItem.getProvinceName() + mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet();
                    mAddressText.setText(title + "\n" + text);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

        //设置搜索区域为以当前经纬度点为中心的2000米内
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(latLonPoint, 2000, true);
        poiSearch.setBound(searchBound);
        // Results arrive asynchronously. Overlapping searches may finish in any order, so only
        // the most recently started search may set mPoiItem.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Both buttons arrive here through the view binding and are told apart by view id.
     */
    @OnClick({R.id.confirm_button, R.id.my_location_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // mPoiItem is null until a search reply with at least one result arrives, so
                // confirming too early shows a wait message instead of returning.
                if (mPoiItem == null) {
                    showError("正在检索您选择的地址，请稍后");
                } else {
                    // The returned coordinates are the POI's own, which can differ from the camera
                    // centre the user settled on.
                    double longitude = mPoiItem.getLatLonPoint().getLongitude();
                    double latitude = mPoiItem.getLatLonPoint().getLatitude();
                    //地址
                    String text = mPoiItem.getProvinceName() + mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller reads selectLatitude, selectLongitude and detailedAddress; the
                    // POI title is not included.
                    bundle.putDouble("selectLatitude", latitude);
                    bundle.putDouble("selectLongitude", longitude);
                    bundle.putString("detailedAddress", text);
                    setResult(RESULT_OK, intent);
                    intent.putExtras(bundle);
                    finish();
                }
                break;
            case R.id.my_location_btn:
                LatLng latLng;
                // Falls back to fixed coordinates only when both stored values are exactly 0.
                // Otherwise it pans over 500 ms to the stored position, which holds the starting
                // coordinates until a fix replaces them.
                if (mMyLatitude == 0 && mMyLongitude == 0) {
                    latLng = new LatLng(30.24649282773869, 120.2098559281616);
                } else {
                    latLng = new LatLng(mMyLatitude, mMyLongitude);
                }
                aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), Math.max(500, 1), null);
                break;
        }
    }
}
