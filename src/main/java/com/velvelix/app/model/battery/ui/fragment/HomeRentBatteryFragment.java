/*
 * Runs the battery-rental home screen. It shows an AMap map with nearby battery cabinets, the
 * user's location dot and a ride route to a tapped cabinet, plus panels for rent status, battery
 * charge, renewal, rescue and repair. Clicks either open other activities or open the QR scanner
 * behind a camera-permission check; the scan result comes back through onActivityResult and is
 * sent on, by its rent-battery type, to presenter calls or activities. HomeRentBatteryPresenter
 * answers through the HomeRentBatteryView callbacks, which store mUserRentStatusData,
 * mUeStatusData, mUserInfoBean and mRecordsBean, and the click handlers read those fields, so many
 * actions show an error or do nothing until the matching callback has arrived. While
 * App.isServerError is set, most buttons refuse to act and scan results go to a Bluetooth path
 * that downloads the user's cached order data instead. Each finished camera move triggers a new
 * cabinet query, and an RxBus login event triggers the full data refresh.
 */
package com.velvelix.app.model.battery.ui.fragment;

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
import android.widget.ImageView;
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
import com.amap.api.maps.model.Marker;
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
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.basebean.ShareBean;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxBusSubscriber;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.core.App;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.BluetoothUserBean;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.InviteUrlBean;
import com.velvelix.app.entity.ListMapBean;
import com.velvelix.app.entity.MessagesNumsBean;
import com.velvelix.app.entity.ModelBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.contract.HomeRentBatteryContract;
import com.velvelix.app.model.battery.presenter.HomeRentBatteryPresenter;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeStandAloneActivity;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.battery.ui.activity.MyHomeBatteryActivity;
import com.velvelix.app.model.battery.ui.activity.RentBatteryActivity;
import com.velvelix.app.model.battery.ui.activity.ReplaceEleOpenExchangeActivity;
import com.velvelix.app.model.battery.ui.activity.ReplaceEleOpenExchangeStandAloneActivity;
import com.velvelix.app.model.battery.ui.dialog.FiltrateDialog;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.MyMessageV2Activity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.home.ui.dialog.BeOverdueTipsDialog;
import com.velvelix.app.model.home.ui.dialog.GetBatteryTipsDialog;
import com.velvelix.app.model.home.ui.dialog.RenewTpisDialog;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.me.ui.activity.SurrenderTenancyActivity;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.me.ui.dialog.UnlockDialog;
import com.velvelix.app.model.repair.ui.activity.RepairOrderDetaileActivity;
import com.velvelix.app.model.rescue.ui.activity.EmergencyRescueActivity;
import com.velvelix.app.model.rescue.ui.activity.RescuedActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;
import com.velvelix.app.model.vehicle.ui.dialog.ReturnAffirmDialog;
import com.velvelix.app.util.BigDecimalUtil;
import com.velvelix.app.util.BluetoothOSSUploadUtil;
import com.velvelix.app.util.CommonHelper;
import com.velvelix.app.util.DensityUtil;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.TimeUtils;
import com.velvelix.app.util.map.EasyOnRouteSearchListener;
import com.velvelix.app.util.map.Gps;
import com.velvelix.app.util.map.MapManager;
import com.velvelix.app.util.map.MapPositionUtil;
import com.velvelix.app.util.map.MapUtli;
import com.velvelix.app.util.map.RideRouteOverlay;
import com.velvelix.app.widget.rangeseekbar.VerticalRangeSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment side of the HomeRentBattery contract. The map, the location client and the latest
 * server answers live in instance fields; presenter callbacks overwrite them and click handlers
 * read them.
 */
public class HomeRentBatteryFragment extends BaseFragment implements HomeRentBatteryContract.HomeRentBatteryView {
    @BindView(R.id.map)
    MapView mMapView;

