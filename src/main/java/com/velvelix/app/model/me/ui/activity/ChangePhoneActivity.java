/*
 * Changes the account phone number in two presenter calls, each guarded by local checks. A captcha
 * image loads from the API host with a fresh 17-digit randomStr, and tapping it loads another. The
 * SMS button needs the new phone and the image code, starts a 60-second countdown, and sends both
 * with randomStr. Commit needs the image code, SMS code and phone, but sends only the SMS code and
 * phone. success reports type 1 for a sent SMS and type 2 for a finished change, which closes the
 * screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.me.contract.ChangePhoneContract;
import com.velvelix.app.model.me.presenter.ChangePhonePresenter;
import com.velvelix.app.util.CountDownTimerUtils;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.StringUtils;

import java.util.Random;

public class ChangePhoneActivity extends BaseActivity implements ChangePhoneContract.ChangePhoneView {


    @BindView(R.id.current_phone)
    TextView mCurrentPhone;
    @BindView(R.id.img_code_et)
    EditText mImgCodeEt;
    @BindView(R.id.img_code_btn)
    ImageView mImgCodeBtn;
    @BindView(R.id.sms_code_et)
    EditText mSmsCodeEt;
    @BindView(R.id.sms_code_btn)
    View mSmsCodeBtn;
    @BindView(R.id.sms_code_tv)
    TextView mSmsCodeTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    /**
     * Digit pool for the random key, and each pick is uniform over these ten.
     */
    private String[] chars = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };//字符串数组
    private String randomStr;

    private ChangePhonePresenter mPresenter;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_changephone;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(ChangePhoneActivity.this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mUserPhone is inherited from BaseActivity and is shown in the masked form from
        // StringUtils.getSecretPhone.
        mCurrentPhone.setText(StringUtils.getSecretPhone(mUserPhone));
        mPresenter = new ChangePhonePresenter(this);
        mPresenter.onStart();
        showCodeImg();
    }

    private void showCodeImg() {
        StringBuilder url = new StringBuilder().append(com.velvelix.app.http.APIClient.getHost()
                + "/api-user/verify/code-img?randomStr=");
        Random random = new Random();
        StringBuilder r = new StringBuilder();
        // Makes 17 independent digit picks, so leading zeros are kept and there are 10^17 possible
        // keys.
        for (int i = 0; i < 17; i++)
            r.append(chars[random.nextInt(chars.length)]);
        GlideUtil.setImageUrl(url.append(r.toString()).toString(), mImgCodeBtn);
        // Kept so the next SMS request sends the same key that was in the image URL. A new image
        // replaces it.
        randomStr = r.toString();
    }

    @Override
    public void success(int type) {
        switch (type) {
            case 1:
                showSuccess("短信验证码已发送，请注意查收");
                break;
            case 2:
                showSuccess("手机号已修改成功");
                finish();
                break;
        }
    }

    @OnClick({R.id.img_code_btn, R.id.sms_code_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        // All three inputs are trimmed before the checks below.
        String imgCode = mImgCodeEt.getText().toString().trim();
        String smsCode = mSmsCodeEt.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_code_btn:
                showCodeImg();
                break;
            case R.id.sms_code_btn:
                if (StringUtils.isEmptys(phone)) {
                    showError("请输入请输入新手机号");
                    return;
                }
                if (StringUtils.isEmptys(imgCode)) {
                    showError("请输入图形验证码");
                    return;
                }
                // The countdown starts before the request, whatever its outcome: 60000 ms in
                // total, in 1000 ms ticks, shown on mSmsCodeTv and mSmsCodeBtn.
                new CountDownTimerUtils(mSmsCodeTv, mSmsCodeBtn, 60000,
                        1000, mActivity).start();
                mPresenter.showCodeSms(phone, imgCode, randomStr);
                break;
            case R.id.commit_btn:
                // Commit checks the image code even though showUpdatePhone does not receive it.
                if (StringUtils.isEmptys(imgCode)) {
                    showError("请输入图形验证码");
                    return;
                }
                if (StringUtils.isEmptys(smsCode)) {
                    showError("请输入短信验证码");
                    return;
                }
                if (StringUtils.isEmptys(phone)) {
                    showError("请输入请输入新手机号");
                    return;
                }
                mPresenter.showUpdatePhone(smsCode, phone);
                break;
        }
    }
}
