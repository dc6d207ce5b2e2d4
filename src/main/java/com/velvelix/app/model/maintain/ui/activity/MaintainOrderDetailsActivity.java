/*
 * Shows one repair order, loaded by its id, and lets the user act on it according to the order's
 * status. initView reads the order id from the launching intent and creates the presenter. Results
 * come back through getRepairOrderDetail, getOrderPay, getConfigByCode and success. onResume asks
 * for the detail again, so the screen refreshes each time the user returns to it.
 * getRepairOrderDetail keeps the latest order in mRepairOrderDetailData, and the click handler
 * reads that to decide what the bottom buttons do. mPopupView tracks the single dialog currently
 * open. Payment goes either through an Alipay URI or through a WeChat mini program launch that
 * uses the config fetched at startup.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import com.velvelix.app.model.maintain.contract.RepairOrderDetaileContract;
import com.velvelix.app.model.maintain.presenter.RepairOrderDetailePresenter;
import com.velvelix.app.model.maintain.ui.adapter.CostAdapter;
import com.velvelix.app.model.maintain.ui.adapter.PartsAdapter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 维修订单详情
 */
public class MaintainOrderDetailsActivity extends BaseActivity implements RepairOrderDetaileContract.RepairOrderDetaileView {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.bottom_layout)
    View mBottomLayout;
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
    @BindView(R.id.img_or_video_1_layout)
    FrameLayout mImgOrVideo1Layout;
    @BindView(R.id.img_or_video_1_img)
    ImageView mImgOrVideo1Img;
    @BindView(R.id.img_or_video_1_player)
    ImageView mImgOrVideo1Player;
    @BindView(R.id.img_or_video_2_layout)
    FrameLayout mImgOrVideo2Layout;
    @BindView(R.id.img_or_video_2_img)
    ImageView mImgOrVideo2Img;
    @BindView(R.id.img_or_video_2_player)
    ImageView mImgOrVideo2Player;
    @BindView(R.id.faultDesc)
    TextView mFaultDesc;
    @BindView(R.id.parts_layout)
    View mPartsLayout;
    @BindView(R.id.parts_recyclerview)
    RecyclerView mPartsRecyclerview;
    @BindView(R.id.cost_layout)
    View mCostLayout;
    @BindView(R.id.cost_recyclerview)
    RecyclerView mCostRecyclerview;
    @BindView(R.id.repairAmount)
    TextView mRepairAmount;
    @BindView(R.id.discountAmount)
    TextView mDiscountAmount;
    @BindView(R.id.orderAmount)
    TextView mOrderAmount;
    @BindView(R.id.evaluation_layout)
    View mEvaluationLayout;
    @BindView(R.id.evaluationScore)
    RatingBar mEvaluationScore;
    @BindView(R.id.evaluationDesc)
    TextView mEvaluationDesc;
    @BindView(R.id.li_status)
    TextView liStatus;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_or_video_all_layout)
    View mImgOrVideoAllLayout;

    /**
     * Created in initView and used for every request; each answer comes back through the view
     * callbacks below.
     */
    private RepairOrderDetailePresenter mPresenter;
    /**
     * Latest order from the presenter; it stays null until the first delivery, and onViewClicked
     * ignores every click while it is null.
     */
    private RepairOrderDetailBean mRepairOrderDetailData;
    /**
     * Read from the "orderId" intent extra; sent with every presenter call and also shown as the
     * order number.
     */
    private String mOrderId;
    private PartsAdapter mPartsAdapter;
    private CostAdapter mCostAdapter;
    /**
     * Parsed from the order's picUrl JSON; entries 0 and 1 feed the two media slots and the click
     * handlers for those slots. It is assigned only when picUrl is non-empty.
     */
    private List<RepairUrlBean> mRepairUrlBeans;
    /**
     * The one popup currently open; each popup's onDismiss callback resets it to null, and opening
     * a new popup first dismisses the old one.
     */
    private BasePopupView mPopupView;
    /**
     * Starts at 2, the Alipay branch in the pay listener; it is handed to PayDialog and
     * overwritten with the user's choice, so reopening the dialog starts from the last choice.
     */
    private int selectPaymentType = 2;
    /**
     * Stays null until getConfigByCode parses the server JSON; WeChat payment refuses to start
     * while it is null.
     */
    private UserWxMiniappConfigBean mUserWxMiniappConfigBean;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_repairorderdetaile;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        // The toolbar back arrow just closes this screen.
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Both stay hidden until getRepairOrderDetail gets a non-null order, so no empty form or
        // action buttons show during the first load.
        mRootView.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not only once, so the status is current after coming back
        // from the change-store, comment or payment screens.
        mPresenter.showRepairOrderDetail(mOrderId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same id goes to every presenter call and to the screens started from here.
        mOrderId = getIntent().getStringExtra("orderId");

        mPresenter = new RepairOrderDetailePresenter(this);
        // The presenter is started before any request is made through it.
        mPresenter.onStart();
        // Mini program config is fetched once up front; only the WeChat payment path reads it.
        mPresenter.showConfigByCode();
    }

    /**
     * Receives the order, sets titles, buttons, section visibility and status colours by status,
     * and then fills every field. A null order hides the whole content view. Unknown status
     * strings match no case, so the previous labels and visibility stay as they were.
     */
    @Override
    public void getRepairOrderDetail(RepairOrderDetailBean data) {
        mRepairOrderDetailData = data;
        if (data != null) {
            mRootView.setVisibility(View.VISIBLE);
            // Status is a string code; each case sets the title, the bottom buttons, the
            // parts/cost/evaluation sections and the status banner style.
            switch (data.getStatus()) {
                // Cancelled orders show no actions at all; the bottom bar and the data sections
                // are hidden.
                case "-1": //-1：已取消
                    mTitleText.setText("已取消");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.GONE);
                    mCommitBtn.setText("去评价");
                    mBottomLayout.setVisibility(View.GONE);
                    mPartsLayout.setVisibility(View.GONE);
                    mCostLayout.setVisibility(View.GONE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    liStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_8dp));
                    tvStatus.setTextColor(getColor(R.color.color_333333));
                    tvOrderCode.setTextColor(getColor(R.color.color_333333));
                    tvStatus.setText("已取消");
                    break;
                case "0": //0：待接单
                    mTitleText.setText("待接单");
                    // Both times are turned into millisecond timestamps so the age of the order
                    // can be measured.
                    long orderTimes = TimeUtils.dateToTimestampY_M_D_H_M_S(data.getOrderTime());
                    long nowDateTimes = TimeUtils.dateToTimestampY_M_D_H_M_S(TimeUtils.getNowDateFormat());
                    // Five minutes is 1000 * 60 * 5 = 300000 ms. An order that is 299 s old
                    // (299000 ms) shows only "取消订单"; at 300 s the extra cancel button appears and
                    // the main button turns into "更换门店".
                    if (nowDateTimes - orderTimes >= 1000 * 60 * 5) {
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
                    liStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commit_blue_8));
                    tvStatus.setTextColor(getColor(R.color.color_FFF));
                    tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    tvStatus.setText("待接单");

                    break;
                // Once accepted, the only action offered is cancelling the order.
                case "1": //1：已接单
                    mTitleText.setText("已接单");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.VISIBLE);
                    mCommitBtn.setText("取消订单");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mPartsLayout.setVisibility(View.GONE);
                    mCostLayout.setVisibility(View.GONE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    liStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commit_blue_8));
                    tvStatus.setTextColor(getColor(R.color.color_FFF));
                    tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    tvStatus.setText("已接单");

                    break;
                // Awaiting payment: parts and costs are shown, and the main button opens the
                // payment dialog.
                case "2": //2：待支付
                    mTitleText.setText("待支付");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.VISIBLE);
                    mCommitBtn.setText("立即支付");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mPartsLayout.setVisibility(View.VISIBLE);
                    mCostLayout.setVisibility(View.VISIBLE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    liStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_commit_green_8));
                    tvStatus.setTextColor(getColor(R.color.color_FFF));
                    tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    tvStatus.setText("待支付");

                    break;
                // Completed but not yet rated: the main button leads to the comment screen.
                case "3": //3：已完成
                    mTitleText.setText("已完成");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.VISIBLE);
                    mCommitBtn.setText("去评价");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mPartsLayout.setVisibility(View.VISIBLE);
                    mCostLayout.setVisibility(View.VISIBLE);
                    mEvaluationLayout.setVisibility(View.GONE);
                    liStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_8dp));
                    tvStatus.setTextColor(getColor(R.color.color_333333));
                    tvOrderCode.setTextColor(getColor(R.color.color_333333));
                    tvStatus.setText("已完成");
                    break;
                // Rated orders show the evaluation section with no buttons.
                case "4": //4：已评价
                    mTitleText.setText("已评价");
                    mCancel.setVisibility(View.GONE);
                    mCommitBtn.setVisibility(View.GONE);
                    mCommitBtn.setText("去评价");
                    mBottomLayout.setVisibility(View.GONE);
                    mPartsLayout.setVisibility(View.VISIBLE);
                    mCostLayout.setVisibility(View.VISIBLE);
                    mEvaluationLayout.setVisibility(View.VISIBLE);
                    liStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_8dp));
                    tvStatus.setTextColor(getColor(R.color.color_333333));
                    tvOrderCode.setTextColor(getColor(R.color.color_333333));
                    tvStatus.setText("已完成");
                    break;
            }
            // The order number comes from the intent's id, not from a field of the bean.
            tvOrderCode.setText("订单编号：" + mOrderId);
            mStoreName.setText(data.getStoreName() + "");
            mCustomer.setText(data.getCustomer() + "");
            mPhone.setText(data.getStorePhone() + "");
            mStoreAddress.setText(data.getStoreAddress() + "");
            mCustomerPhone.setText(data.getCustomerPhone() + "");
            // The raw distance is formatted by NumUtil before display.
            mDistance.setText(NumUtil.getCalculationDistance(data.getDistance()));
            mOrderTime.setText(data.getOrderTime() + "");
            mRepairTime.setText(data.getRepairTime() + "");
            // An empty vehicle number is shown as "无" instead of a blank line.
            mCarSn.setText(StringUtils.isEmptys(data.getCarSn()) ? "无" : data.getCarSn());
            mFaultName.setText(data.getFaultName() + "");
            // Fills or hides the two media slots from the order's picUrl JSON.
            setPicUrl(data);
            mFaultDesc.setText(data.getFaultDesc() + "");
            mRepairAmount.setText("￥" + NumUtil.customFormat00(data.getRepairAmount()));
            // The discount is shown with a leading minus so it reads as a deduction from the
            // repair amount.
            mDiscountAmount.setText("-￥" + NumUtil.customFormat00(data.getDiscountAmount()));
            mOrderAmount.setText("￥" + NumUtil.customFormat00(data.getOrderAmount()));
            // An empty score gives 0 stars; otherwise the string is parsed, so "4.5" shows four
            // and a half stars.
            mEvaluationScore.setRating(StringUtils.isEmptys(data.getEvaluationScore()) ? 0 : Float.parseFloat(data.getEvaluationScore()));
            mEvaluationDesc.setText(StringUtils.isEmptys(data.getEvaluationDesc()) ? "无" : data.getEvaluationDesc());
            // Both lists are built from getPartsList. Each one hides its own section when the list
            // is empty, which overrides the visibility set by the status switch, so for example a
            // status "2" order with no parts shows neither section. Both calls expect a non-null
            // list.
            setPartsRecyclerView(data.getPartsList());
            setCostRecyclerview(data.getPartsList());
        } else {
            mRootView.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the presenter's answer to showOrderPay. The paymentType given to showOrderPay is
     * passed back here.
     */
    @Override
    public void getOrderPay(OrderPayBean data, int paymentType) {
        // -2 is the value the pay listener sends when the order amount is zero, so nothing is paid
        // and the order is just reloaded.
        if (paymentType == -2) { //代表原价是0不需要支付
            mPresenter.showRepairOrderDetail(mOrderId);
        } else {
            // The pay string from the server is appended to an alipayqr URI. If no app can handle
            // it, startActivity throws and the warning toast asks the user to install Alipay.
            try { //打开支付宝支付
                Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + data.getPayString());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void getConfigByCode(String json) {
        // The parsed config is only stored here; the WeChat branch of the pay listener reads its
        // gh id and jump path.
        mUserWxMiniappConfigBean = new Gson().fromJson(json, UserWxMiniappConfigBean.class);
    }

    /**
     * Exactly one or two entries fill the media slots. Zero entries, more than two, or an empty
     * picUrl hide the whole media area. Type "1" loads the image url and hides the play icon. Type
     * "2" loads the video thumbnail and shows the play icon. Any other type leaves that slot's
     * image unchanged.
     */
    private void setPicUrl(RepairOrderDetailBean item) {
        if (!StringUtils.isEmptys(item.getPicUrl())) {
            mImgOrVideoAllLayout.setVisibility(View.VISIBLE);
            mRepairUrlBeans = GsonUtil.jsonToList(item.getPicUrl(), RepairUrlBean.class);
            if (mRepairUrlBeans.size() == 1) {
                mImgOrVideo1Layout.setVisibility(View.VISIBLE);
                mImgOrVideo2Layout.setVisibility(View.GONE);
                switch (mRepairUrlBeans.get(0).getType()) {
                    case "1"://type 1= 图片 2=视频
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.GONE);
                        break;
                    case "2"://type 1= 图片 2=视频
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getThumbnailUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (mRepairUrlBeans.size() == 2) {
                mImgOrVideo1Layout.setVisibility(View.VISIBLE);
                mImgOrVideo2Layout.setVisibility(View.VISIBLE);
                switch (mRepairUrlBeans.get(0).getType()) {
                    case "1"://type 1= 图片 2=视频
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.GONE);

                        break;
                    case "2"://type 1= 图片 2=视频
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(0).getThumbnailUrl(), mImgOrVideo1Img);
                        mImgOrVideo1Player.setVisibility(View.VISIBLE);
                        break;
                }

                switch (mRepairUrlBeans.get(1).getType()) {
                    case "1"://type 1= 图片 2=视频
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(1).getUrl(), mImgOrVideo2Img);
                        mImgOrVideo2Player.setVisibility(View.GONE);
                        break;
                    case "2"://type 1= 图片 2=视频
                        GlideUtil.setImageUrl(mRepairUrlBeans.get(1).getThumbnailUrl(), mImgOrVideo2Img);
                        mImgOrVideo2Player.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // More than two or zero parsed entries are not shown at all.
                mImgOrVideoAllLayout.setVisibility(View.GONE);
            }
        } else {
            mImgOrVideoAllLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter on every refresh, and the header row is added to that new adapter, not
     * stacked on an old one. The parts section is hidden when the list is empty.
     */
    private void setPartsRecyclerView(List<RepairOrderDetailBean.PartsListBean> list) {
        mPartsLayout.setVisibility((list.size() == 0) ? View.GONE : View.VISIBLE);
        mPartsRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mPartsAdapter = new PartsAdapter(R.layout.item_launchproduct_layout, list);
        mPartsRecyclerview.setAdapter(mPartsAdapter);
        // The header reuses the row layout; making top_view visible and putting titles into the
        // five columns turns it into the column heading row.
        View headView1 = View.inflate(mActivity, R.layout.item_launchproduct_layout, null);
        headView1.findViewById(R.id.top_view).setVisibility(View.VISIBLE);
        TextView mTv1 = headView1.findViewById(R.id.tv1);
        TextView mTv2 = headView1.findViewById(R.id.tv2);
        TextView mTv3 = headView1.findViewById(R.id.tv3);
        TextView mTv4 = headView1.findViewById(R.id.tv4);
        TextView mTv5 = headView1.findViewById(R.id.tv5);
        mTv1.setText("配件名");
        mTv2.setText("分类名");
        mTv3.setText("数量");
        mTv4.setText("原价");
        mTv5.setText("售价");
        mPartsAdapter.addHeaderView(headView1);
    }

    /**
     * Uses the same parts list as the parts table, shown through CostAdapter's own row layout and
     * without a header.
     */
    private void setCostRecyclerview(List<RepairOrderDetailBean.PartsListBean> list) {
        mCostLayout.setVisibility((list.size() == 0) ? View.GONE : View.VISIBLE);
        mCostRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mCostAdapter = new CostAdapter(R.layout.item_cost_layout, list);
        mCostRecyclerview.setAdapter(mCostAdapter);
    }

    @Override
    public void success(int mode) {
        // Only mode 2 triggers a reload of the order; other modes are ignored here.
        if (mode == 2) {
            mPresenter.showRepairOrderDetail(mOrderId);
        }
    }


    /**
     * Handles the cancel button, the main bottom button, both media slots and the store phone
     * number.
     */
    @OnClick({R.id.cancel, R.id.commit_btn, R.id.img_or_video_1_img, R.id.phone, R.id.img_or_video_2_img})
    public void onViewClicked(View view) {
        // Ignores every click until the first order detail has arrived, because each branch reads
        // that data.
        if (mRepairOrderDetailData == null)
            return;
        switch (view.getId()) {
            case R.id.cancel:
                showOrderCanceltDialog();
                break;
            // The main button's action depends on the stored status; statuses -1 and 4 have no
            // case because the button is hidden for them.
            case R.id.commit_btn: //0：待接单、1：已接单、2：待支付、3：已完成、4：已评价
                switch (mRepairOrderDetailData.getStatus()) {
                    case "0":
                        // The five-minute test is repeated with the current time at click time,
                        // not taken from the label set when the screen was drawn.
                        long orderTimes = TimeUtils.dateToTimestampY_M_D_H_M_S(mRepairOrderDetailData.getOrderTime());
                        long nowDateTimes = TimeUtils.dateToTimestampY_M_D_H_M_S(TimeUtils.getNowDateFormat());
                        if (nowDateTimes - orderTimes >= 1000 * 60 * 5) {
                            // Changing the store needs fine location permission first; the new
                            // screen gets the same order id.
                            PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                                startActivity(new Intent(mActivity, MaintainChangeStoreActivity.class).putExtra("orderId", mOrderId));
                            });
                        } else {
                            showOrderCanceltDialog();
                        }
                        break;
                    case "1":
                        showOrderCanceltDialog();
                        break;
                    case "2":
                        // Closes any popup that is already open, so only one dialog is shown at a
                        // time.
                        if (mPopupView != null) {
                            mPopupView.dismiss();
                        }
                        PayDialog payDialog = new PayDialog(mActivity, selectPaymentType);
                        // The pay popup cannot be closed by touching outside it or by pressing
                        // back. Its onDismiss resets mPopupView so later checks see no open
                        // dialog.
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
                                .asCustom(payDialog)
                                .show();
                        // Runs when the user confirms a payment method; the choice is kept in
                        // selectPaymentType for the next time the dialog opens.
                        payDialog.setListener((view1, paymentType) -> {
                            selectPaymentType = paymentType;
                            // An amount string such as "0.00" parses to 0.0, so the presenter is
                            // sent -2 and getOrderPay only reloads the order.
                            if (Double.parseDouble(mRepairOrderDetailData.getOrderAmount()) == 0) {
                                mPresenter.showOrderPay(mOrderId, -2);
                            } else {
                                switch (selectPaymentType) {
                                    case 2://支付宝支付
                                        // The presenter returns a pay string through getOrderPay,
                                        // which opens Alipay with it.
                                        mPresenter.showOrderPay(mOrderId, paymentType);
                                        break;
                                    case 3://微信小程序支付
                                        // This object is serialised to JSON and sent to the mini
                                        // program as the payJson query parameter of its jump path;
                                        // it carries the token, channel, order id and amount.
                                        TlWxBean tlWxBean = new TlWxBean();
                                        tlWxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
                                        tlWxBean.AppName = "QHNUser";
                                        tlWxBean.Authorization = mToken;
                                        tlWxBean.platform = "android";
                                        tlWxBean.userChannelKey = App.CHANNEL_NAME;
                                        tlWxBean.firm = "UUhDWA==";
                                        tlWxBean.payVersion = "UnionPay";
                                        tlWxBean.payChannelId = "3";
                                        tlWxBean.orderId = mOrderId;
                                        tlWxBean.Amount = mRepairOrderDetailData.getOrderAmount();
                                        String tlWxBeanStr = new Gson().toJson(tlWxBean);
                                        // Without the config there is no gh id or path to open.
                                        // The config is requested again and the user is asked to
                                        // retry later.
                                        if (mUserWxMiniappConfigBean == null) {
                                            mPresenter.showConfigByCode();
                                            SmartToast.showWarningToast(mActivity, "无法支付 , 请稍后重试", Toast.LENGTH_SHORT);
                                            return;
                                        }
                                        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        // Checks in order that WeChat is installed, that its
                                        // supported API level reaches the required value, and that
                                        // the app can be opened. Any failure shows a warning and
                                        // stops before the request is sent.
                                        if (!api.isWXAppInstalled()) {
                                            SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                                            return;
                                        } else if (api.getWXAppSupportAPI() < 570425345) {
                                            SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                                            return;
                                        } else {
                                            if (!api.openWXApp()) {
                                                SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                                                return;
                                            }
                                        }
                                        // The mini program's gh id and pay path come from the
                                        // server config, with the serialised order data appended.
                                        req.userName = mUserWxMiniappConfigBean.getGhId();
                                        req.path = mUserWxMiniappConfigBean.getRepairPayJumpPath() + "?payJson=" + tlWxBeanStr;
                                        req.miniprogramType = App.miniprogramType;
                                        api.sendReq(req);
                                        break;
                                    // Payment types other than 2 and 3 do nothing.
                                    default:
                                        break;
                                }
                            }
                        });
                        break;
                    case "3":
                        // Only a completed, not yet rated order reaches the comment screen.
                        startActivity(new Intent(mActivity, MaintainOrderCommentActivity.class).putExtra("orderId", mOrderId));
                        break;
                }

                break;
            case R.id.img_or_video_1_img:
                // Slot 1 maps to entry 0. An image opens the photo viewer with a one-item list at
                // position 0; a video opens the player with its video and thumbnail urls.
                if (mRepairUrlBeans.get(0).getType().equals("1")) {
                    List<String> ImagEventBean = new ArrayList<>();
                    ImagEventBean.add(mRepairUrlBeans.get(0).getUrl());
                    Intent intent = new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", (Serializable) ImagEventBean).putExtra("Position", 0);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mActivity, VideoActivity.class).putExtra("VideoTitle", "维修视频").putExtra("VideoUrl", mRepairUrlBeans.get(0).getVideoUrl()).putExtra("ThumbnailUrl", mRepairUrlBeans.get(0).getThumbnailUrl()));
                }
                break;
            case R.id.img_or_video_2_img:
                // Same as slot 1, but for entry 1, which exists only when two media entries were
                // parsed.
                if (mRepairUrlBeans.get(1).getType().equals("1")) {
                    List<String> ImagEventBean = new ArrayList<>();
                    ImagEventBean.add(mRepairUrlBeans.get(1).getUrl());
                    Intent intent = new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", (Serializable) ImagEventBean).putExtra("Position", 0);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mActivity, VideoActivity.class).putExtra("VideoTitle", "维修视频").putExtra("VideoUrl", mRepairUrlBeans.get(1).getVideoUrl()).putExtra("ThumbnailUrl", mRepairUrlBeans.get(1).getThumbnailUrl()));
                }
                break;
            case R.id.phone:
                // The number is read back from the store phone text view as it is currently shown.
                String tel = mPhone.getText().toString().trim();
                // With no number, an error is shown and the dialer is not opened.
                if (StringUtils.isEmptys(tel)) {
                    showError("暂无电话号码，请联系管理员添加库管手机号！");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + tel)));
                break;
        }
    }

    /**
     * Asks the user to confirm the cancellation. On confirm it sends the cancel request through
     * the presenter and closes the dialog. Any popup already open is dismissed first.
     */
    private void showOrderCanceltDialog() {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        MessageCenterDialog cancleDialog = new MessageCenterDialog(mActivity, "是否取消当前订单?", true);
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
                .asCustom(cancleDialog)
                .show();

        // Confirming sends the cancel request for this order id.
        cancleDialog.setListener((view) -> {
            mPresenter.showOrderCancelt(mOrderId);
            mPopupView.dismiss();
        });

    }

}
