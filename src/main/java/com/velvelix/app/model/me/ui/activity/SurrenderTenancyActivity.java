/*
 * Runs the return-rental flow as a small step machine held in type: step 1 asks the user to put
 * the battery back into a cabinet by scanning or typing the cabinet code, step 2 confirms the
 * vehicle return, and step 3 shows that the vehicle is outside the return point and offers a
 * retry. The presenter answers through setUeStatus, setCheckPoint, setTask, setUserRentStatus,
 * setMyCarInfoBean and setCivilEndPre, which fill the shared fields and pick the step, and
 * setShowView redraws the layout from type. Loss confirmations set ifCarLose and ifBatteryLose,
 * which confirmCivilEndPre sends together with the order id and return point id. The final request
 * relies on orderId and bean from setUserRentStatus, and the loss dialogs show fees from
 * setMyCarInfoBean.
 */
package com.velvelix.app.model.me.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.databinding.ActivitySurrenderTenancyBinding;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.contract.SurrenderTenancyContract;
import com.velvelix.app.model.me.presenter.SurrenderTenancyPresenter;
import com.velvelix.app.model.me.ui.dialog.ReturnConfirmDialog;
import com.velvelix.app.model.vehicle.ui.dialog.ReturnAffirmDialog;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;

import java.util.HashMap;

/**
 * @Description: 退租界面
 */

public class SurrenderTenancyActivity extends BaseActivity implements SurrenderTenancyContract.SurrenderTenancyView, View.OnClickListener{

    private ActivitySurrenderTenancyBinding mBinding;
    private SurrenderTenancyPresenter mPresenter;
    private BasePopupView mPopupView;
    /**
     * Current step, where 1 is return battery, 2 is return vehicle and 3 is vehicle out of range.
     * It is changed only by setUeStatus, the battery-loss confirmation and setCheckPoint, and each
     * of these calls setShowView afterwards.
     */
    private int type =1;
    /**
     * Rent status from setUserRentStatus. setCivilEndPre reads its package type, so that reply has
     * to arrive before the end-rent reply.
     */
    private UserRentStatusBean bean;
    /**
     * Battery serial from setUeStatus, sent as batterySn with each battery return request. Null or
     * empty means no battery is bound, which sends the flow to step 2.
     */
    private String ueSn;
    /**
     * Vehicle order id from setUserRentStatus, sent as carRentOrderId and passed on to the return
     * detail screens.
     */
    private String orderId;
    /**
     * Set on every setCheckPoint reply, including a failed check, so the end-rent request carries
     * whatever id the latest reply held.
     */
    private String refundShopId; //还车点编号
    /**
     * Both fees are kept as text and joined directly into the loss dialog messages.
     */
    private String carLoseFee; //车辆丢失的赔偿金
    private String batteryLoseFee; //电池丢失的赔偿金
    /**
     * It is "1" only for the request built right after a vehicle-loss confirmation, because
     * confirmCivilEndPre puts it back to "0" after sending.
     */
    private String ifCarLose = "0"; //是否车辆丢失
    /**
     * Once battery loss is confirmed, this stays "1" for all later end-rent requests until
     * setUeStatus finds a bound battery and clears it.
     */
    private String ifBatteryLose = "0"; //是否电池丢失

