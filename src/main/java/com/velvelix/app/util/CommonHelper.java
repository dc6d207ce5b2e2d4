/*
 * Gates actions behind login and verification checks: a failed check sends the user to the login
 * screen or shows a verification prompt dialog. The prompt is held in one static field, which is
 * cleared when it is dismissed.
 */
package com.velvelix.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.model.login.ui.activity.PWDLoginActivity;
import com.velvelix.app.model.me.ui.activity.AuthenActivity;
import com.velvelix.app.model.me.ui.dialog.AgreementTipsDialog;

public class CommonHelper {

    private static BasePopupView mPopupView;

    /**
     * 是否登录
     */
    public static boolean showLoginCheck(Context mView) {

        // When the stored login_flag is false, opens PWDLoginActivity and returns false so the
        // caller can stop.
        if (!SPUtils.getInstance().getBoolean("login_flag")) {
            mView.startActivity(new Intent(mView, PWDLoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否认证
     */
    public static boolean showCheckAttestation(Activity mView, int status) {
        // Only status 0 counts as unverified; any other value, negative included, passes.
        if (status==0) {
            showTips(mView);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 认证提示弹窗
     */
    private static void showTips(Activity mView) {
        AgreementTipsDialog authForScreenshotsDialog = new AgreementTipsDialog(mView);
        // The dialog can be closed neither by tapping outside nor by Back, so the user has to act
        // on it.
        mPopupView = new XPopup.Builder(mView)
                // 点击外部不关闭弹窗
                .dismissOnTouchOutside(false)
                // 按返回键不关闭弹窗
                .dismissOnBackPressed(false)
                .atView(new View(mView))
                .setPopupCallback(new SimpleCallback() {
                    // 消失的时候
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                })
                .asCustom(authForScreenshotsDialog);
        mPopupView.show();

        // The click listener is attached after show() and opens AuthenActivity; this code does not
        // dismiss the dialog itself.
        authForScreenshotsDialog.setListener(v -> {
            mView.startActivity(new Intent(mView, AuthenActivity.class));
        });

    }

}
