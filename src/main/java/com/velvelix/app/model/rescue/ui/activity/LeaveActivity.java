/*
 * Lets the user apply for leave. It loads the equipment status, rent package and monthly leave
 * allowance, then offers a day count capped by the remaining days and submits it. When getUeSn is
 * empty, the request goes straight to the presenter. Otherwise the user scans a QR code or types
 * it in, and the result is sent with the day count as a battery return. That reply either opens
 * the cabinet screen, offers a Bluetooth route, or shows an error. mListSelectIndex and mPopupView
 * are shared between the dialogs, the click handler and the activity results.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.velvelix.app.entity.LeaveBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.battery.ui.dialog.ListSelectTypeDialog;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.rescue.contract.LeaveContract;
import com.velvelix.app.model.rescue.presenter.LeavePresenter;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaveActivity extends BaseActivity implements LeaveContract.LeaveView {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.select_day_tv)
    TextView mSelectDayTv;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private LeavePresenter mPresenter;
    /**
     * Holds the one popup currently shown, shared by the day picker and the weak-signal dialog.
     * Each popup's onDismiss sets it back to null.
     */
    private BasePopupView mPopupView;

    /**
     * Holds the labels "1天" up to the allowed day count and is rebuilt on each getUeStatus.
     * Position i stands for i + 1 days.
     */
    private List<String> dayList = new ArrayList<>();

    // 选择天数
    private int mListSelectIndex = -1;

    /**
     * Set only by getUeStatus. onActivityResult and the commit button read its serial, so they
     * depend on that reply having arrived.
     */
    private UeStatusBean mUeStatusBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new LeavePresenter(this);
        mPresenter.onStart();
        // Replies to these three requests arrive through getUeStatus, getUserRentStatus and
        // setLeave.
        mPresenter.showUeStatus();
        mPresenter.showUserRentStatus();
        mPresenter.getLeave();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored, leaving the current selection unchanged.
        if (Activity.RESULT_OK != resultCode || null == data) {
            return;
        }
        switch (requestCode) {
            case Contacts.QrCode.RESULT_CODE:
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                String code = extras.getString("type");
                if (StringUtils.isEmptys(code)) {
                    return;
                }
                // A type of "2" opens InputCodeActivity for typed entry, whose answer comes back
                // under RESULT_INPUT. Any other type uses the scanned string directly.
                if (code.equals("2")) {
                    startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                } else {
                    String qrcode = extras.getString("QrResultCodeStr");
                    // Sends operation type 1 and the day count as index plus one, so choosing
                    // index 2 in dayList sends 3 days.
                    mPresenter.showBatteryReturn(qrcode, mUeStatusBean.getUeSn(), 1, mListSelectIndex + 1);
                }
                break;
            case Contacts.QrCode.RESULT_INPUT:
                Bundle extras1 = data.getExtras();
                if (extras1 == null) {
                    return;
                }
                String qrResult = extras1.getString("QrResultInputStr");
                // A typed code follows the same return path and arguments as a scanned one.
                mPresenter.showBatteryReturn(qrResult, mUeStatusBean.getUeSn(), 1, mListSelectIndex + 1);
                break;
        }
    }

    @OnClick({R.id.select_day_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_day_btn:
                showListSelectTypeDialog();
                break;
            case R.id.commit_btn:
                // An index of -1 means no day has been chosen yet, so nothing is submitted.
                if (mListSelectIndex == -1) {
                    showError("请选择请假天数");
                    return;
                }
                // With no serial on record, leave starts at once through showLeaveRecordStart.
                // Otherwise the camera permission is checked first and the QR scanner opened, with
                // its result handled in onActivityResult.
                if (StringUtils.isEmptys(mUeStatusBean.getUeSn())) {
                    mPresenter.showLeaveRecordStart(mListSelectIndex + 1);
                } else {
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
                        startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE);
                    });
                }
                break;
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_leave;
    }

    @Override
    public void success(int type) {
        // Only type 1 closes the screen; other types leave it open.
        if (type == 1) {
            finish();
        }
    }

    @Override
    public void getUeStatus(UeStatusBean mUeStatusBean) {
        this.mUeStatusBean = mUeStatusBean;
        dayList.clear();
        // The choices are capped by the smaller of the two counts. For example, getDays 5 and
        // getLaunchLeaveSurplusDays 3 give "1天" to "3天", while zero or a negative value leaves the
        // list empty and shows the renewal hint.
        int dayNumbers = Math.min(mUeStatusBean.getDays(), mUeStatusBean.getLaunchLeaveSurplusDays());
        for (int i = 0; i < dayNumbers; i++) {
            dayList.add((i + 1) + "天");
        }
        if (dayList.size() == 0) {
            mSelectDayTv.setText("暂无请假天数，请续费");
        }
        // Shows today's date with an open end until a day count is picked.
        mTimeTv.setText(TimeUtils.getNowDateFormatYMD() + " --- ");
    }

    @Override
    public void getUserRentStatus(UserRentStatusBean bean) {
        // Falls back to an empty name when the rent status has no package template.
        mNameTv.setText(bean.getPackageTemplate() != null ? bean.getPackageTemplate().getPackageName() + "" : "");
    }


    @Override
    public void setLeave(LeaveBean bean) {
        tvTips.setText("每个月最多可申请" + bean.getLeaveRestCount() + "天，每次最少申请1天");
    }

    @Override
    public void getBatteryReturn(ScanBatteryBean scanBatteryBean, HashMap map) {
        // This request code shows a weak-signal dialog that cannot be closed by touching outside
        // or pressing back. Its confirm button opens ReturnCabinetOpenActivity with the map's
        // cabinet, battery, leave-day and operation values cast to String, plus the Bluetooth MAC
        // from the reply.
        if ("101000007".equals(scanBatteryBean.getRequestCode())) {
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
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
                    .asCustom(dialog);
            mPopupView.show();
            dialog.setListener((view) -> {
                switch (view.getId()) {
                    case R.id.cancel:
                        dialog.dismiss();
                        mPopupView = null;
                        break;
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class)
                                .putExtra("title", "请假")
                                .putExtra("cabinetSn", (String) map.get("cabinetSn"))
                                .putExtra("batterySn", (String) map.get("batterySn"))
                                .putExtra("leaveDays", (String) map.get("leaveDays"))
                                .putExtra("operationType", (String) map.get("operationType"))
                                .putExtra("mac", scanBatteryBean.getBlueMac()));
                        break;
                }
            });
        } else if (!StringUtils.isEmptys(scanBatteryBean.getTaskId())) {
            // A non-empty task id opens the cabinet screen for that task; with neither case
            // matched, a network error is shown.
            startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class).putExtra("title", "请假").putExtra("taskId", scanBatteryBean.getTaskId()));
        } else {
            showError("网络状态不佳，请稍后重试");
        }
    }


    private void showListSelectTypeDialog() {
        // With no days available the picker is not opened, and the renewal hint is shown instead.
        if (dayList.size() == 0) {
            showError("暂无请假天数，请续费");
            return;
        }
        // Passes the current index, which is -1 when nothing has been picked yet.
        ListSelectTypeDialog dialog = new ListSelectTypeDialog(mActivity, "请假天数", dayList, mListSelectIndex, 300);
        // Any popup still showing is dismissed first, so only one popup is tracked in mPopupView.
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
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
        dialog.setListener((index) -> {
            // A pick stores the index, shows its label and closes the picker. It then sets the
            // range end by passing index plus one to getFetureDate, so index 0 passes 1.
            mListSelectIndex = index;
            mSelectDayTv.setText(dayList.get(index));
            mPopupView.dismiss();
            mTimeTv.setText(TimeUtils.getNowDateFormatYMD() + " --- " + TimeUtils.getFetureDate(index + 1));
        });
    }
}
