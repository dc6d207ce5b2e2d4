/*
 * Lets the user choose a place to return to the caller: the current device location, a place from
 * the nearby list, or a result from SearchAddressActivity. On start it seeds the city, coordinates
 * and AOI name from the intent extras and asks the presenter for places around them. The presenter
 * refills mList through getMapData, and success(1) redraws it. An AMap location client runs
 * between onResume and onPause and updates the current-location fields once after start-up and
 * once after each relocation request. Picks made here are returned with setResult, while a pick
 * made in SearchAddressActivity arrives as an RxBus event that closes this screen too.
 */
package com.velvelix.app.model.vehicle.ui.activity;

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
import com.velvelix.app.model.vehicle.ui.adapter.SelectAddressAdapter;
import com.velvelix.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity implements SelectAddressContract.SelectAddressView {

    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.current_location_tv)
    TextView mCurrentLocationTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SelectAddressPresenter mPresenter;
    private int mType;
    /**
     * mMyCity follows the city picker, while mLocationCity holds the city of the located position
     * and is the city that select_current_btn returns.
     */
    private String mMyCity, mLocationCity;

    private double mMyLatitude;
    private double mMyLongitude;
    private String mAoiName;
    /**
     * Picker index of the last chosen city; the picker opens on index 0 until a city has been
     * chosen here.
     */
    private int mCityOptions;
    private SelectAddressAdapter mAdapter;
    private List<PoiItem> mList = new ArrayList<>();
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
        mToolbar.setNavigationOnClickListener(view ->
        {
            finish();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMyCity = getIntent().getStringExtra("myCity");
        // Until a location fix arrives, the location city is the city passed in.
        mLocationCity = mMyCity;
        mMyLatitude = getIntent().getDoubleExtra("myLatitude", 0);
        mMyLongitude = getIntent().getDoubleExtra("myLongitude", 0);
        mAoiName = getIntent().getStringExtra("aoiName");
        mType = getIntent().getIntExtra("type", 0);

        mPresenter = new SelectAddressPresenter(this);
        mPresenter.onStart();
        // The adapter is created before setAddressData starts the first search, so the result
        // callbacks have an adapter to notify.
        setRefreshListener();
        setAddressData();

        setCurrentLocationLatLng();
    }

    /**
     * Set by the first usable fix and cleared by relocation_btn, so continuous updates change the
     * shown location only once per request.
     */
    private boolean isInitCurrentLocation = false;

    /**
     * The client is only configured here; onResume starts it and onPause stops it.
     */
    private void setCurrentLocationLatLng() {
        mLocationClient = new AMapLocationClient(mActivity);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //定位参数配置
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果，该方法默认为false
        option.setOnceLocation(false);
        //设置定位间隔
        option.setInterval(3500);
        //赋值option
        mLocationClient.setLocationOption(option);
    }

    /**
     * A fix is taken only when it succeeded, has a non-empty AOI name and none has been taken
     * since the last reset. It replaces the AOI name, both cities and the coordinates, but leaves
     * the city label and the place list as they were.
     */
    public AMapLocationListener mLocationListener = aMapLocation ->
    {
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            if (!isInitCurrentLocation && !StringUtils.isEmptys(aMapLocation.getAoiName())) {
                //定位成功
                mCurrentLocationTv.setText(aMapLocation.getAoiName());
                mAoiName = aMapLocation.getAoiName();
                mMyCity = aMapLocation.getCity();
                mLocationCity = mMyCity;
                mMyLatitude = aMapLocation.getLatitude();
                mMyLongitude = aMapLocation.getLongitude();
                isInitCurrentLocation = true;
            }
        }
    };

    private void setAddressData() {
        mCity.setText(mMyCity);
        mCurrentLocationTv.setText(mAoiName);
        // The start-up search uses the passed coordinates with an empty keyword, unlike the city
        // picker, which passes 0,0 and only the city name.
        mPresenter.showMapData(mActivity, mMyLatitude, mMyLongitude, "", mMyCity);
    }

    private void setRefreshListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new SelectAddressAdapter(R.layout.item_selectaddress_layout, mList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnListener((view, position, item) ->
        {
            Log.d("SelectAddressActivity", "item:" + item);
            // The result carries the POI's city, its title as aoiName and its LatLonPoint
            // coordinates, under the same keys that the current-location button uses.
            Intent mIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("cityName", item.getCityName());
            bundle.putString("aoiName", item.getTitle());
            bundle.putDouble("myLatitude", item.getLatLonPoint().getLatitude());
            bundle.putDouble("myLongitude", item.getLatLonPoint().getLongitude());
            //设置返回数据
            setResult(RESULT_OK, mIntent);
            //设置返回数据携带值
            mIntent.putExtras(bundle);
            finish();
        });
    }

    @Override
    public void success(int flag) {
        if (flag == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMapData(PoiResult result) {
        mList.clear();
        if (result.getPois() != null) {
            mList.addAll(result.getPois());
        }
    }

    @OnClick({R.id.relocation_btn, R.id.select_current_btn, R.id.search_btn, R.id.search_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relocation_btn:
                // The label shows a relocating text, and the flag is cleared so that the next
                // usable fix is taken.
                mCurrentLocationTv.setText("重新定位");
                isInitCurrentLocation = false;
                mLocationClient.startLocation();
                break;
            case R.id.select_current_btn:
                Intent mIntent = new Intent();
                Bundle bundle = new Bundle();
                // Returns the last located or passed-in place, with mLocationCity as the city, so
                // a city chosen in the picker is not returned here.
                bundle.putString("aoiName", mAoiName);
                bundle.putString("cityName", mLocationCity);
                bundle.putDouble("myLatitude", mMyLatitude);
                bundle.putDouble("myLongitude", mMyLongitude);
                //设置返回数据
                setResult(RESULT_OK, mIntent);
                //设置返回数据携带值
                mIntent.putExtras(bundle);
                finish();
                break;
            case R.id.search_address:
                mPresenter.showConfigByCode();
                break;
            case R.id.search_btn:
                // The request code is 5395 for type 1, 5396 for type 2 and 0 otherwise; the type
                // itself is forwarded so SearchAddressActivity posts under the matching RxBus
                // code.
                int search = 0;
                switch (mType) {
                    case 1:
                        search = 5395;
                        break;
                    case 2:
                        search = 5396;
                        break;
                }
                // The search screen starts in mMyCity, which may be a city chosen in the picker
                // rather than the located one.
                startActivityForResult(new Intent(mActivity, SearchAddressActivity.class)
                        .putExtra("myCity", mMyCity)
                        .putExtra("myLatitude", mMyLatitude)
                        .putExtra("myLongitude", mMyLongitude)
                        .putExtra("aoiName", mAoiName)
                        .putExtra("type", mType), search);
                break;
        }
    }


    //获取当前运营城市信息
    @Override
    public void getConfigByCode(QhcxAppSettingsBean bean) {
        // A null or empty city list shows an error message instead of a picker.
        if (bean.getLimitRentCarCities() == null || bean.getLimitRentCarCities().size() == 0) {
            showError("暂未开放其他城市");
            return;
        }
        showPickerView(bean.getLimitRentCarCities());
    }

    //显示城市弹窗
    private void showPickerView(List<String> packages) {

        OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) ->
        {
            // Choosing a city searches it by name with 0,0 coordinates and an empty keyword; the
            // current-location fields stay unchanged.
            mPresenter.showMapData(mActivity, 0, 0, "", packages.get(options1));

            mCityOptions = options1;
            mMyCity = packages.get(options1);
            mCity.setText(packages.get(options1));

        }).setTitleText("城市选择")
                .setCancelColor(getResources().getColor(R.color.color_333333))
                .setSubmitColor(getResources().getColor(R.color.color_Main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(R.color.color_FFF))
                .build();

        pickerView.setSelectOptions(mCityOptions);
        pickerView.setPicker(packages);
        pickerView.show();
    }


    @Override
    protected void subscribeEvent() {
        registerEvent(RxBus.getDefault().toObservable(RxbusEventBaen.class)
                .subscribe(new RxBusSubscriber<RxbusEventBaen>() {
                    @Override
                    protected void onEvent(RxbusEventBaen bean) {
                        // Both codes are the ones SearchAddressActivity posts after a pick, so
                        // this screen closes along with it; the posted place is not read here.
                        if (bean.getCode() == RxbusEventConstant.SearchAddressCode) { //选择搜索地址后回调
                            finish();
                        } else if (bean.getCode() == RxbusEventConstant.RepairAddressCode) {
                            finish();
                        }
                    }
                }));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The client is created in initView; the null check skips location updates when it does
        // not exist.
        if (null != mLocationClient) {
            //启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mLocationClient) {
            //停止定位
            mLocationClient.stopLocation();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            //销毁定位客户端
            mLocationClient.onDestroy();
        }
    }

}
