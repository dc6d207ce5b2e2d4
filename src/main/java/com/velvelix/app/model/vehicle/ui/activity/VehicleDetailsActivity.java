/*
 * Shows one rentable vehicle spec at one store. It reads "specCode" and "shopId" from the intent,
 * asks the presenter for the car info and the current user, and fills the page when the view
 * callbacks getRentCarInfo and getCurrentUserDetail arrive. The scroll content and bottom bar stay
 * hidden until non-null car info comes in. A repeating location client feeds the first usable fix
 * into a second info request, so the store distance can be shown. The three tabs and the scroll
 * view drive each other, and scrollviewFlag keeps them from looping. The order button checks the
 * user, then the camera permission, then scans a code whose result decides the next screen.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.RentCarInfoBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.contract.VehicleDetailsContract;
import com.velvelix.app.model.vehicle.presenter.VehicleDetailsPresenter;
import com.velvelix.app.util.CommonHelper;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.MapUtli;
import com.velvelix.app.widget.HttpImageHolderView;
import com.velvelix.app.widget.convenientbanner.ConvenientBanner;
import com.velvelix.app.widget.convenientbanner.holder.CBViewHolderCreator;
import com.velvelix.app.widget.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements the presenter's view contract, so the presenter pushes results back through
 * getRentCarInfo and getCurrentUserDetail.
 */
