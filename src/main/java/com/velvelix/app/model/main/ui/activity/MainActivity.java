/*
 * Hosts the main screen's four bottom tabs, swaps their fragments in one container, and reacts to
 * presenter results and bus events. On creation it may start push, asks the presenter for version
 * info, and opens the tab named by the launch intent. Tab clicks pass a server-error flag, a login
 * check and a location and GPS check before switching. A newer version opens an update popup.
 * Repeated server errors lead to a delayed retry and then a fallback version check with its own
 * popup. Push events can play audio, open other screens or request the rent status.
 */
package com.velvelix.app.model.main.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.ServiceErrorVersionDialog;
import com.velvelix.app.base.dialog.VersionDialog;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxBusSubscriber;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.core.App;
import com.velvelix.app.entity.PushBean;
import com.velvelix.app.entity.ServiceErrorBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.VersionBean;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.home.ui.fragment.HomeFragment;
import com.velvelix.app.model.main.contract.MainContract;
import com.velvelix.app.model.main.presenter.MainPresenter;
import com.velvelix.app.model.me.ui.fragment.MeFragment;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderListActivity;
import com.velvelix.app.model.repair.ui.fragment.RepairFragment;
import com.velvelix.app.model.vehicle.ui.fragment.VehicleFragment;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.CommonHelper;
import com.velvelix.app.util.LocationUtil;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;

public class MainActivity extends BaseActivity implements MainContract.MainView {

    //首页
    @BindView(R.id.home_iv)
    ImageView mHomeIv;
    @BindView(R.id.home_tv)
    TextView mHomeTv;
    //车辆
    @BindView(R.id.vehicle_iv)
    ImageView mVehicleIv;
    @BindView(R.id.vehicle_tv)
    TextView mVehicleTv;
    //维修
    @BindView(R.id.repair_iv)
    ImageView mRepairIv;
    @BindView(R.id.repair_tv)
    TextView mRepairTv;
    //我的
    @BindView(R.id.me_iv)
    ImageView mMeIv;
    @BindView(R.id.me_tv)
    TextView mMeTv;

    /**
     * Created lazily by the initFragment methods and added to the container only once. A non-null
     * field means that fragment is already in the manager and can be hidden or shown.
     */
    private Fragment mHomeFragment, vehicleFragment, mRepairFragment, mMeFragment;

    private MainPresenter mPresenter;

    /**
     * Exit confirmation dialog built in onKeyDown, kept so onDestroy can dismiss it.
     */
    private AlertDialog mShow;

    /**
     * The update popup that is currently shown by getVersion or showEmergencyUpdate; set back to
     * null when that popup is dismissed.
     */
    private BasePopupView mPopupView;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Push starts only when the stored login flag is true; a signed-out user gets no push
        // setup here.
        if (SPUtils.getInstance().getBoolean("login_flag")) {
            initPush();
        }

        mPresenter = new MainPresenter(this);
        mPresenter.onStart();

        // The version check runs on every creation. Its result arrives in getVersion, or after
        // server errors in success.
        mPresenter.showVersion(AppUtils.getAppInfo(mActivity).getPackageName());

        // Home is always shown first so the container is never empty; the extra below can then
        // switch tabs. Example: an extra of 2 shows home and then the vehicle tab in a second
        // transaction, while a missing extra (0) stays on home.
        initFragment1();

