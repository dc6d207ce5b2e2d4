/*
 * Shows the signed-in user's profile, balance, coupon count and package status, and a four-column
 * grid of shortcut entries. MePresent is created with this fragment as its view, and the callback
 * methods below receive its results. onResume and onHiddenChanged ask the presenter for fresh
 * data. Clicks that depend on the rental state set a one-shot flag and then request the rent
 * status. getUserRentStatus reads those flags to finish the pending action, and it also adds or
 * removes grid entries.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.fragment.BaseFragment;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.entity.ConvertCheckInfoBean;
import com.velvelix.app.entity.ShareItemBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.me.contract.MeContract;
import com.velvelix.app.model.me.presenter.MePresent;
import com.velvelix.app.model.me.ui.activity.BatteryUpdateActivity;
import com.velvelix.app.model.me.ui.activity.BuyWireIndicateActivity;
import com.velvelix.app.model.me.ui.activity.CouponListActivity;
import com.velvelix.app.model.me.ui.activity.FeedbackActivity;
import com.velvelix.app.model.me.ui.activity.MyInvitationActivity;
import com.velvelix.app.model.me.ui.activity.OrderListActivity;
import com.velvelix.app.model.me.ui.activity.SettingsActivity;
import com.velvelix.app.model.me.ui.activity.UserInfoActivity;
import com.velvelix.app.model.me.ui.adapter.MeCommonFunctionAdapter;
import com.velvelix.app.model.me.ui.dialog.BatteryUpdateDialog;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderListActivity;
import com.velvelix.app.model.rescue.ui.activity.LeaveActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;
import com.velvelix.app.util.CommonHelper;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Describe :我的信息界面
 */
public class MeFragment extends BaseFragment implements MeContract.Meview {

