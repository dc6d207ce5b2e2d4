/*
 * Shows cabinet search results for a query handed in through the "screenResult" extra, and re-runs
 * the search when the user presses Enter in the search box. On start it asks for one high-accuracy
 * location fix. Each successful fix sends the presenter a search for the last submitted text and a
 * request for recommended cabinets near those coordinates. getCabinetsSearch and
 * getCabinetsRecommend fill the two lists, and success(type) redraws the matching adapter. When a
 * search returns nothing, the main list is hidden and the recommended list is shown instead.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.CabinetsSearchBean;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.vehicle.contract.ScreenResultContact;
import com.velvelix.app.model.vehicle.presenter.ScreenResultPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.ScreenResultAdapter;
import com.velvelix.app.util.KeyboardUtils;
import com.velvelix.app.util.SoftKeyBoardListener;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.MapUtli;
import com.velvelix.app.widget.EasyTextWatcher;

import java.util.ArrayList;
import java.util.List;

/*
 * 结果展示
 * */

public class ScreenResultActivity extends BaseActivity implements View.OnKeyListener, ScreenResultContact.ScreenResultView {

    /**
     * Search box; its text is read only when Enter is pressed, in onKey.
     */
    @BindView(R.id.screen_et)
    AppCompatEditText mScreenEt;
    /**
     * Clear icon, shown only while the search box holds text.
     */
    @BindView(R.id.screen_clear)
    ImageView mScreenClear;
    /**
     * Header shown above the main list, hidden when a search finds nothing.
     */
    @BindView(R.id.top_iv)
    TextView topIv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds recommended cabinets and is shown in place of mRecyclerView when the search result is
     * empty.
     */
    @BindView(R.id.footer_recyclerview)
    RecyclerView mFooterRecyclerview;

