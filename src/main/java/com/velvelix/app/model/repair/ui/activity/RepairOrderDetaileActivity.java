/*
 * Shows one repair order fetched by the presenter, reshapes the screen for the order's status
 * string, and sends the commit button to store change, cancellation, payment or review. initView
 * reads the orderId extra, creates the presenter and asks for the mini-program config. onResume
 * then requests the order detail each time the screen comes to the front. The presenter answers
 * through getRepairOrderDetail, getOrderPay, getConfigByCode and success. Clicks do nothing while
 * mRepairOrderDetailData is null, the media taps read the list that setPicUrl parsed, and
 * mPopupView holds the one dialog that may be open at a time.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.base.activity.VideoActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.core.App;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.RepairOrderDetailBean;
import com.velvelix.app.entity.RepairUrlBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.UserWxMiniappConfigBean;
import com.velvelix.app.model.repair.contract.RepairOrderDetaileContract;
import com.velvelix.app.model.repair.presenter.RepairOrderDetailePresenter;
import com.velvelix.app.model.repair.ui.adapter.CostAdapter;
import com.velvelix.app.model.repair.ui.adapter.PartsAdapter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.TimeUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the repair-order-detail contract: the presenter built in initView calls the public
 * callback methods below with fetched data.
 */
public class RepairOrderDetaileActivity extends BaseActivity implements RepairOrderDetaileContract.RepairOrderDetaileView {

