/*
 * Shows the renter's current vehicle screen: a fixed map with the vehicle marker, battery and
 * range, lease days, and lock, unlock and find buttons. initView sets up the map, creates the
 * presenter and asks it for car info. The result comes back in getMyCarInfo, which fills the views
 * and, when Bluetooth is on, connects to the vehicle controller through TbitBle. Clicks branch on
 * package type: types 8 and 9 use presenter calls, and other types send controller commands,
 * trying the Bluetooth link first for lock and unlock. Battery pickup runs from the QR scan
 * through onActivityResult and the presenter to getBatteryTake, which opens the exchange screen.
 * The two beans set in getMyCarInfo and the mPopupView reference are shared by all handlers.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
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
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.ui.activity.ChangeCarActivity;
import com.velvelix.app.model.me.ui.activity.SurrenderTenancyActivity;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.contract.MyVehicleContract;
import com.velvelix.app.model.vehicle.presenter.MyVehiclePresenter;
import com.velvelix.app.model.vehicle.ui.dialog.ChangeCarDialog;
import com.velvelix.app.model.vehicle.ui.dialog.ReturnAffirmDialog;
import com.velvelix.app.util.LocationUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.rangeseekbar.RangeSeekBar;
import com.tbit.tbitblesdk.Bike.TbitBle;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 我的车辆
 */
public class MyVehicleActivity extends BaseActivity implements MyVehicleContract.MyVehicleView {

