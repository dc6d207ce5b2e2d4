/*
 * Lets the user bind a bank card by entering a card number, holder name, ID number and phone,
 * requesting an SMS code, then submitting everything to AddBankPresenter. initView creates the
 * presenter, attaches a BankCardTextWatcher to the card field and starts a soft keyboard listener
 * that keeps isKeyBoardShow current. Both buttons go through onViewClicked, which checks the
 * inputs in a fixed order and stops at the first error, showing its message. The presenter reports
 * back through success, and only code 1 closes the screen.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.myaccount.contact.AddBankContract;
import com.velvelix.app.model.myaccount.presenter.AddBankPresenter;
import com.velvelix.app.util.CountDownTimerUtils;
import com.velvelix.app.util.KeyboardUtils;
import com.velvelix.app.util.SoftKeyBoardListener;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.BankCardTextWatcher;

/**
 * 添加银行卡
 */
public class AddBankActivity extends BaseActivity implements AddBankContract.AddBankView {

    /**
     * The card number text can contain spaces; onViewClicked removes them before validating or
     * sending the number.
     */
    @BindView(R.id.bank_number_et)
    EditText mBankNumberEt;
    @BindView(R.id.id_number)
    EditText mIdNumber;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.code_et)
    AppCompatEditText mCodeEt;
    @BindView(R.id.code_btn)
    View mCodeBtn;
    @BindView(R.id.code_tv)
    TextView mCodeTv;
    private AddBankPresenter mPresenter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The keyboard is hidden before finishing, but only when the listener has reported it as
        // shown.
        mToolbar.setNavigationOnClickListener(view -> {
            if (isKeyBoardShow) {
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }
            finish();
        });

    }

    /**
     * Changed only by the callbacks registered in initKeyBoardListener; it stays false until the
     * first callback, so before then no hide call is made.
     */
    private boolean isKeyBoardShow = false;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_addbank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is created and started before any click can reach onViewClicked, which
        // uses mPresenter without a null check.
        mPresenter = new AddBankPresenter(this);
        mPresenter.onStart();
        initEtText();
        initKeyBoardListener();
    }

    /**
     * 设置数据
     */
    private void setData() {
        mBankNumberEt.setText("6200000000000000000");
        mIdNumber.setText("110101199001010000");
        mName.setText("张三");
        mPhoneEt.setText("13800000000");
    }

    private void initEtText() {
        BankCardTextWatcher.bind(mBankNumberEt);
    }

    //设置键盘监听
    private void initKeyBoardListener() {
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示
                isKeyBoardShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
                isKeyBoardShow = false;
            }
        });
    }

    @Override
    public void success(int code) {
        // Any code other than 1 is ignored here, so the screen stays open with the user's input
        // intact.
        if (code == 1) {
            showSuccess("银行卡绑定成功");
            finish();
        }
    }

    @OnClick({R.id.code_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        // All five fields are read on every click, whichever button was pressed; internal spaces
        // are stripped from the card number only, so "1234 5678" is sent as "12345678".
        String bankNumber = mBankNumberEt.getText().toString().trim().replace(" ", "");
        String name = mName.getText().toString().trim();
        String idNumber = mIdNumber.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        String code = mCodeEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.code_btn:
                if (StringUtils.isEmptys(phone)) {
                    showError("手机号不能为空");
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    showError("请输入正确的手机号");
                    return;
                }
                // Once the phone passes both checks, the keyboard is hidden, a 60 000 ms countdown
                // with 1 000 ms ticks starts on the code text and button, and then the code
                // request is sent.
                if (isKeyBoardShow) {
                    KeyboardUtils.hideSoftKeyboard(mActivity);
                }
                //开启计时
                new CountDownTimerUtils(mCodeTv, mCodeBtn, 60 * 1000, 1000, mActivity).start();
                //获取验证码
                mPresenter.showCodeSms(phone);

                break;
            case R.id.commit_btn:
                if (StringUtils.isEmptys(bankNumber)) {
                    showError("请填写银行卡号");
                    return;
                }

                if (StringUtils.isEmptys(name)) {
                    showError("请输入持卡人姓名");
                    return;
                }
                // IDCardValidate returns a message string, and only the exact valid-ID message
                // passes; any other returned text is shown to the user as the error.
                if (!StringUtils.IDCardValidate(idNumber).equals("该身份证有效！")) {
                    showError(StringUtils.IDCardValidate(idNumber));
                    return;
                }
                // The phone is checked again on submit because a code may never have been
                // requested, or the number may have been edited since.
                if (!StringUtils.isPhoneNumber(phone)) {
                    showError("请输入正确的手机号");
                    return;
                }

                if (StringUtils.isEmptys(code)) {
                    showError("验证码不能为空");
                    return;
                }
                // The argument order is card number, ID number, name, phone, code; the result
                // comes back through success.
                mPresenter.showBindBank(bankNumber, idNumber, name, phone, code);
                break;
        }
    }
}
