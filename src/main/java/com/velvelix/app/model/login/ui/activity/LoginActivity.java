/*
 * Drives the phone-number page that requests an SMS code behind an image captcha. initView reads
 * whether the flow is a registration, creates the presenter, tracks keyboard visibility and styles
 * the agreement text. onResume and the captcha button load a new captcha image, and the random
 * string used for that image is kept in randomStr. The send button checks the agreement and the
 * inputs, then hands the phone, the typed captcha and that same randomStr to the presenter, which
 * reports back through success. When success gets type 1, the page opens CodeLoginActivity with
 * the phone and registration flag and starts a countdown on the send button.
 */
package com.velvelix.app.model.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.login.contact.LoginContract;
import com.velvelix.app.model.login.presenter.LoginPresenter;
import com.velvelix.app.util.CountDownTimerUtils;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.KeyboardUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.SoftKeyBoardListener;
import com.velvelix.app.util.StringUtils;

import java.security.SecureRandom;

/**
 * 验证码登录以及注册页面
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {


    @BindView(R.id.phone_et)
    AppCompatEditText mPhoneEt;
    @BindView(R.id.code_et)
    AppCompatEditText mImgCodeEt;
    @BindView(R.id.code_btn)
    ImageView mCodeBtn;
    @BindView(R.id.ivSelect)
    ImageView mIvSelect;
    @BindView(R.id.code_login_btn)
    TextView mCodeLoginBtn;
    @BindView(R.id.user_privacy_tv)
    TextView mUserPrivacyTv;


    /**
     * Starts unchecked, so the send button refuses to proceed until the user taps the checkbox
     * area; onViewClicked flips it.
     */
    private boolean isAgreement = false;
    /**
     * The soft-keyboard listener sets and clears this; it is read only to decide whether to hide
     * the keyboard before sending.
     */
    private boolean isKeyBoardShow = false;
    private BasePopupView mPopupView;

    private LoginPresenter mPresenter;
    /**
     * Read from the launching intent with a default of false, and forwarded unchanged to
     * CodeLoginActivity in success.
     */
    private boolean mIsRegister;


    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIsRegister = getIntent().getBooleanExtra("isRegister", false);//是否注册

        // The presenter is built with this view and started here, before any click can reach
        // showCodeSms.
        mPresenter = new LoginPresenter(this);
        mPresenter.onStart();

        initKeyBoardListener();
        setProtocolStyle();
        SPUtils.getInstance().remove("LastTIME");
    }

    /**
     * Turns two fixed character ranges of the agreement text into tappable links in the main
     * colour. Offsets 7 to 12 open the user agreement and 13 to 18 open the privacy page in
     * LoadH5Activity. End offsets are exclusive, and the layout text must be at least 19
     * characters long or setSpan throws IndexOutOfBoundsException.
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

        // LinkMovementMethod is what lets the ClickableSpans react to taps; the text is set again
        // so the view shows the string with the colour spans that were added after the first
        // setText.
        mUserPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        mUserPrivacyTv.setText(ss);
    }

    /**
     * 监听软键盘
     */
    private void initKeyBoardListener() {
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
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so initView never loads a captcha itself and
        // returning from another page always brings a fresh image and randomStr.
        showCodeImg();
    }

    @OnClick({R.id.onFinish, R.id.code_btn, R.id.code_login_btn, R.id.ivSelect_btn})
    public void onViewClicked(View view) {
        // Both inputs are read for every click, though only the send branch uses them.
        String phone = mPhoneEt.getText().toString().trim();
        String imgCode = mImgCodeEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.onFinish:
                finish();
                break;
            case R.id.code_btn:
                showCodeImg();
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
            case R.id.code_login_btn:
                // Checks run in this order and stop at the first failure: agreement ticked, phone
                // not empty, phone format, captcha not empty. Each failure only shows a message.
                if (!isAgreement) {
                    showError("请勾选同意下方的用户协议和隐私政策，即可登录账户");
                } else if (StringUtils.isEmptys(phone)) {
                    showError("手机号不能为空");
                } else if (!StringUtils.isPhoneNumber(phone)) {
                    showError("请输入正确的手机号");
                } else if (StringUtils.isEmptys(imgCode)) {
                    showError("请输入图形验证码");
                } else {
                    // Hides the keyboard only when the listener last reported it as shown.
                    if (isKeyBoardShow) {
                        KeyboardUtils.hideSoftKeyboard(mActivity);
                    }
                    //发送验证码
                    mPresenter.showCodeSms(phone, imgCode, randomStr);
                }
                break;
        }
    }

    /**
     * 图形验证码随机字符数组
     */
    private String[] chars = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9"};
    /**
     * Holds the value placed in the URL of the captcha image now on screen, which ties the typed
     * captcha to that image when sending.
     */
    private String randomStr;//图形验证码随机串

    private void showCodeImg() {
        // The URL is the API host with "https" replaced by "http", followed by the captcha path
        // and the randomStr query value.
        StringBuilder baseUrl = new StringBuilder().append(com.velvelix.app.http.APIClient.getHost().replace("https", "http") + "/api-user/verify/code-img?randomStr=");
        StringBuilder imgRandomStr = new StringBuilder();
        SecureRandom random = new SecureRandom();
        // Each of the 17 positions picks an index from 0 to 9 with SecureRandom, producing a
        // string such as 40817733920158264.
        for (int i = 0; i < 17; i++) {
            imgRandomStr.append(chars[random.nextInt(chars.length)]);
        }
        baseUrl.append(imgRandomStr.toString());
        GlideUtil.setImageUrl(baseUrl.toString(), mCodeBtn);
        // randomStr is updated after the image load starts, and the next send uses this value.
        randomStr = imgRandomStr.toString();
    }


    @Override
    public void success(int type) {
        // Only type 1 is handled; any other type does nothing.
        if (type == 1) {//发送短信
            showSuccess("短信验证码已发送，请注意查收");
            startActivity(new Intent(mActivity, CodeLoginActivity.class)
                    .putExtra("isRegister", mIsRegister)
                    .putExtra("phone", mPhoneEt.getText().toString().trim()));
            // Passes a 60-second total with 1-second ticks to CountDownTimerUtils for the send
            // button.
            new CountDownTimerUtils(mCodeLoginBtn, mCodeLoginBtn, 60 * 1000, 1000, mActivity, 1).start();
        }
    }
}