    /**
     * These views are filled in by ButterKnife binding from fragment_me, so they can be used only
     * once the view has been created and bound.
     */
    @BindView(R.id.user_img)
    ImageView mUserImg;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.attestation)
    ImageView mAttestation;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.unlockBalance)
    TextView mUnlockBalance;
    @BindView(R.id.userCouponsNum)
    TextView mUserCouponsNum;
    @BindView(R.id.package_name)
    TextView mPackageName;
    @BindView(R.id.package_number)
    TextView mPackageNumber;
    @BindView(R.id.package_day_number)
    TextView mPackageDayNumber;
    @BindView(R.id.package_tips)
    TextView mPackageTips;

    private MeCommonFunctionAdapter mAdapter;
    /**
     * Holds the last profile received and stays null until the first getCurrentUserDetail; the
     * gated click handlers return early while it is null.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * This flag and isLeave are one-shot markers: a click sets one before requesting the rent
     * status, and getUserRentStatus clears it when it acts on it.
     */
    private boolean isMyBatteryBtnClick;
    private boolean isLeave;
    /**
     * Holds the popup that is currently shown; each popup's dismiss callback sets it back to null.
     */
    private BasePopupView mPopupView;
    private MePresent mPresenter;
    /**
     * Holds the config string from getConfigByCode, which getUserRentStatus tests against the rent
     * response's agent id.
     */
    private String mCouponOpenStores;

    /**
     * Pairs with mText by index, so both arrays must keep the same length and order;
     * setMeCommonFunction indexes mText with this array's length. Each icon must also be unique,
     * because the click switch picks the action by icon.
     */
    private static final int[] mImageRes = new int[]{R.drawable.ic_dingdan, R.drawable.ic_weixiu
            , R.drawable.ic_yaoqing, R.mipmap.buy_wire, R.mipmap.battery_upde
            , R.drawable.ic_kefu, R.drawable.ic_qingjia, R.drawable.ic_fankui};

    private final String[] mText = new String[]{"我的订单", "维修订单", "我的邀请", "购买线材", "电池升级", "客服中心", "请假延期", "意见反馈"};
    /**
     * The same list instance is handed to the adapter, so adding or removing items here changes
     * the grid once notifyDataSetChanged runs.
     */
    private List<ShareItemBean> mMeCommonFunctioBeans = new ArrayList<>();


    @Override
    protected int childLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * When the fragment is shown again this refreshes config, profile and rent status, but not the
     * convert check info that onResume also requests.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.showConfigByCode();
            mPresenter.showCurrentUserDetail();
            mPresenter.showUserRentStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All four requests are sent together; any that needs to know what was clicked relies on
        // the flags, not on the order the responses arrive.
        mPresenter.showConfigByCode();
        mPresenter.showCurrentUserDetail();
        mPresenter.showUserRentStatus();
        mPresenter.convertCheckInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before onResume or onHiddenChanged call it, so it is created
        // here when the view is set up.
        mPresenter = new MePresent(this);
        mPresenter.onStart();
        setMeCommonFunction();

    }

    private void setMeCommonFunction() {
        // Builds one entry per icon and label pair, eight in all.
        for (int i = 0; i < mImageRes.length; i++) {
            mMeCommonFunctioBeans.add(new ShareItemBean(mImageRes[i], mText[i]));
        }
        // With four columns the eight base entries fill two rows, and an added coupon-center entry
        // starts a third row.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MeCommonFunctionAdapter(R.layout.item_mecommonfunction_layout, mMeCommonFunctioBeans);
        mRecyclerView.setAdapter(mAdapter);
        // Dispatch is keyed by the icon resource rather than by position, so entries can be
        // appended or removed without changing which action runs.
        mAdapter.setOnListener(bean -> {
            switch (bean.Image) {
                case R.drawable.ic_lingquanzhongxin:
                    startActivity(new Intent(mActivity, CouponCenterActivity.class));
                    break;
                case R.mipmap.buy_wire:
                    startActivity(new Intent(mActivity, BuyWireIndicateActivity.class));
                    break;
                case R.drawable.ic_dingdan:
                    startActivity(new Intent(mActivity, OrderListActivity.class));
                    break;
                case R.drawable.ic_weixiu:
                    startActivity(new Intent(mActivity, RepairOrderListActivity.class));
                    break;
                case R.drawable.ic_yaoqing:
                    startActivity(new Intent(mActivity, MyInvitationActivity.class));
                    break;
                case R.mipmap.battery_upde://电池升级
                    // update comes from setConvertCheckInfo and is true until check info says
                    // otherwise, so the upgrade dialog is offered by default.
                    if (update) {
                        BatteryUpdateDialog dialog = new BatteryUpdateDialog(mActivity);

                        // The popup is anchored to a new detached View, and dismissing it clears
                        // mPopupView.
                        mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity)).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        }).asCustom(dialog);
                        mPopupView.show();
                        // Confirming in the dialog opens BatteryUpdateActivity.
                        dialog.setBatteryUpdateDialogListener(() -> startActivity(new Intent(mActivity, BatteryUpdateActivity.class)));

                    } else
                        showError("已升级完成");
                    break;

                case R.drawable.ic_qingjia://请假延期
                     // The leave decision needs the current rental state, so only the flag is set
                     // here and getUserRentStatus does the rest.
                     isLeave = true;
                    mPresenter.showUserRentStatus();
                    break;
                case R.drawable.ic_kefu://客服中心
                    startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://service.example/serviceCenter/index.html"));//客服中心
                    break;
                case R.drawable.ic_fankui://意见反馈
                    startActivity(new Intent(mActivity, FeedbackActivity.class));
                    break;
                default:
                    break;

            }
        });
    }

    @OnClick({R.id.userinfo_view, R.id.my_battery_btn, R.id.my_coupon_btn, R.id.my_wallet_btn
            , R.id.my_message_btn, R.id.my_vehicle_btn, R.id.my_setting_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userinfo_view://个人信息页
                startActivity(new Intent(mActivity, UserInfoActivity.class));
                break;
            // Needs a loaded profile and a passing certification check from CommonHelper; when
            // either fails, the click is dropped without a request.
            case R.id.my_battery_btn:
                if (mUserInfoBean == null || !CommonHelper
                        .showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {
                    return;
                }
                // The flag is set before the request so the response handler knows to open the
                // battery screen or show the no-battery prompt.
                isMyBatteryBtnClick = true;
                showLoadingProgress();
                mPresenter.showUserRentStatus();

                break;
            case R.id.my_coupon_btn:
                if (mUserInfoBean == null || !CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {
                    return;
                }
                startActivity(new Intent(mActivity, CouponListActivity.class));
                break;
            case R.id.my_wallet_btn:
                if (mUserInfoBean == null || !CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {
                    return;
                }
                startActivity(new Intent(mActivity, MyAccountActivity.class));

                break;
            case R.id.my_message_btn:
                showSuccess("我的消息");
                break;
            case R.id.my_vehicle_btn:
                // Same gate as the battery button, written as two checks; the result is again
                // handled in getUserRentStatus through isVehicleClick.
                if (mUserInfoBean == null) {
                    return;
                }
                if (!CommonHelper.showCheckAttestation(mActivity, mUserInfoBean.getCertifyResult())) {
                    return;
                }
                //检查后台
                isVehicleClick = true;
                showLoadingProgress();
                mPresenter.showUserRentStatus();
                break;

            case R.id.my_setting_btn:
                startActivity(new Intent(mActivity, SettingsActivity.class));
                break;


        }
    }

    @Override
    public void success(int code) {

    }

    @Override
    public void getCurrentUserDetail(UserInfoBean userInfoBean) {
        // A null result is ignored, so the screen and mUserInfoBean keep their earlier values.
        if (userInfoBean != null) {
            mUserInfoBean = userInfoBean;
            GlideUtil.setHeadImageUrl(userInfoBean.getHeadimgUrl(), mUserImg);
            mUserName.setText(StringUtils.isEmptys(userInfoBean.getRealname()) ? "骑幻用户" : userInfoBean.getRealname());
            // The certification badge shows for certifyResult values of 1 or more; for example 0
            // hides it and 2 shows it.
            mAttestation.setVisibility(userInfoBean.getCertifyResult() >= 1 ? View.VISIBLE : View.GONE);
            mPhone.setText(StringUtils.getSecretPhone(userInfoBean.getPhoneNumber()) + "");
            mUnlockBalance.setText(NumUtil.customFormat00(userInfoBean.getUnlockBalance()));
            mUserCouponsNum.setText(userInfoBean.getUserCouponsNum() + "");

            //获取用户信息存储
            SPUtils.getInstance().put("user_info_json", new Gson().toJson(userInfoBean));
            SPUtils.getInstance().put("phone", userInfoBean.getPhoneNumber());
            SPUtils.getInstance().put("user_name", userInfoBean.getUsername());
            SPUtils.getInstance().put("real_name", userInfoBean.getRealname());

        }
    }

    @Override
    public void getUserRentStatus(UserRentStatusBean orderStatusBean) {

        // Package type 0 shows the not-purchased tip and hides the counters. Types 2, 4 and 5 show
        // their name, and order status "3" shows overdue days while any other status shows
        // remaining days. Any other type leaves the package views unchanged.
        switch (orderStatusBean.getPackageType()) {
            case 0://无套餐
                mPackageName.setText("换电套餐");
                mPackageTips.setText("未购买换电套餐");
                mPackageDayNumber.setVisibility(View.GONE);
                mPackageNumber.setVisibility(View.GONE);
                break;
            case 2://换电套餐
                mPackageName.setText("换电套餐");
                mPackageDayNumber.setVisibility(View.VISIBLE);
                mPackageNumber.setVisibility(View.VISIBLE);
                if (orderStatusBean.getOrderStatus().equals("3")) {
                    mPackageTips.setText("你的套餐已逾期·");
                    mPackageDayNumber.setText(orderStatusBean.getOverDays() + "");
                } else {
                    mPackageTips.setText("套餐剩余天数·");
                    mPackageDayNumber.setText(orderStatusBean.getSurplusDays() + "");
                }
                break;
            case 4://车电一体套餐
                mPackageName.setText("车电一体套餐");
                mPackageDayNumber.setVisibility(View.VISIBLE);
                mPackageNumber.setVisibility(View.VISIBLE);
                if (orderStatusBean.getOrderStatus().equals("3")) {
                    mPackageTips.setText("你的套餐已逾期·");
                    mPackageDayNumber.setText(orderStatusBean.getOverDays() + "");
                } else {
                    mPackageTips.setText("套餐剩余天数·");
                    mPackageDayNumber.setText(orderStatusBean.getSurplusDays() + "");
                }
                break;
            case 5://电动车套餐
                mPackageName.setText("电动车套餐");
                mPackageDayNumber.setVisibility(View.VISIBLE);
                mPackageNumber.setVisibility(View.VISIBLE);
                if (orderStatusBean.getOrderStatus().equals("3")) {
                    mPackageTips.setText("你的套餐已逾期·");
                    mPackageDayNumber.setText(orderStatusBean.getOverDays() + "");
                } else {
                    mPackageTips.setText("套餐剩余天数·");
                    mPackageDayNumber.setText(orderStatusBean.getSurplusDays() + "");
                }

                break;
            default:
                break;
        }
        // The flag is cleared before any branch can return, so a later refresh cannot repeat the
        // navigation.
        if (isMyBatteryBtnClick) {
            isMyBatteryBtnClick = false;
            if (orderStatusBean.getPackageType() == 5) {
                showError("当前套餐不可进行换电业务");
                return;
            }
            // Rent statuses "0", "5" and "3" prompt the user, with the rent wording only for "0"
            // and the bind wording otherwise. Statuses "1", "2", "6" and "4" open
            // MyBatteryActivity, and any other value does nothing.
            switch (orderStatusBean.getRentStatus()) {

                case "0"://未租电
                case "5":
                case "3":
                    showTipsRentBattery("暂无电池", orderStatusBean.getRentStatus().equals("0") ? "尚未租赁电池,是否去租电？" : "当前账户目前没有绑定电池，是否去绑定电池？");
                    break;
                case "1":
                case "2":
                case "6":
                case "4":
                    startActivity(new Intent(mActivity, MyBatteryActivity.class));
                    break;

            }
        }

        // Leave is refused for package types 4 and 5. Otherwise "0" and "3" prompt, "1" and "5"
        // open LeaveActivity, "6" offers to go cancel the leave, and any other status does
        // nothing.
        if (isLeave) {
            isLeave = false;
            if (orderStatusBean.getPackageType() == 4) {
                showError("当前套餐不支持请假延期");
                return;
            }
            if (orderStatusBean.getPackageType() == 5) {
                showError("当前套餐不支持请假延期");
                return;
            }
            switch (orderStatusBean.getRentStatus()) {

                case "0"://未租电
                case "3":
                    showTipsRentBattery("暂无电池", orderStatusBean.getRentStatus().equals("0") ? "尚未租赁电池,是否去租电？" : "当前账户目前没有绑定电池，是否去绑定电池？");
                    break;
                case "1":
                case "5":
                    startActivity(new Intent(mActivity, LeaveActivity.class));
                    break;
                case "6"://已处于请假状态
                    mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity)).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    }).asCustom(new MessageCenterDialog(mActivity, "取消请假", "您已处于请假状态,是否前往取消请假", true, "", "好的"));
                    mPopupView.show();
                    ((MessageCenterDialog) mPopupView).setListener(view1 -> startActivity(new Intent(mActivity, MyBatteryActivity.class)));
                    break;
            }
        }

        if (isVehicleClick) {
            isVehicleClick = false;
            // Package types 4, 5, 8 and 9 open the vehicle screen only when the order status
            // parses to more than 1, after the fine-location permission check. For example, type 4
            // with status "2" opens it, while type 4 with status "1", or type 2, shows the
            // no-vehicle prompt.
            if (orderStatusBean.getPackageType() == 4 && !StringUtils.isEmptys(orderStatusBean.getOrderStatus()) && Integer.parseInt(orderStatusBean.getOrderStatus()) > 1) {//车电一体套餐
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, MyVehicleActivity.class)));//跳转定位权限先
            } else if (orderStatusBean.getPackageType() == 5 && !StringUtils.isEmptys(orderStatusBean.getOrderStatus()) && Integer.parseInt(orderStatusBean.getOrderStatus()) > 1) {
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, MyVehicleActivity.class)));//跳转定位权限先
            } else if (orderStatusBean.getPackageType() == 8 && !StringUtils.isEmptys(orderStatusBean.getOrderStatus()) && Integer.parseInt(orderStatusBean.getOrderStatus()) > 1) {
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, MyVehicleActivity.class)));//跳转定位权限先
            } else if (orderStatusBean.getPackageType() == 9 && !StringUtils.isEmptys(orderStatusBean.getOrderStatus()) && Integer.parseInt(orderStatusBean.getOrderStatus()) > 1) {
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> startActivity(new Intent(mActivity, MyVehicleActivity.class)));//跳转定位权限先
            } else {
                showTipsRentBattery("暂无车辆", "当前账户没有绑定的车辆");
            }
        }

        //判断是否该加领取中心 (租电订单 列表进行判断)
        if (!StringUtils.isEmptys(mCouponOpenStores) && !StringUtils.isEmptys(orderStatusBean.getAgentId())
                && mCouponOpenStores.contains(orderStatusBean.getAgentId())) {
            //判断列表是否有
            boolean isHaveCoupon = false;
            // Matching by label keeps repeated responses from appending a second coupon-center
            // entry.
            for (ShareItemBean bean : mMeCommonFunctioBeans) {
                if (bean.Text.contains("领券中心")) {
                    isHaveCoupon = true;
                    break;
                }
            }
            if (!isHaveCoupon) {
                mMeCommonFunctioBeans.add(new ShareItemBean(R.drawable.ic_lingquanzhongxin, "领券中心"));
                mAdapter.notifyDataSetChanged();
            }
        }
        // 非换电、非车电一体套餐时隐藏电池升级入口
        if (2 != orderStatusBean.getPackageType() && 4 != orderStatusBean.getPackageType()) {
            // The "电池升级" entry is found by its icon, so repeated responses, and "领券中心"
            // appended before or after, cannot drop another entry.
            for (int i = 0; i < mMeCommonFunctioBeans.size(); i++) {
                if (mMeCommonFunctioBeans.get(i).Image == R.mipmap.battery_upde) {
                    mMeCommonFunctioBeans.remove(i);
                    break;
                }
            }
            // Runs even when no entry was removed. Once removed, the upgrade entry does not come
            // back through this list while the fragment lives, because only setMeCommonFunction
            // adds it.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 提示 租电
     */
    private void showTipsRentBattery(String title, String str) {
        // Confirming posts an RxBus event: a title containing the vehicle word posts the vehicle
        // event, and any other title posts the home event. So the "暂无车辆" prompt goes to the
        // vehicle event and the "暂无电池" prompt goes to the home event.
        MessageCenterDialog dialog = new MessageCenterDialog(mActivity, title, str, true, "", "好的");
        mPopupView = new XPopup.Builder(mActivity).atView(new View(mActivity)).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mPopupView = null;
            }
        }).asCustom(dialog);
        mPopupView.show();
        dialog.setListener(v -> {

            if (!title.contains("车辆")) {
                RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.TOHOMECODE, "toHomeStr"));
            } else {
                RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.TOVEHICLECODE, "toVehicleStr"));
            }
        });
    }

    @Override
    public void getConfigByCode(String couponOpenStores) {
        // The value is only stored here; it takes effect on the next rent-status response.
        mCouponOpenStores = couponOpenStores;
    }

    /**
     * True until convert check info arrives, so the battery-upgrade entry offers the dialog by
     * default.
     */
    private boolean update = true;
    /**
     * A one-shot marker set by the vehicle button and cleared in getUserRentStatus.
     */
    private boolean isVehicleClick = false;

    @Override
    public void setConvertCheckInfo(ConvertCheckInfoBean convertCheckInfoBean) {
        if (convertCheckInfoBean != null) {
            // update becomes true when takeBattery is empty and false otherwise; a null bean keeps
            // the previous value.
            update = StringUtils.isEmptys(convertCheckInfoBean.getTakeBattery());
        }
    }
}
