/*
 * Shows an emergency rescue flow as a three-step indicator above one content area, which is
 * rebuilt to match the status of the running rescue record. The presenter hands the record to
 * getRecordRunning, which picks a layout for status -1 (request form), 0 (waiting screen with
 * cancel), 1 (confirm the received battery) or 2 (return the old battery); each layout's buttons
 * open a confirmation popup that calls back into the presenter. Statuses 1 and 2 start a
 * once-per-second countdown on the shared handler, which reads the deadline from the time field
 * and the status from mRecordRunningBean. Results from the address picker, QR scanner and manual
 * code entry arrive in onActivityResult, and the answer to a battery return request arrives in
 * getBatteryReturn.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.rescue.contract.EmergencyRescueContract;
import com.velvelix.app.model.rescue.presenter.EmergencyRescuePresenter;
import com.velvelix.app.util.KeyboardUtils;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SoftKeyBoardListener;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.CountDownView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Acts as the view side of the emergency rescue contract: the presenter calls getRecordRunning and
 * getBatteryReturn, and this class calls the presenter's show methods from button and result
 * handlers.
 */
public class EmergencyRescueActivity extends BaseActivity implements EmergencyRescueContract.EmergencyRescueView {

    /**
     * Holds whichever status layout is current; each setXxxLayout method removes all children
     * before inflating its own, so only one layout is shown at a time.
     */
    @BindView(R.id.container)
    FrameLayout mContainer;
    /**
     * The three step markers; each status branch sets exactly one of them to the selected drawable
     * and the other two to the unselected one.
     */
    @BindView(R.id.state_1)
    TextView mState1;
    @BindView(R.id.state_2)
    TextView mState2;
    @BindView(R.id.state_3)
    TextView mState3;
    private EmergencyRescuePresenter mPresenter;
    /**
     * At most one confirmation popup is tracked at a time; it is dismissed before a new one is
     * built and set back to null by each popup's onDismiss callback.
     */
    private BasePopupView mPopupView;
    /**
     * Only assigned when the request form layout is inflated, and it is written to when an address
     * comes back from the picker.
     */
    private TextView mSelectAddress;
    /**
     * Request code for the map address picker; it must stay distinct from the QR scan and manual
     * input request codes handled in the same switch in onActivityResult.
     */
    private static final int SELECT_ADDRESS_CODE = 153;
    /**
     * Tracked by the soft keyboard listener so the request button can hide the keyboard before
     * showing its popup.
     */
    private boolean isKeyBoardShow = false;
    private CountDownView mReceiveRescueCountdownview;
    private TextView mReceiveRescueTime;
    private TextView mReturnRescueBatterTime;
    private CountDownView mReturnRescueBatterCountdownview;
    /**
     * Countdown deadline in epoch milliseconds, written by startPoll and read by the runnable on
     * every tick.
     */
    private long time;
    /**
     * Runs the countdown runnable; its pending posts are removed in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Latest record from the presenter; the countdown code and the QR result handlers read its
     * status and old battery number, so they depend on getRecordRunning having run first.
     */
    private RecordRunningBean mRecordRunningBean;
    /**
     * Picked rescue location; latitude, longitude and address all start at their defaults and are
     * only changed by a successful address picker result.
     */
    private double lat;
    private double lon;
    private String address;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_emergencyrescue;
    }

    /*
     * 工 具 类---初始化透明状态栏
     * */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)//设置导航栏颜色
                .statusBarDarkFont(true)
                .init();
        // The toolbar's back arrow closes the activity.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is created and started before the running record is requested; no layout
        // is built here, so the container stays empty until getRecordRunning receives a record.
        mPresenter = new EmergencyRescuePresenter(this);
        mPresenter.onStart();
        mPresenter.showRecordRunning();
        initKeyBoardListener();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending countdown tick so the runnable never updates views after the
        // activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void initKeyBoardListener() {
        // Keeps isKeyBoardShow in step with the soft keyboard so the send button knows whether it
        // has to hide it.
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

    @Override
    public void getRecordRunning(RecordRunningBean bean) {
        // The record is stored before the layout is chosen because startPoll, which runs inside
        // the status 1 and 2 layouts, reads its status.
        this.mRecordRunningBean = bean;
        // A status other than -1, 0, 1 or 2 still replaces the stored record but leaves the step
        // markers and the current layout unchanged.
        switch (bean.getStatus()) {
            //未发起
            case -1:
                mState1.setBackgroundResource(R.drawable.ic_rescue_select);
                mState2.setBackgroundResource(R.drawable.ic_rescue_unselect);
                mState3.setBackgroundResource(R.drawable.ic_rescue_unselect);
                setSendRescueLayout();
                break;
            //待接单
            case 0:
                mState1.setBackgroundResource(R.drawable.ic_rescue_unselect);
                mState2.setBackgroundResource(R.drawable.ic_rescue_select);
                mState3.setBackgroundResource(R.drawable.ic_rescue_unselect);
                setWaitRescueLayout(bean);
                break;
            //待换电确认
            case 1:
                mState1.setBackgroundResource(R.drawable.ic_rescue_unselect);
                mState2.setBackgroundResource(R.drawable.ic_rescue_select);
                mState3.setBackgroundResource(R.drawable.ic_rescue_unselect);
                setReceiveRescueLayout(bean);
                break;
            //待归还电池
            case 2:
                mState1.setBackgroundResource(R.drawable.ic_rescue_unselect);
                mState2.setBackgroundResource(R.drawable.ic_rescue_unselect);
                mState3.setBackgroundResource(R.drawable.ic_rescue_select);
                setReturnRescueBatteryLayout(bean);
                break;
        }
    }

    @Override
    public void getBatteryReturn(ScanBatteryBean bean, HashMap map) {
        // This one request code triggers a popup offering a Bluetooth path instead of the normal
        // task flow.
        if ("101000007".equals(bean.getRequestCode())) {
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
            // The popup can only be closed through its buttons, because touching outside and
            // pressing back are both disabled.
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
            dialog.setListener(v -> {
                switch (v.getId()) {
                    case R.id.cancel:
                        dialog.dismiss();
                        mPopupView = null;
                        break;
                    // On confirm, the return screen gets the cabinet number, battery number and
                    // operation type from the request map plus the Bluetooth MAC from the
                    // response; the popup itself is left open here.
                    case R.id.Confirm:
                        Intent toNext = new Intent(mActivity, ReturnCabinetOpenActivity.class)
                                .putExtra("title", "紧急救援")
                                .putExtra("cabinetSn", (String) map.get("cabinetSn"))
                                .putExtra("batterySn", (String) map.get("batterySn"))
                                .putExtra("operationType", (String) map.get("operationType"))
                                .putExtra("mac", bean.getBlueMac());
                        startActivity(toNext);
                        break;
                }
            });
        } else {
            // For any other response a non-empty task id opens the return screen; otherwise a
            // retry message is shown and nothing is started.
            if (!StringUtils.isEmptys(bean.getTaskId())) {
                Intent toNext = new Intent(mActivity, ReturnCabinetOpenActivity.class)
                        .putExtra("title", "紧急救援")
                        .putExtra("taskId", bean.getTaskId());
                startActivity(toNext);
            } else {
                showError("网络状态不佳，请稍后重试");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the form and any stored location keep their
        // previous values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_ADDRESS_CODE:
                    // A missing extras bundle returns early and leaves the previous location
                    // untouched.
                    Bundle address_extras = data.getExtras();
                    if (address_extras == null) {
                        return;
                    }
                    // Missing coordinates fall back to 0, which the send button treats as no
                    // location only when the address string is empty as well.
                    lat = address_extras.getDouble("selectLatitude", 0);
                    lon = address_extras.getDouble("selectLongitude", 0);
                    address = address_extras.getString("detailedAddress");
                    mSelectAddress.setText(address);
                    break;
                // The QR scan result comes back under the same constant that was used as its
                // request code when the scanner was started.
                case Contacts.QrCode.RESULT_CODE:
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        return;
                    }
                    String type = extras.getString("type");
                    if (!StringUtils.isEmptys(type)) {
                        // Type "2" means manual entry: the code input screen is opened instead,
                        // and its result is handled in the RESULT_INPUT branch below.
                        if (type.equals("2")) {
                            startActivityForResult(new Intent(mActivity, InputCodeActivity.class)
                                    .putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                        } else {
                            String QrResultCodeStr = extras.getString("QrResultCodeStr");
                            // The scanned code, the old battery number and the fixed argument 2 go
                            // to the presenter, which answers through getBatteryReturn; this only
                            // runs after the status 2 layout has set up mRecordRunningBean.
                            mPresenter.showBatteryReturn(QrResultCodeStr, mRecordRunningBean.getOldCcuSn(), 2);
                        }
                    }
                    break;
                case Contacts.QrCode.RESULT_INPUT:
                    Bundle input_extras = data.getExtras();
                    if (input_extras == null) {
                        return;
                    }
                    String QrResultInputStr = input_extras.getString("QrResultInputStr");
                    // A manually entered code follows the same presenter call as a scanned one.
                    mPresenter.showBatteryReturn(QrResultInputStr, mRecordRunningBean.getOldCcuSn(), 2);
                    break;
            }
        }
    }

    /**
     * 发起救援
     */
    private void setSendRescueLayout() {
        // Builds the request form: the user picks a location through the map picker, enters a
        // phone number, and confirms in a popup before the presenter is asked to start the rescue.
        mContainer.removeAllViews();
        View view = View.inflate(mActivity, R.layout.layout_send_rescue, null);
        mContainer.addView(view);
        mSelectAddress = view.findViewById(R.id.select_address);
        EditText phoneEt = view.findViewById(R.id.phone_et);
        //定位到救援地址
        view.findViewById(R.id.location_address_btn).setOnClickListener(v ->
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () ->
                        startActivityForResult(new Intent(mActivity, MapPOILatitudeActivity.class), SELECT_ADDRESS_CODE)));
        //发起救援
        view.findViewById(R.id.sendRescue_btn).setOnClickListener(v -> {
            String phone = phoneEt.getText().toString().trim();
            // The form is rejected only when the address is empty and both coordinates are 0; any
            // one of the three being set lets the request go ahead.
            if (StringUtils.isEmptys(address) && lat == 0 && lon == 0) {
                showError("请选择紧急救援地址");
                return;
            }
            if (StringUtils.isEmptys(phone)) {
                showError("请输入救援人员手机号");
                return;
            }
            if (isKeyBoardShow) {  //隐藏键盘
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }
            // Any popup still open is dismissed first, so only one confirmation popup is ever
            // tracked in mPopupView.
            if (mPopupView != null) {
                mPopupView.dismiss();
            }
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "发起救援申请", "确认发起救援申请？", true);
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
            // The confirm listener captures the phone number read when the button was pressed,
            // while latitude, longitude and address are read from the fields when confirm is
            // tapped.
            dialog.setListener(v1 -> {
                mPresenter.showRecordLaunch(lat, lon, address, phone);
                mPopupView.dismiss();
            });
        });
    }

    /**
     * 待接单
     */
    private void setWaitRescueLayout(RecordRunningBean bean) {
        // Shows the masked phone of the rescuer who will bring the battery, and offers a cancel
        // button behind a confirmation popup.
        mContainer.removeAllViews();
        View view = View.inflate(mActivity, R.layout.layout_wait_rescue, null);
        mContainer.addView(view);
        TextView phone = view.findViewById(R.id.phone);
        phone.setText("请耐心等待" + StringUtils.getSecretPhone(bean.getRescueUserPhone()) + "用户为您取电");
        //取消救援
        view.findViewById(R.id.cancelRescue_btn).setOnClickListener(v -> {
            if (mPopupView != null) {
                mPopupView.dismiss();
            }
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "取消救援申请", "取消救援申请，您将收不到救援电池", true);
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
            // The cancel request goes to the presenter first and then the popup is dismissed,
            // which clears mPopupView through its callback.
            dialog.setListener(v1 -> {
                mPresenter.showRecordCancel();
                mPopupView.dismiss();
            });
        });
    }

    /**
     * 待换电确认
     */
    private void setReceiveRescueLayout(RecordRunningBean bean) {
        // Inflates the shared countdown layout, highlights the rescue battery number, starts the
        // countdown and wires the receipt confirmation.
        mContainer.removeAllViews();
        View view = View.inflate(mActivity, R.layout.layout_receive_rescue, null);
        mContainer.addView(view);
        //设置圆环颜色
        mReceiveRescueCountdownview = view.findViewById(R.id.countdownview);
        mReceiveRescueCountdownview.setFirstColor(getColor(R.color.color_Main14));
        mReceiveRescueCountdownview.setSecondColor(getColor(R.color.color_Main));
        //设置圆环的宽度
        mReceiveRescueCountdownview.setCircleWidth(2);
        //初始进度为100
        mReceiveRescueCountdownview.setCurrentValue(100);
        //倒计时显示
        mReceiveRescueTime = view.findViewById(R.id.receiveRescueTime);
        TextView uesn_tips = view.findViewById(R.id.uesn_tips);
        uesn_tips.setText("救援电池编号：" + bean.getCcuSn() + " 请勿错拿电池，否则会造成无法换电，无法归还电池等情况。");
        SpannableString textSpanned = new SpannableString(uesn_tips.getText());
        // The colour span starts at offset 7 because the fixed prefix before the battery number is
        // seven characters long, and it runs for the length of that number.
        textSpanned.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_Main)), 7, 7 + bean.getCcuSn().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        uesn_tips.setText(textSpanned);
        String timeOutHour = bean.getTimeOutHour();
        // An empty timeout falls back to 2 hours; a value that is not numeric throws
        // NumberFormatException from parseInt, which is not caught here.
        if (StringUtils.isEmptys(timeOutHour)) {
            timeOutHour = "2";
        }
        this.startPoll(bean.getGetBatteryTime(), Integer.parseInt(timeOutHour));
        //确认救援
        TextView confirmRescue_btn = view.findViewById(R.id.confirmRescue_btn);
        confirmRescue_btn.setText("确认收到电池");
        confirmRescue_btn.setOnClickListener(v -> {
            if (mPopupView != null) {
                mPopupView.dismiss();
            }
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "请确认电池编号为正确", "请确认电池编号为" + bean.getCcuSn() + "，使用编号错误的电池将造成无法换电、退租等情况。", true);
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
            // Confirming calls the presenter's receive request and then dismisses the popup.
            dialog.setListener(v1 -> {
                mPresenter.showRecordReceive();
                mPopupView.dismiss();
            });
        });
    }

    /**
     * 待归还电池号
     */
    private void setReturnRescueBatteryLayout(RecordRunningBean bean) {
        // Reuses the same layout as status 1, but with the old battery number, a red highlight and
        // a button that opens the QR scanner for the return.
        mContainer.removeAllViews();
        View view = View.inflate(mActivity, R.layout.layout_receive_rescue, null);
        mContainer.addView(view);
        //设置圆环颜色
        mReturnRescueBatterCountdownview = view.findViewById(R.id.countdownview);
        mReturnRescueBatterCountdownview.setFirstColor(getColor(R.color.color_Main14));
        mReturnRescueBatterCountdownview.setSecondColor(getColor(R.color.color_Main));
        //设置圆环的宽度
        mReturnRescueBatterCountdownview.setCircleWidth(2);
        //初始进度为100
        mReturnRescueBatterCountdownview.setCurrentValue(100);
        //倒计时显示
        mReturnRescueBatterTime = view.findViewById(R.id.receiveRescueTime);
        TextView uesn_tips = view.findViewById(R.id.uesn_tips);
        uesn_tips.setText("请及时将电池编号：" + bean.getOldCcuSn() + "的电池归还到附近电柜。");
        SpannableString textSpanned = new SpannableString(uesn_tips.getText());
        // The highlight begins at offset 9, the length of this nine-character prefix, and
        // String.valueOf keeps the length call from failing on a null number.
        textSpanned.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F82C2C)), 9, 9 + String.valueOf(bean.getOldCcuSn()).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        uesn_tips.setText(textSpanned);
        String timeOutHour = bean.getTimeOutHour();
        if (StringUtils.isEmptys(timeOutHour)) {
            timeOutHour = "2";
        }
        this.startPoll(bean.getGetBatteryTime(), Integer.parseInt(timeOutHour));
        //归还电池
        TextView confirmRescue_btn = view.findViewById(R.id.confirmRescue_btn);
        confirmRescue_btn.setText("去归还电池");
        // The scanner opens only after the camera permission check passes; its result is handled
        // in onActivityResult under Contacts.QrCode.RESULT_CODE.
        confirmRescue_btn.setOnClickListener(v -> PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () ->
                startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE)));
    }

    /**
     * Sets the deadline to the start time plus acquisitionMinute hours, draws the first countdown
     * frame, and posts the runnable for the next ticks; statuses 1 and 2 each use their own views.
     */
    private void startPoll(String startTime, int acquisitionMinute) {
        // The start time has to match this pattern exactly; on a ParseException the stack trace is
        // printed and no countdown starts, so the views keep their initial full ring.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = sdf.parse(startTime).getTime();
            // With the default of 2 this adds 2 * 3,600,000 = 7,200,000 ms to the parsed start
            // time.
            time = time + (acquisitionMinute * 60 * 60 * 1000);//加acquisitionMinute小时
            long current_time = System.currentTimeMillis();
            long millisecond = time - current_time;
            // If the deadline has already passed, the timeout text and an empty ring are shown and
            // no tick is posted.
            if (millisecond <= 0) {
                if (mRecordRunningBean.getStatus() == 1) {
                    mReceiveRescueTime.setText("救援已超时");
                    mReceiveRescueTime.setTextColor(getColor(R.color.color_F82C2C));
                    mReceiveRescueCountdownview.setCurrentValue(0);
                } else {
                    mReturnRescueBatterTime.setText("救援已超时");
                    mReturnRescueBatterTime.setTextColor(getColor(R.color.color_F82C2C));
                    mReturnRescueBatterCountdownview.setCurrentValue(0);
                }
                return;
            }
            // Progress is scaled against a fixed two-hour window, whatever timeOutHour says, capped
            // at 100. For example, one hour left gives 3,600,000 * 100 / 7,200,000 = 50.
            int i = (int) Math.min(100, millisecond * 100 / (2 * 60 * 60 * 1000));
            // Splits the remaining time into fields; for example 5,025,000 ms gives day 0, hour 1,
            // min 83 - 60 = 23 and s 5025 - 3600 - 1380 = 45, shown as "01:23:45". Whole days are
            // subtracted out and are not displayed.
            long day = millisecond / (24 * 60 * 60 * 1000);
            long hour = (millisecond / (60 * 60 * 1000) - day * 24);
            long min = ((millisecond / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (millisecond / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            String hourStr, minStr, sStr;
            // Each field under 10 gets a leading zero so the text is always two digits per part.
            if (hour < 10) {
                hourStr = "0" + hour;
            } else {
                hourStr = hour + "";
            }
            if (min < 10) {
                minStr = "0" + min;
            } else {
                minStr = min + "";
            }
            if (s < 10) {
                sStr = "0" + s;
            } else {
                sStr = s + "";
            }
            if (mRecordRunningBean.getStatus() == 1) {
                mReceiveRescueTime.setText(hourStr + ":" + minStr + ":" + sStr);
                //设置进度
                mReceiveRescueCountdownview.setCurrentValue(i);
            } else {
                mReturnRescueBatterTime.setText(hourStr + ":" + minStr + ":" + sStr);
                //设置进度
                mReturnRescueBatterCountdownview.setCurrentValue(i);
            }
            // Only the first tick is scheduled here; after that the runnable keeps scheduling
            // itself.
            handler.postDelayed(runnable, 1000);//每间隔1秒启动任务
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Computes the same remaining time, text and progress as startPoll from the shared deadline,
     * then posts itself again one second later until the deadline passes or the status leaves 1
     * and 2.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Only statuses 1 and 2 have countdown views, so any other status ends the ticker.
            if (mRecordRunningBean.getStatus() != 1 && mRecordRunningBean.getStatus() != 2) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long millisUntilFinished = time - currentTimeMillis;
            // Once the deadline passes, the timeout state is drawn and the loop stops because
            // nothing is posted again.
            if (millisUntilFinished <= 0) {
                if (mRecordRunningBean.getStatus() == 1) {
                    mReceiveRescueTime.setText("救援已超时");
                    mReceiveRescueTime.setTextColor(getColor(R.color.color_F82C2C));
                    mReceiveRescueCountdownview.setCurrentValue(0);
                } else {
                    mReturnRescueBatterTime.setText("救援已超时");
                    mReturnRescueBatterTime.setTextColor(getColor(R.color.color_F82C2C));
                    mReturnRescueBatterCountdownview.setCurrentValue(0);
                }
                return;
            }
            // Uses the same fixed two-hour scale as startPoll, so both places draw the ring the
            // same way.
            int i = (int) Math.min(100, millisUntilFinished * 100 / (2 * 60 * 60 * 1000));
            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
            long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
            long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            String hourStr, minStr, sStr;
            if (hour < 10) {
                hourStr = "0" + hour;
            } else {
                hourStr = hour + "";
            }
            if (min < 10) {
                minStr = "0" + min;
            } else {
                minStr = min + "";
            }
            if (s < 10) {
                sStr = "0" + s;
            } else {
                sStr = s + "";
            }
            // The status is read again on every tick, so each frame goes to the views of whichever
            // layout matches the current record.
            if (mRecordRunningBean.getStatus() == 1) {
                mReceiveRescueTime.setText(hourStr + ":" + minStr + ":" + sStr);
                //设置进度
                mReceiveRescueCountdownview.setCurrentValue(i);
            } else {
                mReturnRescueBatterTime.setText(hourStr + ":" + minStr + ":" + sStr);
                //设置进度
                mReturnRescueBatterCountdownview.setCurrentValue(i);
            }
            // Posting this same instance is what keeps the loop running, and it is the instance
            // that onDestroy removes.
            handler.postDelayed(this, 1000);//每间隔1秒启动任务
        }
    };
}