    @Override
    protected void initView(Bundle savedInstanceState) {

        mPresenter = new SurrenderTenancyPresenter(this);
        // onStart runs once, before the three initial queries.
        mPresenter.onStart();


        // Battery status picks the starting step, car info supplies the loss fees, and rent status
        // supplies the order id and package type.
        mPresenter.getUeStatus();
        mPresenter.showMyCarInfo();
        mPresenter.getUserRentStatus();

        // Both buttons share onClick, which branches first on view id and then on type.
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvBatteryLose.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reading battery status on each resume recomputes the step. After the cabinet or scan
        // screens, the user sees step 2 once no battery is reported, or step 1 with the
        // battery-loss flag cleared otherwise.
        mPresenter.getUeStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // One map is built per result and filled only on the branches that send a return request.
        HashMap<String, String> map = new HashMap<>();
        // Cancelled results and results without an intent are ignored, and the step stays
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null ) {
            switch (requestCode) {
                case Contacts.QrCode.RESULT_CODE:
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        return;
                    }
                    // A type of "2" asks for the code-input screen, whose result comes back under
                    // RESULT_INPUT below instead of sending a request now.
                    String result = extras.getString("type");
                    if(StringUtils.isEmptys(result)){
                        return;
                    }else {
                        if(result.equals("2")){//跳转输入界面
                            startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType",0),Contacts.QrCode.RESULT_INPUT);
                        }else {
                            // Any other non-empty type treats QrResultCodeStr as the cabinet
                            // serial. The presenter's answer to returnBattery arrives in setTask.
                            map.put("cabinetSn",extras.getString("QrResultCodeStr"));
                            map.put("batterySn",ueSn);
                            map.put("operationType","0");
                            mPresenter.returnBattery(map);
                        }
                    }
                break;
                case Contacts.QrCode.RESULT_INPUT:
                    Bundle es = data.getExtras();
                    if (es == null) {
                        return;
                    }

                    // A typed code arrives as QrResultInputStr and is sent exactly like a scanned
                    // one.
                    map.put("cabinetSn",es.getString("QrResultInputStr"));
                    map.put("batterySn",ueSn);
                    map.put("operationType","0");
                    mPresenter.returnBattery(map);
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar sits under the status bar with dark status-bar icons, and its back arrow
        // closes the screen without sending any request.
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        mToolbar.setNavigationOnClickListener(view ->finish());
    }

    @Override
    protected View getChildContentView() {

        mBinding = ActivitySurrenderTenancyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();

    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    //网络请求检查还车点
    private void initLocation(){
        // The check goes out with an empty map. Its answer arrives in setCheckPoint, which chooses
        // between ending the rental and step 3.
        HashMap<String, String> map = new HashMap<>();

        mPresenter.getCheckPoint(map);

    }

    @Override
    public void onClick(View v) {
        // Only the step-1 confirm branch fills this map.
        HashMap<String, String> map = new HashMap<>();
    switch (v.getId()){
     // In step 1, the loss button confirms battery loss and moves to step 2 without a request. In
     // step 2, it confirms vehicle loss and ends the rental at once. Step 3 hides the button and
     // has no case here.
     case R.id.tv_battery_lose: //车辆/电池丢失
         switch (type){
             case 1://还电丢失 扭转为还车
                 ReturnConfirmDialog mDialog = new ReturnConfirmDialog(this,"","如电池丢失，将收取赔偿金"+batteryLoseFee+"元","确认丢失");
                 mDialog.setListener(new ReturnConfirmDialog.onDialogListener() {
                   @Override
                   public void onDialogClick(View view) {
                       // The flag is set before the step changes, so every later end-rent request
                       // reports the battery as lost.
                       ifBatteryLose = "1";
                       type  = 2; //切换到还车步骤
                       setShowView();
                   }
                 });
                 // Each popup replaces mPopupView, and the dismiss callback clears the field when
                 // that popup goes away.
                 mPopupView = new XPopup.Builder(mActivity)
                         .atView(new View(mActivity))
                         .setPopupCallback(new SimpleCallback() {
                             @Override  //对弹窗被销毁时进行监听
                             public void onDismiss() {
                                 super.onDismiss();
                                 mPopupView = null;
                             }
                         })
                         .asCustom(mDialog);
                 mPopupView.show();
                 break;
             case 2://还车丢失 执行退租方法
                 ReturnConfirmDialog mDialog1 = new ReturnConfirmDialog(this,"","如车辆丢失，将收取赔偿金"+carLoseFee+"元","确认丢失");
                 mDialog1.setListener(new ReturnConfirmDialog.onDialogListener() {
                     @Override
                     public void onDialogClick(View view) {
                         // Vehicle loss skips the return-point check and ends the rental directly,
                         // and confirmCivilEndPre resets this flag after sending.
                         ifCarLose = "1";
                         confirmCivilEndPre();
                     }
                 });
                 mPopupView = new XPopup.Builder(mActivity)
                         .atView(new View(mActivity))
                         .setPopupCallback(new SimpleCallback() {
                             @Override  //对弹窗被销毁时进行监听
                             public void onDismiss() {
                                 super.onDismiss();
                                 mPopupView = null;
                             }
                         })
                         .asCustom(mDialog1);
                 mPopupView.show();
                 break;

         }
        break;
         case R.id.tv_confirm://还车/还电二维码获取
             switch (type){
                 case 1:
                     // The camera permission is checked before the scanner opens, and the scan
                     // result returns to onActivityResult under RESULT_CODE.
                     PermissionUtils.checkPermission(mActivity, "android.permission.CAMERA", () -> {
                         startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE);
                     });

                     // The seat-unlock request with type "2" is sent right away, without waiting
                     // for the permission or the scan, and setCivilUnlockSeat does nothing with
                     // the reply.
                     map.put("type","2");
                     mPresenter.getCivilUnlockSeat(map);
                     break;

                 case 2:
                 // Steps 2 and 3 share this action, so the retry button in step 3 repeats the
                 // return-point check.
                 case 3:
                     initLocation();

                     break;


             }
             break;

        }
    }