    private ScreenResultAdapter mAdapter;
    private String mScreenResult;
    /**
     * Backing list handed to mAdapter; getCabinetsSearch refills this same object in place, so the
     * adapter sees new rows once success(1) notifies it.
     */
    private List<CabinetsSearchBean> mListBeans = new ArrayList<>();
    /**
     * Stays null until getCabinetsRecommend builds it; each call replaces it with a new adapter.
     */
    private ScreenResultAdapter mFooterAdapter;//尾部适配器
    private ScreenResultPresenter mPresenter;
    /**
     * Both stay 0.0 until the first successful fix, so an Enter search before then sends 0.0, 0.0.
     */
    private double mLongitude, mLatitude;//经度，纬度
    private AMapLocationClient locationClient;
    /**
     * Holds the map picker while it is open; onDismiss sets it back to null, so the picker's
     * listener dismisses only a popup that is still live.
     */
    private BasePopupView mPopupView;//弹框
    /**
     * Taken as given from getCabinetsRecommend and used directly as the footer adapter's data.
     */
    private List<CabinetsSearchBean> mEmptyListBeans;//推荐柜子

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text suits the white navigation bar and page colours set here.
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).
                init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Holds the last searched text, starting with the "screenResult" extra. The location callback
        // searches with this value, not with whatever the box holds later.
        mScreenResult = getIntent().getStringExtra("screenResult");
        mScreenEt.setText(mScreenResult);
        // The presenter must exist before the location request starts, because the location
        // callback calls it.
        mPresenter = new ScreenResultPresenter(this);
        mPresenter.onStart();
        // Adapters must be attached before any presenter result tries to notify them.
        setRecyclerView();
        initKeyBoardListener();
        setEditText();
        //获取经纬度
        getCurrentLocationLatLng();
    }

    /*
     *
     * 设置adapter
     * */
    private void setRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ScreenResultAdapter(R.layout.item_screenresult_layout, mListBeans);
        mRecyclerView.setAdapter(mAdapter);

        // One listener serves the whole row; the clicked child's id picks the action, and the
        // row's coordinates and name are read before the switch so the map picker can use them
        // later.
        mAdapter.setOnListener((position, view, cabinetsSearchBean) -> {
            double lat = cabinetsSearchBean.getLat();//纬度
            double lon = cabinetsSearchBean.getLon();//经度
            String storeName = cabinetsSearchBean.getStoreName();
            int id = view.getId();
            switch (id) {
                case R.id.root_view:
                    //根布局
                    startActivity(new Intent(mActivity, ScreenResultDetailsActivity.class).putExtra("storeId", cabinetsSearchBean.getStoreId()));
                    break;

                case R.id.navigation:
                    //导航
                    SelectMapDialog selectMapDialog = new SelectMapDialog(mActivity);
                    // Anchored to a fresh View that is never attached, and the callback clears
                    // mPopupView once the picker closes.
                    mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity))
                            .setPopupCallback(new SimpleCallback() {
                                //弹窗的监听事件
                                @Override
                                public void onDismiss() {
                                    super.onDismiss();
                                    //在弹窗消失的时候，将当前的对象置空
                                    mPopupView = null;
                                }
                            }).asCustom(selectMapDialog);

                    mPopupView.show();

                    // Any tap in the picker dismisses it first; only toAmap and toBaiduMap then
                    // open a map app with this row's lat, lon and storeName, and other ids just
                    // close it.
                    selectMapDialog.setListener(v -> {
                        if (mPopupView != null) {
                            mPopupView.dismiss();
                        }

                        switch (v.getId()) {
                            case R.id.toAmap:
                                MapUtli.openGaoDeMap(mActivity, lat, lon, storeName);
                                break;

                            case R.id.toBaiduMap:
                                MapUtli.openBaiduMap(mActivity, lat, lon, storeName);
                                break;
                        }
                    });
                    break;

            }
        });
    }

    /*
     * 获取当前的经纬度
     * */
    private void getCurrentLocationLatLng() {
        // If any step throws, the exception is only printed and this call gives no fix, so the
        // coordinates keep their old values.
        try {
            locationClient = new AMapLocationClient(mActivity);
            locationClient.setLocationListener(mLocationListener);

            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // With single-fix mode, each startLocation call yields at most one fix; onResume calls
            // it again, so each return to the screen can repeat both requests.
            option.setOnceLocation(true);
            option.setInterval(3500);

            //设置定位参数
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops locating while the screen is hidden; onResume starts it again.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            // Releases the location client for good; it is not used after this.
            locationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_screenresult;
    }

    @OnClick({R.id.finish, R.id.screen_clear})
    public void onViewClicked(View view) {
        // isKeyBoardShow comes from SoftKeyBoardListener, so the keyboard is hidden only when it
        // is known to be open.
        if (isKeyBoardShow) {
            KeyboardUtils.hideSoftKeyboard(mActivity);
        }
        switch (view.getId()) {
            case R.id.finish:
                //退出
                finish();
                break;

            case R.id.screen_clear:
                //清空搜索框
                mScreenEt.setText("");
                break;
        }
    }

    /**
     * 键盘是否弹出
     */
    private boolean isKeyBoardShow = false;

    /**
     * Tracks keyboard state in isKeyBoardShow, which onViewClicked, onKey and the footer row
     * listener check before hiding the keyboard.
     */
    private void initKeyBoardListener() {
        //初始化
        SoftKeyBoardListener.setListener(mActivity,
                //键盘弹出与隐藏的监听
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    //弹出键盘时
                    @Override
                    public void keyBoardShow(int height) {
                        isKeyBoardShow = true;
                    }

                    //隐藏键盘的时候
                    @Override
                    public void keyBoardHide(int height) {
                        isKeyBoardShow = false;
                    }
                });
    }

    //设置输入框
    private void setEditText() {
        mScreenEt.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "a" shows the icon, and clearing back to "" hides it again.
                mScreenClear.setVisibility(s.toString().equals("") ? View.GONE : View.VISIBLE);
            }
        });
        mScreenEt.setOnKeyListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled; the key-up of the same press falls through to
        // return false.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isKeyBoardShow) {
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }
            // Surrounding spaces are cut, so "  abc " is searched as "abc", and input of only
            // spaces counts as empty.
            String trim = mScreenEt.getText().toString().trim();
            //判断是否为空
            if (StringUtils.isEmptys(trim)) {
                showError("请输入搜索内容");
                // Returns false so an empty Enter is not consumed, after showing the error.
                return false;
            }
            // Storing the submitted text here makes later location fixes repeat this search.
            mScreenResult = trim;
            // Uses whatever coordinates the last fix left, 0.0 before any fix.
            mPresenter.showCabinetsSearch(trim, mLatitude, mLongitude);
            return true;
        }
        return false;
    }

    @Override
    public void success(int type) {
        // 1 redraws the search list, 2 redraws the recommended list; any other value is ignored.
        switch (type) {
            case 1:
                //获取用户输入的值，刷新适配器页面数据
                mAdapter.notifyDataSetChanged();
                break;

            case 2:
                //获取到附近柜子数据
                mFooterAdapter.notifyDataSetChanged();
                break;
        }
    }

    //获取到后台返回的数据
    @Override
    public void getCabinetsSearch(List<CabinetsSearchBean> listBeans) {
        // Clears and refills in place rather than replacing the list, because mAdapter keeps a
        // reference to this exact object.
        mListBeans.clear();
        mListBeans.addAll(listBeans);
        //判断数据是否为空
        if (mListBeans.size() == 0) {
            topIv.setVisibility(View.GONE);
            mFooterRecyclerview.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            topIv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mFooterRecyclerview.setVisibility(View.GONE);
        }
    }

    //获取到了附近柜子
    @Override
    public void getCabinetsRecommend(List<CabinetsSearchBean> listBeans) {
        // Every call rebuilds the footer list: a new layout manager, a new adapter and a new
        // header, so repeated fixes do not stack headers.
        mEmptyListBeans = listBeans;

        // Clears footer views from the search list's adapter, not from mFooterAdapter.
        mAdapter.removeAllFooterView();

        mFooterRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mFooterAdapter = new ScreenResultAdapter(R.layout.item_screenresult_layout, mEmptyListBeans);
        mFooterRecyclerview.setAdapter(mFooterAdapter);
        // Same actions as the search-list listener, but the keyboard is hidden first if it is
        // open.
        mFooterAdapter.setOnListener((position, view, bean) -> {
            if (isKeyBoardShow) {
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }

            double lat = bean.getLat();//纬度
            double lon = bean.getLon();//经度
            String storeName = bean.getStoreName();
            int id = view.getId();
            switch (id) {
                case R.id.root_view:
                    //跳转详情
                    startActivity(new Intent(mActivity, ScreenResultDetailsActivity.class).putExtra("storeId", bean.getStoreId()));
                    break;

                case R.id.navigation:
                    //导航
                    SelectMapDialog selectMapDialog = new SelectMapDialog(mActivity);
                    mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity))
                            .setPopupCallback(new SimpleCallback() {
                                //弹窗的监听事件
                                @Override
                                public void onDismiss() {
                                    super.onDismiss();
                                    //在弹窗消失的时候，将当前的对象置空
                                    mPopupView = null;
                                }
                            }).asCustom(selectMapDialog);

                    mPopupView.show();
                    selectMapDialog.setListener(v -> {
                        if (mPopupView != null) {
                            mPopupView.dismiss();
                        }
                        switch (v.getId()) {
                            case R.id.toAmap:
                                MapUtli.openGaoDeMap(mActivity, lat, lon, storeName);
                                break;

                            case R.id.toBaiduMap:
                                MapUtli.openBaiduMap(mActivity, lat, lon, storeName);
                                break;
                        }
                    });
                    break;
            }
        });


        //推荐柜子列表添加头部
        View inflate = View.inflate(mActivity, R.layout.layout_cabinetsrecommend_header, null);
        // The header is inflated with no parent and given to the new footer adapter, so it appears
        // above the recommended rows.
        mFooterAdapter.addHeaderView(inflate);
    }

    //经纬度回调
    public AMapLocationListener mLocationListener = aMapLocation -> {
        // Null or failed fixes are ignored, leaving the old coordinates and sending no requests.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            //纬度
            mLatitude = aMapLocation.getLatitude();
            //经度
            mLongitude = aMapLocation.getLongitude();
            // Both requests reuse mScreenResult, so a refreshed fix repeats the last submitted search
            // rather than unsubmitted edits.
            mPresenter.showCabinetsSearch(mScreenResult, mLatitude, mLongitude);
            mPresenter.showCabinetsRecommend(mLatitude, mLongitude);
        }
    };
}
