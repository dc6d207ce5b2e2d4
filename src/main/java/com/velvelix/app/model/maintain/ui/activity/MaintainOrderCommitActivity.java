/*
 * Collects a repair order from the user and hands it to the presenter: name, gender, phone, frame
 * number, remarks, selected fault types, location and uploaded photos or videos. The location
 * comes either from the first usable fix of a continuously running AMap location client or from a
 * map picker result. Each of these sets the start and end points and starts an async riding-route
 * search that fills the distance label. Media goes from a choice dialog to the Matisse picker or
 * the camera, then to onActivityResult and OSS upload threads that append RepairUrlBean entries to
 * picUrlBean, which the upload grid shows and the commit serializes. The presenter calls back into
 * getRepairTypeConfig, getEbikeInfoUeSn and success to fill the fault chips and the frame field
 * and to leave after a created order.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.SelectVideoForImgDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.EbikeInfoUeSnBean;
import com.velvelix.app.entity.RepairTypeConfigBean;
import com.velvelix.app.entity.RepairUrlBean;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.maintain.contract.RepairOrderCommitContract;
import com.velvelix.app.model.maintain.presenter.RepairOrderCommitPresenter;
import com.velvelix.app.model.maintain.ui.adapter.RepairTypeConfigAdapter;
import com.velvelix.app.model.maintain.ui.adapter.UploadAdapter;
import com.velvelix.app.util.BitmapUtils;
import com.velvelix.app.util.OSSUploadHelper;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.AMapUtil;
import com.velvelix.app.util.map.EasyOnRouteSearchListener;
import com.velvelix.app.widget.EasyTextWatcher;
import com.velvelix.app.widget.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The view half of RepairOrderCommitContract; the presenter built in initView gets this activity
 * and reports back through getRepairTypeConfig, getEbikeInfoUeSn and success.
 */
public class MaintainOrderCommitActivity extends BaseActivity implements RepairOrderCommitContract.RepairOrderCommitView {


