/*
 * Lets a user withdraw their unlocked balance to the account typed into the form. initView creates
 * the presenter, asks it for the user's details and the system config, and reads the
 * UserAccountBean passed as "account". The presenter answers through setCurrentUserDetail, which
 * fills the phone, and sysConfigByCode, which stores the minimum amount. One click handler serves
 * three buttons: fill in the whole balance, request an SMS code through an image-code dialog, or
 * validate the form and confirm, which sends saveAccount. When the presenter calls setSaveAccount,
 * it sends the withdrawal with the amount, code and phone, and success(type) reports the results.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.entity.MinNumBean;
import com.velvelix.app.entity.UserAccountBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.model.myaccount.contact.WithdrawalZfbContract;
import com.velvelix.app.model.myaccount.presenter.WithdrawalZfbPresenter;
import com.velvelix.app.model.myaccount.ui.dialog.ImgCodeDialog;
import com.velvelix.app.util.CountDownTimerUtils;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;

import java.util.HashMap;

public class WithdrawalZfbActivity extends BaseActivity implements WithdrawalZfbContract.WithdrawalView {

    @BindView(R.id.unlockBalance)
    TextView mUnlockBalance;
    @BindView(R.id.amount_et)
    AppCompatEditText mAmountEt;
    @BindView(R.id.alipay_et)
    AppCompatEditText mAlipayEt;
    @BindView(R.id.name_et)
    AppCompatEditText mNameEt;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.code_et)
    AppCompatEditText mCodeEt;
    @BindView(R.id.code_btn)
    TextView mCodeBtn;
    @BindView(R.id.tv_minimum)
    TextView tvMinimum;

    /**
     * Set from the "account" extra. It is null when the extra is missing, and in that case every
     * button in onViewClicked is blocked.
     */
    private UserAccountBean mData;
    /**
     * The popup currently shown, reset to null by each popup's onDismiss callback.
     */
    private BasePopupView mPopupView;
    private WithdrawalZfbPresenter mPresenter;
    /**
     * Set only by sysConfigByCode and null until then. The commit check uses it only while it
     * passes StringUtils.isNumber.
     */
    private String minimum;//最少提现金额

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is created and started first because the two requests right after this,
        // and every click path, go through it.
        mPresenter = new WithdrawalZfbPresenter(this);
        mPresenter.onStart();
        mPresenter.getCurrentUserDetail();
        mPresenter.sysConfigByCode();
        UserAccountBean data = (UserAccountBean) getIntent().getSerializableExtra("account");
        mData = data;
        // Without the extra, the balance text and the amount hint keep their layout defaults.
        if (data != null) {
            mUnlockBalance.setText(NumUtil.customFormat00(data.getUnlockBalance()));
            mAmountEt.setHint("可转出" + NumUtil.customFormat00(mData.getUnlockBalance()) + "元");
        }

    }

    @Override
    public void sysConfigByCode(String json) {
        // The minimum is kept as a string, both for the label and for the numeric comparison done
        // later on commit.
        MinNumBean minNumBean = GsonUtil.GsonToBean(json, MinNumBean.class);
        minimum = minNumBean.getWithdrawMinAmount();
        tvMinimum.setText("最小提现金额"+minNumBean.getWithdrawMinAmount()+"元，提现1小时内到账");
    }

    @OnClick({R.id.withdraw_all_btn, R.id.code_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        if (mData == null) {
            showError("数据异常");
            return;
        }
        // All fields are read and trimmed for every button, even though each branch uses only some
        // of them.
        String amount = mAmountEt.getText().toString().trim();
        String alipay = mAlipayEt.getText().toString().trim();
        String name = mNameEt.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String code = mCodeEt.getText().toString().trim();
        switch (view.getId()) {
            // The checks run in this order: amount present, amount numeric, not below the minimum,
            // account, name, code. The first failure shows a message and returns. The phone is not
            // checked on this path.
            case R.id.commit_btn:
                if (StringUtils.isEmptys(amount)) {
                    showError("请输入您的提现金额！");
                    return;
                }
                if (!StringUtils.isNumber(amount)) {
                    showError("请输入正确的数字");
                    return;
                }
                // For example, amount "5" with minimum "10" gives 5.0 < 10.0, so the error is
                // shown. Amount "10" passes because an equal amount is allowed.
                if (StringUtils.isNumber(minimum) && Double.parseDouble(amount) < Double.parseDouble(minimum)) {
                    showError("最小提现金额" + minimum + "元");
                    return;
                }

                if (StringUtils.isEmptys(alipay)) {
                    showError("请输入您的支付宝账号！");
                    return;
                }
                if (StringUtils.isEmptys(name)) {
                    showError("请输入真实姓名！");
                    return;
                }
                if (StringUtils.isEmptys(code)) {
                    showError("请输入验证码！");
                    return;
                }
                String content = "是否申请提现?";
                MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "申请提现", content, true);
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(dialog)
                        .show();
                // Confirming sends only the account and real name to saveAccount. The amount, code
                // and phone are read later in setSaveAccount, from whatever the fields hold at
                // that time.
                dialog.setListener(v -> {
                    HashMap params = new HashMap<>();
                    params.put("account", alipay);
                    params.put("realName", name);
                    mPresenter.saveAccount(params);
                });
                break;
            case R.id.withdraw_all_btn:
                // Uses the same formatting as the hint, so the field gets exactly the balance
                // figure shown on screen.
                mAmountEt.setText(NumUtil.customFormat00(mData.getUnlockBalance()));
                break;
            case R.id.code_btn:
                // phone is the text of mPhone, which setCurrentUserDetail fills from the user's
                // details.
                if (!StringUtils.isPhoneNumber(phone)) {
                    showError("请输入正确的手机号");
                    return;
                }
                ImgCodeDialog dialog1 = new ImgCodeDialog(mActivity);
                // This dialog ignores outside touches and back presses, so it closes only through
                // its own controls.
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
                        .asCustom(dialog1)
                        .show();
                // The dialog returns the entered image code and its key, and these are sent with
                // the phone to request the SMS.
                dialog1.setListener((v, imgPic, key) -> {
                    mPresenter.showCodeSms(phone, imgPic, key);
                });
                break;
        }
    }

    @Override
    public void success(int type) {
        // Type 1 means the SMS was sent: it starts a 60 000 ms countdown that ticks every 1 000 ms
        // on the code button. Type 2 means the withdrawal was accepted and closes the screen. Any
        // other type is ignored.
        switch (type) {
            case 1:
                showSuccess("短信验证码已发送，请注意查收");
                new CountDownTimerUtils(mCodeBtn, mCodeBtn, 60 * 1000L, 1000L, mActivity, 1).start();
                break;
            case 2:
                showSuccess("申请提现成功，预计1小时内到账！");
                finish();
                break;
        }
    }

    @Override
    public void setSaveAccount() {
        // The values come straight from the fields, so edits made after the confirmation dialog
        // are what get sent.
        HashMap params = new HashMap<>();
        params.put("amount", mAmountEt.getText().toString().trim());
        params.put("verifyCode", mCodeEt.getText().toString().trim());
        params.put("bindPhone", mPhone.getText().toString().trim());
        mPresenter.launchWithdrawal(params);
    }

    @Override
    public void setCurrentUserDetail(UserInfoBean userInfoBean) {
        mPhone.setText(userInfoBean.getPhoneNumber());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_withdrawal_zfb;
    }
}
