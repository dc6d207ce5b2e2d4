/*
 * Screen for entering the SMS code. initView reads isRegister and phone from the intent, starts a
 * 60-second countdown on the resend controls, and submits login when PhoneCode's listener calls
 * onSucess. A successful login stores token, user_id and login_flag in SPUtils, starts push,
 * uploads the cid, and then opens MainActivity as a fresh task, or ChangePWDActivity for a
 * registering user without a password. A 4005 result opens a confirmation popup, and its confirm
 * action retries login with active set to true.
 */
package com.velvelix.app.model.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.entity.LoginBean;
import com.velvelix.app.model.login.contact.CodeLoginContract;
import com.velvelix.app.model.login.presenter.CodeLoginPresenter;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.ChangePWDActivity;
import com.velvelix.app.util.CountDownTimerUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.PhoneCode;

/**
 * 验证码登录
 */
public class CodeLoginActivity extends BaseActivity implements CodeLoginContract.CodeLoginView {

    @BindView(R.id.phone_tips)
    TextView mPhoneTips;
    @BindView(R.id.code_et)
    PhoneCode mCodeEt;
    @BindView(R.id.code_btn)
    View mCodeBtn;
    @BindView(R.id.code_tv)
    TextView mCodeTv;

    private CodeLoginPresenter mPresenter;
    private boolean mIsRegister;//是否注册
    private String mPhone;//手机号
    /**
     * The last code entered, kept so the popup's retry can send the same code again.
     */
    private String mCode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIsRegister = getIntent().getBooleanExtra("isRegister", false);
        mPhone = getIntent().getStringExtra("phone");

        mPresenter = new CodeLoginPresenter(this);
        mPresenter.onStart();

        mPhoneTips.setText("验证码已发送至" + StringUtils.getSecretPhone(mPhone));

        // 60000 ms total with a tick every 1000 ms gives 60 ticks; the timer is held only in this
        // local.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(mCodeTv, mCodeBtn, 60000, 1000, mActivity);
        countDownTimerUtils.start();

        mCodeEt.setOnInputListener(new PhoneCode.OnInputListener() {

            @Override
            public void onInput() {

            }

            @Override
            public void onSucess(String code) {
                mCode=code;
                // mActive stays false until the popup is confirmed, so the first attempt sends
                // active=false and any entry after confirmation sends true.
                mPresenter.showLoginMobile(mPhone, mCode,mActive);
            }
        });
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_codelogin;
    }

    @OnClick({R.id.onFinish, R.id.code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_btn:
                // The code button and onFinish both close the screen.
                finish();
                break;
            case R.id.onFinish:
                finish();
                break;
        }
    }

    @Override
    public void getLoginMobile(LoginBean bean) {
        // The session values are written before push is started and before the cid upload begins.
        SPUtils.getInstance().put("token", bean.getToken());
        SPUtils.getInstance().put("user_id", bean.getUserId());
        SPUtils.getInstance().put("login_flag", true);

        initPush();
        mPresenter.showUpdateCid();

        // isRegister false opens MainActivity; isRegister true with getHasPwd true opens
        // MainActivity; isRegister true with getHasPwd false opens ChangePWDActivity and passes
        // isRegister on. NEW_TASK|CLEAR_TASK empties the back stack, while the ChangePWDActivity
        // path keeps this activity underneath.
        if (mIsRegister) {
            if (bean.getHasPwd()) {
                startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                startActivity(new Intent(mActivity, ChangePWDActivity.class).putExtra("isRegister", mIsRegister));
            }
        } else {
            startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    public void initPush() {
        PushManager.getInstance().initialize(this);
        // The debug logger lambda discards every message.
        PushManager.getInstance().setDebugLogger(this, s -> {
        });
    }

    /**
     * Holds the open popup so that a repeated 4005 dismisses the old one before showing a new one;
     * onDismiss sets it back to null.
     */
    private BasePopupView mPopupView;
    private boolean mActive;
    /**
     * Set only by the confirm listener; onDismiss reads it to decide whether to close the
     * activity.
     */
    private boolean isClickRightText=false;
    @Override
    public void success(int code) {
        if (code==4005){
            if (mPopupView!=null)mPopupView.dismiss();
            MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "该账户已注销", "是否重新激活", true, "取消", "确认");
            // Outside touches and the back key cannot dismiss the popup, so it closes only through
            // its own controls.
            mPopupView =new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView=null;
                            // If the popup closes without confirm having run, the activity
                            // finishes. After confirm it stays open to await the retried login.
                            if (!isClickRightText){
                                finish();
                            }

                        }
                    })
                    .asCustom(messageCenterDialog);
            mPopupView.show();

            // The listener sets mActive so that later code entries also send true, and sets
            // isClickRightText before retrying so that onDismiss keeps the screen open.
            messageCenterDialog.setListener(v -> {
                mActive=true;
                isClickRightText=true;
                mPresenter.showLoginMobile(mPhone, mCode,true);
            });
        }
    }
}
