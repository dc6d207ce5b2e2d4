/*
 * Lets the user search places by keyword within one city and hands the picked place back over
 * RxBus. Typing in the edit box calls the presenter's showMapData for mMyCity. The presenter
 * refills mList through getMapData, and new results appear only when success reports flag 1.
 * Picking a result posts the place as JSON under a code chosen by the type extra, closes the
 * screen and adds its title to a history saved in SPUtils as a JSON list of strings. That history
 * is shown as a wrapping flexbox list while the box is empty, and the search city can be changed
 * with a picker fed by the presenter's config call.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.model.vehicle.contract.SelectAddressContract;
import com.velvelix.app.model.vehicle.presenter.SelectAddressPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.HistrySearchAdapter;
import com.velvelix.app.model.vehicle.ui.adapter.SelectAddressAdapter;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.KeyboardUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.SoftKeyBoardListener;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.EasyTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseActivity implements SelectAddressContract.SelectAddressView {

    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.screen_et)
    AppCompatEditText mScreenEt;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SelectAddressPresenter mPresenter;
    /**
     * Type extra from the launching screen: 1 and 2 select which RxBus code carries the picked
     * place, and any other value posts nothing but still closes the screen.
     */
    private int mType;
    private String mMyCity;

    private double mMyLatitude;
    private double mMyLongitude;
    private String mAoiName;
    /**
     * Index of the current city in the last list shown by the picker; it starts at 0 and keeps its
     * old value when the current city is not in a new list.
     */
    private int mCityOptions;
    private SelectAddressAdapter mAdapter;
    private List<PoiItem> mList = new ArrayList<>();
    /**
     * Past search titles, oldest first; replaced by the saved list when SPUtils holds one.
     */
    private List<String> mHistoryBeans = new ArrayList<>();
    private HistrySearchAdapter mHistrySearchAdapter;
    @BindView(R.id.history_recyclerview)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.historical_layout)
    View mHistoricalLayout;

    /**
     * Kept current by the soft keyboard listener so the keyboard is hidden only when it is
     * actually shown.
     */
    private boolean isKeyBoardShow = false;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_searchaddress;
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
            if (isKeyBoardShow){
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }
            finish();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Latitude, longitude and AOI name default to 0, 0 and null when the extras are missing;
        // the keyword searches below pass 0,0 rather than these coordinates.
        mMyCity = getIntent().getStringExtra("myCity");
        mMyLatitude = getIntent().getDoubleExtra("myLatitude", 0);
        mMyLongitude = getIntent().getDoubleExtra("myLongitude", 0);
        mAoiName = getIntent().getStringExtra("aoiName");
        mType = getIntent().getIntExtra("type", 0);
        mPresenter = new SelectAddressPresenter(this);
        mPresenter.onStart();
        // The result adapter must exist before setEditText, because the text watcher notifies
        // mAdapter when the box is cleared.
        setRefreshListener();
        setAddressData();

        initKeyBoardListener();
        setHistory();
        setEditText();
    }

     /**
     * 设置软键盘监听
     */
    private void initKeyBoardListener() {
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyBoardShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyBoardShow = false;
            }
        });
    }


    /**
     * 设置历史
     */
    private void setHistory() {
        // A missing or empty record leaves mHistoryBeans as the empty list created with the field.
        String searchAddressRecordsJson = SPUtils.getInstance().getString("SearchAddressRecordsJson");
        if (!StringUtils.isEmptys(searchAddressRecordsJson)) {
            mHistoryBeans = GsonUtil.jsonToList(searchAddressRecordsJson, String.class);
        }
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mHistoryRecyclerView.setLayoutManager(flexboxLayoutManager);
        mHistoryRecyclerView.setLayoutManager(flexboxLayoutManager);

        mHistrySearchAdapter = new HistrySearchAdapter(R.layout.item_histrysearch_layout, mHistoryBeans);
        mHistoryRecyclerView.setAdapter(mHistrySearchAdapter);

        mHistrySearchAdapter.setOnListener((position, name) -> {
            // setText fires afterTextChanged, which starts the search for this name; the cursor is
            // then moved to the end of the text.
            mScreenEt.setText(name);
            mScreenEt.setSelection(mScreenEt.length());

            if (isKeyBoardShow){
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }

        });
    }


    private void setEditText() {
        mScreenEt.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the untrimmed text, so a text of only spaces counts as non-empty
                // and is sent as an empty keyword after trim.
                if (!s.toString().equals("")) {
                    mHistoricalLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mPresenter.showMapData(mActivity, 0, 0, s.toString().trim(), mMyCity);
                } else {
                    // Clearing the box empties the results and brings the history back into view.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();

                    mHistoricalLayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setAddressData() {
        mCity.setText(mMyCity);
    }

    /**
     * mList is shared with the adapter, so it is refilled in place and never reassigned.
     */
    private void setRefreshListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new SelectAddressAdapter(R.layout.item_selectaddress_layout, mList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnListener((view, position, item) ->
        {
            // Type 1 posts under SearchAddressCode and type 2 under RepairAddressCode; in both
            // cases the PoiItem travels as a Gson JSON string.
            switch (mType) {
                case 1:
                    RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.SearchAddressCode, new Gson().toJson(item)));
                    break;
                case 2:
                    RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.RepairAddressCode, new Gson().toJson(item)));
                    break;
            }
            // finish() only schedules the close, so the history update below still runs.
            finish();

            // 设置当前搜索的历史记录
            mHistoryBeans.add(item.getTitle());
            // The title is appended at the end, so index 0 always holds the oldest entry.
            StringUtils.removeDuplicates(mHistoryBeans);

            // The check is for exactly 10: for example, nine saved titles plus a new one make ten,
            // the oldest at index 0 is dropped and nine are saved.
            if (mHistoryBeans.size() == 10) {
                mHistoryBeans.remove(0);
            }
            // The whole list is saved again as JSON under the same key that setHistory reads.
            String searchAddressRecordsJson = new Gson().toJson(mHistoryBeans);
            SPUtils.getInstance().put("SearchAddressRecordsJson", searchAddressRecordsJson);

            if (isKeyBoardShow){
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }

        });
    }

    @Override
    public void success(int flag) {
        // Only flag 1 redraws the results; getMapData changes mList without notifying the adapter.
        if (flag == 1) {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getMapData(PoiResult result) {
        mList.clear();
        // A result without a POI list leaves the results empty.
        if (result.getPois() != null) {
            mList.addAll(result.getPois());
        }
    }

    @OnClick({R.id.search_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_address:
                // Asks the presenter for the operating-city settings; the answer arrives in
                // getConfigByCode.
                mPresenter.showConfigByCode();
                break;
        }
    }


    //获取当前运营城市信息
    @Override
    public void getConfigByCode(QhcxAppSettingsBean bean) {
        // A null or empty city list shows an error message and opens no picker.
        if (bean.getLimitRentCarCities() == null || bean.getLimitRentCarCities().size() == 0) {
            showError("暂未开放其他城市");
            return;
        }
        showPickerView(bean.getLimitRentCarCities());
    }

    //显示城市弹窗
    private void showPickerView(List<String> packages) {

        // With duplicate names the last match wins; if mMyCity is not in the list, the previous
        // index stays.
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).equals(mMyCity)) {
                mCityOptions = i;
            }
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) ->
        {
            // The pick updates mMyCity and the label, then reruns the search for the current text
            // in the new city, so later typing also searches there.
            mCityOptions = options1;
            mMyCity = packages.get(options1);
            mCity.setText(packages.get(options1));
            mPresenter.showMapData(mActivity, 0, 0, mScreenEt.getText().toString().trim(), packages.get(options1));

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
}
