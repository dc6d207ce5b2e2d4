/*
 * Shows the store currently assigned to an order above a two-column grid of other stores, and lets
 * the user favourite a store or move the order to a store in the grid. initView reads the order
 * id, creates the presenter and starts continuous high-accuracy location. The first successful fix
 * stores the coordinates and asks the presenter for the store list. The contract callbacks
 * getRepairNearList and success then fill the screen or refresh it. The fields mMyLatitude,
 * mMyLongitude and mOrderId carry state from the location fix into every later refresh. The
 * location client follows the activity lifecycle: it starts on resume, stops on pause and is
 * released on destroy.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.entity.RepairNearListBean;
import com.velvelix.app.model.repair.contract.ChangeStoreContract;
import com.velvelix.app.model.repair.presenter.ChangeStorePresenter;
import com.velvelix.app.model.repair.ui.adapter.ChangeStoreAdapter;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;

public class ChangeStoreActivity extends BaseActivity implements ChangeStoreContract.ChangeStoreView {
    @BindView(R.id.photo)
    ImageView mPhoto;
    @BindView(R.id.storeName)
    TextView mStoreName;
    @BindView(R.id.collect)
    TextView mCollect;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the last response that had a current store. It stays null until one arrives, so the
     * collect-button guard below can tell whether the header has loaded.
     */
    private RepairNearListBean mRepairNearListBean;
    /**
     * Holds the confirm popup while it is on screen; the popup's onDismiss callback sets it back
     * to null.
     */
    private BasePopupView mPopupView;
    private String mOrderId;
    private AMapLocationClient mLocationClient = null;
    /**
     * Set once from the first successful fix and reused by every refresh in success; until that
     * fix arrives, both stay at 0.0.
     */
    private double mMyLatitude;
    private double mMyLongitude;
    private ChangeStorePresenter mPresenter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops fix updates while the screen is hidden; the null check covers a pause that happens
        // before the client is created.
        if (mLocationClient != null) mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client; the client is not reused after this.
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes updates after a pause. After the first fix, new fixes are still delivered but
        // the listener's flag makes it ignore them.
        if (mLocationClient != null) mLocationClient.startLocation();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // May be null if the caller sent no "orderId" extra; it is passed to the presenter
        // unchanged.
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new ChangeStorePresenter(this);
        // The presenter must exist before location starts, because the listener calls mPresenter
        // as soon as a fix succeeds.
        mPresenter.onStart();
        //设置当前定位的经纬度
        setCurrentLocationLatLng();
    }

    /**
     * Creates the client, attaches mLocationListener and starts repeating high-accuracy fixes. The
     * first fix that succeeds triggers the list request.
     */
    private void setCurrentLocationLatLng() {
        mLocationClient = new AMapLocationClient(mActivity);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        // Milliseconds between fixes. Single-shot mode is off, so a fix repeats every 3.5 s until
        // the client is stopped.
        mLocationOption.setInterval(3500);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 每隔固定时间会发起一次定位请求
        mLocationClient.startLocation();
    }

    /**
     * Becomes true after the first successful fix has sent the list request, so later fixes do not
     * send it again.
     */
    private boolean isInitCurrentLocation = false;

    /**
     * Runs on every fix. A null location or any error code other than LOCATION_SUCCESS is skipped
     * without feedback, so the list does not load until a fix succeeds.
     */
    public AMapLocationListener mLocationListener = location -> {
        if (null != location && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // The first successful fix sends the request.
            if (!isInitCurrentLocation) {
                //设置当前地图显示为当前位置
                mMyLatitude = location.getLatitude();
                mMyLongitude = location.getLongitude();
                mPresenter.showRepairNearList(mMyLatitude, mMyLongitude, mOrderId);
                // Set only after the request is sent, so each later fix falls through and the
                // stored coordinates are never updated.
                isInitCurrentLocation = true;
            }
        }
    };

    @OnClick({R.id.collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
                // Collect is disabled in effect until a response with a current store has arrived;
                // until then the user sees a please-wait message.
                if (mRepairNearListBean == null || mRepairNearListBean.getNowStore() == null) {
                    showError("加载中，请稍后");
                    return;
                }
                // Sends the current store's user id together with its current favourite flag.
                mPresenter.showRepairStoreLove(mRepairNearListBean.getNowStore().getSysUserId(),
                        mRepairNearListBean.getNowStore().isLoveFlag());
                break;
        }

    }

    /**
     * Type 1 re-requests the list with the stored coordinates and then closes the screen. Type 2
     * only re-requests, so the header and grid redraw with fresh state. Any other type is ignored.
     */
    @Override
    public void success(int type) {
        switch (type) {
            case 1:
                mPresenter.showRepairNearList(mMyLatitude, mMyLongitude, mOrderId);
                finish();
                break;
            case 2:
                mPresenter.showRepairNearList(mMyLatitude, mMyLongitude, mOrderId);
                break;
        }
    }

    @Override
    public void getRepairNearList(RepairNearListBean bean) {
        // Without a current store, the header keeps what it already showed and mRepairNearListBean
        // keeps its old value; the grid below is still rebuilt from the new list.
        if (bean.getNowStore() != null) {
            mRepairNearListBean = bean;
            GlideUtil.setImageUrlPlaceholder(bean.getNowStore().getPicUrl(), mPhoto, R.drawable.ic_site_placeholder);
            // The favourite flag picks between the bordered style with main-colour text and the
            // filled style with white text.
            if (bean.getNowStore().isLoveFlag()) {
                mCollect.setBackgroundResource(R.drawable.shape_blue_1dc5e0_border_10dp);
                mCollect.setText("已收藏");
                mCollect.setTextColor(getResources().getColor(R.color.color_Main));
            } else {
                mCollect.setBackgroundResource(R.drawable.shape_blue_1dc5e0_rectangle_10dp);
                mCollect.setText("收藏");
                mCollect.setTextColor(getResources().getColor(R.color.color_FFF));
            }
            mAddress.setText("" + bean.getNowStore().getStoreAddress());
            mStoreName.setText("" + bean.getNowStore().getStoreName());
            // NumUtil formats the raw distance value into the label's text.
            mDistance.setText(NumUtil.getCalculationDistance(bean.getNowStore().getDistance()));
        }
        // Every response builds a new layout manager and adapter, so each refresh fully replaces
        // the grid contents and resets its state.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        ChangeStoreAdapter changeStoreAdapter = new ChangeStoreAdapter(R.layout.item_changestore_layout, bean.getList());
        mRecyclerView.setAdapter(changeStoreAdapter);
        // A single listener serves every item, and it branches on the id of the child view that
        // was tapped.
        changeStoreAdapter.setOnListener((view, itemData) -> {
            switch (view.getId()) {
                case R.id.commit_btn:
                    MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "是否更换为当前门店?", true);
                    // The popup can be closed neither by tapping outside nor by pressing back, so
                    // it goes away only through the dialog or through a dismiss call.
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

                    // On confirm, asks the presenter to move the order to the tapped store and
                    // then closes the popup through the stored mPopupView.
                    messageCenterDialog.setListener(view12 -> {
                        mPresenter.showOrderUpdateStore(itemData.getSysUserId(), mOrderId);
                        mPopupView.dismiss();
                    });
                    break;
                case R.id.collect:
                    // Same favourite request as the header button, but for the tapped grid item.
                    mPresenter.showRepairStoreLove(itemData.getSysUserId(), itemData.isLoveFlag());
                    break;
            }
        });
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_changestore;
    }
}