    /**
     * Redraws the flow image, status text, hints and both button labels for the current type. Any
     * other value leaves the views as they are.
     */
    private void setShowView(){
        switch (type){
            case 1:
                mBinding.imFlow.setBackgroundResource(R.mipmap.return_flow);
                mBinding.tvState.setText("请将电池还入电柜");
                mBinding.tvTips.setVisibility(View.VISIBLE);
                mBinding.imFlowContext.setVisibility(View.VISIBLE);
                mBinding.imFlowContext2.setVisibility(View.GONE);
                mBinding.tvConfirm.setText("扫码还电");
                mBinding.tvBatteryLose.setText("电池已丢失");
                mBinding.tvBatteryLose.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.imFlow.setBackgroundResource(R.mipmap.return_flow1);
                mBinding.tvState.setText("请确认还车");
                mBinding.tvTips.setVisibility(View.GONE);
                mBinding.imFlowContext.setVisibility(View.GONE);
                mBinding.imFlowContext2.setVisibility(View.VISIBLE);
                mBinding.tvConfirm.setText("确认还车");
                mBinding.tvBatteryLose.setText("车辆已丢失");
                mBinding.tvBatteryLose.setVisibility(View.VISIBLE);

                break;
            case 3:
                mBinding.imFlow.setBackgroundResource(R.mipmap.return_flow2);
                mBinding.tvState.setText("当前车辆不在租车点范围内");
                mBinding.tvTips.setVisibility(View.GONE);
                mBinding.imFlowContext.setVisibility(View.GONE);
                mBinding.imFlowContext2.setVisibility(View.VISIBLE);
                mBinding.tvConfirm.setText("点击重试");
                // The loss options disappear in step 3, so only the retry button remains.
                mBinding.tvBatteryLose.setVisibility(View.GONE);


        }
    }


