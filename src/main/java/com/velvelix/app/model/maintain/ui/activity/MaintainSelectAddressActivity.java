/*
 * Lets the user choose an address and returns it to the calling activity as cityName, aoiName,
 * myLatitude and myLongitude result extras. It starts from the city, coordinates and place name in
 * the launching intent and asks the presenter for nearby POIs, which getMapData stores and
 * success(1) displays. The user can pick a POI, take the current location, switch city from a
 * server-supplied list, open a search screen or relocate. The location client is created in
 * initView but started only by the relocate button. Once started, it is stopped in onPause and
 * destroyed in onDestroy.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxBusSubscriber;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.model.vehicle.contract.SelectAddressContract;
import com.velvelix.app.model.vehicle.presenter.SelectAddressPresenter;
import com.velvelix.app.model.vehicle.ui.activity.SearchAddressActivity;
import com.velvelix.app.model.vehicle.ui.adapter.SelectAddressAdapter;
import com.velvelix.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MaintainSelectAddressActivity extends BaseActivity implements SelectAddressContract.SelectAddressView {
    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.current_location_tv)
    TextView mCurrentLocationTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SelectAddressPresenter mPresenter;
    private SelectAddressAdapter mAdapter;
    /**
     * Index of the last city chosen in the picker, used to preselect it the next time the picker
     * opens; it starts at 0.
     */
    private int mCityOptions;

    /**
     * mMyCity follows the city picker, while mLocationCity keeps the located city. The "select
     * current" button returns mLocationCity, so switching city does not change what it reports.
     */
    private String mMyCity, mAoiName, mLocationCity;
    private double mMyLatitude, mMyLongitude;
    /**
     * Taken from the launching intent; it selects the request code for the search screen and is
     * passed on to that screen.
     */
    private int mType;

    private List<PoiItem> mList = new ArrayList<>();

    /**
     * Null until initView runs; the relocate button relies on initView having created it.
     */
    private AMapLocationClient mLocationClient = null;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_selectaddress;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener((view) -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMyCity = getIntent().getStringExtra("myCity");
        // Both city fields start equal; they diverge only once the picker changes mMyCity.
        mLocationCity = mMyCity;
        // A missing extra falls back to 0 for both coordinates.
        mMyLatitude = getIntent().getDoubleExtra("myLatitude", 0);
        mMyLongitude = getIntent().getDoubleExtra("myLongitude", 0);
        mAoiName = getIntent().getStringExtra("aoiName");
        mType = getIntent().getIntExtra("type", 0);

        mPresenter = new SelectAddressPresenter(this);
        mPresenter.onStart();

        setRefreshListener();
        setAddressData();
        // The client is only configured here; no fix is requested until the relocate button calls
        // startLocation.
        setCurrentLocationLatLng();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Continuous location would otherwise keep firing every 3.5 s while the screen is hidden.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    //设置请求连续定位的参数
    private void setCurrentLocationLatLng() {
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationClient.setLocationListener(mLocationListener);

        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Continuous mode keeps delivering fixes, but the listener uses only the first usable one
        // after each relocation.
        locationClientOption.setOnceLocation(false); //设置为连续定位
        locationClientOption.setInterval(3500);  //设置回调间隔
        mLocationClient.setLocationOption(locationClientOption);
    }

    private void setAddressData() {
        mCity.setText(mMyCity);
        mCurrentLocationTv.setText(mAoiName);
        // The first POI search uses the intent's coordinates and city with an empty keyword.
        mPresenter.showMapData(mActivity, mMyLatitude, mMyLongitude, "", mMyCity);
    }

    private void setRefreshListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is turned off, so the list does not scroll on its own inside its
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new SelectAddressAdapter(R.layout.item_selectaddress_layout, mList);
        mRecyclerView.setAdapter(mAdapter);

        // Picking a POI returns that POI's city, title and coordinates as the result and closes
        // the screen.
        mAdapter.setOnListener((view, position, mapDataBean) -> {
            Log.d("SelectAddressActivity", "item:" + mapDataBean + "");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("cityName", mapDataBean.getCityName());
            bundle.putString("aoiName", mapDataBean.getTitle());
            bundle.putDouble("myLatitude", mapDataBean.getLatLonPoint().getLatitude());
            bundle.putDouble("myLongitude", mapDataBean.getLatLonPoint().getLongitude());
            // setResult keeps the same Intent object, so the extras added on the next line are
            // still part of the returned result.
            setResult(Activity.RESULT_OK, intent);
            intent.putExtras(bundle);
            finish();
        });
    }

    @Override
    public void success(int code) {
        switch (code) {
            case 1:
                // Only code 1 is handled; it shows whatever getMapData last put in mList.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void getMapData(PoiResult result) {
        // Each result replaces the whole list; a result with no POIs leaves it empty.
        mList.clear();
        if (result.getPois() != null)
            mList.addAll(result.getPois());
    }


    /**
     * False until a usable fix is taken, and reset to false by the relocate button so that exactly
     * one new fix is accepted per press.
     */
    private boolean isInitCurrentLocation = false;
    public AMapLocationListener mLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // After the first accepted fix, later callbacks change nothing until the flag is
                // reset.
                if (!isInitCurrentLocation) {
                    // Fixes without an AOI name are skipped and the flag stays false, so the next
                    // fix is tried instead.
                    if (!StringUtils.isEmptys(aMapLocation.getAoiName())) {
                        mCurrentLocationTv.setText(aMapLocation.getAoiName());
                        mAoiName = aMapLocation.getAoiName();
                        mMyCity = aMapLocation.getCity();
                        mLocationCity = mMyCity;
                        mMyLatitude = aMapLocation.getLatitude();//获取纬度
                        mMyLongitude = aMapLocation.getLongitude();//获取经度
                        isInitCurrentLocation = true;
                    }
                }
            }
        }
    };

    @Override
    public void getConfigByCode(QhcxAppSettingsBean bean) {
        // A null or empty city list shows a message and the picker is not opened.
        if (null == bean.getLimitRentCarCities() || bean.getLimitRentCarCities().size() == 0) {
            showError("暂未开放其他城市");
            return;
        }
        List<String> listPick = bean.getLimitRentCarCities();
        showPickerView(listPick);
    }

    private void showPickerView(List<String> listPick) {
        // Confirming a city searches POIs around that city name with coordinates 0,0 and an empty
        // keyword, then shows the name. For example, picking index 2 stores 2 in mCityOptions so
        // that the next picker opens on it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            //地址定位
            mPresenter.showMapData(mActivity, 0, 0, "", listPick.get(options1));
            //所选地址切换
            mCityOptions = options1;
            // Only mMyCity changes here; mLocationCity keeps the located city for the "select
            // current" result.
            mMyCity = listPick.get(options1);
            mCity.setText(listPick.get(options1));
        })
                .setTitleText("城市选择")
                .setCancelColor(getResources().getColor(R.color.color_333333))
                .setSubmitColor(getResources().getColor(R.color.color_Main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(R.color.color_FFF))
                .build();
        // The preselection is set before the options are loaded.
        pvOptions.setSelectOptions(mCityOptions);
        pvOptions.setPicker(listPick);
        pvOptions.show();
    }

    @Override
    protected void subscribeEvent() {
        // The screen closes when a search or repair address event arrives on the bus.
        registerEvent(RxBus.getDefault().toObservable(RxbusEventBaen.class)
                .subscribe(new RxBusSubscriber<RxbusEventBaen>() {
                    @Override
                    protected void onEvent(RxbusEventBaen rxbusEventBaen) {
                        if (rxbusEventBaen.getCode() == RxbusEventConstant.SearchAddressCode) {
                            MaintainSelectAddressActivity.this.finish();
                        } else if (rxbusEventBaen.getCode() == RxbusEventConstant.RepairAddressCode) {
                            MaintainSelectAddressActivity.this.finish();
                        }
                    }
                }));
    }

    @OnClick({R.id.relocation_btn, R.id.search_address, R.id.search_btn, R.id.select_current_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_current_btn:
                // The current location is returned with the located city, not the city picked from
                // the list.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("aoiName", mAoiName);
                bundle.putString("cityName", mLocationCity);
                bundle.putDouble("myLatitude", mMyLatitude);
                bundle.putDouble("myLongitude", mMyLongitude);
                setResult(Activity.RESULT_OK, intent);
                intent.putExtras(bundle);
                finish();
                break;
            case R.id.search_btn:
                int requestCode = 0;
                // Type 1 maps to request code 5395 and type 2 to 5396; any other type uses 0.
                switch (mType) {
                    case 1:
                        requestCode = 5395;
                        break;
                    case 2:
                        requestCode = 5396;
                        break;
                }
                startActivityForResult(new Intent(mActivity, SearchAddressActivity.class)
                                .putExtra("myCity", mMyCity)
                                .putExtra("myLatitude", mMyLatitude)
                                .putExtra("myLongitude", mMyLongitude)
                                .putExtra("aoiName", mAoiName)
                                .putExtra("type", mType)
                        , requestCode);
                break;
            case R.id.search_address:
                // The presenter supplies the city list, and getConfigByCode then opens the picker.
                mPresenter.showConfigByCode();
                break;
            case R.id.relocation_btn:  //定位
                mCurrentLocationTv.setText("重新定位");
                // The label shows the relocating text until the next fix with an AOI name replaces
                // it.
                isInitCurrentLocation = false;
                // This is the only place location is started; onPause stops it again.
                mLocationClient.startLocation();  //重新定位
                break;
        }
    }
}
