/*
 * Shows the store currently assigned to an order above a two-column grid of nearby stores, and
 * lets the user favourite stores or move the order to another store. initView reads orderId and
 * starts both the presenter and the location client. The first successful fix makes the presenter
 * load nearby stores, which come back through getRepairNearList and fill the views. Favourite and
 * change-store actions go to the presenter, which reports back through success: tag 1 reloads the
 * list and closes the screen, while tag 2 only reloads it.
 */
package com.velvelix.app.model.maintain.ui.activity;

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
import com.velvelix.app.model.maintain.contract.ChangeStoreContract;
import com.velvelix.app.model.maintain.presenter.ChangeStorePresenter;
import com.velvelix.app.model.maintain.ui.adapter.ChangeStoreAdapter;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;

public class MaintainChangeStoreActivity extends BaseActivity implements ChangeStoreContract.ChangeStoreView {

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
     * Order id from the launching intent, sent with every store-list request and with the
     * change-store request.
     */
    private String mOrderId;
    private ChangeStorePresenter mPresenter;
    /**
     * Last response whose current store was present; until it is set, the collect button answers
     * with a wait message.
     */
    private RepairNearListBean mRepairNearListBean;
    private BasePopupView mPopupView;
    private AMapLocationClient mLocationClient = null;
    /**
     * False until the first successful fix. Fixes after that do nothing.
     */
    private boolean isInitCurrentLocation = false;// 是否初始化当前位置
    /**
     * Zero until the first successful fix; success reloads the list with whatever is stored here.
     */
    private double mMyLatitude;
    private double mMyLongitude;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Updates pause and resume with the screen; the client exists from initView on.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();  //停止定位
        }
    }

    /**
     * 销毁定位
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            // 销毁定位客户端
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }


    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_maintain_changestore;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new ChangeStorePresenter(this);
        mPresenter.onStart();
        setCurrentLocationLatLng();
    }

    /**
     * Builds and starts the client in high-accuracy continuous mode; mLocationListener turns the
     * first successful fix into the nearby-store request.
     */
    private void setCurrentLocationLatLng() {
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        // 连续定位，间隔3500毫秒
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
        // Continuous fixes every 3500 ms, though only the first successful one is used.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setInterval(3500);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    @OnClick(R.id.collect)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
                // Guards against a tap before the first response with a current store has arrived.
                if (mRepairNearListBean == null || mRepairNearListBean.getNowStore() == null) {
                    showError("加载中，请稍后");
                    return;
                }
                // Passes the current store's user id and its present favourite flag, leaving the
                // presenter to act on that flag.
                mPresenter.showRepairStoreLove(mRepairNearListBean.getNowStore().getSysUserId(), mRepairNearListBean.getNowStore().isLoveFlag());
                break;
        }
    }

    @Override
    public void success(int tag) {
        switch (tag) {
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
        // Without a current store, the header views and mRepairNearListBean keep their previous
        // values, while the grid below is still rebuilt from the new list.
        if (bean.getNowStore() != null) {
            mRepairNearListBean = bean;
            GlideUtil.setImageUrlPlaceholder(bean.getNowStore().getPicUrl(), mPhoto, R.drawable.ic_site_placeholder);
            // The favourite button swaps background, label and text colour to match the store's
            // favourite flag, so a reload after toggling redraws it.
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
            mDistance.setText(NumUtil.getCalculationDistance(bean.getNowStore().getDistance()));
        }
        // A new two-column layout manager and adapter are created on every response, replacing the
        // previous grid contents.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 2);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        ChangeStoreAdapter adapter = new ChangeStoreAdapter(R.layout.item_changestore_layout, bean.getList());
        mRecyclerView.setAdapter(adapter);
        //回调事件
        adapter.setOnListener((view, otherBean) -> {
            switch (view.getId()) {
                case R.id.collect:
                    mPresenter.showRepairStoreLove(otherBean.getSysUserId(), otherBean.isLoveFlag());
                    break;
                case R.id.commit_btn:
                    // Change-store opens a confirmation dialog that touching outside or pressing
                    // back cannot close; only confirming sends the update request.
                    MessageCenterDialog centerDialog = new MessageCenterDialog(mActivity, "是否更换为当前门店?", true);

                    mPopupView = new XPopup.Builder(mActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .atView(new View(mActivity))
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss() {
                                    super.onDismiss();
                                    // Clearing the field on every dismissal, however it was
                                    // triggered, keeps it from pointing at a closed dialog.
                                    mPopupView = null;
                                }
                            })
                            .asCustom(centerDialog);
                    mPopupView.show();
                    centerDialog.setListener(dialogView -> {
                        // The request goes out before the dialog closes; the presenter's success
                        // callback then reloads the list or closes the screen.
                        mPresenter.showOrderUpdateStore(otherBean.getSysUserId(), mOrderId);
                        mPopupView.dismiss();
                    });
                    break;
            }
        });
    }

    /**
     * Public so it can be handed to the client. Failed fixes are ignored without any message, and
     * later fixes keep arriving every 3500 ms.
     */
    public AMapLocationListener mLocationListener = location -> {
        if (location != null) {
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // 只在首次定位成功时加载附近门店
                if (!isInitCurrentLocation) {
                    mMyLatitude = location.getLatitude();
                    mMyLongitude = location.getLongitude();
                    mPresenter.showRepairNearList(mMyLatitude, mMyLongitude, mOrderId);
                    isInitCurrentLocation = true;
                }
            }
        }
    };
}