    /**
     * Map view whose lifecycle is forwarded from initMapUI, onResume, onPause, onSaveInstanceState
     * and onDestroy.
     */
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.top_bg)
    ImageView mTopBg;
    @BindView(R.id.endurance_title_tv)
    TextView mEnduranceTitleTv;
    @BindView(R.id.endurance)
    TextView mEndurance;
    /**
     * Display-only battery gauge: it is disabled in initImmersionBar and only moved by setProgress
     * with the remaining capacity.
     */
    @BindView(R.id.Battery_RangeSeekBar)
    RangeSeekBar mBatteryRangeSeekBar;
    @BindView(R.id.battery_number)
    TextView mBatteryNumber;
    @BindView(R.id.batteryUeSn_img)
    ImageView mBatteryUeSnImg;
    /**
     * Acts as a button. It is enabled with a pickup prompt when the car has no battery serial, and
     * disabled and showing the serial otherwise. Its click starts the QR scan.
     */
    @BindView(R.id.batteryUeSn)
    TextView batteryUeSn;
    @BindView(R.id.batteryUeSn_layout)
    View mBatteryUeSnLayout;
    @BindView(R.id.battery_layout)
    View mBatteryLayout;
    @BindView(R.id.electricity)
    View mElectricity;
    @BindView(R.id.days)
    TextView mDays;
    @BindView(R.id.surplusDays_name)
    TextView mSurplusDaysName;
    @BindView(R.id.mileage)
    TextView mMileage;
    @BindView(R.id.carUeSn)
    TextView carUeSn;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.currentAddress)
    TextView mCurrentAddress;
    @BindView(R.id.currentLayout)
    View mCurrentLayout;
    @BindView(R.id.seek_vehicle_btn)
    View mSeekVehicleBtn;
    @BindView(R.id.close_lock_btn)
    View mCloseLockBtn;
    @BindView(R.id.open_lock_btn)
    View mOpenLockBtn;
    @BindView(R.id.tv_change_car)
    TextView tvChangeCar;
    @BindView(R.id.li_day)
    LinearLayout liDay;
    @BindView(R.id.renew_car_btn)
    TextView renewCarBtn;
    @BindView(R.id.li_old_car)
    LinearLayout liOldCar;
    @BindView(R.id.li_civilian_car)
    LinearLayout liCivilianCar;

    /**
     * Latest car info from the presenter; null until getMyCarInfo runs, and onViewClicked rejects
     * every click while it is null.
     */
    private MyCarInfoBean mMyCarInfoBean;
    /**
     * Created in initView; it loads data and reports back through the MyVehicleView callbacks
     * below.
     */
    private MyVehiclePresenter mPresenter;
    private AMap aMap;//地图对象
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * Latest popup shown by this screen. Each popup's onDismiss callback sets it back to null, and
     * the change-car and return dialogs dismiss the previous one before replacing it.
     */
    private BasePopupView mPopupView;
    /**
     * Rent status whose package type and rent status drive most of the branches; set together with
     * mMyCarInfoBean in getMyCarInfo.
     */
    private UserRentStatusBean mUserRentStatusBean;

    /**
     * Default Bluetooth adapter, stored only if initView gets past its permission check. Being
     * non-null is what enables the TbitBle connect in getMyCarInfo and the disconnect in
     * onDestroy.
     */
    private BluetoothAdapter mBluetooth;
    /**
     * Set to true once TbitBle.connect reports status 0; lock and unlock then try Bluetooth before
     * the presenter command.
     */
    private boolean BluetoothLink=false;
    /**
     * Places the toolbar under a dark-font status bar with a white navigation bar, and makes the
     * toolbar's back arrow close this screen. It also disables the battery seek bar so it only
     * displays a value.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        mBatteryRangeSeekBar.setEnabled(false);;
    }

    /**
     * Builds the map first, then creates and starts the presenter and requests car info, which
     * arrives in getMyCarInfo. It registers the handler for unfinished orders and finally tries to
     * switch Bluetooth on.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initMapUI(savedInstanceState);
        mPresenter = new MyVehiclePresenter(MyVehicleActivity.this);
        mPresenter.onStart();
        mPresenter.showMyCarInfo();
        setUnFinishedOrderLister(new UnFinishedOrderLister() {
            // Handles a pending order reported through the base class listener. A null civil timer
            // package opens the ordinary order confirmation, and any other value opens the
            // time-rental submit screen, both with the order's serial.
            @Override
            public void UnFinishedOrder(CarOrderRentPreBean carOrderRentPreBean) {
                // Both the empty and the null checks must pass. Checking "".equals first works on
                // null because equals returns false for a null argument.
                if (!"".equals(carOrderRentPreBean.getUeSn()) && carOrderRentPreBean.getUeSn() != null) {
                    if (carOrderRentPreBean.getCivilTimerPackage() == null) {
                        startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class).putExtra("ueSn", carOrderRentPreBean.getUeSn()));
                    } else {
                        startActivity(new Intent(mActivity, TimeRentalOrderSubmitActivity.class).putExtra("ueSn", carOrderRentPreBean.getUeSn()));
                    }
                }
            }
        });

            // If the adapter is off and BLUETOOTH_CONNECT is not granted, initView stops here and
            // mBluetooth stays null, so no connect or disconnect happens later. Otherwise the
            // adapter is asked to enable and is kept in mBluetooth.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (!adapter.isEnabled()
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            adapter.enable();
       mBluetooth= BluetoothAdapter.getDefaultAdapter();
    }


    /**
     * Prepares a fixed, non-interactive map. The camera starts at zoom 16, and the compass, zoom
     * controls and every gesture are turned off, so the user cannot pan or zoom it.
     */
    private void initMapUI(Bundle savedInstanceState) {
        //获取地图控件引用
        ViewTreeObserver observer = mMapView.getViewTreeObserver();
        // 所有UI均已绘制完成
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            // Runs after the first layout pass. It hides the view at index 1 inside the map's
            // first child, then unregisters itself so this happens only once.
            @Override public void onGlobalLayout()
            {
                ViewGroup parent = (ViewGroup) mMapView.getChildAt(0);
                View logo = parent.getChildAt(1);
                logo.setVisibility(View.GONE);
                mMapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // The MapView needs this lifecycle call before getMap and the settings below are used;
        // savedInstanceState restores the map's own state.
        mMapView.onCreate(savedInstanceState);
        // On the first call aMap is null, so the map and its UiSettings are fetched once and
        // reused afterwards.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        }
        setupLocationStyle();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));//设置默认缩放级别
        //开启室内地图
        aMap.showIndoorMap(true);
        //隐藏指南针
        mUiSettings.setCompassEnabled(false);
        // 禁止倾斜
        mUiSettings.setTiltGesturesEnabled(false);
        // 禁止旋转
        mUiSettings.setRotateGesturesEnabled(false);
        //隐藏缩放控件
        mUiSettings.setZoomControlsEnabled(false);
        //滚动手势
        mUiSettings.setScrollGesturesEnabled(false);
        //所有手势
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setLogoBottomMargin(-50);//隐藏logo
    }

    //setup MyLocationStyle
    private void setupLocationStyle() {
        // Uses the locate-once location type with a custom dot. A transparent stroke and fill make
        // the accuracy circle invisible.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent_color));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent_color));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Forwards resume to the MapView, which needs it to resume drawing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Forwards pause to the MapView, which needs it to pause drawing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Lets the MapView add its own state to the bundle that initMapUI later hands back to
     * onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mMapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Disconnects TbitBle only when initView stored an adapter, then destroys the map before the
     * base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (mBluetooth != null) {
            TbitBle.disConnect();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Presenter callback that stores both beans and, only when neither is null, refreshes the
     * screen from them. Package type picks layouts: 9 hides the day row, 5 swaps the header image
     * and hides battery parts, and 8 or 9 shows the civilian-car row. Rent status "1" shows the
     * change-car entry. The method ends by connecting to the controller over Bluetooth when the
     * adapter is on.
     */
    @Override
    public void getMyCarInfo(MyCarInfoBean carInfoBean, UserRentStatusBean userRentStatusBean) {
        mMyCarInfoBean = carInfoBean;
        mUserRentStatusBean = userRentStatusBean;
        // Both fields are assigned even when one is null; the views are only updated when both are
        // present.
        if (mMyCarInfoBean == null || mUserRentStatusBean == null) {
            return;
        }
        if (9 == mUserRentStatusBean.getPackageType()) {
            liDay.setVisibility(View.GONE);
        } else {
            liDay.setVisibility(View.VISIBLE);
        }
        if ("1".equals(mUserRentStatusBean.getRentStatus())) {
            tvChangeCar.setVisibility(View.VISIBLE);
        } else {
            tvChangeCar.setVisibility(View.GONE);
        }
        // An empty battery serial swaps the battery block for the electricity view; the next check
        // reuses the same test for the serial label.
        if (StringUtils.isEmptys(carInfoBean.getBatteryUeSn())) {
            mBatteryLayout.setVisibility(View.GONE);
            mElectricity.setVisibility(View.VISIBLE);
        } else {
            mBatteryLayout.setVisibility(View.VISIBLE);
            mElectricity.setVisibility(View.GONE);
        }
        // With no battery, the serial label becomes a tappable pickup prompt in the main color.
        // Otherwise it shows the serial in grey and is disabled, so it cannot start a scan.
        if (StringUtils.isEmptys(carInfoBean.getBatteryUeSn())) {
            mBatteryUeSnImg.setVisibility(View.VISIBLE);
            batteryUeSn.setText("去领取电池");
            batteryUeSn.setTextColor(getResources().getColor(R.color.color_Main));
            batteryUeSn.setEnabled(true);
        } else {
            mBatteryUeSnImg.setVisibility(View.GONE);
            batteryUeSn.setText(carInfoBean.getBatteryUeSn() + "");
            batteryUeSn.setTextColor(getResources().getColor(R.color.color_333333));
            batteryUeSn.setEnabled(false);
        }
        // Range is printed with a KM suffix; for example, 45 shows as "45KM".
        mEndurance.setText(carInfoBean.getEndurance() + "KM");
        //电量白线位置随电量变化设置
        if (!StringUtils.isEmptys(carInfoBean.getRemainCapacity())) {
            // A value such as "63" moves the gauge to 63. An empty value leaves the gauge as it
            // was, while the label below still prints the raw text with a percent sign.
            float currentPoint = Float.parseFloat(carInfoBean.getRemainCapacity());
            mBatteryRangeSeekBar.setProgress(currentPoint);
        }
        mBatteryNumber.setText(carInfoBean.getRemainCapacity() + "%");
        // Order status "3" switches the counter to overdue days under its own title; any other
        // status shows the remaining lease days.
        if ("3".equals(carInfoBean.getOrderStatus())) {
            mSurplusDaysName.setText("逾期天数");
            mDays.setText(carInfoBean.getOverDays() + "");
        } else {
            mSurplusDaysName.setText("剩余租赁天数");
            mDays.setText(carInfoBean.getSurplusDays() + "");
        }
        mMileage.setText(carInfoBean.getMileage() + "");
        carUeSn.setText(carInfoBean.getCarUeSn() + "");
        endTime.setText(carInfoBean.getEndTime() + "");
        // A position of exactly 0,0 is treated as no position: the address row is hidden and no
        // marker is added.
        if (carInfoBean.getCurrentLat() == 0 && carInfoBean.getCurrentLon() == 0) {
            mCurrentLayout.setVisibility(View.GONE);
        } else {
            mCurrentLayout.setVisibility(View.VISIBLE);
            // Looks up addresses for the raw coordinates through LocationUtil. The admin area,
            // locality, sub-locality and feature name of the first result are joined, with null
            // parts as empty strings. A null or empty result leaves the old text.
            List<Address> address = LocationUtil.getAddress(mActivity, new LatLng(carInfoBean.getCurrentLat(), carInfoBean.getCurrentLon()));
            if (address != null && address.size() != 0) {
                mCurrentAddress.setText(Objects.toString(address.get(0).getAdminArea(), "") + Objects.toString(address.get(0).getLocality(), "") + Objects.toString(address.get(0).getSubLocality(), "") + Objects.toString(address.get(0).getFeatureName(), ""));
            }
            //坐标转换
            CoordinateConverter converter = new CoordinateConverter(mActivity);
            // Converts the server position from GPS coordinates to AMap's coordinate system before
            // placing the marker; onViewClicked repeats the same conversion for the location
            // screen.
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(new LatLng(carInfoBean.getCurrentLat(), carInfoBean.getCurrentLon()));
            LatLng livedestinationLatLng = converter.convert();
            addMarkers(livedestinationLatLng);
        }
        //中控芯片为空则控车按钮隐藏
        if (StringUtils.isEmptys(carInfoBean.getCentralControlNo())) {
            mCloseLockBtn.setVisibility(View.GONE);
            mOpenLockBtn.setVisibility(View.GONE);
            mSeekVehicleBtn.setVisibility(View.GONE);
        } else {
            mCloseLockBtn.setVisibility(View.VISIBLE);
            mOpenLockBtn.setVisibility(View.VISIBLE);
            mSeekVehicleBtn.setVisibility(View.VISIBLE);
        }
        // Package type 5 hides the range title and battery serial row, disables the electricity
        // view, and uses a different header image; every other type restores them.
        if (mUserRentStatusBean.getPackageType() == 5) {
            mElectricity.setEnabled(false);
            mElectricity.setVisibility(View.INVISIBLE);
            mEnduranceTitleTv.setVisibility(View.INVISIBLE);
            mBatteryUeSnLayout.setVisibility(View.GONE);
            mTopBg.setImageResource(R.drawable.bg_danzuche);
        } else {
            mElectricity.setEnabled(true);
            mElectricity.setVisibility(View.VISIBLE);
            mEnduranceTitleTv.setVisibility(View.VISIBLE);
            mBatteryUeSnLayout.setVisibility(View.VISIBLE);
            mTopBg.setImageResource(R.drawable.bg_wodecheliang);
        }
        // IfMayilian equal to "1" hides the renew button; any other value shows it.
        if ("1".equals(carInfoBean.getIfMayilian())) {
            renewCarBtn.setVisibility(View.GONE);
        } else {
            renewCarBtn.setVisibility(View.VISIBLE);
        }
        // Package types 8 and 9 show liCivilianCar instead of liOldCar; onViewClicked uses the
        // same two types to choose presenter calls over controller commands.
        if (8 == mUserRentStatusBean.getPackageType() || 9 == mUserRentStatusBean.getPackageType()) {//民用车
            liCivilianCar.setVisibility(View.VISIBLE);
            liOldCar.setVisibility(View.GONE);
        } else {
            liCivilianCar.setVisibility(View.GONE);
            liOldCar.setVisibility(View.VISIBLE);
        }

        //判读手机蓝牙状态，蓝牙连接中控
        if (mBluetooth != null && mBluetooth.isEnabled()){
            // Connects with the controller number and Bluetooth key from the car info. Status 0
            // marks the link usable for lock and unlock, and any other status leaves BluetoothLink
            // unchanged. State updates from the second callback are ignored.
            TbitBle.connect(carInfoBean.getCentralControlNo(), carInfoBean.getCcBlueKey(), status -> {
                if (status==0){
                    BluetoothLink=true;
                }
            }, state -> {

            });
        }
    }





    //获取取电信息
    @Override
    public void getBatteryTake(ScanBatteryBean bean, String cabinetSn) {
        // Presenter callback for a submitted cabinet code. When the request code equals this fixed
        // value, a dialog offers Bluetooth exchange using the returned MAC. Otherwise a task id
        // opens the exchange screen, and an empty task id shows a retry error.
        if ("101000007".equals(bean.getRequestCode())) {
            //蓝牙弹窗
            MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
            // The popup cannot be closed by an outside touch or the back key, so the user must
            // press a button; its onDismiss callback clears mPopupView.
            mPopupView = new XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    }).asCustom(messageCenterDialog);
            mPopupView.show();
            // Cancel dismisses the dialog and clears the field. Confirm opens the exchange screen
            // with the cabinet serial and MAC and does not dismiss the dialog.
            messageCenterDialog.setListener(v -> {
                switch (v.getId()) {
                    case R.id.cancel:
                        messageCenterDialog.dismiss();
                        mPopupView = null;
                        break;
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, EleOpenExchangeActivity.class).putExtra("cabinetSn", cabinetSn).putExtra("mac", bean.getBlueMac()));
                        break;
                }
            });
        } else {
            //通知电柜打开仓门取电池taskId
            if (StringUtils.isEmptys(bean.getTaskId())) {
                showError("网络状态不佳，请稍后重试");
            } else {
                startActivity(new Intent(mActivity, EleOpenExchangeActivity.class).putExtra("taskId", bean.getTaskId()));
            }
        }
    }

    /**
     * Handles both steps of battery pickup, the scan result and the manual code. Only RESULT_OK
     * with data is handled, and a null extras bundle ends handling without any message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = null;
            switch (requestCode) {
                case Contacts.QrCode.RESULT_CODE:
                    bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    final String type = bundle.getString("type");
                    if (!StringUtils.isEmptys(type)) {
                        // Type "2" opens the code input screen, whose result returns under
                        // RESULT_INPUT. Any other non-empty type sends the scanned string to the
                        // presenter, and an empty type shows a warning toast.
                        if (type.equals("2")) {
                            startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                        } else {
                            String code = bundle.getString("QrResultCodeStr");
                            mPresenter.showBatteryTake(code);
                        }
                    } else {
                        SmartToast.showWarningToast(mActivity, "请扫描正确的二维码码", Toast.LENGTH_LONG);
                    }
                    break;
                case Contacts.QrCode.RESULT_INPUT:
                    bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String mInputCode = bundle.getString("QrResultInputStr");
                    // The typed code goes through the same presenter call as a scanned code, so
                    // both paths end in getBatteryTake.
                    mPresenter.showBatteryTake(mInputCode);
                    break;
            }
        }
    }

    /**
     * Presenter callback for the return-point check: IfPointMatchOriShop "1" opens the return
     * dialog with "0", and any other value opens it with "1".
     */
    @Override
    public void setCheckPoint(CheckPointBean checkPointBean) {
        if ("1".equals(checkPointBean.getIfPointMatchOriShop())) {
            setReturnAffirmDialog("0");
        } else {
            setReturnAffirmDialog("1");
        }
    }

    /**
     * Single handler for every bound button; nothing runs until car info has loaded. For package
     * types 8 and 9, find, lock and unlock use presenter lookCar and unLockDefend. Other packages
     * send controller commands through the presenter, trying the Bluetooth link first for lock and
     * unlock.
     */
    @OnClick({R.id.currentLayout, R.id.batteryUeSn, R.id.seek_vehicle_btn, R.id.close_lock_btn, R.id.open_lock_btn, R.id.tv_return, R.id.renew_car_btn, R.id.tv_xz, R.id.tv_change_car, R.id.finish_car_btn})
    public void onViewClicked(View view) {
        if (mMyCarInfoBean == null) {
            showError("数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.currentLayout:
                //坐标转换
                CoordinateConverter converter = new CoordinateConverter(mActivity);
                // Converts from GPS the same way as getMyCarInfo, then passes the converted
                // latitude and longitude, update time, spec name and spec photo to
                // CurrentVehicleActivity.
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(new LatLng(mMyCarInfoBean.getCurrentLat(), mMyCarInfoBean.getCurrentLon()));
                LatLng livedestinationLatLng = converter.convert();
                startActivity(new Intent(mActivity, CurrentVehicleActivity.class).putExtra("latitude", livedestinationLatLng.latitude).putExtra("longitude", livedestinationLatLng.longitude).putExtra("updateTime", mMyCarInfoBean.getLocationUpdateTime()).putExtra("specName", mMyCarInfoBean.getSpecName()).putExtra("specPhoto", mMyCarInfoBean.getSpecPhoto()));
                break;
            case R.id.batteryUeSn://取换电池
                // The camera permission is checked before the scanner opens; its result returns to
                // onActivityResult under RESULT_CODE.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE));
                break;
            case R.id.finish_car_btn://结束用车
                // Ending use is refused while the car still has a battery serial and the rent
                // status is "1"; otherwise FinishCarActivity opens with the car order id.
                if (!StringUtils.isEmptys(mMyCarInfoBean.getBatteryUeSn()) && mUserRentStatusBean.getRentStatus().equals("1")) {
                    showError("请先归还电池");
                    return;
                }
                startActivity(new Intent(mActivity, FinishCarActivity.class).putExtra("carOrderId", mMyCarInfoBean.getCarOrderId()));
                break;
            case R.id.seek_vehicle_btn://找车
                if (8 == mUserRentStatusBean.getPackageType() || 9 == mUserRentStatusBean.getPackageType()) {
                    mPresenter.lookCar();
                } else {

                    // Non-civilian packages find the car by sending a command code to the
                    // controller number through the presenter.
                    mPresenter.showCentralControlCmd(mMyCarInfoBean.getCentralControlNo(), "09");
                }
                break;
            case R.id.close_lock_btn://上锁
                if (8 == mUserRentStatusBean.getPackageType() || 9 == mUserRentStatusBean.getPackageType()) {
                    mPresenter.unLockDefend("1");
                } else {
                    // With a Bluetooth link, status 0 reports success and any other status falls
                    // back to the presenter command used when there is no link.
                    if (BluetoothLink){
                        TbitBle.lock(status -> {
                            if (status==0){
                                showSuccess("锁车成功");
                            }
                            //最后的命令
                            if (status!=0){
                                mPresenter.showCentralControlCmd(mMyCarInfoBean.getCentralControlNo(), "01");
                            }

                        });
                    }else{
                        mPresenter.showCentralControlCmd(mMyCarInfoBean.getCentralControlNo(), "01");
                    }
                }

                break;
            case R.id.open_lock_btn://开锁
                if (8 == mUserRentStatusBean.getPackageType() || 9 == mUserRentStatusBean.getPackageType()) {
                    mPresenter.unLockDefend("0");
                } else {
                    // Same fallback as locking: a failed Bluetooth unlock, or no link at all,
                    // sends the unlock command code through the presenter.
                    if (BluetoothLink) {
                        TbitBle.unlock(status -> {
                            if (status == 0) {
                                showSuccess("开锁成功");
                            }
                            //最后的命令
                            if (status != 0) {
                                mPresenter.showCentralControlCmd(mMyCarInfoBean.getCentralControlNo(), "0B");

                            }
                        });
                    } else {
                        mPresenter.showCentralControlCmd(mMyCarInfoBean.getCentralControlNo(), "0B");
                    }


                }

                break;
            case R.id.tv_return:
                // The check-point request is sent with an empty map; its answer arrives in
                // setCheckPoint.
                HashMap params = new HashMap();
                mPresenter.getCheckPoint(params);
                break;
            case R.id.renew_car_btn:
            case R.id.tv_xz:
                // Both renew entries ask for an unfinished order for this car's serial; the
                // listener set in initView decides which order screen opens.
                getUnFinishedOrder(mMyCarInfoBean.getCarUeSn());
                break;
            case R.id.tv_change_car:
                // Any shown popup is dismissed before the change-car dialog replaces it.
                // Confirming opens ChangeCarActivity and closes this screen.
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                ChangeCarDialog changeCarDialog = new ChangeCarDialog(mActivity);
                mPopupView = new XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        }).asCustom(changeCarDialog);
                mPopupView.show();
                changeCarDialog.setOnDialogListener(() -> {
                    startActivity(new Intent(mActivity, ChangeCarActivity.class));
                    finish();
                });
                break;
        }
    }

    /**
     * Replaces any open popup with a return confirmation dialog built with the given flag.
     * Confirming opens SurrenderTenancyActivity, and this screen stays open.
     */
    private void setReturnAffirmDialog(String isReturn) {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        ReturnAffirmDialog returnAffirmDialog = new ReturnAffirmDialog(mActivity, isReturn);
        mPopupView = new XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                }).asCustom(returnAffirmDialog);
        mPopupView.show();
        returnAffirmDialog.setOnDialogListener(() -> startActivity(new Intent(mActivity, SurrenderTenancyActivity.class)));
    }

    /**
     * Adds a clickable vehicle marker with a grow animation and an info window. After a 500 ms
     * delay it pans the camera to the marker, and Math.max(500, 1) makes that pan last 500 ms.
     */
    private void addMarkers(LatLng livedestinationLatLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_diandongcheweizhi)));
        markerOptions.position(livedestinationLatLng);
        Marker mMarker = aMap.addMarker(markerOptions);
        mMarker.setClickable(true);
        startGrowAnimation(mMarker);
        mMarker.showInfoWindow();
        new Handler().postDelayed(() -> aMap.animateCamera(CameraUpdateFactory.newLatLng(livedestinationLatLng),
                Math.max(500, 1), null), 500);
    }

    /**
     * 添加放大Marker动画
     */
    private void startGrowAnimation(Marker marker) {
        // A null marker is skipped. Otherwise the marker scales from 0 to 1 on both axes, linearly
        // over 1000 ms, and its info window is shown again.
        if (marker != null) {
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(1000);
            animation.setFillMode(1);
            marker.setAnimation(animation);
            marker.startAnimation();
            marker.showInfoWindow();
        }
    }

    /**
     * Layout that the base class inflates for this screen, holding every view bound above.
     */
    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_myvehicle;
    }
}
