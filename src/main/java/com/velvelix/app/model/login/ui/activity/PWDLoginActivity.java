/*
 * Drives the phone-and-password sign-in page. initView creates and starts the presenter, masks the
 * password and turns the agreement text into two tappable links. onViewClicked toggles password
 * visibility or the agreement, opens the SMS-code page for registration, or validates the inputs
 * and asks the presenter to log in. The presenter answers through getLoginPassword, which stores
 * the token and user id, starts the push SDK, asks the presenter to update the client id and opens
 * the main screen in a new task.
 */
package com.velvelix.app.model.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.lxj.xpopup.core.BasePopupView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.LoginBean;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.login.contact.AccountPWDContract;
import com.velvelix.app.model.login.presenter.AccountPWDPresenter;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;

/**
 * 手机号密码登录页面
 */
public class PWDLoginActivity extends BaseActivity implements AccountPWDContract.AccountPWDView {

    @BindView(R.id.phone_et)
    AppCompatEditText mPhoneEt;
    @BindView(R.id.pwd_et)
    AppCompatEditText mPwdEt;
    @BindView(R.id.view_pwd_btn)
    ImageView view_pwd_btn;
    @BindView(R.id.ivSelect)
    ImageView mIvSelect;
    @BindView(R.id.user_privacy_tv)
    TextView mUserPrivacyTv;

    /**
     * Tracks whether the password is shown as plain text; it starts false to match the mask
     * applied in initView.
     */
    private boolean pwdSelected = false;
    private boolean isAgreement = false;
    private BasePopupView mPopupView;

    private AccountPWDPresenter mPresenter;


    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_pwdlogin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new AccountPWDPresenter(this);
        mPresenter.onStart();

        //密码输入框默认隐藏密码
        mPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Puts the cursor after any existing text once the mask is applied.
        mPwdEt.setSelection(mPwdEt.getText().length());

        setProtocolStyle();
        SPUtils.getInstance().remove("LastTIME");
    }

    /**
     * Uses the same ranges as the code-login page: offsets 7 to 12 link to the user agreement and
     * 13 to 18 to the privacy page, both opened in LoadH5Activity. The agreement text must be at
     * least 19 characters long or setSpan throws.
     */
    private void setProtocolStyle() {
        SpannableString ss = new SpannableString(mUserPrivacyTv.getText());
        ClickableSpan clickableSpanServer = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://h5.example:8081/useragreement.html"));
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", "http://h5.example:8081/privacyagreement.html"));
            }
        };
        ss.setSpan(clickableSpanServer, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpanPrivacy, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mUserPrivacyTv.setText(ss);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_Main));
        ss.setSpan(colorSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorPrivacy = new ForegroundColorSpan(getResources().getColor(R.color.color_Main));
        ss.setSpan(colorPrivacy, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the clickable spans receive taps; the second setText shows the
        // text with the colour spans added.
        mUserPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        mUserPrivacyTv.setText(ss);
    }

    @OnClick({R.id.view_pwd_layout, R.id.onFinish, R.id.login_btn, R.id.qr_code_login_btn, R.id.register_btn, R.id.ivSelect_btn})
    public void onViewClicked(View view) {
        String phone = mPhoneEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();

        switch (view.getId()) {
            case R.id.view_pwd_layout://密码明文切换
                // Selecting the eye icon and switching to HideReturnsTransformationMethod shows
                // the password, and the other branch restores the mask. Each branch moves the
                // cursor back to the end after the transformation changes.
                if (!pwdSelected) {
                    view_pwd_btn.setSelected(true);
                    mPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPwdEt.setSelection(mPwdEt.getText().length());
                    pwdSelected = true;
                } else {
                    view_pwd_btn.setSelected(false);
                    mPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPwdEt.setSelection(mPwdEt.getText().length());
                    pwdSelected = false;
                }
                break;
            case R.id.onFinish:
                finish();
                break;
            // Both buttons fall through to the same step, which opens LoginActivity with
            // isRegister set to true.
            case R.id.qr_code_login_btn://跳转到验证码登录页面
            case R.id.register_btn:
                startActivity(new Intent(mActivity, LoginActivity.class).putExtra("isRegister", true));
                break;
            case R.id.ivSelect_btn:
                if (isAgreement) {
                    mIvSelect.setBackgroundResource(R.drawable.register_unselect);
                    isAgreement = false;
                } else {
                    mIvSelect.setBackgroundResource(R.drawable.register_select);
                    isAgreement = true;
                }
                break;
            case R.id.login_btn:
                // Validation stops at the first failure: agreement, empty phone, phone format,
                // empty password. The password is sent as trimmed text.
                if (!isAgreement) {
                    showError("请勾选同意下方的用户协议和隐私政策，即可登录账户");
                } else if (StringUtils.isEmptys(phone)) {
                    showError("手机号不能为空");
                } else if (!StringUtils.isPhoneNumber(phone)) {
                    showError("请输入正确的手机号");
                } else if (StringUtils.isEmptys(pwd)) {
                    showError("请输入密码");
                } else {
                    //登录请求
                    mPresenter.showLoginPassword(phone, pwd);
                }
                break;
        }
    }

    /**
     * 登录成功
     */
    @Override
    public void getLoginPassword(LoginBean bean) {
        // The session values are saved before push setup and the client-id update run.
        SPUtils.getInstance().put("token", bean.getToken());
        SPUtils.getInstance().put("user_id", bean.getUserId());
        SPUtils.getInstance().put("login_flag", true);
        //初始化推送
        initPush();
        // Called after initPush, so the push SDK has already been initialised when the presenter
        // runs.
        mPresenter.showUpdateCid();
        //跳转到主页
        startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Starts the push SDK with this activity as the context and sets a debug-log callback.
     */
    public void initPush() {
        PushManager.getInstance().initialize(this);
        //设置Push调试日志回调
        PushManager.getInstance().setDebugLogger(this, s -> {

        });
    }
}
