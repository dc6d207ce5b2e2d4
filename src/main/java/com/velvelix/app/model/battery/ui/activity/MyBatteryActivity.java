/*
 * Shows the user's rented battery and sends each action on it to the right screen or presenter
 * call: return by QR scan or typed code, renewal, leave and cancelling leave, finding a battery,
 * and emergency rescue. Each onResume asks the presenter for rent status, rescue status and a
 * config holding the small-battery serial prefix. The answers arrive through getCurrentBattery,
 * getRecordRunning and setConfigByCode, which store them in fields. onViewClicked and
 * onActivityResult read those fields to decide whether an action is allowed. Popups are shown
 * through XPopup with a MessageCenterDialog, and each clears mPopupView when dismissed.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.NewDevice;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.contract.MyBatteryContract;
import com.velvelix.app.model.battery.presenter.MyBatteryPresenter;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.rescue.ui.activity.EmergencyRescueActivity;
import com.velvelix.app.model.rescue.ui.activity.LeaveActivity;
import com.velvelix.app.model.rescue.ui.activity.RescuedActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.circleprogress.CircleProgress;

import java.util.HashMap;

/**
 * 我的电池
 */
public class MyBatteryActivity extends BaseActivity implements MyBatteryContract.MyBatteryView {
    /**
     * ButterKnife binds these views from the layout returned by getChildContentViewId; right_btn
     * is the return button and commit_btn is renewal.
     */
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.leave_btn)
    LinearLayout leaveBtn;
    @BindView(R.id.tvBatteryNum)
    TextView tvBatteryNum;
    @BindView(R.id.leave_day)
    TextView mLeaveDay;
    @BindView(R.id.postpone_layout)
    View mPostponeLayout;
    @BindView(R.id.tvCreatTime)
    TextView tvCreatTime;
    @BindView(R.id.tvAbleDrive)
    TextView tvAbleDrive;
    @BindView(R.id.tvDays)
    TextView tvDays;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.tvBatterySpace)
    TextView tvBatterySpace;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.battery_level_pb)
    CircleProgress mBatteryLevelPb;
    @BindView(R.id.li_hint)
    LinearLayout liHint;
    @BindView(R.id.emergency_rescue_btn)
    LinearLayout emergencyRescueBtn;
    private MyBatteryPresenter mPresenter;
    /**
     * Holds the popup on screen; every popup built here sets it back to null in onDismiss.
     */
    private BasePopupView mPopupView;
    /**
     * Last battery status from the presenter, null until getCurrentBattery runs; onActivityResult
     * reads its serial without a null check, so a scan result needs it set.
     */
    private UeStatusBean nUeStatusBean;
    /**
     * Stays -1 until getRecordRunning first runs; statuses 0 to 4 block leave, and 1, or 2 with a
     * rescuer id, block return.
     */
    private int mRecordRunningStatus = -1;//救援状态
    /**
     * Set only by the rescue button so that the next getRecordRunning navigates; the refresh in
     * onResume leaves it false and only updates the fields.
     */
    private boolean isRecordRunningClick;
    private String mGetRescueUserId;
    /**
     * Null until the first getCurrentBattery; while null, onViewClicked refuses every button with
     * an error.
     */
    private UserRentStatusBean mUserRentStatusBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The toolbar's back arrow closes the screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        // Re-requesting on each resume refreshes the page after returning from the leave, renewal,
        // scan or rescue screens.
        super.onResume();
        //更新租赁状态
        mPresenter.showUserRentStatus();
        //获取自救状态
        mPresenter.showRecordRunning();
        //获取小电池编号
        mPresenter.getConfigByCode("BUSINESS_WARN_DEVICE_RULE");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // onResume calls mPresenter, so it relies on this having run first.
        mPresenter = new MyBatteryPresenter(this);
        mPresenter.onStart();
    }

    /**
     * Handles both steps of a return: the scanner result, and the typed code when the scanner asks
     * for manual input.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data is ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Contacts.QrCode.RESULT_CODE:
                    Bundle extras1 = data.getExtras();
                    if (extras1 == null) {
                        return;
                    }
                    String type = extras1.getString("type");
                    if (!StringUtils.isEmptys(type)) {
                        // Type "2" from the scanner opens InputCodeActivity with inputType 0; its
                        // answer comes back here under RESULT_INPUT.
                        if (type.equals("2")) {
                            //引导用户输入电池
                            startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                        } else {
                            String qrCode = extras1.getString("QrResultCodeStr");
                            // The scanned code and the current battery serial go to the presenter,
                            // which answers through getBatteryReturn.
                            mPresenter.showBatteryReturn(qrCode, nUeStatusBean.getUeSn(), 0);
                        }
                    }
                    break;
                case Contacts.QrCode.RESULT_INPUT:
                    Bundle extras2 = data.getExtras();
                    if (extras2 == null) {
                        return;
                    }
                    String inputCode = extras2.getString("QrResultInputStr");
                    mPresenter.showBatteryReturn(inputCode, nUeStatusBean.getUeSn(), 0);
                    break;
            }
        }
    }

    /**
     * All six buttons share one handler, and each branch checks its preconditions in order before
     * it acts.
     */
    @OnClick({R.id.leave_btn, R.id.commit_btn, R.id.cancel_leave, R.id.emergency_rescue_btn, R.id.right_btn, R.id.fand_battery_btn})
    public void onViewClicked(View view) {

        if (mUserRentStatusBean == null) {
            showError("数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.fand_battery_btn:

                // Rent status "6" is the leave state, as the dialog text says, and finding a
                // battery is refused while on leave.
                if (mUserRentStatusBean.getRentStatus().equals("6")) {
                    showLeaveTpisDialog();
                    return;
                }

                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION,

                        () -> startActivity(new Intent(mActivity, FindBatteryActivity.class))
                );
                break;
            case R.id.right_btn://退租
                // Return is blocked when the rescue status is 1, or when it is 2 and a rescuer id
                // is set. For example, status 2 with an empty id, or 0, 3, 4 or -1, lets it
                // through.
                boolean isExRent = !(mRecordRunningStatus == 1 || (mRecordRunningStatus == 2 && !StringUtils.isEmptys(mGetRescueUserId)));
                if (!isExRent) {
                    showError("救援中，请救援完成之后再进行退租操作");
                    return;
                }
                if (mUserRentStatusBean != null) {
                    // Rent statuses "5" and "6" go to a confirm dialog and a refund request
                    // instead of a scan. Any other status falls through to the camera scan below.
                    switch (mUserRentStatusBean.getRentStatus()) {
                        case "5":
                        case "6":
                            //立即退租
                            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "立即退租", "是否确定退租?", true);
                            mPopupView = new XPopup.Builder(mActivity)
                                    .atView(new View(mActivity))
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss() {
                                            super.onDismiss();
                                            mPopupView = null;
                                        }
                                    })
                                    .asCustom(dialog);
                            mPopupView.show();
                            // The listener is attached after show and calls showExRentRefund when
                            // the dialog fires it.
                            dialog.setListener(view1 -> {
                                mPresenter.showExRentRefund();
                            });
                            return;
                    }
                }
                // The camera is opened only once permission is granted; the scan comes back in
                // onActivityResult under RESULT_CODE.
                PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE));
                break;
            case R.id.commit_btn:
                // For package type 4 with a numeric order status above 1, this opens
                // MyVehicleActivity instead of renewal. The status is parsed with
                // Integer.parseInt, so it must be a numeric string here.
                if (mUserRentStatusBean.getPackageType() == 4) {
                    if (Integer.parseInt(mUserRentStatusBean.getOrderStatus()) > 1) {
                        PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION,

                                () -> startActivity(new Intent(mActivity, MyVehicleActivity.class))
                        );
                        return;
                    }
                }
                // Other cases open RentBatteryActivity in renewal mode.
                startActivity(new Intent(mActivity, RentBatteryActivity.class).putExtra("isRenew", true));

                break;
            case R.id.cancel_leave:
                // Confirming calls showLeaveRecordEnd on the presenter.
                MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "取消请假", "是否取消请假？", true);
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(dialog);
                mPopupView.show();
                dialog.setListener(view1 -> {
                    mPresenter.showLeaveRecordEnd();
                });
                break;
            case R.id.leave_btn:
                // Leave checks in this order: package type 4, any rescue status 0 to 4, order
                // status "3" (expired), and already on leave. The initial -1 passes the rescue
                // check.
                if (mUserRentStatusBean.getPackageType() == 4) {
                    //不支持请假延期
                    showError("当前套餐不支持请假延期");
                    return;
                }
                if (mRecordRunningStatus == 0 || mRecordRunningStatus == 1 || mRecordRunningStatus == 2 || mRecordRunningStatus == 3 || mRecordRunningStatus == 4) {
                    showError("当前正在救援中，暂时无法使用请假延期");
                    return;
                }
                if (mUserRentStatusBean.getOrderStatus().equals("3")) {
                    showError("您的套餐已逾期，请续费");
                    return;
                }

                if (mUserRentStatusBean.getRentStatus().equals("6")) {
                    showLeaveTpisDialog();
                    return;
                }
                startActivity(new Intent(mActivity, LeaveActivity.class));
                break;
            case R.id.emergency_rescue_btn:
                // Rescue is refused for package type 4, an expired order or the leave state.
                // Otherwise it fetches fresh rescue status, and getRecordRunning does the
                // navigation.
                if (mUserRentStatusBean.getPackageType() == 4) {
                    showError("当前版本暂不支持，敬请期待");
                    return;
                }
                if (mUserRentStatusBean.getOrderStatus().equals("3")) {
                    showError("您的套餐已逾期，请续费");
                    return;
                }
                if (mUserRentStatusBean.getRentStatus().equals("6")) {
                    showLeaveTpisDialog();
                    return;
                }
                isRecordRunningClick = true;
                mPresenter.showRecordRunning();
                break;
        }
    }

    /**
     * Info popup with one button telling the user to cancel leave first; it sets no listener and
     * only closes.
     */
    private void showLeaveTpisDialog() {

        MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "取消请假",
                "您已处于请假状态,请先取消请假", false, "好的", "");
        mPopupView = new XPopup.Builder(mActivity)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                })
                .asCustom(dialog);
        mPopupView.show();
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_mybattery;
    }

    /**
     * Called by the presenter and again from setConfigByCode, so it must give the same page when
     * run twice. Package types 8 and 9 hide the leave, return and renewal buttons, the rescue
     * button, the battery ring and the postpone layout.
     */
    @Override
    public void getCurrentBattery(UeStatusBean currentBatteryBean, UserRentStatusBean statusBean) {
        mUserRentStatusBean = statusBean;
        nUeStatusBean = currentBatteryBean;
        /*套餐类型8、9 去掉请假、退租、续租按钮*/
        if (8 == statusBean.getPackageType() || 9 == statusBean.getPackageType()) {
            leaveBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            commitBtn.setVisibility(View.GONE);

        } else {
            leaveBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            commitBtn.setVisibility(View.VISIBLE);
        }

        /*根据电池编号前缀 判断是大电池或者小电池*/
        if (battery != null && currentBatteryBean.getUeSn().startsWith(battery)) {
            //小电池
            emergencyRescueBtn.setVisibility(View.GONE);
            tvBatterySpace.setText("48AH");
        } else {
            //大电池 套餐类型8、9不支持自救功能
            if (8 == statusBean.getPackageType() || 9 == statusBean.getPackageType()) {
                emergencyRescueBtn.setVisibility(View.GONE);
            } else {
                emergencyRescueBtn.setVisibility(View.VISIBLE);
            }
            tvBatterySpace.setText("24AH");
        }
        // Lock status "1" shows the hint row; any other value hides it.
        if ("1".equals(currentBatteryBean.getLockStatus())) {
            liHint.setVisibility(View.VISIBLE);
        } else {
            liHint.setVisibility(View.GONE);
        }


        // On leave (rent status "6"), the ring is hidden and the remaining leave days show
        // instead, unless the package type is 8 or 9.
        if (statusBean.getRentStatus().equals("6")) {
            mBatteryLevelPb.setVisibility(View.GONE);
            if (8 == statusBean.getPackageType() || 9 == statusBean.getPackageType()) {
                mPostponeLayout.setVisibility(View.GONE);
            } else {
                mPostponeLayout.setVisibility(View.VISIBLE);
            }

            mLeaveDay.setText(currentBatteryBean.getLeaveSurplusDays() + "天");

        } else {
            //套餐类型8、9 不展示电池电量
            if (8 == statusBean.getPackageType() || 9 == statusBean.getPackageType()) {
                mBatteryLevelPb.setVisibility(View.GONE);
            } else {
                mBatteryLevelPb.setVisibility(View.VISIBLE);
            }
            mPostponeLayout.setVisibility(View.GONE);
            int remainCapacity = currentBatteryBean.getRemainCapacity();
            // Capacity above 20 gets the four-colour gradient and anything else the two-colour
            // one, so 21 is normal and 20 is low. Colours are set before setValue.
            if (remainCapacity > 20) {
                mBatteryLevelPb.setGradientColors(new int[]{
                        getResources().getColor(R.color.battery_color4),
                        getResources().getColor(R.color.battery_color3),
                        getResources().getColor(R.color.battery_color5),
                        getResources().getColor(R.color.battery_color4)

                });
            } else {
                mBatteryLevelPb.setGradientColors(new int[]{
                        getResources().getColor(R.color.battery_color2),
                        getResources().getColor(R.color.battery_color1)
                });
            }
            mBatteryLevelPb.setValue(remainCapacity);
        }

        tvBatteryNum.setText(currentBatteryBean.getUeSn() + "");
        tvCreatTime.setText(currentBatteryBean.getStartTime() + "");
        //重置类型的话 展示为空
        if (9 == statusBean.getPackageType()) {
            tvDays.setText("--天");
            tvEndTime.setText("--");
        } else {
            // A negative day count is shown as overdue, for example -3 gives "逾期3天", while 5 gives
            // "5天".
            tvDays.setText((currentBatteryBean.getDays() < 0 ? "逾期" + Math.abs(currentBatteryBean.getDays()) : currentBatteryBean.getDays()) + "天");
            tvEndTime.setText(currentBatteryBean.getEndTime());
        }

        // Remaining range gets a km suffix, or "--" when empty.
        tvAbleDrive.setText(!StringUtils.isEmptys(currentBatteryBean.getSurplusMiles()) ? currentBatteryBean.getSurplusMiles() + "km" : "--");
        // 保存代理商id
        if (!StringUtils.isEmptys(statusBean.getAgentId())) {
            SPUtils.getInstance().put("user_agentid", statusBean.getAgentId());
        } else {
            SPUtils.getInstance().put("user_agentid", "");
        }
    }


    /*退租结果 信号弱时提示使用蓝牙 有任务id时跳转开仓页*/
    @Override
    public void getBatteryReturn(ScanBatteryBean bean, HashMap map) {
        // Request code "101000007" means the signal was weak; a popup offers Bluetooth instead of
        // failing.
        if ("101000007".equals(bean.getRequestCode())) {
            MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
            // Outside touches and the back key cannot close it, so the user must pick one of its
            // two buttons.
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
            //确认后跳转开仓页 使用蓝牙操作
            messageCenterDialog.setListener(view -> {
                switch (view.getId()) {
                    case R.id.Confirm:
                        // The Bluetooth path passes the cabinet MAC from the response along with
                        // cabinetSn, batterySn and operationType from the map, each cast to
                        // String.
                        startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class)
                                .putExtra("title", "退租")
                                .putExtra("mac", bean.getBlueMac())
                                .putExtra("cabinetSn", (String) map.get("cabinetSn"))
                                .putExtra("batterySn", (String) map.get("batterySn"))
                                .putExtra("operationType", (String) map.get("operationType")));
                        break;
                    case R.id.cancel:
                        // Closing also clears mPopupView here, as well as through the onDismiss
                        // callback.
                        messageCenterDialog.dismiss();
                        mPopupView = null;
                        break;
                }
            });
            return;
        }
        // Without the weak-signal code, a task id opens the cabinet page for that task, and an
        // empty task id shows a network error.
        if (!StringUtils.isEmptys(bean.getTaskId())) {
            startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class)
                    .putExtra("title", "退租")
                    .putExtra("taskId", bean.getTaskId()));
        } else {
            showError("网络状态不佳，请稍后重试");

        }
    }

    /*自救*/
    @Override
    public void getRecordRunning(RecordRunningBean recordRunningBean) {
        // Status and rescuer id are stored on every call, since the return and leave gates read
        // them.
        mRecordRunningStatus = recordRunningBean.getStatus();
        mGetRescueUserId = recordRunningBean.getGetRescueUserId();
        // Navigation happens only after a rescue-button tap. The flag is cleared first so that
        // later refreshes from onResume do not navigate again.
        if (isRecordRunningClick) {
            //根据自救状态 跳转申请救援还是救援中页面
            isRecordRunningClick = false;
            // When the rescue record has no requester or a different user, the user goes to apply
            // for rescue.
            if (StringUtils.isEmptys(recordRunningBean.getRescueUserId()) || !(recordRunningBean.getRescueUserId().equals(mUserId))) {
                //申请救援
                startActivity(new Intent(mActivity, EmergencyRescueActivity.class));
            } else if ((recordRunningBean.getStatus() == 0 || recordRunningBean.getStatus() == 1 || recordRunningBean.getStatus() == 2)) {
                //救援中 需要定位权限
                double Lat = Double.parseDouble(recordRunningBean.getLat());//纬度
                // For the user's own record in status 0, 1 or 2, the stored coordinates are parsed
                // and passed to the rescue-in-progress screen. Double.parseDouble needs them to be
                // numeric strings. Statuses 3 and 4 for the user's own record lead nowhere.
                double Lon = Double.parseDouble(recordRunningBean.getLon());//经度
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION,

                        () -> startActivity(new Intent(mActivity, RescuedActivity.class).putExtra("Lat", Lat).putExtra("Lon", Lon))
                );
            }
        }
    }

    //小电池关键字
    private String battery;

    @Override
    public void setConfigByCode(String bean) {
        // The config string is parsed only if it is non-empty and contains "battery"; otherwise
        // the prefix is left as it was.
        if (!StringUtils.isEmptys(bean) && bean.contains("battery")) {
            NewDevice deviceBean = GsonUtil.GsonToBean(bean, NewDevice.class);
            battery = deviceBean.getBattery();
            // Status may have arrived before this config, so the page is redrawn with the new
            // prefix once both beans exist.
            if (nUeStatusBean != null && mUserRentStatusBean != null) {
                getCurrentBattery(nUeStatusBean, mUserRentStatusBean);
            }
        }
    }

    @Override
    public void success(int code) {
        // Code 1 reloads rent status and code 2 closes the screen; any other code does nothing.
        if (code == 1) {
            mPresenter.showUserRentStatus();
        } else if (code == 2) {
            finish();
        }
    }
}