        Intent intent = getIntent();
        int mainFragmenIndex = intent.getIntExtra("Main_FragmenIndex", 0);
        switch (mainFragmenIndex) {
            case 1:
                initFragment1();
                break;
            case 2:
                initFragment2();
                break;
            default:
        }

    }

    /**
     * Starts the push SDK for this context and installs a debug logger whose log callback drops
     * every message.
     */
    public void initPush() {
        //个推
        PushManager.getInstance().initialize(this);

        PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {
            @Override
            public void log(String s) {

            }
        });
    }

    @OnClick({R.id.btn_tab1, R.id.btn_tab2, R.id.btn_tab3, R.id.btn_tab4})
    public void onViewClicked(View view) {
        // A break inside an if below leaves the whole switch, so a set server-error flag stops
        // tabs 2 to 4 before any login or permission check.
        switch (view.getId()) {
            //首页
            case R.id.btn_tab1:
                //检查定位权限
                PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    if (!LocationUtil.isOPen(mActivity)) {
                        showError("应用检测到手机未开启GPS定位服务\n请打开GPS定位服务器后重新打开星途App");
                        return;
                    }
                    initFragment1();
                });
                break;
            //车辆
            case R.id.btn_tab2:

                // The vehicle, repair and me tabs are all blocked while App.isServerError is set,
                // which leaves only home reachable.
                if (App.isServerError){
                    showError("仅支持取电和换电");
                    break;
                }

                // The login check comes before the permission prompt, so a signed-out user never
                // sees a location request for this tab.
                if (CommonHelper.showLoginCheck(mActivity)) {
                    //检查定位权限
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                        if (!LocationUtil.isOPen(mActivity)) {
                            showError("应用检测到手机未开启GPS定位服务\n请打开GPS定位服务器后重新打开星途App");
                            return;
                        }
                        initFragment2();
                    });
                }
                break;
            //保修
            case R.id.btn_tab3:
                if (App.isServerError){
                    showError("仅支持取电和换电");
                    break;
                }

                if (CommonHelper.showLoginCheck(mActivity)) {
                    //检查定位权限
                    PermissionUtils.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                        if (!LocationUtil.isOPen(mActivity)) {
                            showError("应用检测到手机未开启GPS定位服务\n请打开GPS定位服务器后重新打开星途App");
                            return;
                        }
                        initFragment3();
                    });
                }
                break;
            //我的
            case R.id.btn_tab4:
                if (App.isServerError){
                    showError("仅支持取电和换电");
                    break;
                }
                // The me tab needs a login but no location permission or GPS.
                if (CommonHelper.showLoginCheck(mActivity)) {
                    initFragment4();
                }
                break;
        }
    }

    /**
     * Every initFragment method keeps the same order. It adds the fragment on first use, hides
     * every created fragment and then shows the target in the same transaction, so exactly one is
     * visible after commit. It then selects only the matching icon and label and re-applies the
     * bar with dark status text and a white navigation bar.
     */
    private void initFragment1() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adding only when the field is null keeps one instance per tab; a second add would stack
        // a duplicate in main_container.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.main_container, mHomeFragment);
        }
        // This hides the target too; the show call after it takes effect because both steps are in
        // the same transaction.
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(mHomeFragment);
        fragmentTransaction.commit();

        mHomeIv.setSelected(true);
        mVehicleIv.setSelected(false);
        mRepairIv.setSelected(false);
        mMeIv.setSelected(false);

        mHomeTv.setSelected(true);
        mVehicleTv.setSelected(false);
        mRepairTv.setSelected(false);
        mMeTv.setSelected(false);

        ImmersionBar.with(this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                navigationBarColor(R.color.color_FFF).
                init();

    }


    /**
     * The same steps as initFragment1, for the vehicle tab.
     */
    private void initFragment2() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (vehicleFragment == null) {
            vehicleFragment = new VehicleFragment();
            fragmentTransaction.add(R.id.main_container, vehicleFragment);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(vehicleFragment);
        fragmentTransaction.commit();

        mHomeIv.setSelected(false);
        mVehicleIv.setSelected(true);
        mRepairIv.setSelected(false);
        mMeIv.setSelected(false);

        mHomeTv.setSelected(false);
        mVehicleTv.setSelected(true);
        mRepairTv.setSelected(false);
        mMeTv.setSelected(false);

        ImmersionBar.with(this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                navigationBarColor(R.color.color_FFF).
                init();
    }

    /**
     * The same steps as initFragment1, for the repair tab.
     */
    private void initFragment3() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mRepairFragment == null) {
            mRepairFragment = new RepairFragment();
            fragmentTransaction.add(R.id.main_container, mRepairFragment);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(mRepairFragment);
        fragmentTransaction.commit();

        mHomeIv.setSelected(false);
        mVehicleIv.setSelected(false);
        mRepairIv.setSelected(true);
        mMeIv.setSelected(false);

        mHomeTv.setSelected(false);
        mVehicleTv.setSelected(false);
        mRepairTv.setSelected(true);
        mMeTv.setSelected(false);

        ImmersionBar.with(this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                navigationBarColor(R.color.color_FFF).
                init();
    }

    /**
     * The same steps as initFragment1, for the me tab.
     */
    private void initFragment4() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mMeFragment == null) {
            mMeFragment = new MeFragment();
            fragmentTransaction.add(R.id.main_container, mMeFragment);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(mMeFragment);
        fragmentTransaction.commit();

        mHomeIv.setSelected(false);
        mVehicleIv.setSelected(false);
        mRepairIv.setSelected(false);
        mMeIv.setSelected(true);

        mHomeTv.setSelected(false);
        mVehicleTv.setSelected(false);
        mRepairTv.setSelected(false);
        mMeTv.setSelected(true);


        ImmersionBar.with(this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                navigationBarColor(R.color.color_FFF).
                init();
    }

    /**
     * Hides every fragment created so far; null fields are skipped because those tabs were never
     * added.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (vehicleFragment != null) {
            transaction.hide(vehicleFragment);
        }
        if (mRepairFragment != null) {
            transaction.hide(mRepairFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-open exit dialog from leaking its window when the activity
        // is destroyed.
        if (mShow != null) {
            mShow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the exit dialog and returns true, so the default back handling never
        // runs. Confirming ends the whole process with System.exit(0); the other button only
        // closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mShow = new AlertDialog.Builder(this).setTitle("确认要退出星途用户版吗？").setIcon(R.mipmap.ic_launcher).

                    setPositiveButton("确定", (dialog, which) -> {
                        System.exit(0);
                    }).setNegativeButton("返回", (dialog, which) -> {
                        dialog.dismiss();

                    }).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void getVersion(VersionBean versionBean) {
        // A null result or an empty remote version name means no update prompt.
        if (versionBean == null) {
            return;
        }
        String versionName = AppUtils.getAppInfo(mActivity).getVersionName();
        String newVersionName = versionBean.getVersionName();

        if (StringUtils.isEmptys(newVersionName)) {
            return;
        }

        // Versions are compared as integers after the dots are removed. For example, local 1.2.3
        // becomes 123 and remote 1.2.4 becomes 124, so the popup opens. A name with any non-digit
        // part makes parseInt throw NumberFormatException.
        int vserionCode = Integer.parseInt(versionName.replace(".", ""));
        int newVserionCode = Integer.parseInt(newVersionName.replace(".", ""));
        if (vserionCode < newVserionCode) {
            VersionDialog dialog = new VersionDialog(mActivity, versionBean);
            // The popup cannot be closed by touching outside it or pressing back, so the user must
            // act through VersionDialog. The anchor is a new View that is not in the layout.
            mPopupView = new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            // Clearing the reference shows that no update popup is open.
                            mPopupView = null;
                        }
                    })
                    .asCustom(dialog);
            mPopupView.show();
        }
    }

    @Override
    public void success(int code) {
        // The codes come from the presenter's server-error count. Code 1 repeats the version
        // request after 3000 ms on the looper of the thread that creates the Handler. Code 2
        // switches to the emergency check. Any other code does nothing.
        switch (code) {
            case 1:
                //延迟3秒再获取版本
                new Handler().postDelayed(() -> {
                    mPresenter.showVersion(AppUtils.getAppInfo(mActivity).getPackageName());
                }, 3000);
                break;
            case 2:
                showEmergencyUpdate();
                break;
        }
    }

    private void showEmergencyUpdate() {
        // Fetches a JSON config from a separate host, tagged with this activity so OkGo can cancel
        // it by tag. The body is parsed with Gson into ServiceErrorBean.
        OkGo.<String>get(com.velvelix.app.http.APIClient.getHost("https://config.example") + "/android/syconfig_version.json").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                ServiceErrorBean errorBean = gson.fromJson(body, ServiceErrorBean.class);

                // The body is acted on only when its code is 200. The same dot-stripped integer
                // comparison as in getVersion then decides whether ServiceErrorVersionDialog
                // appears.
                if (errorBean.getCode() == 200) {
                    ServiceErrorBean.DataBean dataBean = errorBean.getData();
                    String newVersionName = dataBean.getVersionName();
                    if (StringUtils.isEmptys(newVersionName)) {
                        return;
                    }
                    String versionName = AppUtils.getAppInfo(mActivity).getVersionName();
                    int vserionCode = Integer.parseInt(versionName.replace(".", ""));
                    int newVserionCode = Integer.parseInt(newVersionName.replace(".", ""));
                    if (vserionCode < newVserionCode) {
                        ServiceErrorVersionDialog dialog = new ServiceErrorVersionDialog(mActivity, dataBean);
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
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
            }
        });
    }

    @Override
    public void getUserRentStatus(UserRentStatusBean bean) {
        // Package type 2 opens the battery screen unless the rent status is "5", which shows a
        // no-battery-assigned message instead. Types 1 and 3 do nothing, 0 reports no battery, and
        // any other value is ignored.
        switch (bean.getPackageType()) {
            case 2:
                if (bean.getRentStatus().equals("5")) {
                    showError("尚未分配电池,请扫码取电");
                } else {
                    startActivity(new Intent(mActivity, MyBatteryActivity.class));
                }
                break;
            case 1:
            case 3:
                break;
            case 0:
                showError("暂无电池");
                break;
        }
    }

    @Override
    protected void subscribeEvent() {
        // The subscription is handed to registerEvent. Events are handled by their code: push
        // payloads, requests to show home or vehicle, and server-error notices.
        registerEvent(
                RxBus.getDefault()
                        .toObservable(RxbusEventBaen.class)
                        .subscribe(new RxBusSubscriber<RxbusEventBaen>() {
                            @Override
                            protected void onEvent(RxbusEventBaen event) {
                                if (event.getCode() == RxbusEventConstant.GetuiIntentCode) {
                                    // The event message is parsed from JSON into PushBean. A null
                                    // result skips all handling, and codes not listed below are
                                    // ignored.
                                    PushBean bean = new Gson().fromJson(event.getMessage(), PushBean.class);
                                    if (bean != null) {
                                        switch (bean.getCode()) {
                                            case 96:
                                            case 97:
                                            case 98:
                                            case 99:
                                            case 101:
                                                // Codes 96 to 99 and 101 play the audio at the
                                                // payload URL, but only when both the object and its
                                                // URL are present.
                                                if (bean.getObject() != null)
                                                    if (!StringUtils.isEmptys(bean.getObject().getUrl())) {
                                                        Mp3Util.playMp3(bean.getObject().getUrl());
                                                    }
                                                break;
                                            case 111:
                                                startActivity(new Intent(mActivity,
                                                        MyAccountActivity.class));
                                                break;
                                            case 114:
                                            case 115:
                                            case 116:

                                                // Codes 114 to 116 ask the presenter for the rent
                                                // status; the result comes back in
                                                // getUserRentStatus.
                                                mPresenter.showUserRentStatus();

                                                break;
                                            case 146:
                                            case 147:
                                                startActivity(new Intent(mActivity, RepairOrderListActivity.class));
                                                break;
                                        }

                                    }

                                } else if (event.getCode() == RxbusEventConstant.TOHOMECODE) {
                                    // The message must match exactly; any other text with this
                                    // code leaves the tab unchanged.
                                    if (event.getMessage().equals("toHomeStr")) {
                                        initFragment1();
                                    }
                                } else if (event.getCode() == RxbusEventConstant.TOVEHICLECODE) {
                                    if (event.getMessage().equals("toVehicleStr")) {
                                        initFragment2();
                                    }
                                }else if (event.getCode() == RxbusEventConstant.ServerErrorCode){
                                    updateError();
                                }
                            }
                        })
        );
    }

    /**
     * Calls App's setServerError on a new thread, so this method returns without waiting for that
     * call to finish.
     */
    private void updateError() {
        //在后台线程中设置服务异常状态
        new Thread(new Runnable() {
            @Override
            public void run() {
                App.getInstance().setServerError();
            }
        }).start();
    }
}
