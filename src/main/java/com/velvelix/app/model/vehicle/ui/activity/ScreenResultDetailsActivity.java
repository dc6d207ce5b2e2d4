/*
 * Shows one store's details and lets the user start a rental from it. initView reads the store id
 * from the intent and asks the presenter for the store. The presenter answers through
 * getStoreInfoRentCarList, which fills the name, address, distance, banner, cabinet list and
 * rental car list. Each onResume refetches the user, and getCurrentUserDetail caches the result. A
 * car's commit button needs that user, a certification check and camera permission, and then opens
 * the QR scanner. onActivityResult stores the scanned code in qrResultStr and passes it to
 * getUnFinishedOrder. The unfinished-order listener registered in initView reads qrResultStr to
 * pick the order screen.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.StoreInfoRentCarBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.contract.ScreenResultDetailsContract;
import com.velvelix.app.model.vehicle.presenter.ScreenResultDetailsPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.EbikeScreenDetailsAdapter;
import com.velvelix.app.model.vehicle.ui.adapter.VehicleScreenDetailsAdapter;
import com.velvelix.app.util.CommonHelper;
import com.velvelix.app.util.LocationUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.MapUtli;
import com.velvelix.app.widget.convenientbanner.ConvenientBanner;
import com.velvelix.app.widget.convenientbanner.HttpImagePlaceholderHolderView;
import com.velvelix.app.widget.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ScreenResultDetailsActivity
 * @Description: 搜索 筛选结果 站点(滚动广告)详情
 */
public class ScreenResultDetailsActivity extends BaseActivity implements ScreenResultDetailsContract.ScreenResultDetailsView {