    /**
     * ButterKnife binds these views from the layout named by getChildContentViewId, so they are
     * usable from initImmersionBar onward.
     */
    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.storeName)
    TextView mStoreName;
    @BindView(R.id.customer)
    TextView mCustomer;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.storeAddress)
    TextView mStoreAddress;
    @BindView(R.id.customerPhone)
    TextView mCustomerPhone;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.orderTime)
    TextView mOrderTime;
    @BindView(R.id.repairTime)
    TextView mRepairTime;
    @BindView(R.id.carSn)
    TextView mCarSn;
    @BindView(R.id.faultName)
    TextView mFaultName;
    @BindView(R.id.img_or_video_1_img)
    ImageView mImgOrVideo1Img;
    @BindView(R.id.img_or_video_1_player)
    ImageView mImgOrVideo1Player;
    @BindView(R.id.img_or_video_1_layout)
    FrameLayout mImgOrVideo1Layout;
    @BindView(R.id.img_or_video_2_img)
    ImageView mImgOrVideo2Img;
    @BindView(R.id.img_or_video_2_player)
    ImageView mImgOrVideo2Player;
    @BindView(R.id.img_or_video_2_layout)
    FrameLayout mImgOrVideo2Layout;
    @BindView(R.id.img_or_video_all_layout)
    View mImgOrVideoAllLayout;
    @BindView(R.id.faultDesc)
    TextView mFaultDesc;
    @BindView(R.id.repairAmount)
    TextView mRepairAmount;
    @BindView(R.id.discountAmount)
    TextView mDiscountAmount;
    @BindView(R.id.orderAmount)
    TextView mOrderAmount;
    @BindView(R.id.parts_recyclerview)
    RecyclerView mPartsRecyclerview;
    @BindView(R.id.cost_recyclerview)
    RecyclerView mCostRecyclerview;
    @BindView(R.id.evaluationScore)
    RatingBar mEvaluationScore;
    @BindView(R.id.evaluationDesc)
    TextView mEvaluationDesc;
    @BindView(R.id.bottom_layout)
    View mBottomLayout;
    @BindView(R.id.evaluation_layout)
    View mEvaluationLayout;
    @BindView(R.id.cost_layout)
    View mCostLayout;
    @BindView(R.id.parts_layout)
    View mPartsLayout;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    private RepairOrderDetailePresenter mPresenter;
    /**
     * Latest detail from the presenter; it is null before the first callback and after a null
     * callback, and onViewClicked ignores every click while it is null.
     */
    private RepairOrderDetailBean mRepairOrderDetailData;
    private PartsAdapter mPartsAdapter;
    private CostAdapter mCostAdapter;
    /**
     * The one open popup, either the pay dialog or the cancel confirmation; each popup's onDismiss
     * callback sets it back to null, and a new popup dismisses the old one first.
     */
    private BasePopupView mPopupView;
    private String mOrderId;
    /**
     * Media entries parsed from the order's picUrl in setPicUrl; the two media tap handlers read
     * index 0 and index 1 of it.
     */
    private List<RepairUrlBean> mRepairUrlBeans;
    /**
     * Payment type preselected in PayDialog; it keeps the user's last choice, where 2 goes to
     * showOrderPay and 3 to the WeChat mini-program flow.
     */
    private int selectPaymentType = 2;
    /**
     * Filled by getConfigByCode from the JSON the presenter returns.
     */
    private UserWxMiniappConfigBean mUserWxMiniappConfigBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
        // The page and the bottom bar stay hidden until getRepairOrderDetail receives non-null
        // data and turns them on.
        mRootView.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_repairorderdetaile;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again each time the activity returns to the front, for example
        // back from ChangeStoreActivity or the comment screen, so the shown status is refetched;
        // it depends on initView having created mPresenter.
        mPresenter.showRepairOrderDetail(mOrderId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra leaves mOrderId null, and it is passed on to every presenter call
        // unchanged.
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new RepairOrderDetailePresenter(this);
        mPresenter.onStart();
        // Fetched here, and again from the WeChat payment branch while it is still missing. Until
        // it arrives, mUserWxMiniappConfigBean is null, and only the WeChat payment branch reads it.
        mPresenter.showConfigByCode();
    }

    @Override
    public void getRepairOrderDetail(RepairOrderDetailBean repairOrderDetailData) {
        // The field is replaced even with null, which also makes later clicks no-ops.
        mRepairOrderDetailData = repairOrderDetailData;
        if (mRepairOrderDetailData != null) {
            mRootView.setVisibility(View.VISIBLE);
            // Each case sets the title, the commit button label and which of the bottom, parts,
            // cost and evaluation sections show. A status string not listed leaves those views as
            // an earlier call set them.
            switch (mRepairOrderDetailData.getStatus()) {
                case "0":
                    mTitleText.setText("待接单");
                    long dataTime = TimeUtils.dateToTimestampY_M_D_H_M_S(mRepairOrderDetailData.getOrderTime());
                    // Pending orders switch behaviour after 1000 * 5 * 60 = 300000 ms, which is
                    // five minutes. For an order placed at 10:00:00, a refresh at 10:04:59 gives
                    // 299000, below the limit, so only the commit button shows and it offers
                    // cancelling. At 10:05:00 the gap is 300000, so the cancel link appears and
                    // the commit button offers a store change.
                    if (TimeUtils.dateToTimestampY_M_D_H_M_S(TimeUtils.getNowDateFormat()) - dataTime >= 1000 * 5 * 60) {
                        mCancel.setVisibility(View.VISIBLE);
                        mCommitBtn.setVisibility(View.VISIBLE);
                        mCommitBtn.setText("更换门店");
                    } else {
                        mCancel.setVisibility(View.GONE);
                        mCommitBtn.setVisibility(View.VISIBLE);
                        mCommitBtn.setText("取消订单");
                    }
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mPartsLayout.setVisibility(View.GONE);
                    mCostLayout.setVisibility(View.GONE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    break;
                case "1":
                    mTitleText.setText("已接单");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.VISIBLE);
                    mCommitBtn.setText("取消订单");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mPartsLayout.setVisibility(View.GONE);
                    mCostLayout.setVisibility(View.GONE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    break;
                case "2":
                    mTitleText.setText("待支付");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.VISIBLE);
                    mCommitBtn.setText("立即支付");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mPartsLayout.setVisibility(View.VISIBLE);
                    mCostLayout.setVisibility(View.VISIBLE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    break;
                case "3":
                    mTitleText.setText("已完成");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.VISIBLE);
                    mCommitBtn.setText("去评价");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mPartsLayout.setVisibility(View.VISIBLE);
                    mCostLayout.setVisibility(View.VISIBLE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    break;
                case "4":
                    mTitleText.setText("已评价");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.GONE);
                    mCommitBtn.setText("去评价");
                    mBottomLayout.setVisibility(View.GONE);
                    mPartsLayout.setVisibility(View.VISIBLE);
                    mCostLayout.setVisibility(View.VISIBLE);
                    mEvaluationLayout.setVisibility(View.VISIBLE);
                    break;
                case "-1":
                    mTitleText.setText("已取消");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.GONE);
                    mCommitBtn.setText("去评价");
                    mBottomLayout.setVisibility(View.GONE);
                    mPartsLayout.setVisibility(View.GONE);
                    mCostLayout.setVisibility(View.GONE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    break;
            }
            mStoreName.setText("" + mRepairOrderDetailData.getStoreName());
            mCustomer.setText("" + mRepairOrderDetailData.getCustomer());
            mPhone.setText("" + mRepairOrderDetailData.getStorePhone());
            mStoreAddress.setText("" + mRepairOrderDetailData.getStoreAddress());
            mCustomerPhone.setText("" + mRepairOrderDetailData.getCustomerPhone());
            mDistance.setText(NumUtil.getCalculationDistance(mRepairOrderDetailData.getDistance()));
            mOrderTime.setText("" + mRepairOrderDetailData.getOrderTime());
            mRepairTime.setText("" + mRepairOrderDetailData.getRepairTime());
            // An empty car serial number shows the placeholder text instead of a blank.
            mCarSn.setText(StringUtils.isEmptys(mRepairOrderDetailData.getCarSn()) ? "无" : mRepairOrderDetailData.getCarSn());
            mFaultName.setText("" + mRepairOrderDetailData.getFaultName());
            setPicUrl(mRepairOrderDetailData);
            mFaultDesc.setText("" + mRepairOrderDetailData.getFaultDesc());
            // The amounts go through NumUtil.customFormat00 with a currency sign, and the discount
            // also gets a leading minus.
            mRepairAmount.setText("￥" + NumUtil.customFormat00(mRepairOrderDetailData.getRepairAmount()));
            mDiscountAmount.setText("-￥" + NumUtil.customFormat00(mRepairOrderDetailData.getDiscountAmount()));
            mOrderAmount.setText("￥" + NumUtil.customFormat00(mRepairOrderDetailData.getOrderAmount()));
            // An empty score gives a rating of 0; otherwise the string is parsed as a float, and a
            // non-numeric score throws NumberFormatException.
            mEvaluationScore.setRating(StringUtils.isEmptys(mRepairOrderDetailData.getEvaluationScore()) ? 0 : Float.parseFloat(mRepairOrderDetailData.getEvaluationScore()));
            mEvaluationDesc.setText(!StringUtils.isEmptys(mRepairOrderDetailData.getEvaluationDesc()) ? mRepairOrderDetailData.getEvaluationDesc() : "无");
            // These two run after the switch for every status, so their size-based visibility is
            // what finally applies to the parts and cost sections.
            setPartsRecyclerView(mRepairOrderDetailData.getPartsList());
            setCostRecyclerview(mRepairOrderDetailData.getPartsList());
        } else {
            // A null detail hides the whole page, while the bottom bar keeps whatever visibility
            // it had.
            mRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderPay(OrderPayBean orderPayBean, int type) {
        // -2 is the type the pay listener sends for a zero-amount order, so no payment app is
        // opened and the detail is only refetched to show the new status.
        if (type == -2) {
            mPresenter.showRepairOrderDetail(mOrderId);
        } else {
            try {
                // Any other type appends the returned pay string to an alipayqr scheme URI. If no
                // installed app handles it, startActivity throws and the catch shows a warning
                // toast.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + orderPayBean.getPayString())));
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
        }
    }

    @Override
    public void getConfigByCode(String result) {
        // Each successful response replaces any config stored before.
        mUserWxMiniappConfigBean = new Gson().fromJson(result, UserWxMiniappConfigBean.class);
    }

    /**
     * Shows one or two media tiles from the JSON list in picUrl. Type "1" loads the image URL, and
     * type "2" loads the thumbnail and shows the player overlay. An empty picUrl, zero entries or
     * three or more entries hides the whole media strip. Another type value leaves that tile's
     * image and overlay as they were.
     */
    private void setPicUrl(RepairOrderDetailBean repairOrderDetailData) {
        if (!StringUtils.isEmptys(repairOrderDetailData.getPicUrl())) {
            mImgOrVideoAllLayout.setVisibility(View.VISIBLE);
            mRepairUrlBeans = GsonUtil.jsonToList(repairOrderDetailData.getPicUrl(), RepairUrlBean.class);
            if (mRepairUrlBeans.size() == 1) {
                mImgOrVideo1Layout.setVisibility(View.VISIBLE);
                mImgOrVideo2Layout.setVisibility(View.GONE);
                switch (mRepairUrlBeans.get(0).getType()) {
                    case "1":
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.GONE);
                        break;
                    case "2":
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getThumbnailUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (mRepairUrlBeans.size() == 2) {
                mImgOrVideo1Layout.setVisibility(View.VISIBLE);
                mImgOrVideo2Layout.setVisibility(View.VISIBLE);
                switch (mRepairUrlBeans.get(0).getType()) {
                    case "1":
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.GONE);
                        break;
                    case "2":
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getThumbnailUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.VISIBLE);
                        break;
                }
                switch (mRepairUrlBeans.get(1).getType()) {
                    case "1":
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(1).getUrl(), mImgOrVideo2Img);
                        mImgOrVideo2Player.setVisibility(View.GONE);
                        break;
                    case "2":
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(1).getThumbnailUrl(), mImgOrVideo2Img);
                        mImgOrVideo2Player.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                mImgOrVideoAllLayout.setVisibility(View.GONE);
            }
        } else {
            mImgOrVideoAllLayout.setVisibility(View.GONE);
        }
    }

    private void setPartsRecyclerView(List<RepairOrderDetailBean.PartsListBean> partsList) {
        // An empty parts list hides the section, so a non-empty list shows it whatever the status
        // switch chose.
        mPartsLayout.setVisibility(partsList.size() == 0 ? View.GONE : View.VISIBLE);
        mPartsRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // A new adapter is built on every refresh, so the header added below goes only to this
        // adapter and does not pile up across onResume refetches.
        mPartsAdapter = new PartsAdapter(R.layout.item_launchproduct_layout, partsList);
        mPartsRecyclerview.setAdapter(mPartsAdapter);
        // The header reuses the row layout with top_view shown, and its five cells are filled with
        // column titles for part name, category, quantity, original price and sale price.
        View view = View.inflate(mActivity, R.layout.item_launchproduct_layout, null);
        view.findViewById(R.id.top_view).setVisibility(View.VISIBLE);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        TextView tv5 = view.findViewById(R.id.tv5);
        tv1.setText("配件名");
        tv2.setText("分类名");
        tv3.setText("数量");
        tv4.setText("原价");
        tv5.setText("售价");
        mPartsAdapter.addHeaderView(view);
    }

    private void setCostRecyclerview(List<RepairOrderDetailBean.PartsListBean> partsList) {
        // The same parts list drives the cost rows, just with CostAdapter and item_cost_layout,
        // and an empty list hides the cost section.
        mCostLayout.setVisibility(partsList.size() == 0 ? View.GONE : View.VISIBLE);
        mCostRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mCostAdapter = new CostAdapter(R.layout.item_cost_layout, partsList);
        mCostRecyclerview.setAdapter(mCostAdapter);
    }

    @Override
    public void success(int status) {
        // Only status 2 causes a refetch of the order detail; any other value is ignored.
        switch (status) {
            case 2:
                mPresenter.showRepairOrderDetail(mOrderId);
                break;
        }
    }

    @OnClick({R.id.phone, R.id.commit_btn, R.id.cancel, R.id.img_or_video_1_img, R.id.img_or_video_2_img})
    public void onViewClicked(View view) {
        // Every click is ignored until a non-null order detail has arrived.
        if (mRepairOrderDetailData == null) return;
        switch (view.getId()) {
            case R.id.phone:
                // The number comes from the displayed store phone text, not from the bean.
                // ACTION_DIAL only opens the dialer with the number filled in, so it places no
                // call itself.
                String number = mPhone.getText().toString().trim();
                if (StringUtils.isEmptys(number)) {
                    showError("暂无电话号码，请联系管理员添加库管手机号！");
                    return;
                }
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + number)));
                break;
            case R.id.commit_btn:
                // These branches match the labels set in getRepairOrderDetail. Status 4 and -1
                // hide the button, so they have no case here.
                switch (mRepairOrderDetailData.getStatus()) {
                    case "0":
                        long dataTime = TimeUtils.dateToTimestampY_M_D_H_M_S(mRepairOrderDetailData.getOrderTime());
                        // The five-minute check is redone with the current time, so it can
                        // disagree with the label. A label worked out at 10:04:50 offers
                        // cancelling, but a tap at 10:05:10 opens the store change.
                        if (TimeUtils.dateToTimestampY_M_D_H_M_S(TimeUtils.getNowDateFormat()) - dataTime >= 1000 * 5 * 60) {
                            // The store-change screen is opened through
                            // PermissionUtils.checkPermission with fine location, and it gets the
                            // same orderId.
                            PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, ChangeStoreActivity.class).putExtra("orderId", mOrderId)));
                        } else {
                            showOrderCanceltDialog();
                        }
                        break;
                    case "1":
                        showOrderCanceltDialog();
                        break;
                    case "2":
                        // Any open popup is dismissed first, so the pay dialog never stacks on
                        // another dialog.
                        if (mPopupView != null) mPopupView.dismiss();
                        PayDialog payDialog = new PayDialog(mActivity, selectPaymentType);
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
                                .asCustom(payDialog);
                        mPopupView.show();
                        // The listener runs on each payment choice and stores the choice, so the
                        // next PayDialog opens with it preselected.
                        payDialog.setListener((view1, payType) -> {
                            selectPaymentType = payType;
                            // The order amount string is parsed. For example "0.00" parses to 0
                            // and takes the -2 path with no payment channel, and a non-numeric
                            // amount throws NumberFormatException.
                            if (Double.parseDouble(mRepairOrderDetailData.getOrderAmount()) == 0) {
                                mPresenter.showOrderPay(mOrderId, -2);
                            } else {
                                // Payment types other than 2 and 3 do nothing.
                                switch (selectPaymentType) {
                                    case 2:
                                        mPresenter.showOrderPay(mOrderId, selectPaymentType);
                                        break;
                                    case 3:
                                        // The bean's fields are turned into JSON and passed to the
                                        // mini-program as the payJson query value on its jump
                                        // path.
                                        TlWxBean tlWxBean = new TlWxBean();
                                        tlWxBean.version = (AppUtils.getAppInfo(mActivity).getVersionName());
                                        tlWxBean.AppName = ("QHNUser");
                                        tlWxBean.Authorization = (mToken);
                                        tlWxBean.platform = ("android");
                                        tlWxBean.userChannelKey = (App.CHANNEL_NAME);
                                        tlWxBean.firm = ("UUhDWA==");
                                        tlWxBean.payVersion = ("UnionPay");
                                        tlWxBean.payChannelId = ("3");
                                        tlWxBean.orderId = (mOrderId);
                                        tlWxBean.Amount = (mRepairOrderDetailData.getOrderAmount());
                                        String payJson = new Gson().toJson(tlWxBean);
                                        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        // With no config yet, the fetch is started again and this
                                        // tap ends with a toast, so the user must tap pay again
                                        // once it has arrived.
                                        if (mUserWxMiniappConfigBean == null) {
                                            mPresenter.showConfigByCode();
                                            SmartToast.showWarningToast(mActivity, "无法支付 , 请稍后重试", 0);
                                            return;
                                        }
                                        // The checks run in order: WeChat is installed, its
                                        // supported API level is at least 0x22000001, and
                                        // openWXApp succeeds. The first failure shows its toast
                                        // and ends the attempt before any request is sent.
                                        if (!api.isWXAppInstalled()) {
                                            SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                                            return;
                                        } else if (api.getWXAppSupportAPI() < 0x22000001){
                                            SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                                            return;
                                        } else {
                                            if (!api.openWXApp()) {
                                                SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                                                return;
                                            }
                                        }
                                        // The mini-program id and jump path come from the config
                                        // fetched in initView, or fetched again above if missing.
                                        req.userName = mUserWxMiniappConfigBean.getGhId();// 填小程序原始id
                                        req.path = mUserWxMiniappConfigBean.getRepairPayJumpPath() + "?payJson=" + payJson;
                                        // Mini-program type comes from the App constant, shared
                                        // with other mini-program launches that read it.
                                        req.miniprogramType = App.miniprogramType;
                                        api.sendReq(req);
                                        break;
                                }
                            }
                        });
                        break;
                    case "3":
                        // Completed orders go to the comment screen, and onResume refetches the
                        // detail on return.
                        startActivity(new Intent(mActivity, RepairOrderCommentActivity.class).putExtra("orderId", mOrderId));
                        break;
                }
                break;
            case R.id.cancel:
                // The cancel link is visible only for pending orders older than five minutes, and
                // it leads to the same confirmation as the commit button.
                showOrderCanceltDialog();
                break;
            case R.id.img_or_video_1_img:
                // The first tile is visible only when setPicUrl parsed one or two entries, so
                // index 0 exists here. Type "1" opens the photo viewer with a one-item list at
                // position 0, and any other type opens the video player with the video and
                // thumbnail URLs.
                if (mRepairUrlBeans.get(0).getType().equals("1")) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(mRepairUrlBeans.get(0).getUrl());
                    startActivity(new Intent(mActivity, PhotoViewActivity.class)
                            .putExtra("ImagEventBean", list)
                            .putExtra("Position", 0));
                } else {
                    startActivity(new Intent(mActivity, VideoActivity.class)
                            .putExtra("VideoTitle", "维修视频")
                            .putExtra("VideoUrl", mRepairUrlBeans.get(0).getVideoUrl())
                            .putExtra("ThumbnailUrl", mRepairUrlBeans.get(0).getThumbnailUrl()));
                }
                break;
            case R.id.img_or_video_2_img:
                // The second tile is shown only when exactly two entries were parsed, which makes
                // index 1 valid here; the routing by type is the same as for the first tile.
                if (mRepairUrlBeans.get(1).getType().equals("1")) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(mRepairUrlBeans.get(1).getUrl());
                    startActivity(new Intent(mActivity, PhotoViewActivity.class)
                            .putExtra("ImagEventBean", list)
                            .putExtra("Position", 0));
                } else {
                    startActivity(new Intent(mActivity, VideoActivity.class)
                            .putExtra("VideoTitle", "维修视频")
                            .putExtra("VideoUrl", mRepairUrlBeans.get(1).getVideoUrl())
                            .putExtra("ThumbnailUrl", mRepairUrlBeans.get(1).getThumbnailUrl()));
                }
                break;
        }
    }

    /**
     * Used for pending orders under five minutes, for accepted orders, and by the cancel link.
     * Confirming asks the presenter to cancel the order and then closes the dialog.
     */
    private void showOrderCanceltDialog() {
        // Any open popup is dismissed first, so the confirmation never stacks on another dialog.
        if (mPopupView != null) mPopupView.dismiss();
        MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "是否取消当前订单?", true);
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
                .asCustom(messageCenterDialog);
        mPopupView.show();
        messageCenterDialog.setListener(view -> {
            mPresenter.showOrderCancelt(mOrderId);
            // Dismissing runs the onDismiss callback, which sets mPopupView back to null, so a
            // later dialog starts fresh.
            mPopupView.dismiss();
        });
    }
}