    /**
     * One ButterKnife handler for fourteen bound views, dispatched on the view id. Every branch
     * except dialog_scan_code_btn and tv_battery first refuses with an error toast while
     * App.isServerError is set, so in that mode only scanning stays available.
     */
    @OnClick({R.id.message_btn, R.id.renew_tips_btn, R.id.renew_tips_layout, R.id.rescue_tips_btn,
            R.id.repair_tips_btn, R.id.my_battery_layout, R.id.service, R.id.all,
            R.id.my_location_btn, R.id.dialog_scan_code_btn, R.id.navigation_btn, R.id.tv_return,
            R.id.scan_car, R.id.tv_battery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the cabinet info panel first, then requires login. In server-error mode the
            // scanner opens with no rentBatteryType, and onActivityResult then takes the Bluetooth
            // path. Otherwise the action depends on the rent status from getUserRentStatus.
            case R.id.dialog_scan_code_btn:
                liMarkers.setVisibility(View.GONE);
                if (CommonHelper.showLoginCheck(mActivity)) {
                    if (App.isServerError) {
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), REQUEST_CODE_SCAN));
                    } else {
                        // mUserRentStatusData stays null until getUserRentStatus has been called,
                        // so a tap made before that answer only shows the error toast.
                        if (mUserRentStatusData == null) {
                            showError("系统异常");
                            return;
                        }
                        // Package type 5 blocks the exchange business entirely. The null test in
                        // this condition repeats the check just above.
                        if (mUserRentStatusData != null && mUserRentStatusData.getPackageType() == 5) {
                            showError("当前套餐不可进行换电业务");
                            return;
                        }
                        String rentStatus = mUserRentStatusData.getRentStatus();
                        // Statuses "0", "1" and "5" open the scanner with rentBatteryType set to
                        // that same status; onActivityResult dispatches on the rentBatteryType
                        // extra in the returned result. Status "6" goes straight to the battery
                        // screen without scanning.
                        switch (rentStatus) {
                            case "0":
                                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                        () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                                .putExtra("rentBatteryType", "0"), REQUEST_CODE_SCAN));
                                break;
                            case "6":
                                startActivity(new Intent(mActivity, MyBatteryActivity.class));
                                break;
                            case "1":
                                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                        () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                                .putExtra("rentBatteryType", "1"), REQUEST_CODE_SCAN));
                                break;
                            case "5":
                                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                        () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                                .putExtra("rentBatteryType", "5"), REQUEST_CODE_SCAN));
                                break;
                            // Statuses "2" and "3", which getUserRentStatus labels as overdue
                            // renewal, open RentBatteryActivity in renew mode. Package type 4 is
                            // the exception and gets a not-yet-supported message instead.
                            case "2":
                            case "3":
                                if (mUserRentStatusData.getPackageType() == 4) {
                                    showError("当前版本暂不支持，敬请期待");
                                    return;
                                }
                                startActivity(new Intent(mActivity, RentBatteryActivity.class).putExtra("isRenew", true));
                                break;
                            // Status "4" only tells the user to contact support. Any status not
                            // listed falls to default and does nothing.
                            case "4":
                                showError("您的电池状态异常，请联系客服");
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            // Asks the presenter for the battery model list. The answer arrives in setModelList,
            // which opens the filter dialog.
            case R.id.all:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                mPresenter.getModelList();
                break;
            // Hides the station panel and dismisses any current popup before building the
            // map-choice dialog. mPopupView holds a single popup, and its onDismiss callback
            // resets the field to null.
            case R.id.navigation_btn:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                liMarkers.setVisibility(View.GONE);
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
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
                        .asCustom(selectMapDialog)
                        .show();

                // The listener is attached after show() and uses listMapBean, the station picked
                // by the last marker tap; with no pick yet, neither button does anything. Those
                // coordinates were already converted in getListMap, so the AMap option passes them
                // unchanged, while the Baidu option first converts them with
                // MapPositionUtil.gcj02ToBd09.
                selectMapDialog.setListener(view1 -> {
                    switch (view1.getId()) {
                        case R.id.toAmap:
                            if (listMapBean != null) {
                                MapUtli.openGaoDeMap(mActivity, Double.parseDouble(listMapBean.getLat()), Double.parseDouble(listMapBean.getLon()), "导航目标地点");
                            }
                            break;
                        case R.id.toBaiduMap:
                            if (listMapBean != null) {
                                Gps gps = MapPositionUtil.gcj02ToBd09(Double.parseDouble(listMapBean.getLat()), Double.parseDouble(listMapBean.getLon()));
                                MapUtli.openBaiduMap(mActivity, gps.getWgLat(), gps.getWgLon(), "导航目标地点");
                            }
                            break;
                    }
                });
                break;
            // Unlike dialog_scan_code_btn, this passes the raw rent status straight through as
            // rentBatteryType. For example, status "1" reaches the exchange branch of
            // onActivityResult, and status "2" reaches its default branch and does nothing.
            case R.id.scan_car:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                if (mUserRentStatusData == null) {
                    showError("系统异常");
                    return;
                }
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                        () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                .putExtra("rentBatteryType", mUserRentStatusData.getRentStatus()), REQUEST_CODE_SCAN));
                break;
            // Always tags the scan with "99", the battery-code lookup branch in onActivityResult,
            // which accepts only codes starting with "BA". There is no login check and no
            // server-error check here.
            case R.id.tv_battery:
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                        () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                .putExtra("rentBatteryType", "99"), REQUEST_CODE_SCAN));
                break;
            // Sends an empty parameter map. The reply lands in setCheckPoint, which picks which
            // return-confirmation dialog to show.
            case R.id.tv_return:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                HashMap<String, String> checkPointMap = new HashMap<>();
                mPresenter.getCheckPoint(checkPointMap);
                break;
            // Package type 5 is refused here just as it is for scanning. A null rent status is let
            // through and the battery screen opens.
            case R.id.my_battery_layout:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                if (mUserRentStatusData != null && mUserRentStatusData.getPackageType() == 5) {
                    showError("当前套餐不可进行换电业务");
                    return;
                }
                startActivity(new Intent(mActivity, MyBatteryActivity.class));
                break;
            case R.id.message_btn:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                if (CommonHelper.showLoginCheck(mActivity)) {
                    startActivity(new Intent(mActivity, MyMessageV2Activity.class));
                }
                break;
            // The permission callback re-runs initUI with the stored bundle and sets
            // isLocationPermission. The recentring below runs only if that flag is already true
            // when checkPermission returns, so a press made before permission is granted may do
            // nothing more than request it.
            case R.id.my_location_btn:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    initUI(mSavedInstanceState);
                    isLocationPermission = true;
                });
                LatLng latLng;
                if (isLocationPermission) {
                    // If both coordinates are exactly zero, the fallback pair equals the field
                    // defaults. The camera zooms to level 15 and then animates to the point over
                    // Math.max(500, 1) = 500 ms.
                    if (mMyLatitude == 0 && mMyLongitude == 0) {
                        latLng = new LatLng(30.24649282773869, 120.2098559281616);
                    } else {
                        latLng = new LatLng(mMyLatitude, mMyLongitude);
                    }
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng),
                            Math.max(500, 1),
                            null);
                }
                break;
            // Sets isRecordRunningClick so that the coming getRecordRunning callback also
            // navigates. When showRecordRunning is called from the login refresh, the flag stays
            // false and the callback only updates the banner.
            case R.id.rescue_tips_btn:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                isRecordRunningClick = true;
                mPresenter.showRecordRunning();
                break;
            case R.id.service:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                if (CommonHelper.showLoginCheck(mActivity)) {
                    startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://help.example/serviceCenter/index.html"));
                }
                break;
            case R.id.renew_tips_layout:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                // Package type 8 opens the vehicle screen after a location-permission check. Type
                // 5 is refused, and every other case, including a null rent status, opens the
                // battery screen.
                if (mUserRentStatusData != null && 8 == mUserRentStatusData.getPackageType()) {
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, MyVehicleActivity.class)));
                    return;
                }
                if (mUserRentStatusData != null && mUserRentStatusData.getPackageType() == 5) {
                    showError("当前套餐不可进行换电业务");
                    return;
                }
                startActivity(new Intent(mActivity, MyBatteryActivity.class));
                break;
            // Reads the package type straight from mUserRentStatusData, so this branch requires
            // that getUserRentStatus has already delivered a status. Type 4 gets the not-supported
            // message; any other type opens renewal.
            case R.id.renew_tips_btn:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                if (mUserRentStatusData.getPackageType() == 4) {
                    showError("当前版本暂不支持，敬请期待");
                    return;
                }
                startActivity(new Intent(mActivity, RentBatteryActivity.class).putExtra("isRenew", true));
                break;
            // mRecordsBean is the first repair order from getOrderUserList. When there is none,
            // the tap is ignored.
            case R.id.repair_tips_btn:
                if (App.isServerError) {
                    showError("仅支持取电和换电");
                    return;
                }
                if (mRecordsBean == null) {
                    return;
                }
                startActivity(new Intent(mActivity, RepairOrderDetaileActivity.class)
                        .putExtra("orderId", mRecordsBean.getOrderId()));
                break;
        }
    }

    /**
     * Border colour of the accuracy circle around the location dot: alpha 180 of 255 over a blue
     * RGB.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Fill colour of the accuracy circle; alpha 10 of 255 makes it almost transparent.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    // 扫码请求码
    private static final int REQUEST_CODE_SCAN = Contacts.QrCode.RESULT_CODE;
    // 手动输入编码请求码
    private static final int REQUEST_CODE_INPUT = Contacts.QrCode.RESULT_INPUT;

    @BindView(R.id.my_location_btn)
    ImageView myLocationBtn;

    /**
     * Must run after view binding because it uses mMapView. MapView.onCreate receives the saved
     * bundle before getMap is called. The aMap null check means the map settings, location style
     * and first camera move happen once, even though initUI also runs again from the
     * my_location_btn permission callback; the map click listener is reassigned on every call.
     */
    private void initUI(Bundle save) {
        // On the first layout pass this hides the view at index 1 inside the map view's first
        // child, then removes the listener, so each registration runs only once.
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View face = ((ViewGroup) mMapView.getChildAt(0)).getChildAt(1);
                face.setVisibility(View.GONE);
                mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        mMapView.onCreate(save);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            setupLocationStyle();
            // Zooms before moving the camera. The target is mMyLatitude/mMyLongitude, which still
            // hold the field defaults until a location fix arrives.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
            aMap.showIndoorMap(true);
            mUiSettings.setCompassEnabled(false);//设置罗盘是否显示
            mUiSettings.setTiltGesturesEnabled(false);//设置地图是否可以倾斜
            mUiSettings.setRotateGesturesEnabled(true);//设置地图是否可以旋转
            mUiSettings.setZoomControlsEnabled(false);//是否显示缩放控件
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)));
        }
        // A tap anywhere on the map hides the station info panel opened by a marker tap.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                liMarkers.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sets the custom location icon and accuracy-circle style, then installs a LocationSource that
     * AMap activates once setMyLocationEnabled(true) is set below. The camera listener set here
     * drives every station reload.
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5.0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                mListener = onLocationChangedListener;
                if (mlocationClient == null) {
                    mlocationClient = new AMapLocationClient(mActivity);
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位监听
                    mlocationClient.setLocationListener(aMapLocation -> {  //定位回调
                        // Ignores fixes that arrive before AMap has supplied a listener. The inner
                        // null test repeats the outer one.
                        if (mListener != null && aMapLocation != null) {
                            if (aMapLocation != null) {
                                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                                    // Every successful fix updates mMyLatitude/mMyLongitude and
                                    // feeds the location dot, so route searches start from the
                                    // latest fix. Only the first one recentres the camera.
                                    mMyLatitude = aMapLocation.getLatitude();
                                    mMyLongitude = aMapLocation.getLongitude();
                                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                                    // isInitCurrentLocation starts true, so only the first fix
                                    // recentres the camera. The zoom is applied at once, and the
                                    // 500 ms animation to the fix is posted through a new Handler
                                    // 100 ms later.
                                    if (isInitCurrentLocation) {
                                        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                        new Handler().postDelayed(() -> aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(mMyLatitude, mMyLongitude)),
                                                Math.max(500, 1),
                                                null), 100);
                                        isInitCurrentLocation = false;
                                    }
                                } else {
                                    // On a failed fix while isLocationPermission is still false,
                                    // initLocationError is set once. The single & evaluates both
                                    // booleans, which gives the same result as && for these plain
                                    // fields.
                                    if (!isLocationPermission & !initLocationError) {
                                        initLocationError = true;
                                    }

                                    Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": "
                                            + aMapLocation.getErrorInfo());
                                }
                            }
                        }
                    });
                    /*set定位参数*/
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    mLocationOption.setOnceLocation(false);//是否只获取一次定位结果
                    mLocationOption.setInterval(5 * 1000); //设置定位间隔,单位毫秒
                    mlocationClient.setLocationOption(mLocationOption);
                    mlocationClient.startLocation();
                }
            }

            // Empty deactivate, so the client keeps running until onPause, onDestroyView or a
            // CloseHomeLocation event stops it.
            @Override
            public void deactivate() {

            }
        });
        // Hides AMap's own location button, since my_location_btn does that job, then enables the
        // location layer, which makes AMap call activate above.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mCameraPosition = cameraPosition;
                getListMap();
            }
        });
    }

    //视图销毁时释放定位和地图
    @Override
    public void onDestroyView() {
        // The location client is destroyed and nulled first so that activate builds a new one for
        // the next view. The MapView is destroyed before super.onDestroyView.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }

    @BindView(R.id.scan_code_tv)
    TextView mScanCodeTv;
    @BindView(R.id.return_battery_iv)
    ImageView returnBatteryIv;
    @BindView(R.id.return_battery_tv)
    TextView returnBatteryTv;
    @BindView(R.id.my_battery_number)
    TextView mMyBatteryNumber;
    @BindView(R.id.renew_tips_btn)
    TextView mRenewTipsBtn;
    @BindView(R.id.verticalRangeSeekBar)
    VerticalRangeSeekBar mVerticalRangeSeekBar;
    @BindView(R.id.my_battery_layout)
    View mMyBatteryLayout;
    @BindView(R.id.renew_tips_text)
    TextView mRenewTipsText;
    @BindView(R.id.surplus_days)
    TextView mSurplusDays;
    @BindView(R.id.message_unread)
    TextView mMessageUnread;
    @BindView(R.id.renew_tips_layout)
    View mRenewTipsLayout;
    @BindView(R.id.scan_code_btn)
    View mScanCodeBtn;
    @BindView(R.id.repair_tips_btn)
    View mRepairTipsBtn;
    @BindView(R.id.rescue_tips_btn)
    View mRescueTipsTtn;
    @BindView(R.id.activities_img)
    ImageView mActivitiesImg;
    /**
     * Kept so that initUI, when re-run from the my_location_btn permission callback, can pass the
     * same bundle to MapView.onCreate.
     */
    private Bundle mSavedInstanceState;
    /**
     * The popup currently shown. Every popup builder in this class resets the field to null in
     * onDismiss, and several callers dismiss an existing popup before opening a new one.
     */
    private BasePopupView mPopupView;
    private HomeRentBatteryPresenter mPresenter;
    /**
     * Last scanned code. The unlock dialog listener in onActivityResult reads it later, when the
     * user confirms.
     */
    private String mQrResultCodeStr;
    private boolean isRecordRunningClick;
    /**
     * First repair order from getOrderUserList; repair_tips_btn opens its detail by order id.
     */
    private OrderUserListBean.RecordsBean mRecordsBean;

    @Override
    protected void onViewBinding() {
        // throttleFirst lets only the first click in each 1000 ms window through. For taps at 0,
        // 400 and 1200 ms, the taps at 0 and 1200 are handled and the one at 400 is dropped.
        registerViewBinding(RxView.clicks(mScanCodeBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(view -> {
                    // Besides login, this needs mUserInfoBean from getCurrentUserDetail and a
                    // passed certification check; if either is missing the tap returns silently.
                    if (CommonHelper.showLoginCheck(mActivity)) {
                        if (mUserInfoBean == null)
                            return;
                        if (!CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult()))
                            return;

                        // Camera permission is checked here and again inside each scanner launch
                        // below, so the scanner opens only after both checks run their callbacks.
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                            if (App.isServerError) {
                                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                        () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), REQUEST_CODE_SCAN));
                            } else {
                                if (mUserRentStatusData == null) {
                                    showError("系统异常");
                                    return;
                                }
                                if (mUserRentStatusData != null && mUserRentStatusData.getPackageType() == 5) {
                                    showError("当前套餐不可进行换电业务");
                                    return;
                                }
                                String rentStatus = mUserRentStatusData.getRentStatus();
                                switch (rentStatus) {
                                    case "0":
                                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                                () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                                        .putExtra("rentBatteryType", "0"), REQUEST_CODE_SCAN));
                                        break;
                                    case "6":
                                        startActivity(new Intent(mActivity, MyBatteryActivity.class));
                                        break;
                                    // Unlike the onViewClicked version, status "1" here also waits
                                    // for mUeStatusData, because the exchange step in
                                    // onActivityResult needs the UE serial it carries.
                                    case "1":
                                        if (mUeStatusData == null) {
                                            showError("加载中请稍后....");
                                            return;
                                        }
                                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                                () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                                        .putExtra("rentBatteryType", "1"), REQUEST_CODE_SCAN));
                                        break;
                                    case "5":
                                        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                                                () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                                        .putExtra("rentBatteryType", "5"), REQUEST_CODE_SCAN));
                                        break;
                                    case "2":
                                    case "3":
                                        if (mUserRentStatusData.getPackageType() == 4) {
                                            showError("当前版本暂不支持，敬请期待");
                                            return;
                                        }
                                        startActivity(new Intent(mActivity, RentBatteryActivity.class).putExtra("isRenew", true));
                                        break;
                                    case "4":
                                        showError("您的电池状态异常，请联系客服");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                }));
    }

    @Override
    public void setCheckPoint(CheckPointBean checkPointBean) {
        if ("1".equals(checkPointBean.getIfPointMatchOriShop())) {
            setReturnAffirmDialog("0");
        } else {
            setReturnAffirmDialog("1");
        }
    }

    /**
     * 退租判断弹窗
     */
    private void setReturnAffirmDialog(String ifPointMatchOriShop) {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        ReturnAffirmDialog returnAffirmDialog = new ReturnAffirmDialog(mActivity, ifPointMatchOriShop);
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
                .asCustom(returnAffirmDialog)
                .show();
        returnAffirmDialog.setOnDialogListener(() -> startActivity(new Intent(mActivity, SurrenderTenancyActivity.class)));
    }

    /**
     * Cached by getCurrentUserDetail; the throttled scan button needs it for the certification
     * check.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Latest rent status from getUserRentStatus. Click handlers, dialogs and scan dispatch read
     * its rent status, package type, overdue days and daily car price.
     */
    private UserRentStatusBean mUserRentStatusData;
    /**
     * Latest battery (UE) status from getUeStatus. The exchange flows read its UE serial.
     */
    private UeStatusBean mUeStatusData;

    @Override
    public void getUeStatus(UeStatusBean ueStatusBean) {
        mUeStatusData = ueStatusBean;
        if (mUeStatusData != null) {
            int days = ueStatusBean.getDays();
            // days is the remaining lease. Example: 2 shows "2 days left" and the one-time renew
            // dialog; 0 or -3 shows the expired text; 4 hides the banner.
            if (days <= 3 && days > 0) {
                mRenewTipsLayout.setVisibility(View.VISIBLE);
                mRenewTipsText.setText("电池租赁时间还剩" + days + "天，记得续约哟~");
                mRenewTipsBtn.setTextColor(getResources().getColor(R.color.color_333333));
                mRenewTipsBtn.setText("立即续费");
                showRenewTipsDialog(days);
            } else if (days <= 0) {
                mRenewTipsLayout.setVisibility(View.VISIBLE);
                mRenewTipsText.setText("租赁已到期，立即续费吧！");
                mRenewTipsBtn.setTextColor(getResources().getColor(R.color.color_FFF));
                mRenewTipsBtn.setText("立即续费");
                // getOverDays must be a numeric string here, because Integer.parseInt throws
                // otherwise. Without mUserRentStatusData, getUserRentStatus shows the dialog.
                if (mUserRentStatusData != null) {
                    showBeOverdueTipsDialog(Integer.parseInt(mUserRentStatusData.getOverDays()));
                }
            } else {
                mRenewTipsLayout.setVisibility(View.GONE);
            }
            // The seek bar only displays the charge: dragging is disabled and a tap opens
            // MyBatteryActivity.
            mVerticalRangeSeekBar.setEnabled(false);
            mVerticalRangeSeekBar.setProgressDefaultDrawableId(R.drawable.shape_home_battery_defalut);
            mVerticalRangeSeekBar.setOnRangeSeekBarClickListener(() -> startActivity(new Intent(mActivity, MyBatteryActivity.class)));
            // The gauge panel shows only when the UE serial is non-empty.
            mMyBatteryLayout.setVisibility(!StringUtils.isEmptys(mUeStatusData.getUeSn()) ? View.VISIBLE : View.GONE);
            // Charge bands: up to 10, above 10 up to 50, above 50. For example, 50 uses the middle
            // drawable and 50.1 the top one. The label is a float concatenated to "", so 80 shows
            // as "80.0".
            float progress = ueStatusBean.getRemainCapacity();
            if (progress <= 10) {
                mVerticalRangeSeekBar.setProgressDrawableId(R.drawable.shape_home_battery_0f_10f);
            } else if (progress <= 50) {
                mVerticalRangeSeekBar.setProgressDrawableId(R.drawable.shape_home_battery_10f_50f);
            } else {
                mVerticalRangeSeekBar.setProgressDrawableId(R.drawable.shape_home_battery_50f_100f);
            }
            mVerticalRangeSeekBar.setProgress(progress);
            mMyBatteryNumber.setText("" + ueStatusBean.getRemainCapacity());
        } else {
            mMyBatteryLayout.setVisibility(View.GONE);
        }
        mPresenter.showInviteUrl();
    }

    /**
     * Shows the renewal dialog at most once while App.isInitRenewTpis stays true, because the
     * first call sets it. For package type 4 the daily charge is days × daily car price; for
     * example 3 × 20.0 gives 60 after BigDecimalUtil.doubleTrans. Other packages quote a fixed 15
     * per day. With no rent status the dialog text is empty.
     */
    private void showRenewTipsDialog(int days) {
        if (!App.isInitRenewTpis) {
            App.isInitRenewTpis = true;
            String tipsText = "";
            if (mUserRentStatusData != null) {
                if (mUserRentStatusData.getPackageType() == 4)
                {
                    tipsText = "您的电动车租期剩余" + days + "天,请及时续费到期后电池将无法使用,并按"
                            + BigDecimalUtil.doubleTrans(BigDecimalUtil.mul(days, mUserRentStatusData.getDailyCarPrice())) + "元/天扣费";
                } else {
                    tipsText = "您的电池租期剩余" + days + "天,请及时续费到期后电池将无法使用,并按15元/天扣费";
                }
            }
            RenewTpisDialog renewTpisDialog = new RenewTpisDialog(mActivity, tipsText);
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
                    .asCustom(renewTpisDialog).show();
            // Reads mUserRentStatusData when the user taps, not when the dialog was built. Type 4
            // leads to the vehicle screen; any other type leads to renewal.
            renewTpisDialog.setListener(view -> {
                if (mUserRentStatusData.getPackageType() == 4) {
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, MyVehicleActivity.class)));
                } else {
                    startActivity(new Intent(mActivity, RentBatteryActivity.class).putExtra("isRenew", true));
                }
            });
        }
    }

    /**
     * Shows the overdue-fee dialog at most once while App.isInitBeOverdueTips stays true. The fee
     * is overDays × daily car price for package type 4, and overDays × 15.0 otherwise; for example
     * 4 overdue days on a battery package give 60.0 before formatting.
     */
    private void showBeOverdueTipsDialog(int overDays) {
        if (!App.isInitBeOverdueTips) {
            App.isInitBeOverdueTips = true;
            String tipsText = "";
            if (mUserRentStatusData != null) {
                if (mUserRentStatusData.getPackageType() == 4)
                {
                    tipsText = "您的电动车已经产生逾期费用" + BigDecimalUtil.doubleTrans(BigDecimalUtil.mul(overDays, mUserRentStatusData.getDailyCarPrice())) + "元，为避免影响您的正常使用，请及时续费";
                } else {
                    tipsText = "您的电池已经产生逾期费用" + BigDecimalUtil.doubleTrans(BigDecimalUtil.mul(overDays, 15.0)) + "元，为避免影响您的正常使用，请及时续费";
                }
            }
            BeOverdueTipsDialog beOverdueTipsDialog = new BeOverdueTipsDialog(mActivity, tipsText);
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
                    .asCustom(beOverdueTipsDialog).show();
            // Package type 4 goes to the vehicle screen; other types go to the battery screen
            // rather than to renewal.
            beOverdueTipsDialog.setListener(view -> {
                if (mUserRentStatusData.getPackageType() == 4) {
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, MyVehicleActivity.class)));
                } else {
                    startActivity(new Intent(mActivity, MyBatteryActivity.class));
                }
            });
        }
    }

    @Override
    public void getRecordRunning(RecordRunningBean recordRunningBean) {
        // Two status tables: one when the signed-in user is the rescuer named in the record, one
        // otherwise. mUserId comes from outside this class, and equals is called on it.
        if (mUserId.equals(recordRunningBean.getRescueUserId())) {
            int status;
            // A blank address forces status 3, which hides the rescue button in both tables.
            if (StringUtils.isEmptys(recordRunningBean.getAddress())) {
                status = 3;
            } else {
                status = recordRunningBean.getStatus();
            }
            // For the rescuer, statuses 0 and 1 show the button with a request or delivery
            // message, and 2 to 5 hide it. Any other value leaves the button as it was.
            switch (status) {
                case 0:
                    mRenewTipsText.setText("紧急救援,您有一个救援请求");
                    mRescueTipsTtn.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mRenewTipsText.setText("电池取出请及时配送");
                    mRescueTipsTtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    mRescueTipsTtn.setVisibility(View.GONE);
                    break;
            }
        } else {
            int status;
            if (StringUtils.isEmptys(recordRunningBean.getAddress())) {
                status = 3;
            } else {
                status = recordRunningBean.getStatus();
            }
            // For the requester, statuses 0, 1 and 2 show waiting, taken or return-the-battery
            // messages, and 3 to 5 hide the button.
            switch (status) {
                case 0:
                    mRenewTipsText.setText("等待救援人员取电");
                    mRescueTipsTtn.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mRenewTipsText.setText("救援人员已取电");
                    mRescueTipsTtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mRenewTipsText.setText("请及时归还电池");
                    mRescueTipsTtn.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                case 5:
                    mRescueTipsTtn.setVisibility(View.GONE);
                    break;
            }
        }
        // Runs only for the response to a rescue-button tap; the flag is cleared first, so later
        // refreshes do not navigate. Package type 4 is refused here.
        if (isRecordRunningClick) {
            isRecordRunningClick = false;
            if (mUserRentStatusData.getPackageType() == 4) {
                showError("当前版本暂不支持，敬请期待");
                return;
            }
            // A missing rescuer, or a rescuer other than this user, opens the emergency rescue
            // request. The rescuer instead uses the raw status, not the address-adjusted one: 0 to
            // 2 open RescuedActivity with the record's coordinates. These must parse as doubles,
            // because parsing happens before the permission check.
            if (StringUtils.isEmptys(recordRunningBean.getRescueUserId()) || !recordRunningBean.getRescueUserId().equals(mUserId)) {
                startActivity(new Intent(mActivity, EmergencyRescueActivity.class));
            } else {
                int status = recordRunningBean.getStatus();
                switch (status) {
                    case 0:
                    case 1:
                    case 2:
                        double Lat = Double.parseDouble(recordRunningBean.getLat());
                        double Lon = Double.parseDouble(recordRunningBean.getLon());
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, RescuedActivity.class)
                                .putExtra("Lat", Lat)
                                .putExtra("Lon", Lon)));
                        break;
                }
            }
        }
    }

    @Override
    public void getUserRentStatus(UserRentStatusBean userRentStatusBean) {
        SPUtils.getInstance().put("userRentStatusJson", new Gson().toJson(userRentStatusBean));
        mUserRentStatusData = userRentStatusBean;
        if (mUserRentStatusData != null) {
            // Together with the same check in getUeStatus, the overdue dialog appears in whichever
            // of the two callbacks arrives second; the App flag keeps it to one showing.
            // getOverDays must be a numeric string.
            if (mUeStatusData != null && mUeStatusData.getDays() <= 0) {
                showBeOverdueTipsDialog(Integer.parseInt(mUserRentStatusData.getOverDays()));
            }
            // Package type 9 shows the car panel with the real-time lease fee. A non-empty lease
            // duration is parsed as a long and split by TimeUtils.timeFormat with selectors "1",
            // "2" and "3" into the day, hour and minute fields.
            if (9 == userRentStatusBean.getPackageType()) {
                liCar.setVisibility(View.VISIBLE);
                tvMoney.setText(userRentStatusBean.getLeaseFeeRealTime());
                if (!StringUtils.isEmptys(userRentStatusBean.getLeaseDuration())) {
                    long time = Long.parseLong(userRentStatusBean.getLeaseDuration());
                    tvDay.setText(TimeUtils.timeFormat(time, "1"));
                    tvHour.setText(TimeUtils.timeFormat(time, "2"));
                    tvMinute.setText(TimeUtils.timeFormat(time, "3"));
                }
            } else {
                liCar.setVisibility(View.GONE);
            }
            // A blank car serial shows the placeholder text asking the user to take a battery to
            // bind a vehicle.
            tvCarSn.setText("车辆编码：" + (StringUtils.isEmptys(userRentStatusBean.getCarUeSn()) ? "待取电池绑定车辆" : userRentStatusBean.getCarUeSn()));
            // The remaining-exchange text is always set, but it stays hidden when the count is
            // empty.
            tvNumber.setText("（剩余" + userRentStatusBean.getCivilSurplusExchangeCount() + "次）");
            tvNumber.setVisibility(StringUtils.isEmptys(userRentStatusBean.getCivilSurplusExchangeCount()) ? View.GONE : View.VISIBLE);
            String rentStatus = userRentStatusBean.getRentStatus();
            // Each rent status sets the scan-button label and the summary line. Only "1" shows
            // tv_battery, and only "1" and "5" relabel tvScanCar. Package type 9 replaces the
            // days-left text with a fixed label for statuses "1" and "4".
            switch (rentStatus) {
                case "0":
                    mScanCodeTv.setText("扫码租电");
                    mSurplusDays.setText("租换电");
                    tvBattery.setVisibility(View.GONE);
                    break;
                case "1":
                    mScanCodeTv.setText("扫码换电");
                    tvScanCar.setText("扫码换电");
                    if (9 == userRentStatusBean.getPackageType()) {
                        mSurplusDays.setText("扫码换电");
                    } else {
                        mSurplusDays.setText("租期剩余" + mUserRentStatusData.getSurplusDays() + "天");
                    }
                    tvBattery.setVisibility(View.VISIBLE);
                    break;
                case "2":
                case "3":
                    tvBattery.setVisibility(View.GONE);
                    mScanCodeTv.setText("逾期续租");
                    mSurplusDays.setText("套餐已逾期" + mUserRentStatusData.getOverDays() + "天");
                    break;
                case "4":
                    tvBattery.setVisibility(View.GONE);
                    mScanCodeTv.setText("电池丢失");
                    if (9 == userRentStatusBean.getPackageType()) {
                        mSurplusDays.setText("电池丢失");
                    } else {
                        mSurplusDays.setText("租期剩余" + mUserRentStatusData.getSurplusDays() + "天");
                    }
                    break;
                case "5":
                    tvBattery.setVisibility(View.GONE);
                    mScanCodeTv.setText("扫码取电");
                    tvScanCar.setText("扫码取电");
                    mSurplusDays.setText("请取电");
                    break;
                case "6":
                    tvBattery.setVisibility(View.GONE);
                    mScanCodeTv.setText("取消请假");
                    mSurplusDays.setText("请假中");
                    break;
            }
            // Status "5" (take a battery) shows the take-battery tips dialog once while
            // App.isInitGetBatteryTips stays true. Its button opens the scanner tagged "5".
            if (rentStatus.equals("5") && !App.isInitGetBatteryTips) {
                App.isInitGetBatteryTips = true;
                GetBatteryTipsDialog getBatteryTipsDialog = new GetBatteryTipsDialog(mActivity);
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
                        .asCustom(getBatteryTipsDialog).show();
                getBatteryTipsDialog.setListener(view -> {
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA,
                            () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class)
                                    .putExtra("rentBatteryType", "5"), REQUEST_CODE_SCAN));
                });
            }
        }
    }

    /**
     * Bluetooth path used in server-error mode. It downloads the user's stored JSON under a key
     * derived from mUserId, and opens a standalone exchange screen only when a renting order
     * exists whose endTime is still in the future.
     */
    private void getBluData(String cabinetSn) {
        String userKey = BluetoothOSSUploadUtil.getUserKey(mUserId);
        BluetoothOSSUploadUtil.downLoad(userKey, new BluetoothOSSUploadUtil.OssDownLoadListener() {
            @Override
            public void onDownLoadSuccess(String result) {
                BluetoothUserBean bluetoothUserBean = new Gson().fromJson(result, BluetoothUserBean.class);
                BluetoothUserBean.RentingOrderBean orderBean = bluetoothUserBean.getRentingOrder();
                if (orderBean == null) {
                    return;
                }
                String ccuSn = orderBean.getCcuSn();
                String endTime = orderBean.getEndTime();
                if (!StringUtils.isEmptys(endTime)) {
                    // endTime is converted to milliseconds by TimeUtils. A blank or past end time
                    // ends the flow without any message.
                    long endTimeMill = TimeUtils.dateToTimestampY_M_D_H_M_S(endTime);
                    if (System.currentTimeMillis() < endTimeMill) {
                        // With no ccuSn the plain standalone exchange screen opens; otherwise the
                        // replace variant opens. Both receive the raw JSON and the scanned cabinet
                        // serial.
                        if (StringUtils.isEmptys(ccuSn)) {
                            startActivity(new Intent(mActivity, EleOpenExchangeStandAloneActivity.class)
                                    .putExtra("data", result)
                                    .putExtra("cabinetSn", cabinetSn)
                            );
                        } else {
                            startActivity(new Intent(mActivity, ReplaceEleOpenExchangeStandAloneActivity.class)
                                    .putExtra("data", result)
                                    .putExtra("cabinetSn", cabinetSn)
                            );
                        }
                    }
                }
            }

            @Override
            public void onDownLoadFailure(Exception e) {
                showError("网络状态差");
            }
        });
    }

    @Override
    public void success(int apiCode) {

    }

    @Override
    public void getBatteryTake(ScanBatteryBean scanBatteryBean, String cabinetSn) {
        // Comparing from the literal side sends a null request code to the else branch. This
        // specific code switches to the dialog offering the Bluetooth operation.
        if ("101000007".equals(scanBatteryBean.getRequestCode())) {
            MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "提示",
                    "当前信号较弱，您可使用蓝牙继续操作", true, "关闭",
                    "使用蓝牙换电");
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
                    .asCustom(messageCenterDialog).show();
            // Confirm opens EleOpenExchangeActivity with the cabinet serial and the bean's
            // Bluetooth MAC. Cancel dismisses the dialog and clears mPopupView itself.
            messageCenterDialog.setListener(view -> {
                switch (view.getId()) {
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                                .putExtra("cabinetSn", cabinetSn)
                                .putExtra("mac", scanBatteryBean.getBlueMac()));
                        break;
                    case R.id.cancel:
                        messageCenterDialog.dismiss();
                        mPopupView = null;
                        break;
                }
            });
        } else {
            // Otherwise a task id is required: a present one opens the exchange screen by task,
            // and an empty one shows a network warning.
            if (!StringUtils.isEmptys(scanBatteryBean.getTaskId())) {
                startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                        .putExtra("taskId", scanBatteryBean.getTaskId())
                );
            } else {
                showError("网络状态不佳，请稍后重试");
            }
        }
    }

    @Override
    public void getBatteryExchange(ScanBatteryBean scanBatteryBean, HashMap hashMap) {
        if (!StringUtils.isEmptys(scanBatteryBean.getRequestCode()) && "101000007".equals(scanBatteryBean.getRequestCode())) {
            MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity,
                    "提示", "当前信号较弱，您可使用蓝牙继续操作", true,
                    "关闭", "使用蓝牙换电");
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
                    .asCustom(messageCenterDialog).show();
            messageCenterDialog.setListener(view -> {
                switch (view.getId()) {
                    case R.id.Confirm:
                        String cabinetSn = (String) hashMap.get("cabinetSn");
                        String batterySn = (String) hashMap.get("batterySn");
                        startActivity(new Intent(mActivity, ReplaceEleOpenExchangeActivity.class)
                                .putExtra("cabinetSn", cabinetSn)
                                .putExtra("batterySn", batterySn)
                                .putExtra("mac", scanBatteryBean.getBlueMac()));
                        break;
                    case R.id.cancel:
                        messageCenterDialog.dismiss();
                        mPopupView = null;
                        break;
                }
            });
        } else {
            if (!StringUtils.isEmptys(scanBatteryBean.getTaskId())) {
                startActivity(new Intent(mActivity, ReplaceEleOpenExchangeActivity.class)
                        .putExtra("taskId", scanBatteryBean.getTaskId())
                );
            } else {
                showError("网络状态不佳，请稍后重试");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mlocationClient != null)
            mlocationClient.startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // stopLocation()方法时停止定位
        if (mlocationClient != null)
            mlocationClient.stopLocation();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                // In server-error mode the scanned text is passed as the cabinet serial to
                // getBluData, and rentBatteryType is not read.
                if (App.isServerError) {
                    mQrResultCodeStr = extras.getString("QrResultCodeStr");
                    getBluData(mQrResultCodeStr);
                } else {
                    String rentBatteryType = extras.getString("rentBatteryType");
                    Log.d("rentBatteryType是", rentBatteryType);
                    String type = extras.getString("type");
                    // An empty type rejects the QR code. Type "2" switches to manual code entry
                    // and forwards rentBatteryType, so that result returns under
                    // REQUEST_CODE_INPUT with the same type. Any other type continues with the
                    // scanned code.
                    if (StringUtils.isEmptys(type)) {
                        SmartToast.showWarningToast(mActivity, "请扫描正确的二维码", 1);
                    } else if (type.equals("2")) {
                        // 跳转手动输入编码
                        startActivityForResult(new Intent(mActivity, InputCodeActivity.class)
                                .putExtra("inputType", 0)
                                .putExtra("rentBatteryType", rentBatteryType), REQUEST_CODE_INPUT);
                    } else {
                        mQrResultCodeStr = extras.getString("QrResultCodeStr");
                        // rentBatteryType must be non-null here, because a switch on a null String
                        // throws. "0" and "3" start rental with the code as ueSn, "1" exchanges,
                        // "5" takes a battery, "99" looks up a battery, and anything else does
                        // nothing.
                        switch (rentBatteryType) {
                            case "0":
                            case "3":
                                startActivity(new Intent(mActivity, RentBatteryActivity.class)
                                        .putExtra("ueSn", mQrResultCodeStr));
                                break;
                            case "1":
                                // Exchange needs the user's current UE serial from mUeStatusData
                                // and the package type from mUserRentStatusData.
                                if (mUeStatusData == null) {
                                    showError("加载中请稍后....");
                                    break;
                                }
                                // Packages other than 8 and 9 exchange at once. For 8 and 9, an
                                // unlock-seat request with type "1" is sent immediately and a
                                // dialog opens: confirm runs the exchange with the stored code,
                                // and the lock button sends another type "1" request.
                                if (8 != mUserRentStatusData.getPackageType() && 9 != mUserRentStatusData.getPackageType()) {
                                    mPresenter.showBatteryExchange(mQrResultCodeStr, mUeStatusData.getUeSn());
                                } else {
                                    HashMap<String, String> unlockMap = new HashMap<>();
                                    unlockMap.put("type", "1");
                                    mPresenter.getCivilUnlockSeat(unlockMap);
                                    UnlockDialog unlockDialog = new UnlockDialog(mActivity);
                                    unlockDialog.setListener(new UnlockDialog.onDialogListener() {
                                        @Override
                                        public void onDialogClick(View view) {
                                            switch (view.getId()) {
                                                case R.id.tv_confirm:
                                                    mPresenter.showBatteryExchange(mQrResultCodeStr, mUeStatusData.getUeSn());
                                                    break;
                                                case R.id.tv_lock:
                                                    HashMap<String, String> lockMap = new HashMap<>();
                                                    lockMap.put("type", "1");
                                                    mPresenter.getCivilUnlockSeat(lockMap);
                                                    break;
                                            }
                                        }
                                    });
                                    mPopupView = new XPopup.Builder(mActivity)
                                            .atView(new View(mActivity))
                                            .setPopupCallback(new SimpleCallback() {
                                                @Override
                                                public void onDismiss() {
                                                    super.onDismiss();
                                                    mPopupView = null;
                                                }
                                            })
                                            .asCustom(unlockDialog).show();
                                }
                                break;
                            case "5":
                                mPresenter.showBatteryTake(mQrResultCodeStr);
                                break;
                            case "99":
                                // String.matches needs the whole string to fit, so "BA.*" accepts
                                // any code that starts with uppercase "BA". For example "BA0012"
                                // passes and "ba0012" is rejected.
                                if (mQrResultCodeStr.matches("BA.*")) {
                                    startActivity(new Intent(mActivity, MyHomeBatteryActivity.class)
                                            .putExtra("sn", mQrResultCodeStr));
                                } else {
                                    showError("请扫描正确的电池码");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_INPUT) {
                // Mirrors the scan branch, but reads the manually typed code from QrResultInputStr
                // and has no type check. It adds case "6", which opens the time-rental order
                // screen.
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                if (App.isServerError) {
                    getBluData(extras.getString("QrResultInputStr"));
                } else {
                    String rentBatteryType = extras.getString("rentBatteryType");
                    String inputCodeStr = extras.getString("QrResultInputStr");
                    switch (rentBatteryType) {
                        case "0":
                        case "3":
                            startActivity(new Intent(mActivity, RentBatteryActivity.class)
                                    .putExtra("ueSn", inputCodeStr));
                            break;
                        case "1":
                            if (mUeStatusData == null) {
                                showError("加载中请稍后....");
                                break;
                            }
                            if (8 != mUserRentStatusData.getPackageType() && 9 != mUserRentStatusData.getPackageType()) {
                                mPresenter.showBatteryExchange(inputCodeStr, mUeStatusData.getUeSn());
                            } else {
                                HashMap<String, String> unlockMap = new HashMap<>();
                                unlockMap.put("type", "1");
                                mPresenter.getCivilUnlockSeat(unlockMap);
                                UnlockDialog unlockDialog = new UnlockDialog(mActivity);
                                unlockDialog.setListener(new UnlockDialog.onDialogListener() {
                                    @Override
                                    public void onDialogClick(View view) {
                                        switch (view.getId()) {
                                            case R.id.tv_confirm:
                                                mPresenter.showBatteryExchange(inputCodeStr, mUeStatusData.getUeSn());
                                                break;
                                            case R.id.tv_lock:
                                                HashMap<String, String> lockMap = new HashMap<>();
                                                lockMap.put("type", "1");
                                                mPresenter.getCivilUnlockSeat(lockMap);
                                                break;
                                        }
                                    }
                                });
                                mPopupView = new XPopup.Builder(mActivity)
                                        .atView(new View(mActivity))
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss() {
                                                super.onDismiss();
                                                mPopupView = null;
                                            }
                                        })
                                        .asCustom(unlockDialog).show();
                            }
                            break;
                        case "5":
                            mPresenter.showBatteryTake(inputCodeStr);
                            break;
                        case "6":
                            startActivity(new Intent(mActivity, TimeRentalOrderSubmitActivity.class)
                                    .putExtra("ueSn", inputCodeStr));
                            break;
                        case "99":
                            if (inputCodeStr.matches("BA.*")) {
                                startActivity(new Intent(mActivity, MyHomeBatteryActivity.class)
                                        .putExtra("sn", inputCodeStr));
                            } else {
                                showError("请输入正确的电池码");
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void getCurrentUserDetail(UserInfoBean userBean) {
        if (userBean != null) {
            mUserInfoBean = userBean;
            SPUtils.getInstance().put("user_info_json", new Gson().toJson(mUserInfoBean));
            SPUtils.getInstance().put("phone", mUserInfoBean.getPhoneNumber());
            SPUtils.getInstance().put("user_name", mUserInfoBean.getUsername());
            SPUtils.getInstance().put("real_name", mUserInfoBean.getRealname());
        }
    }


    @Override
    public void getInviteUrl(InviteUrlBean inviteUrlBean) {
        String QhcxAppSettingsJson = SPUtils.getInstance().getString("QhcxAppSettingsJson");
        if (StringUtils.isEmptys(QhcxAppSettingsJson)) {
            SmartToast.showWarningToast(mActivity, "用户数据异常", 0);
            return;
        }
        QhcxAppSettingsBean mQhcxAppSettingsBean = new Gson().fromJson(QhcxAppSettingsJson, QhcxAppSettingsBean.class);
        if (mQhcxAppSettingsBean.getIsInvite() == 1) {
            if (inviteUrlBean == null) {
                mActivitiesImg.setVisibility(View.GONE);
            } else {
                GlideUtil.setUrl(inviteUrlBean.getButtonUrl(), mActivitiesImg);
                mActivitiesImg.setVisibility(View.VISIBLE);
                mActivitiesImg.setOnClickListener(view -> {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(inviteUrlBean.getTitle());
                    shareBean.setText(inviteUrlBean.getText());
                    shareBean.setImgUrl(inviteUrlBean.getImgUrl());
                    shareBean.setShareUrl(inviteUrlBean.getShareUrl());
                    startActivity(new Intent(mActivity, LoadH5Activity.class)
                            .putExtra("shareBean", shareBean)
                            .putExtra("weburl", inviteUrlBean.getUrl()));
                });
            }
        } else {
            mActivitiesImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorRefresh() {

    }

    @Override
    protected void subscribeEvent() {

        registerEvent(RxBus.getDefault().toObservable(RxbusEventBaen.class)
                .subscribe(new RxBusSubscriber<RxbusEventBaen>() {
                    @Override
                    protected void onEvent(RxbusEventBaen eventBean) {
                        boolean log = SPUtils.getInstance().getBoolean("login_flag");
                        // The home-index event with code 1 is ignored unless login_flag is set. It
                        // then issues seven requests; showUeStatus is posted 1000 ms later, so it
                        // is sent after the others.
                        if (eventBean.getCode() == 1 && eventBean.getMessage().equals("HomeIndexStr") && log) {
                            //初始化数据
                            mPresenter.showCurrentUserDetail();
                            mPresenter.showUserRentStatus();
                            mPresenter.showRecordRunning();
                            mPresenter.showConfigByCode();
                            mPresenter.showMessagesNums();
                            new Handler().postDelayed(() -> mPresenter.showUeStatus(), 1000);
                            mPresenter.showOrderUserList();
                        }
                        if (eventBean.getCode() == RxbusEventConstant.RefreshMessageCode && eventBean.getMessage().equals("RefreshMessageStr")) {
                            mPresenter.showMessagesNums();
                        }
                        // The CloseHomeLocation message stops location and any other Hidden
                        // message starts it, in both cases only if the client exists.
                        if (eventBean.getCode() == RxbusEventConstant.Hidden) {
                            if (eventBean.getMessage().equals("CloseHomeLocation")) {  //关闭首页定位
                                if (mlocationClient != null) {
                                    mlocationClient.stopLocation();
                                    mLocationOption.clone();
                                    Log.d("aaaaaaa", "首页停止定位");
                                }
                            } else {
                                if (mlocationClient != null) {
                                    mlocationClient.startLocation();
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void getMessagesNums(MessagesNumsBean messagesNumsBean) {
        if (messagesNumsBean.getMessageTotal() == 0) {
            mMessageUnread.setVisibility(View.GONE);
        } else {
            mMessageUnread.setVisibility(View.VISIBLE);
            if (messagesNumsBean.getMessageTotal() > 99) {
                mMessageUnread.setText("99+");
            } else {
                mMessageUnread.setText("" + messagesNumsBean.getMessageTotal());
            }
        }
    }

    @Override
    public void getOrderUserList(OrderUserListBean data) {
        if (data.getRecords().size() != 0) {
            mRecordsBean = data.getRecords().get(0);
            String status = data.getRecords().get(0).getStatus();
            switch (status) {
                case "0":
                    mRepairTipsBtn.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    mRepairTipsBtn.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    mRepairTipsBtn.setVisibility(View.VISIBLE);
                    break;
                default:
                    mRepairTipsBtn.setVisibility(View.GONE);
                    break;
            }
        } else {
            mRecordsBean = null;
            mRepairTipsBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        mPresenter = new HomeRentBatteryPresenter(this);
        mPresenter.onStart();
        initUI(mSavedInstanceState);
        all.setSelected(true);
    }

    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_car_sn)
    TextView tvCarSn;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_scan_car)
    TextView tvScanCar;
    @BindView(R.id.li_car)
    LinearLayout liCar;
    /**
     * Station info panel filled by showMarkersWindowDialog2. Map taps, the scan button and
     * navigation hide it again.
     */
    @BindView(R.id.li_markers)
    LinearLayout liMarkers;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.available48Count)
    TextView available48Count;
    @BindView(R.id.li_markers_bottom)
    LinearLayout liMarkersBottom;


    //定位地图相关控件
    private AMap aMap;
    /**
     * Supplied by AMap in activate; passing a fix to it draws the location dot.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Null until the first finished camera move. getListMap() reads its target as the search
     * centre.
     */
    private CameraPosition mCameraPosition;
    private UiSettings mUiSettings;


    private boolean isInitCurrentLocation = true;
    /**
     * Set only by the my_location_btn permission callback; the recentring branch of that button
     * reads it.
     */
    private boolean isLocationPermission = false;
    private boolean initLocationError = false;
    /**
     * Starting coordinates used until the first fix. my_location_btn falls back to the same pair
     * when both coordinates are zero.
     */
    private double mMyLatitude = 30.24649282773869;
    private double mMyLongitude = 120.2098559281616;
    /**
     * Current model filter; getListMap adds a filter parameter only for fields that
     * StringUtils.isEmptys reports as non-empty. FiltrateDialog receives it as the current
     * selection.
     */
    private ModelBean modelBean = new ModelBean("", "", "", "");

    @Override
    public void setModelList(List<ModelBean> modelList) {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        FiltrateDialog filtrateDialog = new FiltrateDialog(mActivity, modelList, modelBean);
        mPopupView = new XPopup.Builder(mActivity)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                })
                .popupPosition(PopupPosition.Right).asCustom(filtrateDialog).show();
        filtrateDialog.setListener(new FiltrateDialog.onDialogListener() {
            @Override
            public void onDialogClick(ModelBean modelBean1) {
                modelBean = modelBean1;
                getListMap();
            }
        });
    }

    /**
     * Builds the station query around the current camera centre, asking for at most 15 stations,
     * and sends it to showListMap.
     */
    private void getListMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userLat", mCameraPosition.target.latitude + "");
        map.put("userLon", mCameraPosition.target.longitude + "");
        map.put("limit", "15");
        // Any non-empty wire choice becomes supportWire=1, whatever its value. Voltage and
        // capacity pass their values through.
        if (!StringUtils.isEmptys(modelBean.getWire())) {
            map.put("supportWire", "1");
        }
        if (!StringUtils.isEmptys(modelBean.getNominalVoltage())) {
            map.put("nominalVoltage", modelBean.getNominalVoltage());
        }
        if (!StringUtils.isEmptys(modelBean.getCapacity())) {
            map.put("capacity", modelBean.getCapacity());
        }
        mPresenter.showListMap(map);
    }


    private List<ListMapBean> mListMapBeans;

    private List<PoiItem> poiItemsEle = new ArrayList<>();
    private MapManager.ViewPoiOverlayEle poiOverlayEle;

    @Override
    public void getListMap(List<ListMapBean> datas) {
        if (poiOverlayEle != null) {
            poiOverlayEle.removeFromMap();
        }
        poiItemsEle.clear();
        mListMapBeans = datas;
        for (int i = 0; i < mListMapBeans.size(); i++) {
            ListMapBean listMapBean = mListMapBeans.get(i);
            LatLng latLng = MapUtli.BaiduToGaode(mActivity, new LatLng(Double.parseDouble(listMapBean.getLat()), Double.parseDouble(listMapBean.getLon())));
            listMapBean.setLat(latLng.latitude + "");
            listMapBean.setLon(latLng.longitude + "");
            double lat = Double.parseDouble(listMapBean.getLat());
            double lon = Double.parseDouble(listMapBean.getLon());
            LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
            // The PoiItem carries only the point; its id, title and snippet are empty, and the
            // overlay also receives the bean list.
            PoiItem poiItemEle = new PoiItem("", latLonPoint, "", "");
            poiItemsEle.add(poiItemEle);
        }
        poiOverlayEle = new MapManager.ViewPoiOverlayEle(aMap, mActivity, poiItemsEle, mListMapBeans);
        poiOverlayEle.addToMap();
        // The marker listener is replaced on every response. After a location-permission check it
        // draws a route to the tapped marker and fills the info panel. Returning true tells AMap
        // the click has been handled.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    marker.hideInfoWindow();
                    searchRouteResult(0, marker.getPosition());
                    showMarkersWindowDialog2(marker.getPosition());
                });

                return true;
            }
        });

    }

    /**
     * Station chosen by the last marker tap. The navigation dialog reads it.
     */
    private ListMapBean listMapBean;

    /**
     * Finds the station by exact double equality between its stored coordinates and the marker
     * position. If several stations match, the last one wins.
     */
    private void showMarkersWindowDialog2(LatLng position) {
        for (ListMapBean bean : mListMapBeans) {
            if (Double.parseDouble(bean.getLat()) == position.latitude && Double.parseDouble(bean.getLon()) == position.longitude) {
                listMapBean = bean;
            }
        }
        if (listMapBean != null) {
            liMarkers.setVisibility(View.VISIBLE);
            if ("1".equals(listMapBean.getSupportWire())) {
                tvNum.setVisibility(View.VISIBLE);
            } else {
                tvNum.setVisibility(View.GONE);
            }
            tvNum.setText("可取线材数量：" + listMapBean.getCountOfWire());
            name.setText(listMapBean.getName() + "");
            address.setText(listMapBean.getAddress() + "");
            available48Count.setText(listMapBean.getAvailable48Count() + "");

            // More than one empty cell marks the station as returnable. For example 1 empty cell
            // shows "not returnable" and 2 shows "returnable".
            if (listMapBean.getEmptyCellNum() > 1) {
                returnBatteryTv.setText("可归还 空位充足");
                returnBatteryTv.setTextColor(getResources().getColor(R.color.color_Main));
                returnBatteryIv.setBackgroundResource(R.drawable.rent_dialog_gh_select);
            } else {
                returnBatteryTv.setText("不可归还 暂无空位");
                returnBatteryTv.setTextColor(getResources().getColor(R.color.color_999999));
                returnBatteryIv.setBackgroundResource(R.drawable.rent_dialog_gh_unselect);
            }
        } else {
            liMarkers.setVisibility(View.GONE);
        }
    }


    /**
     * Asynchronous ride-route search from the latest fix to the tapped point; routeMode is passed
     * straight into the query. Only a success code with at least one non-null path changes the
     * map.
     */
    private void searchRouteResult(int routeMode, LatLng position) {
        RouteSearch routeSearch = new RouteSearch(mActivity);
        routeSearch.setRouteSearchListener(new EasyOnRouteSearchListener() {
            @Override
            public void onRideRouteSearched(RideRouteResult result, int code) {
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        RidePath ridePath = result.getPaths().get(0);
                        if (ridePath == null) {
                            return;
                        }
                        // The overlay is used only for zoomToSpan, which frames the start and
                        // target. The visible line comes from mapAddPolyline.
                        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(mActivity, aMap,
                                ridePath, result.getStartPos(),
                                result.getTargetPos());
                        rideRouteOverlay.removeFromMap();
                        mapAddPolyline(ridePath);
                        rideRouteOverlay.zoomToSpan();
                    }
                }
            }
        });
        // The start is mMyLatitude/mMyLongitude, which still hold the defaults if no fix has
        // arrived.
        LatLonPoint mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(position.latitude, position.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.RideRouteQuery routeQuery = new RouteSearch.RideRouteQuery(fromAndTo, routeMode);
        routeSearch.calculateRideRouteAsyn(routeQuery);
    }

    /**
     * The single drawn route line; mapAddPolyline removes it before drawing the next one.
     */
    private Polyline polyline;

    /**
     * Draws one textured 8 dp line through the first point of each ride step, so a 3-step path
     * gives 3 vertices. Each step's polyline must have at least one point.
     */
    private void mapAddPolyline(RidePath ridePath) {
        if (polyline != null) {
            polyline.remove();
        }
        List<RideStep> steps = ridePath.getSteps();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<>();
        bitmapDescriptors.add(BitmapDescriptorFactory.fromAsset("map_alr.png"));
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(0);
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            RideStep rideStep = steps.get(i);
            LatLonPoint latLonPoint = rideStep.getPolyline().get(0);
            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            latLngs.add(latLng);
        }
        polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                .setCustomTexture(bitmapDescriptors.get(0))
                .color(Color.parseColor("#537edc"))
                .width(DensityUtil.dip2px(mActivity, 8f)));
    }

    @Override
    protected int childLayoutId() {
        return R.layout.fragment_homerentbattery;
    }
}
