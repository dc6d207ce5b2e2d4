/*
 * Runs the settings screen, which shows the installed version name and the cache size. It opens
 * the user info, privacy policy and about pages, and handles cache clearing, version checks and
 * logout. Cache clearing happens locally after a confirm dialog. Version checks and logout go
 * through SettingsPresenter, whose answers come back through getVersion and success.
 */
package com.velvelix.app.model.me.ui.activity;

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
import com.velvelix.app.base.dialog.VersionDialog;
import com.velvelix.app.entity.VersionBean;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.contract.SettingsContract;
import com.velvelix.app.model.me.presenter.SettingsPresenter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.CleanDataUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;

import java.util.Objects;

public class SettingsActivity extends BaseActivity implements SettingsContract.SettingsView {

    private SettingsPresenter mPresenter;
    @BindView(R.id.cache_tv)
    TextView mCacheTv;
    @BindView(R.id.version_number_tv)
    TextView mVersionNumberTv;
    /**
     * Shared by the cache, logout and version dialogs; each dialog's dismiss callback sets it back
     * to null, so it holds only the popup currently shown.
     */
    private BasePopupView mPopupView;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new SettingsPresenter(this);
        mPresenter.onStart();
        displayApp();
    }


    private void displayApp() {
        mVersionNumberTv.setText("版本号V" + AppUtils.getAppInfo(mActivity).getVersionName());
        // Shows an empty label when the reported cache size is empty; the size is computed a
        // second time to fill in the text.
        mCacheTv.setText(StringUtils.isEmptys(CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(mActivity))) ? "" : CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(mActivity)));
    }


    @OnClick({R.id.user_info_btn, R.id.privacy_policy_btn, R.id.cache_btn, R.id.version_number_btn, R.id.about_us_btn, R.id.logout_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.user_info_btn://个人信息
                intent = new Intent(mActivity, UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.privacy_policy_btn://隐私协议
                intent = new Intent(mActivity, LoadH5Activity.class)
                        .putExtra("weburl", "http://h5.app.example:8081/privacyagreement.html");
                startActivity(intent);
                break;
            case R.id.cache_btn://清除缓存
                MessageCenterDialog messageCenterDialogOne = new MessageCenterDialog(mActivity, "是否清除缓存?", true);
                // Outside taps and the back key cannot close this dialog, so it ends only through
                // its own buttons.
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
                        .asCustom(messageCenterDialogOne);
                mPopupView.show();
                // Confirming clears the cache, then reads the size again so the label shows what
                // remains, and only then closes the popup.
                messageCenterDialogOne.setListener(v -> {
                    CleanDataUtils.clearAllCache(Objects.requireNonNull(mActivity));

                    String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(mActivity));
                    mCacheTv.setText(totalCacheSize);
                    mPopupView.dismiss();
                });
                break;
            case R.id.version_number_btn://版本信息
                mPresenter.showVersion(AppUtils.getAppInfo(mActivity).getPackageName());
                break;
            case R.id.about_us_btn://关于我们
                intent = new Intent(mActivity, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.logout_btn: //退出登录
                MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "退出登录", "是否退出登录", true);
                // Unlike the cache and version dialogs, this one keeps XPopup's dismiss behaviour
                // for outside taps and the back key.
                mPopupView = new XPopup.Builder(mActivity)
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
                // Confirming only asks the presenter to log out; the local cleanup waits for
                // success with label 1.
                messageCenterDialog.setListener(v -> {
                    mPresenter.showLogout();
                });
                break;
        }
    }

    @Override
    public void success(int lable) {
        if (lable == 1) {
            // Wipes all values in SPUtils storage, then starts MainActivity with NEW_TASK and
            // CLEAR_TASK, so every activity of the current task is removed and back cannot return
            // here.
            SPUtils.getInstance().clear();
            Intent b = new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(b);
        }
    }

    @Override
    public void getVersion(VersionBean bean) {
        // A null bean and an empty latest version name both end with the same "no update data"
        // error.
        if (null == bean) {
            showError("暂无更新数据");
            return;
        }
        String versionName = AppUtils.getAppInfo(mActivity).getVersionName();
        String latestVersionName = bean.getVersionName();
        if (StringUtils.isEmptys(latestVersionName)) {
            showError("暂无更新数据");
            return;
        }
        // Versions are compared as integers after removing the dots, e.g. installed "1.2.3"
        // becomes 123 and latest "1.3.0" becomes 130, so 123 < 130 shows the update dialog; any
        // other non-digit character makes parseInt throw.
        int installedVersion = Integer.parseInt(versionName.replace(".", ""));
        int latestVersion = Integer.parseInt(latestVersionName.replace(".", ""));
        // Equal numbers match neither branch, so nothing is shown.
        if (installedVersion > latestVersion) {
            showSuccess("当前已是最新版本");
        } else if (installedVersion < latestVersion) {
            VersionDialog versionDialog = new VersionDialog(mActivity, bean);
            // The update dialog cannot be closed by an outside tap or the back key.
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
                    .asCustom(versionDialog);
            mPopupView.show();
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_settings;
    }
}