public class VehicleDetailsActivity extends BaseActivity implements VehicleDetailsContract.VehicleDetailsView {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.root_view)
    NestedScrollView mRootView;
    @BindView(R.id.bottom_layout)
    View mBottomLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.banner_indicator)
    TextView bannerIndicator;
    /**
     * mTab_1 to mTab_3 are section anchors; their getTop values are the scroll offsets that the
     * tab logic maps to tab positions 0, 1 and 2.
     */
    @BindView(R.id.tab_1)
    View mTab_1;
    @BindView(R.id.tab_2)
    View mTab_2;
    @BindView(R.id.tab_3)
    View mTab_3;
    /*************/
    @BindView(R.id.lowestPrice)
    TextView lowestPrice;//最低起租价(元)
    @BindView(R.id.surplusNum)
    TextView surplusNum;//可租车辆
    @BindView(R.id.specName)
    TextView specName;//车辆标题名称
    @BindView(R.id.storeName)
    TextView storeName;//站点名称
    @BindView(R.id.openTime)
    TextView openTime;//站点营业时间
    @BindView(R.id.storeAdress)
    TextView storeAdress;//站点详细地址
    @BindView(R.id.distance)
    TextView distance;//距离
    @BindView(R.id.paramPhotos)
    ImageView paramPhotos;//车辆参数图
    @BindView(R.id.detailPhotos)
    ImageView detailPhotos;//车辆详细图
    @BindView(R.id.rentProcess)
    ImageView rentProcess;//租赁流程图
    /*************/
    private BasePopupView mPopupView;

    /**
     * Stays null until getRentCarInfo receives a non-null bean; onViewClicked rejects every button
     * while it is null.
     */
    private RentCarInfoBean mData;//车辆信息
    /**
     * Set only by a non-null getCurrentUserDetail result; the order button silently does nothing
     * until then.
     */
    private UserInfoBean mUserInfoBean;//个人用户信息
    private VehicleDetailsPresenter mPresenter;
    private String mSpecCode;
    /**
     * Defaults to 0 when the intent carries no "shopId".
     */
    private int mShopId;

    private AMapLocationClient mLocationClient = null;
    /**
     * Once true, every later fix is ignored, so the stored coordinates are those of the first
     * usable fix even though the client keeps running.
     */
    private boolean isInitCurrentLocation = false;//是否获取到了当前位置信息
    /**
     * A latitude and longitude both 0 act as the "no fix yet" marker that getRentCarInfo checks
     * before computing distance.
     */
    private double mMyLatitude = 0;
    private double mMyLongitude = 0;
    /**
     * Accepts only successful fixes, and of those only one with a non-empty AOI name; a successful
     * fix without one is skipped and the next interval is awaited.
     */
    public AMapLocationListener mLocationListener = location -> {
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            if(isInitCurrentLocation){
                return;
            }
            if (!StringUtils.isEmptys(location.getAoiName())) {
                mMyLatitude = location.getLatitude();//获取纬度
                mMyLongitude = location.getLongitude();//获取经度
                isInitCurrentLocation = true;
                // Requests the car info a second time now that coordinates exist, so
                // getRentCarInfo can replace the waiting text with a real distance.
                mPresenter.showRentCarInfo(mSpecCode, mShopId);
            }
        }
    };/*定位*/


    /**
     * Snapshot of the selected tab, taken on each scroll so a tab is reselected only when the
     * section actually changes.
     */
    private int tabIndex = 0;
    /**
     * Raised while the scroll listener selects a tab, so onTabSelected knows not to scroll back to
     * that section's top.
     */
    private boolean scrollviewFlag = false; //表示scollview滑动，不是Tab切换滚动

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_vehicledetails;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner turning and location updates are paused here and resumed in onResume.
        mBanner.stopTurning();
        if(null != mLocationClient){
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(null != mLocationClient){
            // Releases the location client; after this it must not be started again.
            mLocationClient.onDestroy();//不要忘记了
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBanner.startTurning();
        // The user detail is reloaded on every resume, so the certification check on the order
        // button uses current data.
        mPresenter.showCurrentUserDetail();
        if(null != mLocationClient){
            // Restarts updates stopped in onPause; the client is created and first started in
            // initView.
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());

        // Both stay hidden until getRentCarInfo receives data, so the page is never shown
        // half-filled.
        mRootView.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mSpecCode = getIntent().getStringExtra("specCode");
        mShopId = getIntent().getIntExtra("shopId", 0);

        // The presenter must exist before any showRentCarInfo or showCurrentUserDetail call,
        // including the one in onResume and the one in the location listener.
        mPresenter = new VehicleDetailsPresenter(this);
        mPresenter.onStart();

        showLoadingProgress();

        // First request, sent before any location fix, so its result normally shows the
        // "calculating distance" text.
        mPresenter.showRentCarInfo(mSpecCode, mShopId);

        setCurrentLocationLatLng();

        initTab();

        // Runs with the bean from the unfinished-order check started in onActivityResult. It acts
        // only when a scanned code is stored: with no civil timer package it opens the vehicle
        // order confirmation, otherwise the time-rental submit screen, passing the code as "ueSn"
        // either way.
        setUnFinishedOrderLister(bean -> {
            if (qrResultStr != null && !"".equals(qrResultStr)) {
                if (null == bean.getCivilTimerPackage()) {
                    startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class)
                            .putExtra("ueSn", qrResultStr));
                } else {
                    startActivity(new Intent(mActivity, TimeRentalOrderSubmitActivity.class)
                            .putExtra("ueSn", qrResultStr));
                }
            }
        });
    }

    /**
     * 获取当前位置
     */
    private void setCurrentLocationLatLng(){
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //该方法默认为false，是否获取一次定位结果。
        option.setOnceLocation(false);
        // A fix is requested every 3500 ms while running, because once-only mode is off.
        option.setInterval(3500);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    private void initTab() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //这里往tableLayout中添加Tab
        mTabLayout.addTab(mTabLayout.newTab().setText("产品参数"));
        mTabLayout.addTab(mTabLayout.newTab().setText("产品详情"));
        mTabLayout.addTab(mTabLayout.newTab().setText("租车流程"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab chosen by the user scrolls to its section; a tab chosen by the scroll
                // listener leaves the scroll position alone.
                if (!scrollviewFlag) { //只有tab被scrollview主动滚动选中时，才不触发滚动到指定位置
                    switch (tab.getPosition()) {
                        case 0:
                            mRootView.scrollTo(0, mTab_1.getTop());
                            break;

                        case 1:
                            mRootView.scrollTo(0, mTab_2.getTop());
                            break;

                        case 2:
                            mRootView.scrollTo(0, mTab_3.getTop());
                            break;
                    }
                }
                // Reset after each selection, so the next user tap scrolls again.
                scrollviewFlag = false;


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears any custom view left on the tab being deselected.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Keeps the tab bar in step with the scroll position, the reverse direction of the tab
        // listener above.
        mRootView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            scrollviewFlag = true; //表示scollview滑动，不是Tab切换滚动
            // Read before any selectTab call below, so it holds the tab selected before this
            // scroll event.
            tabIndex = mTabLayout.getSelectedTabPosition();

            // The tab bar appears only after the first section's top has scrolled past; above it
            // the bar is gone.
            if (scrollY > mTab_1.getTop()) {
                mTabLayout.setVisibility(View.VISIBLE);
            } else {
                mTabLayout.setVisibility(View.GONE);
            }

            // Picks the tab whose section contains scrollY. For example, with mTab_2 at 800 and
            // mTab_3 at 1600, scrollY 1000 selects tab 1 and scrollY 1600 selects tab 2.
            if (scrollY < mTab_2.getTop()) {
                if (tabIndex != 0) {
                    // The flag raised above makes onTabSelected skip its scrollTo, so this
                    // selection does not move the view again.
                    mTabLayout.selectTab(mTabLayout.getTabAt(0));
                }
            } else if (scrollY >= mTab_2.getTop() && scrollY < mTab_3.getTop()) {
                if (tabIndex != 1) {
                    mTabLayout.selectTab(mTabLayout.getTabAt(1));
                }
            } else if (scrollY >= mTab_3.getTop()) {
                if (tabIndex != 2) {
                    mTabLayout.selectTab(mTabLayout.getTabAt(2));
                }
            }
            // Cleared again in case no tab changed and onTabSelected never ran.
            scrollviewFlag = false;
        });
    }


    @OnClick({R.id.call_phone_btn, R.id.navigation_btn, R.id.site_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        // Every button needs the loaded car info, so all of them are blocked until getRentCarInfo
        // has stored it.
        if (mData == null) {
            showError("数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.call_phone_btn://联系站点
                // Without a store phone number no dialog is shown.
                if (StringUtils.isEmptys(mData.getStorePhone())) {
                    showError("该站点暂无联系电话");
                    return;
                }
                //1
                if (mPopupView != null) {
                    // Any popup still open is dismissed first, so mPopupView refers to only one
                    // dialog at a time.
                    mPopupView.dismiss();
                }
                //2
                MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity,"联系站点","站点电话："+mData.getStorePhone(),true);
                // The onDismiss callback clears mPopupView, so a later click does not dismiss a
                // popup that is already gone.
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        }).asCustom(messageCenterDialog);
                mPopupView.show();
                messageCenterDialog.setListener(v -> {
                    // ACTION_DIAL only opens the dialer with the store number filled in; the user
                    // still has to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + mData.getStorePhone())));
                    mPopupView.dismiss();
                });
                break;

            case R.id.navigation_btn:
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
                        }).asCustom(selectMapDialog);
                mPopupView.show();
                // Any tap in the map dialog dismisses it. Only the two map IDs then open
                // navigation to the store coordinates and name; other IDs just close it.
                selectMapDialog.setListener(view1 -> {
                    if (mPopupView != null) {
                        mPopupView.dismiss();
                    }
                    double latitude = mData.getStoreLatitude();//纬度
                    double longitude = mData.getStoreLongitude();//经度
                    String targetName = mData.getStoreName();
                    switch (view1.getId()) {
                        case R.id.toAmap://高德
                            MapUtli.openGaoDeMap(mActivity, latitude, longitude, targetName);
                            break;

                        case R.id.toBaiduMap://百度
                            MapUtli.openBaiduMap(mActivity, latitude, longitude, targetName);
                            break;
                    }
                });
                break;

            case R.id.site_btn://站点详情
                // Store details are opened by the store ID from the car info.
                startActivity(new Intent(mActivity, ScreenResultDetailsActivity.class)
                        .putExtra("storeId", mData.getStoreId()));
                break;

            case R.id.commit_btn://立即下单
                // Without loaded user info the order button silently does nothing.
                if (mUserInfoBean == null) {
                    return;
                }
                // Stops here when the certification check fails; what the user sees then is left
                // to CommonHelper.
                if (!CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {
                    return;
                }
                // The scanner starts only once the camera permission is granted, and its result
                // returns to onActivityResult under Contacts.QrCode.RESULT_CODE.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () ->
                        startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE));
                break;
        }
    }

    /**
     * The last scanned vehicle code. onActivityResult writes it, and the unfinished-order listener
     * reads it.
     */
    private String qrResultStr;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no intent, so nothing is done.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case Contacts.QrCode.RESULT_CODE:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // A missing or empty "type" is treated as a wrong code.
                    String type = bundle.getString("type");
                    if (StringUtils.isEmptys(type)) {
                        showError("请扫描正确的车辆码");
                        return;
                    }
                    if (type.equals("2")) {
                        // Type "2" opens manual code entry with inputType 1 instead of using the
                        // scanned value.
                        startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 1), Contacts.QrCode.RESULT_INPUT);
                    } else {
                        qrResultStr = bundle.getString("QrResultCodeStr");
                        // A non-empty code triggers the unfinished-order check, whose outcome
                        // reaches the listener set in initView.
                        if (!StringUtils.isEmptys(qrResultStr)) {
                            //检查未完成订单
                            getUnFinishedOrder(qrResultStr);
                        } else {
                            showError("请扫描正确的车辆码");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void getRentCarInfo(RentCarInfoBean rentCarBean) {
        // A null bean is stored too, so mData ends up null and the page stays hidden.
        mData = rentCarBean;
        if (mData != null) {
            mRootView.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.VISIBLE);

            // Prefixing an empty string turns the value into text before setText.
            mTitleText.setText("" + mData.getSpecName());

            //商品图片
            initBanner("" + mData.getSpecPhoto());

            // The lowest price is formatted by NumUtil.customFormat00 before display.
            lowestPrice.setText(NumUtil.customFormat00(mData.getLowestPrice()));
            surplusNum.setText("可租 " + mData.getSurplusNum() + " 辆");//可租车辆
            specName.setText("" + mData.getSpecName());//车辆标题名称
            storeName.setText("" + mData.getStoreName());//站点名称
            openTime.setText("营业时间：" + mData.getOpenStartTime() + " - " + mData.getOpenEndTime());//站点营业时间
            storeAdress.setText(mData.getStoreAdress());//站点详细地址


            // Both coordinates still 0 means no usable fix yet, so waiting text is shown; the
            // listener's second request fills in the distance later.
            if (mMyLatitude == 0 && mMyLongitude == 0) {
                distance.setText("正在为您计算距离请稍后");
            } else {
                //两点间经纬度计算出距离
                float i = AMapUtils.calculateLineDistance(new LatLng(mMyLatitude, mMyLongitude),
                        new LatLng(mData.getStoreLatitude(), mData.getStoreLongitude()));
                // AMap's straight-line distance between the user and the store is formatted by
                // NumUtil.getCalculationDistance.
                String calculationDistance = NumUtil.getCalculationDistance(i);
                distance.setText("距你 " + calculationDistance);
            }

            // Each image is loaded through GlideUtil.setImgMeasureHeight, one call for each of the
            // three section images.
            GlideUtil.setImgMeasureHeight(mData.getParamPhotos(), paramPhotos);//车辆参数图
            GlideUtil.setImgMeasureHeight(mData.getDetailPhotos(), detailPhotos);//车辆详细图
            GlideUtil.setImgMeasureHeight(mData.getRentProcess(), rentProcess);//租赁流程图
        }
    }

    /**
     * banner图片地址列表
     */
    private ArrayList<String> img = new ArrayList<>();

    /**
     * imgStr is a comma-separated list of image addresses; for "a.jpg,b.jpg" the list holds 2
     * entries and the indicator reads "1/2". An empty string keeps the previous list.
     */
    private void initBanner(String imgStr) {
        if (!StringUtils.isEmptys(imgStr)) {
            img.clear();
            String[] split = imgStr.split(",");
            img.addAll(Arrays.asList(split));
        }
        // The indicator is made visible only when there is at least one image.
        if (img.size() != 0) {
            bannerIndicator.setVisibility(View.VISIBLE);
            bannerIndicator.setText("1/" + img.size());
        }
        /*图片加载*/
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public HttpImageHolderView createHolder(View itemView) {
                return new HttpImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_layout;
            }
        }, img)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnPageChangeListener(new OnPageChangeListener() {//页面切换 监听
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState, int lastIndex) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Page indexes start at 0, so page 0 of 3 reads "1/3".
                        bannerIndicator.setText((i + 1) + "/" + img.size());
                    }
                })
                .setOnItemClickListener(position -> {//点击事件
                    // Passes the whole list and the tapped index, so the viewer opens on the
                    // tapped image.
                    startActivity(new Intent(mActivity, PhotoViewActivity.class)
                            .putExtra("ImagEventBean", img)
                            .putExtra("Position", position));
                })
                .setPointViewVisible(false);
    }

    @Override
    public void getCurrentUserDetail(UserInfoBean mData) {
        if (mData != null) {
            this.mUserInfoBean = mData;
            // Caches the full user as JSON plus the user id, phone and real name in SPUtils under
            // fixed keys, overwriting earlier values on every load.
            SPUtils.getInstance().put("user_info_json", new Gson().toJson(mData));
            SPUtils.getInstance().put("user_id", mData.getUserId());//用户id
            SPUtils.getInstance().put("phone", mData.getPhoneNumber());//联系电话
            SPUtils.getInstance().put("real_name", mData.getRealname());//真实姓名
        }
    }

}