    @Override
    public void setTask(ScanBatteryBean bean,HashMap map) {
        // A reply with this request code opens a prompt that cannot be closed by tapping outside
        // or pressing back, and it offers to carry on over Bluetooth.
        if("101000007".equals(bean.getRequestCode())){
            MessageCenterDialog messageDialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作",true,"关闭","使用蓝牙换电");
            mPopupView = new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override  //对弹窗被销毁时进行监听
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(messageDialog);

            mPopupView.show();

            // The listener is attached after the prompt is shown. Confirm opens the cabinet screen
            // with the serials from the original request map and the cabinet Bluetooth MAC from
            // the bean, and cancel closes the prompt.
            messageDialog.setListener(v1 -> {
                switch (v1.getId()){
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class).putExtra("title","退租")
                                .putExtra("cabinetSn",(String)map.get("cabinetSn"))
                                .putExtra("batterySn",(String)map.get("batterySn"))
                                .putExtra("operationType",(String)map.get("operationType"))
                                .putExtra("isFinish","1")
                                .putExtra("mac",bean.getBlueMac()));
                        break;
                    case R.id.cancel:
                        messageDialog.dismiss();
                        mPopupView = null;
                        break;

                }
            });

        }else if(!StringUtils.isEmptys(bean.getTaskId())){
            // Otherwise, a non-empty task id is handed to the cabinet screen in place of the
            // serials. With neither a matching code nor a task id, only an error message is shown.
            startActivity(new Intent(mActivity, ReturnCabinetOpenActivity.class).putExtra("title","退租")
                    .putExtra("isFinish","1")
                    .putExtra("taskId",bean.getTaskId())
            );
        }else {
            showError("网络状态不佳，请稍后重试");
        }

    }

    @Override
    public void setUeStatus(UeStatusBean bean) {
        // A null bean and an empty serial both mean no bound battery, and both go straight to the
        // vehicle step.
        if (bean == null){//没绑定电池
            type =2; //切换到还车步骤
            setShowView();
        }else {
            ueSn = bean.getUeSn();
            if (StringUtils.isEmptys(ueSn)){
                type = 2; //切换到还车步骤
                setShowView();
            }else {
                // A bound battery always puts the screen back at step 1 and clears any earlier
                // battery-loss confirmation.
                type =1; //还电步骤
                ifBatteryLose = "0";
                setShowView();
            }
        }


    }

    @Override
    public void setCivilUnlockSeat() {

    }

    @Override
    public void setCheckPoint(CheckPointBean bean) {
        refundShopId = bean.getShopId(); //还车点编号存入
        // A result of "0" means the check passed. Any other value, null included, opens the
        // out-of-range dialog.
        if (!"0".equals(bean.getCheckResult())){ //不等于成功

            //弹窗
            ReturnConfirmDialog mDialog = new ReturnConfirmDialog(this,"","请先前往还车点再操作退租","车辆丢失，继续退租");
            mDialog.setListener(new ReturnConfirmDialog.onDialogListener() {
                @Override
                public void onDialogClick(View view) {

                    ifCarLose ="1"; //设置车辆丢失为是
                     confirmCivilEndPre(); //直接执行退租操作
                }
            });

            mPopupView = new XPopup.Builder(mActivity)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override  //对弹窗被销毁时进行监听
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(mDialog);


            mPopupView.show();

            // Only step 2 moves to step 3. A failed retry in step 3 keeps step 3 and shows the
            // dialog again.
            if (type == 2){
                type = 3; //切换车辆不在范围内的类型
                setShowView();
            }


        }else {

            // Within range, "1" for the original shop ends the rental at once. Any other value
            // first asks the user to confirm returning at a different point.
            if ("1".equals(bean.getIfPointMatchOriShop())){
                 confirmCivilEndPre(); //退租执行

            }else { //否 提醒内容不符
                // Any open popup is dismissed first, so the new confirmation is the only one
                // mPopupView tracks.
                if(mPopupView !=null) {
                    mPopupView.dismiss();
                }

                ReturnAffirmDialog dialog = new ReturnAffirmDialog(mActivity,"1");
                mPopupView = new XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override  //对弹窗被销毁时进行监听
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(dialog);

                mPopupView.show();
                dialog.setOnDialogListener(()->{
                    confirmCivilEndPre();//退租执行(点击继续还车)
                });

            }


        }
    }

    /**
     * 确认退租
     */
    private void confirmCivilEndPre(){

        // Each request sends the order id, both loss flags and the latest return point id. Values
        // not yet received are put in the map as null.
        HashMap<String, String> map = new HashMap<>();
        map.put("carRentOrderId",orderId);
        map.put("ifCarLose",ifCarLose);
        map.put("ifBatteryLose",ifBatteryLose);
        map.put("refundShopId",refundShopId);

        mPresenter.civilEndPre(map);

        //发起请求后 设置 默认为0
        ifCarLose ="0";
    }

    @Override
    public void setCivilEndPre() {
        // Package type 9 goes to the time-order return screen, and any other type goes to the
        // general return details. Both screens get orderId.
        if(9==bean.getPackageType()){
            startActivity(new Intent(mActivity, TimeOrderReturnActivity.class)
                    .putExtra("orderId",orderId));
        }else {
            startActivity(new Intent(mActivity, ReturnDetailsActivity.class)
                    .putExtra("orderId",orderId));
        }

    }


    @Override
    public void setUserRentStatus(UserRentStatusBean bean) {
        // The whole bean is kept for the package-type check in setCivilEndPre.
        this.bean = bean;
        orderId = bean.getCarOrderId();
    }

    @Override
    public void setMyCarInfoBean(MyCarInfoBean bean) {

        // These fees are only read when a loss dialog builds its message.
        batteryLoseFee = bean.getBatteryLoseFee();
        carLoseFee = bean.getCarLoseFee();
    }
}