    @BindView(R.id.Banner)
    ConvenientBanner mBanner;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.navigation)
    View mNavigation;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.ebike_recyclerView)
    RecyclerView mEbikeRecyclerView;
    @BindView(R.id.vehicle_layout)
    View mVehicleLayout;
    @BindView(R.id.vehicle_recyclerView)
    RecyclerView mVehicleRecyclerView;

    /**
     * Image list handed to the banner as its page source in initBanner.
     */
    private List<String> imgList = new ArrayList<>();

    private ScreenResultDetailsPresenter mPresenter;
    /**
     * Store data from the last presenter answer. It is null until that answer arrives, and
     * onViewClicked refuses to navigate while it is null.
     */
    private StoreInfoRentCarBean mData;
    private BasePopupView mPopupView;

    /**
     * Set by getCurrentUserDetail. While it is null, a tap on a car's commit button does nothing.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Vehicle code from the last successful scan. The unfinished-order listener starts an order
     * screen only when this is non-null and non-empty.
     */
    private String qrResultStr;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).fullScreen(false)
                .addTag("PicAndColor")
                .init();
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_screenresultdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives null, which is still passed to the presenter.
        String storeId = getIntent().getStringExtra("storeId");
        mPresenter = new ScreenResultDetailsPresenter(this);
        mPresenter.onStart();
        mPresenter.showStoreInfoRentCarList(storeId);
        // The listener picks the next screen from the pre-order bean. A null civil timer package
        // leads to ConfirmVehicleOrderActivity, anything else to TimeRentalOrderSubmitActivity,
        // and both receive the scanned code as "ueSn".
        setUnFinishedOrderLister(new UnFinishedOrderLister() {
            @Override
            public void UnFinishedOrder(CarOrderRentPreBean mCarOrderRentPreBean) {
                // equals is called on the literal, so a null qrResultStr fails the check without
                // throwing.
                if (!"".equals(qrResultStr) && qrResultStr != null) {
                    if (mCarOrderRentPreBean.getCivilTimerPackage() == null) {
                        startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class).putExtra("ueSn", qrResultStr));
                    } else {
                        startActivity(new Intent(mActivity, TimeRentalOrderSubmitActivity.class).putExtra("ueSn", qrResultStr));
                    }
                }
            }
        });
    }

    @OnClick({R.id.navigation})
    public void onViewClicked(View view) {
        // Navigation needs the store coordinates, so any click before the store loads only shows
        // an error.
        if (mData == null) {
            showError("数据异常");
            return;
        }
        if (view.getId() == R.id.navigation) {
            SelectMapDialog selectMapDialog = new SelectMapDialog(mActivity);
            mPopupView = new XPopup.Builder(mActivity)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            // The field is cleared on dismiss, so the map-choice listener checks
                            // it before dismissing.
                            mPopupView = null;
                        }
                    })
                    .asCustom(selectMapDialog);
            mPopupView.show();
            // The popup closes before the chosen map app opens with the store's latitude,
            // longitude and name. A click on any other id only closes the popup.
            selectMapDialog.setListener(view1 -> {
                if (null != mPopupView)
                    mPopupView.dismiss();
                switch (view1.getId()) {
                    case R.id.toAmap:
                        MapUtli.openGaoDeMap(mActivity, mData.getStoreLat(), mData.getStoreLon(), mData.getStoreName());
                        break;
                    case R.id.toBaiduMap:
                        MapUtli.openBaiduMap(mActivity, mData.getStoreLat(), mData.getStoreLon(), mData.getStoreName());
                        break;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停广告
        if (mBanner != null) {
            mBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始广告
        if (mBanner != null) {
            mBanner.startTurning();
        }

        // Refetched on every resume, so the commit button reads the latest certification result.
        mPresenter.showCurrentUserDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example after backing out of the scanner, is ignored.
        if (data != null) {
            // 5398: result of the QR scan screen
            if (requestCode == Contacts.QrCode.RESULT_CODE) {
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                String type = extras.getString("type");
                // An empty type is an invalid scan. Type "2" opens manual code entry with
                // inputType 1 under RESULT_INPUT instead of reading a code.
                if (StringUtils.isEmptys(type)) {
                    showError("请扫描正确的车辆码");
                    return;
                } else {
                    // "2": switch to manual code entry
                    if (type.equals("2")) {
                        startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 1), Contacts.QrCode.RESULT_INPUT);
                        return;
                    }
                }
                // Kept in the field so the unfinished-order listener can read it after
                // getUnFinishedOrder runs.
                qrResultStr = extras.getString("QrResultCodeStr");
                if (!StringUtils.isEmptys(qrResultStr)) {
                    getUnFinishedOrder(qrResultStr);
                } else {
                    showError("请扫描正确的车辆码");
                }
            }
        }
    }

    @Override
    public void getStoreInfoRentCarList(StoreInfoRentCarBean data) {
        // The field is assigned even when data is null, which replaces any earlier store.
        mData = data;
        if (mData != null) {
            mName.setText("" + data.getStoreName());
            mAddress.setText("" + data.getStoreAdress());

            // The location string is parsed as "lat,lon", with split[0] as latitude and split[1]
            // as longitude. For example, "30.1,120.2" becomes LatLng(30.1, 120.2), and the
            // straight-line distance to the store comes back in meters before NumUtil formats it.
            String location = LocationUtil.getLocation(mActivity);
            Log.d("ScreenResultDetailsActi", location);
            // A store coordinate of exactly 0 counts as unknown. It clears the distance and hides
            // the navigation button, as does an empty location.
            if (!StringUtils.isEmptys(location) && 0d != mData.getStoreLat() && 0d != mData.getStoreLon()) {
                String[] split = location.split(",");
                float distanceBetween = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])), new LatLng(mData.getStoreLat(), mData.getStoreLon()));
                mDistance.setText("距你" + NumUtil.getCalculationDistance(distanceBetween));

                mNavigation.setVisibility(View.VISIBLE);
            } else {
                mDistance.setText("");
                mNavigation.setVisibility(View.GONE);
            }
            initBanner(data);

            // Each list is filled only when non-empty. Otherwise its view keeps the visibility it
            // has from the layout.
            if (data.getCabinetVos() != null && data.getCabinetVos().size() != 0) {
                mEbikeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                EbikeScreenDetailsAdapter ebikeScreenDetailsAdapter = new EbikeScreenDetailsAdapter(R.layout.item_ebikescreendetails_layout, data.getCabinetVos());
                mEbikeRecyclerView.setAdapter(ebikeScreenDetailsAdapter);
                mEbikeRecyclerView.setVisibility(View.VISIBLE);
            }

            if (data.getRentingCarList() != null && data.getRentingCarList().size() != 0) {
                mVehicleRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                VehicleScreenDetailsAdapter vehicleScreenDetailsAdapter = new VehicleScreenDetailsAdapter(R.layout.item_vehiclescreendetails_layout, data.getRentingCarList());
                mVehicleRecyclerView.setAdapter(vehicleScreenDetailsAdapter);
                // commit_btn needs loaded user info and a passing certification check, then camera
                // permission, before it opens the scanner for RESULT_CODE. root_view opens the
                // vehicle details with the row's specCode and shopId.
                vehicleScreenDetailsAdapter.setOnListener((position, view, carRentList) -> {
                    switch (view.getId()) {
                        case R.id.commit_btn:
                            if (mUserInfoBean != null) {
                                if (CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {

                                    PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                                        startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE);
                                    });
                                }
                            }
                            break;
                        case R.id.root_view:
                            startActivity(new Intent(mActivity, VehicleDetailsActivity.class).putExtra("specCode", carRentList.getSpecCode()).putExtra("shopId", carRentList.getShopId()));
                            break;
                    }
                });
                mVehicleLayout.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    public void getCurrentUserDetail(UserInfoBean data) {
        // A null answer leaves the previous user and the cached values unchanged. Otherwise the
        // whole bean is stored as JSON, along with separate id, phone and name keys.
        if (data != null) {
            mUserInfoBean = data;
            SPUtils.getInstance().put("user_info_json", new Gson().toJson(data));
            SPUtils.getInstance().put("user_id", data.getUserId());
            SPUtils.getInstance().put("phone", data.getPhoneNumber());
            SPUtils.getInstance().put("real_name", data.getRealname());
        }
    }


    /**
     * Every banner page uses bg_site_empty as its placeholder image, and a click on a page does
     * nothing.
     */
    private void initBanner(StoreInfoRentCarBean data) {
        //初始化 广告
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public HttpImagePlaceholderHolderView createHolder(View itemView) {
                return new HttpImagePlaceholderHolderView(itemView, 0, R.drawable.bg_site_empty);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_layout;
            }
        }, imgList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener((position) -> {
                })
                .setPageIndicator(new int[]{R.drawable.shape_indicator_f, R.drawable.shape_indicator_t});
    }
}