    @BindView(R.id.man_iv)
    ImageView mManIv;
    @BindView(R.id.woman_iv)
    ImageView mWomanIv;
    @BindView(R.id.name_et)
    AppCompatEditText mNameEt;
    @BindView(R.id.phone_et)
    AppCompatEditText mPhoneEt;
    @BindView(R.id.codevehicle_et)
    AppCompatEditText mCodevehicleEt;
    @BindView(R.id.remarks_et)
    AppCompatEditText mRemarksEt;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_address_tv)
    TextView mStoreAddressTv;
    @BindView(R.id.my_address_tv)
    TextView mMyAddressTv;
    @BindView(R.id.distance)
    TextView mDistancel;

    @BindView(R.id.rl_upload)
    RecyclerView rlUpload;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etNum)
    TextView mEtNum;

    /**
     * Store coordinates read once from the intent in initView; they become the end point of every
     * route search and default to 0.0 when the extras are missing.
     */
    private double mStoreLat;
    private double mStoreLon;
    /**
     * User coordinates, set by the first usable location fix or by the map picker; 0.0 in either
     * one makes the commit stop with the location error.
     */
    private double mMyLatitude;
    private double mMyLongitude;
    private String mDetailedAddress;
    private RepairOrderCommitPresenter mPresenter;
    /**
     * Taken from the intent and passed as the first argument of showOrderCreate.
     */
    private String mSysUserId;
    /**
     * Starts empty and is replaced by the presenter's list in getRepairTypeConfig; the selection
     * state lives in each bean's select flag, which the commit loop reads.
     */
    private List<RepairTypeConfigBean> mRepairTypeConfigBeans = new ArrayList<>();
    /**
     * Points at the open media-choice popup and is set back to null by its onDismiss callback.
     */
    private BasePopupView mPopupView;
    private RideRouteResult mRideRouteResult;
    private AMapLocationClient mLocationClient = null;
    /**
     * Once true, later location fixes are ignored, so the label and coordinates come only from the
     * first fix that carries an AOI name.
     */
    private boolean isInitCurrentLocation = false;
    private String customerGender = "0";//0:男 1:女
    // <editor-fold defaultstate="collapsed" desc="上传图片">
    private List<RepairUrlBean> picUrlBean = new ArrayList<>();
    // <editor-fold defaultstate="collapsed" desc="获取手机当前聚合位置">
    public AMapLocationListener mLocationListener = location -> {
        // Null or failed fixes are dropped; the client keeps polling every 3500 ms, so a later fix
        // can still pass.
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // A fix without an AOI name is skipped, because the label is built as city + district
            // + AOI name and would be left incomplete.
            if (!isInitCurrentLocation && !StringUtils.isEmptys(location.getAoiName())) {
                mMyLatitude = location.getLatitude();
                mMyLongitude = location.getLongitude();
                mMyAddressTv.setText(location.getCity() + location.getDistrict() + location.getAoiName());
                // Both points are rebuilt before the route search, because getRideTime reads the
                // fields and not arguments; the end point uses the store coordinates from the
                // intent.
                mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);
                mEndPoint = new LatLonPoint(mStoreLat, mStoreLon);
                getRideTime();
                // Set only after the route search is started, so this block runs at most once per
                // activity instance.
                isInitCurrentLocation = true;
            }
        }
    };
    /**
     * Placeholder points; getRideTime is only called after both fields have been reassigned from a
     * fix or a picked address.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);//起点，116.335891,39.942295
    private LatLonPoint mEndPoint = new LatLonPoint(39.995576, 116.481288);//终点，116.481288,39.995576

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar id makes room for the status bar, and dark status-bar text suits the white
        // navigation bar colour.
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // mToolbar comes from BaseActivity; its navigation icon only closes this screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onPause() {
        // Location polling stops while the screen is hidden; onResume starts it again on the same
        // client.
        super.onPause();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the client built in setCurrentLocationLatLng; after this it must not be started
        // again.
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        // The null check covers any onResume that runs before initView has created the client.
        super.onResume();
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_maintain_order_commit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initIntent runs first so the store coordinates are set before any location fix can build
        // the end point from them.
        initIntent();
        // The presenter is created and started before showConfigByCode is called on it; setUpload
        // later binds the grid to picUrlBean.
        mPresenter = new RepairOrderCommitPresenter(this);
        mPresenter.onStart();
        mPresenter.showConfigByCode();
        setCurrentLocationLatLng();
        setEditText();
        setUpload();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="上传图片或视频成功后的适配器">
    private void setUpload() {
        // The header view acts as the add button: tapping it opens the media-choice dialog, and
        // uploaded entries appear after it in a 3-column grid.
        View headerView = View.inflate(this, R.layout.upload_header_view, null);
        uploadAdapter = new UploadAdapter(R.layout.item_upload_image, picUrlBean);
        uploadAdapter.addHeaderView(headerView);
        headerView.setOnClickListener(v -> showSelectVideoForImgDialog());
        rlUpload.setAdapter(uploadAdapter);
        rlUpload.setLayoutManager(new GridLayoutManager(this, 3));
        // A child click removes the entry at that position from picUrlBean, so it is neither shown
        // nor sent with the order.
        uploadAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            picUrlBean.remove(position);
            uploadAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Shared by all upload listeners, which refresh it after an image or a thumbnail has been
     * uploaded.
     */
    private UploadAdapter uploadAdapter;

    // </editor-fold>

    private void initIntent() {
        // Store name and address are only displayed; the coordinates feed the route search, and
        // sysUserId is sent with the order.
        String storeName = getIntent().getStringExtra("storeName");
        String storeAddress = getIntent().getStringExtra("storeAddress");
        mStoreLat = getIntent().getDoubleExtra("latitude", 0.0d);
        mStoreLon = getIntent().getDoubleExtra("longitude", 0.0d);
        mSysUserId = getIntent().getStringExtra("sysUserId");
        mStoreNameTv.setText(storeName);
        mStoreAddressTv.setText(storeAddress);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="初始化高德定位参数">
    private void setCurrentLocationLatLng() {
        // High-accuracy, repeating location every 3500 ms; the listener uses only the first usable
        // fix, but the client keeps running until onPause or onDestroy.
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationClient.setLocationListener(mLocationListener);

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setInterval(3500);

        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="输入描述说明错误时信息的输入框监听">
    private void setEditText() {

        //输入描述说明错误时信息的输入框监听触发的事件
        mRemarksEt.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the remark length over 200, e.g. "hello" gives "5/200" in the
                // darker colour and an empty box gives "0/200" in grey; this code shows the count
                // and does not cut the text.
                if (!s.toString().equals("")) {
                    mEtNum.setTextColor(getResources().getColor(R.color.color_333333));
                    mEtNum.setText(s.toString().length() + "/200");
                } else {
                    mEtNum.setTextColor(getResources().getColor(R.color.color_999999));
                    mEtNum.setText("0/200");
                }
            }
        });
    }


    // 绑定点击事件的视图ID
    @OnClick({2131297112, 2131298213, 2131296924, 2131296926, 2131297424, 2131296611, 2131297388, 2131297551,
            2131298201, 2131296617})
    public void onViewClicked(View view) {
        // All inputs are read on every click, including clicks that do not commit.
        String name = mNameEt.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        String code = mCodevehicleEt.getText().toString().trim();
        String remarks = mRemarksEt.getText().toString().trim();
        String address = mMyAddressTv.getText().toString().trim();
        switch (view.getId()) {
            case R.id.serviceProcess_btn://服务流程引导
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://app.example/embeddedH5/serviceProcess.html"));
                break;
            case R.id.wasteRecycling_btn://废旧回收说明
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://app.example/embeddedH5/wasteRecycling.html"));
                break;
            case R.id.repairInstructions_btn://上门维修须知,直接跳转h5
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://app.example/embeddedH5/repairInstructions.html"));
                break;
            // Gender is kept as "0" or "1" in customerGender and the two check icons are swapped
            // to match; it is only sent on commit.
            case R.id.man_btn://点击选中的男性按钮
                mManIv.setImageResource(R.drawable.ic_check);
                mWomanIv.setImageResource(R.drawable.ic_uncheck);
                customerGender = "0";
                break;
            case R.id.woman_btn://点击选中的女性按钮
                mManIv.setImageResource(R.drawable.ic_uncheck);
                mWomanIv.setImageResource(R.drawable.ic_check);
                customerGender = "1";
                break;
            case R.id.rl_location_btn://地址选择按钮
                // The map picker opens only after location permission is granted; its result
                // returns to onActivityResult under SELECT_ADDRESS_CODE.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    startActivityForResult(new Intent(mActivity, MaintainAddressMapActivity.class), SELECT_ADDRESS_CODE);
                });
                break;
            case R.id.codevehicle_qr_code: //扫描车辆二维码
                // The scanner needs the camera; its result comes back with
                // Contacts.QrCode.RESULT_CODE as the request code.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                    startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE);
                });
                break;
            case R.id.commit_btn://提交按钮
                // Checks run in order: name, phone, fault selection, frame number for types 5 and
                // 10, then location; the first failure shows its message and returns before the
                // presenter is called.
                if (StringUtils.isEmptys(name)) {
                    showError("请填写您的姓名");
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    showError("请输入正确的手机号");
                    return;
                }
                List<String> mFaultTypes = new ArrayList<>();
                List<String> mFaultTypesId = new ArrayList<>();
                boolean isVehicleMaintain = false;
                boolean isWholeCarPurchase = false;
                mFaultTypesId.clear();
                int selectFlag = 0;
                // mRepairTypeConfigBeans stays empty until getRepairTypeConfig delivers the config,
                // so a submit before that asks for a fault.
                for (RepairTypeConfigBean item : mRepairTypeConfigBeans) {
                    // Names and types are added in the same loop, so the two joined strings sent
                    // to the presenter line up entry by entry.
                    if (item.isSelect()) {
                        selectFlag++;
                        mFaultTypes.add(item.getName() + "");
                        mFaultTypesId.add(item.getType() + "");
                    }
                    if (item.isSelect() && item.getType() == 5) {
                        //这里是检测是否选中了车辆维护
                        isVehicleMaintain = true;
                    }
                    if (item.isSelect() && item.getType() == 10) {
                        //这里是检测是否选择了整车购买
                        isWholeCarPurchase = true;
                    }
                }
                if (selectFlag == 0) {
                    showError("请选择故障");
                    return;
                }
                // For example, selecting types 3 and 5 with an empty frame field stops here;
                // selecting only type 3 does not need a frame number.
                if (isVehicleMaintain && StringUtils.isEmptys(code)) {
                    showError("您当前选择了车辆维护，请输入钢架号");
                    return;
                }
                if (isWholeCarPurchase && StringUtils.isEmptys(code)) {
                    showError("您当前选择了整车购买，请输入钢架号");
                    return;
                }
                // The location must have both a label and nonzero coordinates, which come from a
                // location fix or the map picker.
                if (StringUtils.isEmptys(address) || mMyLatitude == 0.0d || mMyLongitude == 0.0d) {
                    showError("暂未获取到您当前定位，请检查当前手机定位权限");
                    return;
                }

                // Every entry now in picUrlBean is sent as one JSON string, including entries
                // added by upload threads that may still be waiting for a thumbnail URL.
                String picUrlJsonBean = new Gson().toJson(picUrlBean);
                Log.d("picUrlJsonBean", picUrlJsonBean);

                mPresenter.showOrderCreate(mSysUserId, StringUtils.ListToString(mFaultTypes), StringUtils.ListToString(mFaultTypesId), code, remarks,
                        picUrlJsonBean, name, customerGender, phone, address, mMyLatitude, mMyLongitude);
                break;
        }
    }

    @Override
    public void success(int type) {
        // Only type 1, a created order, is handled: it opens the order list and closes this form;
        // other types do nothing here.
        if (type == 1) {//创建订单成功跳转至订单列表
            startActivity(new Intent(mActivity, MaintainOrderListActivity.class));
            finish();
        }
    }

    private void getRideTime() {
        // Riding-route search from the user to the store; the result comes back asynchronously to
        // the listener registered below.
        RouteSearch routeSearch = new RouteSearch(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 4);
        routeSearch.calculateRideRouteAsyn(query);// 异步路径规划查询
        routeSearch.setRouteSearchListener(new EasyOnRouteSearchListener() {
            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                super.onRideRouteSearched(result, errorCode);
                // Only a successful search with at least one path updates the label; otherwise the
                // label keeps its previous text.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            mRideRouteResult = result;
                            RidePath ridePath = mRideRouteResult.getPaths().get(0);
                            // The first path's distance and duration are cut to int and passed to
                            // the AMapUtil formatters to build the label text.
                            int dis = (int) ridePath.getDistance();
                            int dur = (int) ridePath.getDuration();
                            String des = "距您" + AMapUtil.getFriendlyLength(dis) + "，骑行约" + AMapUtil.getFriendlyTime(dur);
                            mDistancel.setText(des);
                        }
                    }
                }
            }
        });
    }

    /**
     * Request codes for onActivityResult; they share one switch with the Contacts.QrCode codes, so
     * a duplicate value would not compile.
     */
    private static final int SELECT_ADDRESS_CODE = 153;
    private static final int REQUEST_CODE_CHOOSE = 1;
    private static final int REQUEST_CODE_VIDEO = 2;

    private void showSelectVideoForImgDialog() {
        // The dialog appears only once camera, storage and audio permissions are all granted.
        PermissionUtils.checkPermissions(mActivity, () -> {
            SelectVideoForImgDialog dialog = new SelectVideoForImgDialog(mActivity);
            // The popup cannot be closed by an outside tap or Back; it closes only after the user
            // picks image or video.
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
                    .asCustom(dialog);
            mPopupView.show();
            dialog.setListener(v -> {
                int viewId = v.getId();
                if (viewId == R.id.dialog_img) {
                    // The picker allows one item of any type, shows only one media type at a time,
                    // allows camera capture and applies GifSizeFilter; the paths come back under
                    // REQUEST_CODE_CHOOSE.
                    Matisse.from(mActivity)
                            .choose(MimeType.ofAll(), true)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.velvelix.app.fileProvider", "test"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .theme(R.style.Matisse_Dracula)
                            .imageEngine(new GlideEngine())
                            .setOnSelectedListener((uriList, pathList) -> {
                                Log.e("onSelected", "onSelected: pathList=" + pathList);
                            })
                            .showSingleMediaType(true)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(isChecked -> {
                                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                            })
                            .forResult(REQUEST_CODE_CHOOSE);
                    mPopupView.dismiss();
                } else if (viewId == R.id.dialog_video) {
                    // The camera is asked for at most 10 seconds, and EXTRA_VIDEO_QUALITY 1 asks
                    // for high quality; the content URI comes back under REQUEST_CODE_VIDEO.
                    startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
                            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1), REQUEST_CODE_VIDEO);
                    mPopupView.dismiss();
                }
            });
        }, 0, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_ADDRESS_CODE://选择地址返回成功的回调
                    // The picked address replaces the user coordinates and label and starts a new
                    // route search; missing coordinates default to 0.0, and the commit location
                    // check then rejects them.
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        return;
                    }
                    mMyLatitude = extras.getDouble("selectLatitude", 0.0);
                    mMyLongitude = extras.getDouble("selectLongitude", 0.0);
                    mDetailedAddress = extras.getString("detailedAddress");
                    mMyAddressTv.setText(mDetailedAddress);
                    mStartPoint = new LatLonPoint(mMyLatitude, mMyLongitude);
                    mEndPoint = new LatLonPoint(mStoreLat, mStoreLon);
                    getRideTime();
                    break;
                case Contacts.QrCode.RESULT_CODE://扫码返回的回调
                    Bundle b = data.getExtras();
                    if (b == null) {
                        return;
                    }
                    // Type "2" opens the manual-entry screen, whose text returns under
                    // RESULT_INPUT; any other non-empty type sends the scanned string to the
                    // presenter lookup, which fills the frame field through getEbikeInfoUeSn.
                    String type = b.getString("type");
                    if (StringUtils.isEmptys(type)) {
                        return;
                    }
                    if (type.equals("2")) {
                        startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                    } else {
                        String result = b.getString("QrResultCodeStr");
                        mPresenter.showEbikeInfoUeSn(result);
                    }
                    break;
                case Contacts.QrCode.RESULT_INPUT:
                    Bundle bb = data.getExtras();
                    if (bb == null) {
                        return;
                    }
                    String result = bb.getString("QrResultInputStr");
                    mPresenter.showEbikeInfoUeSn(result);
                    break;
                case REQUEST_CODE_CHOOSE:
                    // The MIME type is guessed from the file name; a path with an unknown
                    // extension is skipped.
                    List<String> pathList = Matisse.obtainPathResult(data);
                    for (int i = 0; i < pathList.size(); i++) {
                        String fileType = URLConnection.getFileNameMap().getContentTypeFor(pathList.get(i));
                        if (fileType == null) {
                            continue;
                        }
                        if (fileType.startsWith("image")) {
                            setOSSUploadImg(pathList.get(i));//上传图片单独的实现
                            Log.d("RepairOrderCommitActivi", pathList.get(i));
                        } else if (fileType.startsWith("video")) {
                            Long aLong = BitmapUtils.getVedioTotalTime(new File(pathList.get(i)));
                            // Videos over 10000 ms are rejected, and the return also skips any
                            // later paths in the list.
                            if (aLong > 10000) {
                                showError("您上传的视频时长超过10秒，请重新选择视频上传!");
                                return;
                            }
                            Log.d("RepairOrderCommitActivi", "vedioTotalTime:" + aLong);
                            setOSSUploadVideo(pathList.get(i));
                        }
                    }
                    break;
                case REQUEST_CODE_VIDEO:
                    try {
                        // The recorded video is copied from its content URI into a timestamped mp4
                        // in the external storage root in 1024-byte chunks, then uploaded from
                        // that copy; any exception is printed and nothing is uploaded.
                        AssetFileDescriptor videoAsset = getContentResolver().openAssetFileDescriptor(data.getData(), "r");
                        FileInputStream fis = videoAsset.createInputStream();
                        File tmpFile = new File(Environment.getExternalStorageDirectory(), "recordVideo" + Calendar.getInstance().getTimeInMillis() + ".mp4");
                        FileOutputStream fos = new FileOutputStream(tmpFile);
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = fis.read(buf)) > 0) {
                            fos.write(buf, 0, len);
                        }
                        fis.close();
                        fos.close();
                        setOSSUploadVideo(tmpFile.getPath());//上传视频单独的实现
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void setOSSUploadImg(String Imgpath) {
        // The progress dialog shows while the image is uploaded on a new thread; the entry is
        // appended to picUrlBean from that thread with the URL first and "1" as the third
        // argument.
        showDialog();
        OSSUploadHelper ossUploadHelper = new OSSUploadHelper();
        new Thread(() -> {
            String imgPath = OSSUploadHelper.uploadImage(Imgpath);
            RepairUrlBean repairUrlBean = new RepairUrlBean(imgPath, "", "1", "");
            picUrlBean.add(repairUrlBean);
        }).start();
        // Success refreshes the grid and hides the dialog; both failure callbacks hide the dialog
        // and show a retry toast.
        ossUploadHelper.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
            @Override
            public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("setOSSUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }

            @Override
            public void onUploadSuccess(String ETag, String RequestId) {
                uploadAdapter.notifyDataSetChanged();
                dismissDialog();
                Log.d("onUploadSuccess", "eTag: " + ETag + " requestId: " + RequestId);
            }

            @Override
            public void onUploadLocalException(ClientException localException) {
                dismissDialog();
                localException.printStackTrace();
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", Toast.LENGTH_SHORT);
            }

            @Override
            public void onUploadServerException(String ErrorCode, String ErrorMessage, String RequestId, String HostId) {
                dismissDialog();
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", Toast.LENGTH_SHORT);
            }
        });
    }

    private void setOSSUploadVideo(String Videopath) {
        // Video entries carry the URL in the second argument and "2" as the third; the first frame
        // of the uploaded video is then saved as an image and uploaded as its thumbnail.
        showDialog();
        OSSUploadHelper ossUploadHelper = new OSSUploadHelper();
        new Thread(() -> {
            String videoPath = OSSUploadHelper.uploadVideo(Videopath);
            // A failed upload gives no URL; the listener below reports it.
            if (videoPath == null) {
                return;
            }
            RepairUrlBean repairUrlBean = new RepairUrlBean("", videoPath, "2", "");
            picUrlBean.add(repairUrlBean);
            //进行视频第一帧转图片
            Bitmap retriveVideoFrameFromVideo = null;
            try {
                retriveVideoFrameFromVideo = BitmapUtils.getRetriveVideoFrameFromVideo(videoPath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            String videoThumbnailImg = BitmapUtils.setRetriveVideoSave(retriveVideoFrameFromVideo);
            // picUrlBean.size() - 1 is used as the index of the entry appended just above, so the
            // thumbnail URL lands on that video.
            setOSSUploadVideoThumbnail(videoThumbnailImg, picUrlBean.size() - 1);
        }).start();
        // The success callback here only hides the dialog; the grid is refreshed by the thumbnail
        // upload's listener.
        ossUploadHelper.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
            @Override
            public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("setOSSUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }

            @Override
            public void onUploadSuccess(String ETag, String RequestId) {
                dismissDialog();
                Log.d("onUploadSuccess", "eTag: " + ETag + " requestId: " + RequestId);
            }

            @Override
            public void onUploadLocalException(ClientException localException) {
                dismissDialog();
                localException.printStackTrace();
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", Toast.LENGTH_SHORT);
            }

            @Override
            public void onUploadServerException(String ErrorCode, String ErrorMessage, String RequestId, String HostId) {
                dismissDialog();
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", Toast.LENGTH_SHORT);
            }
        });
    }

    private void setOSSUploadVideoThumbnail(String videoThumbnailImg, int postion) {
        // Uploads the saved frame on a new thread and writes its URL into the entry at postion,
        // which must still exist in picUrlBean.
        showDialog();
        OSSUploadHelper ossUploadHelper = new OSSUploadHelper();
        new Thread(() -> {
            String videoThumbnail = OSSUploadHelper.uploadImage(videoThumbnailImg);
            picUrlBean.get(postion).setThumbnailUrl(videoThumbnail);
        }).start();
        // Success and a local failure both refresh the grid; a server failure only hides the
        // dialog and warns.
        ossUploadHelper.setOnOSSListener(new OSSUploadHelper.onOSSListener() {
            @Override
            public void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("setOSSUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }

            @Override
            public void onUploadSuccess(String ETag, String RequestId) {
                uploadAdapter.notifyDataSetChanged();
                dismissDialog();
                Log.d("onUploadSuccess", "eTag: " + ETag + " requestId: " + RequestId);
            }

            @Override
            public void onUploadLocalException(ClientException localException) {
                uploadAdapter.notifyDataSetChanged();
                dismissDialog();
                localException.printStackTrace();
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", Toast.LENGTH_SHORT);
            }

            @Override
            public void onUploadServerException(String ErrorCode, String ErrorMessage, String RequestId, String HostId) {
                dismissDialog();
                SmartToast.showWarningToast(mActivity, "上传失败请重新上传", Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void getRepairTypeConfig(List<RepairTypeConfigBean> repairTypeConfigBean) {
        // The presenter's list replaces the field, so the commit loop reads the same beans the
        // chips toggle.
        mRepairTypeConfigBeans = repairTypeConfigBean;
        // Rows wrap and items stretch, so fault chips of different widths flow over several lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//设置子元素在侧轴的显示方式
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        RepairTypeConfigAdapter adapter = new RepairTypeConfigAdapter(R.layout.item_repairtypeconfig_layout, mRepairTypeConfigBeans);
        // A tap flips that bean's select flag, e.g. tapping a selected chip clears it, and redraws
        // the chips.
        adapter.setOnListener((view, position, bean) -> {
            mRepairTypeConfigBeans.get(position).setSelect(!bean.isSelect());
            adapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void getEbikeInfoUeSn(EbikeInfoUeSnBean ebikeInfoUeSnBean) {
        // The car number from the presenter lookup fills the frame field, and the cursor is moved
        // to its end.
        mCodevehicleEt.setText(ebikeInfoUeSnBean.getCarNo() + "");
        mCodevehicleEt.setSelection(mCodevehicleEt.getText().length());
    }

}
