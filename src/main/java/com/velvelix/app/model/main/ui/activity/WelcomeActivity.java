/*
 * Shows the welcome screen and picks one of two paths from a stored isPrivacyPolicy flag. If the
 * flag is set, MainActivity opens after a 3000 ms delay. Otherwise a privacy dialog blocks the
 * screen until the user chooses: confirming stores the flag and opens MainActivity, and cancelling
 * wipes the stored preferences and closes. The delayed start is posted on mHandler, which
 * onDestroy clears.
 */
package com.velvelix.app.model.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.PrivacyPolicyDialog;
import com.velvelix.app.util.SPUtils;

/**
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Set only while the privacy dialog is shown; the dismiss callback resets it to null.
     */
    private BasePopupView mPopupView;

    private final Handler mHandler = new Handler();

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Dark status bar text is requested only where the device supports it.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
        initPrivacyPolicyDialog();
    }

    private void initPrivacyPolicyDialog() {
        boolean isPrivacyPolicy = SPUtils.getInstance().getBoolean("isPrivacyPolicy", false);
        if (isPrivacyPolicy) {
            // The new-task and clear-task flags together empty the back stack, so pressing back in
            // MainActivity does not return here.
            mHandler.postDelayed(() -> startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)), 3000);
        } else {
            PrivacyPolicyDialog register_succeed_dialog = new PrivacyPolicyDialog(mActivity);
            // Neither an outside touch nor the back key can dismiss the dialog, so its two buttons
            // are the only way out.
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
                    .asCustom(register_succeed_dialog);
            mPopupView.show();
            register_succeed_dialog.setListener(new PrivacyPolicyDialog.onDialogListener() {
                @Override
                public void onDialogCancelClick(View view) {
                    // Clearing removes every stored preference, not just the flag, so the dialog
                    // appears again on the next launch.
                    SPUtils.getInstance().clear();
                    finish();
                }

                @Override
                public void onDialogConfirmClick(View view) {
                    SPUtils.getInstance().put("isPrivacyPolicy", true);
                    startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                    mPopupView.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops the delayed start from firing after this screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
