/*
 * Lets the user set a new password by sending the old and new values to ChangePWDPresenter once
 * the new one passes local checks. The "isRegister" intent extra, held in mIsRegister, decides how
 * the screen is left. When it is true, the toolbar arrow and hardware back clear SPUtils
 * preferences and open MainActivity in a fresh task, and a successful change opens MainActivity
 * the same way without clearing. Otherwise each of these just finishes.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.contract.ChangePWDContract;
import com.velvelix.app.model.me.presenter.ChangePWDPresenter;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;

/**
 * 更新密码
 */
public class ChangePWDActivity extends BaseActivity implements ChangePWDContract.ChangePWDView {
    @BindView(R.id.passwordOld)
    EditText mPasswordOld;
    @BindView(R.id.password)
    EditText mPassword;
    private ChangePWDPresenter mPresenter;
    /**
     * False when the extra is absent, which gives the plain finish behaviour.
     */
    private boolean mIsRegister;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_changepwd;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(ChangePWDActivity.this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();

        // Same branch as onKeyDown, so the toolbar arrow and hardware back leave the screen alike.
        mToolbar.setNavigationOnClickListener(v -> {
            if (mIsRegister) {
                SPUtils.getInstance().clear();
                startActivity(new Intent(mActivity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When mIsRegister is true, hardware back clears preferences and restarts MainActivity
        // in a new task. Returning true stops the default finish.
        if (mIsRegister && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            SPUtils.getInstance().clear();
            startActivity(new Intent(mActivity, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIsRegister = getIntent().getBooleanExtra("isRegister", false);
        mPresenter = new ChangePWDPresenter(this);
        mPresenter.onStart();
    }

    @Override
    public void success(int type) {
        // Only result type 1 is handled, and any other type leaves the screen as it is.
        if (type == 1) {
            if (mIsRegister) {
                startActivity(new Intent(mActivity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                finish();
            }
            // finish() only schedules the close, so this message still runs after it.
            showSuccess("密码设置成功");
        }
    }

    @OnClick({R.id.commit_btn})
    public void onViewClicked(View view) {
        // The old password is passed on as typed, with no check of its own.
        String passwordOld = mPasswordOld.getText().toString();
        String password_String = mPassword.getText().toString();
        switch (view.getId()) {
            case R.id.commit_btn:
                if (StringUtils.isEmptys(password_String)) {
                    showError("请输入新密码");
                    return;
                }
                // Length is counted on the untrimmed text: "12345" is refused, "123456" is sent.
                if (password_String.length() < 6) {
                    showError("密码不少于6位");
                    return;
                }
                //调接口
                mPresenter.showUpdatePwd(passwordOld, password_String);
                break;
        }
    }


}
