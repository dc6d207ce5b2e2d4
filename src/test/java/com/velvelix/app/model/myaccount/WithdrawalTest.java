/*
 * Drives balance withdrawal through two screens. The Alipay form is reached from the wallet and
 * needs an image captcha before the SMS code is sent. The bank-card form is launched directly with
 * the balance in its intent, and needs a bound card and a certify level. The helpers chain in a
 * fixed order: openAlipayWithdrawal waits for the form's loaded data, and requestSms must run
 * before submit reads the backend's last SMS code. bindCardElsewhere binds through the raw API, so
 * the screens load that card from the backend. Each test starts on a fresh backend, so 128.50 is
 * the base for every amount.
 */
package com.velvelix.app.model.myaccount;

import static com.velvelix.app.model.myaccount.Kit.*;
import static com.velvelix.app.model.myaccount.MyAccountTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velvelix.app.R;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.myaccount.ui.activity.AddBankActivity;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.model.myaccount.ui.activity.WithdrawalActivity;
import com.velvelix.app.model.myaccount.ui.activity.WithdrawalResultActivity;
import com.velvelix.app.model.myaccount.ui.activity.WithdrawalZfbActivity;
import com.velvelix.app.model.myaccount.ui.dialog.ImgCodeDialog;
import com.velvelix.app.model.myaccount.ui.dialog.SelectBankDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Withdrawing the balance: to Alipay (from the wallet) and to a bank card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WithdrawalTest {

    @Before
    public void setUp() {
        signedIn();
    }

    @After
    public void tearDown() {
        signOut();
    }

    /**
     * Waits for the phone number and the minimum-amount text the form fills after opening, so no
     * field is clicked before that data arrives.
     */
    private static WithdrawalZfbActivity openAlipayWithdrawal() {
        MyAccountActivity wallet = openWallet();
        click(wallet, R.id.commit_btn);
        WithdrawalZfbActivity zfb = follow(wallet, WithdrawalZfbActivity.class);
        waitFor(() -> text(zfb, R.id.phone).equals(PHONE) && text(zfb, R.id.tv_minimum).contains("最小提现金额1元"));
        return zfb;
    }

    /** The image captcha the backend drew is typed into the dialog; the SMS code is sent. */
    private static void requestSms(WithdrawalZfbActivity zfb) {
        // code_btn first shows the captcha dialog; the backend records the captcha code once the
        // image has been requested, hence the wait before typing it.
        click(zfb, R.id.code_btn);
        ImgCodeDialog captcha = popup(zfb, ImgCodeDialog.class);
        waitFor(() -> state().lastCaptchaCode() != null);
        ((EditText) captcha.findViewById(R.id.code_et)).setText(state().lastCaptchaCode());
        // Confirm is clicked directly; waitToast then idles until the SMS toast arrives.
        captcha.findViewById(R.id.confirm).performClick();
        assertEquals("短信验证码已发送，请注意查收", waitToast());
    }

    /** Fills the form, confirms the dialog and returns the toast that follows. */
    private static String submit(WithdrawalZfbActivity zfb, String amount, String code) {
        type(zfb, R.id.amount_et, amount);
        type(zfb, R.id.alipay_et, "zhangsan@example.com");
        type(zfb, R.id.name_et, "张三");
        type(zfb, R.id.code_et, code);
        // Commit only asks for confirmation; the request is sent after the dialog's Confirm.
        click(zfb, R.id.commit_btn);
        assertTrue(shows(zfb, "是否申请提现?"));
        // popup returns null unless the dialog is visible, so this needs the check above.
        popup(zfb, MessageCenterDialog.class).findViewById(R.id.Confirm).performClick();
        return waitToast();
    }

    @Test
    public void withdrawToAlipayMovesTheBalance() {
        WithdrawalZfbActivity zfb = openAlipayWithdrawal();
        requestSms(zfb);
        // 20 is under the 128.50 balance and the code is the one just sent, so the backend accepts
        // and the form finishes itself.
        assertEquals("申请提现成功，预计1小时内到账！", submit(zfb, "20", state().lastSmsCode(PHONE)));
        assertTrue(zfb.isFinishing());

        MyAccountActivity wallet = openWallet();
        // A new wallet opens because the form has finished: 128.50 − 20 = 108.50.
        assertEquals("108.50", text(wallet, R.id.money_tv));
        assertTrue(shows(wallet, "提现") && shows(wallet, "到账中") && shows(wallet, "余额 108.50"));
    }

    @Test
    public void alipayFormChecksAndServerRefusals() {
        WithdrawalZfbActivity zfb = openAlipayWithdrawal();
        // Local checks run in order: amount present, amount a number ("abc" fails), account, name,
        // code.
        assertEquals("请输入您的提现金额！", toastAfter(zfb, R.id.commit_btn));
        type(zfb, R.id.amount_et, "abc");
        assertEquals("请输入正确的数字", toastAfter(zfb, R.id.commit_btn));
        type(zfb, R.id.amount_et, "5");
        assertEquals("请输入您的支付宝账号！", toastAfter(zfb, R.id.commit_btn));
        type(zfb, R.id.alipay_et, "zhangsan@example.com");
        assertEquals("请输入真实姓名！", toastAfter(zfb, R.id.commit_btn));
        type(zfb, R.id.name_et, "张三");
        assertEquals("请输入验证码！", toastAfter(zfb, R.id.commit_btn));

        // No SMS has been requested yet, so the backend refuses "0000".
        assertEquals("验证码错误或已过期", submit(zfb, "5", "0000"));
        requestSms(zfb);
        // A valid code, but 500 exceeds the 128.50 balance.
        assertEquals("可提现余额不足", submit(zfb, "500", state().lastSmsCode(PHONE)));
        click(zfb, R.id.withdraw_all_btn);
        // Withdraw-all fills in the whole balance.
        assertEquals("128.50", text(zfb, R.id.amount_et));

        // opened without the account (as nothing in the app does) every button refuses
        Activity bare = open(WithdrawalZfbActivity.class);
        assertEquals("数据异常", toastAfter(bare, R.id.commit_btn));
    }

    /** A card bound by another client of the backend (SMS to the reserved phone, then bind). */
    static void bindCardElsewhere(String cardNo) {
        // The SMS must go first so lastSmsCode returns the code just sent. The ID number and name
        // are fixed, and only the card number varies.
        api("GET", "/api-user/verify/code-sms?mobile=" + PHONE, null);
        api("POST", "/api-pay/pay/user/bank/card/bind", "{\"cardNo\":\"" + cardNo + "\",\"idNo\":\"330106199001011248\",\"idName\":\"张三\","
                + "\"reservePhone\":\"" + PHONE + "\",\"verifyCode\":\"" + state().lastSmsCode(PHONE) + "\"}");
    }

    /** The bank withdrawal screen as Android would start it (nothing in the app does) with the balance. */
    private static WithdrawalActivity openBankWithdrawal() {
        // The balance travels as a double extra named accountBean.
        WithdrawalActivity w = launch(new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class).putExtra("accountBean", 128.5));
        // The commission text appears once the screen has loaded its settings.
        waitFor(() -> text(w, R.id.commission_tv).equals("提现将收取0.6% 的服务费"));
        // the first card list load has come back (with no card nothing on screen changes)
        waitFor(() -> !firstCardLoadPending(w));
        return w;
    }

    /**
     * Reads the private isInit flag, which stays true while the first card-list load is pending.
     * It throws AssertionError if the field no longer exists.
     */
    private static boolean firstCardLoadPending(WithdrawalActivity w) {
        try {
            java.lang.reflect.Field isInit = WithdrawalActivity.class.getDeclaredField("isInit");
            isInit.setAccessible(true);
            return isInit.getBoolean(w);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void withdrawToABankCardShowsTheResult() {
        bindCardElsewhere("6222020012345678");
        // At level 3 commit opens the contract page (see the next test), so 4 is set to reach the
        // withdrawal itself.
        state().setCertify(PHONE, 4);
        WithdrawalActivity w = openBankWithdrawal();
        // The first bound card is preselected and shown as the bank name plus its last four
        // digits.
        waitFor(() -> text(w, R.id.select_bank_tv).equals("中国工商银行(5678)"));
        assertEquals("可提现余额￥128.50元", text(w, R.id.available_money_tv));
        type(w, R.id.amount_et, "30");
        click(w, R.id.commit_btn);

        WithdrawalResultActivity result = follow(w, WithdrawalResultActivity.class);
        assertEquals("￥30", text(result, R.id.amount));
        assertEquals("中国工商银行(5678)", text(result, R.id.bank_tv));
        // The backend's balance has dropped by the amount: 128.5 − 30 = 98.5.
        assertEquals(98.5, state().user(PHONE).balance, 0.001);
    }

    @Test
    public void bankWithdrawalNeedsACardAnAmountAndTheSignedContract() {
        // No card bound and the seeded certify level.
        WithdrawalActivity w = openBankWithdrawal();
        assertEquals("请输入提现金额", toastAfter(w, R.id.commit_btn));
        type(w, R.id.amount_et, "200");
        // An amount above the balance is clamped to it; 200 becomes 128.5, written without a
        // trailing zero.
        assertEquals("128.5", text(w, R.id.amount_et));
        // The clamped amount passes, so the card check is next.
        assertEquals("请选择银行卡", toastAfter(w, R.id.commit_btn));

        // a card bound meanwhile: the picker lists it, its footer adds another
        bindCardElsewhere("6217000011112222");
        // The picker lists the card bound after the screen opened, so it fetches cards when
        // opened.
        click(w, R.id.select_bank_btn);
        waitFor(() -> popup(w, SelectBankDialog.class) != null);
        SelectBankDialog picker = popup(w, SelectBankDialog.class);
        // The picker row spaces the name and digits differently from the selected label below.
        assertTrue(shows(w, "中国建设银行   (2222)"));
        // Clicked directly, so idle runs the looper before the label is read.
        picker.findViewById(R.id.commit_btn).performClick();
        idle();
        assertEquals("中国建设银行(2222)", text(w, R.id.select_bank_tv));
        click(w, R.id.select_bank_btn);
        waitFor(() -> popup(w, SelectBankDialog.class) != null);
        clickText(w, "+ 添加银行卡");
        // started only checks the intent, leaving w in front for the next click.
        started(w, AddBankActivity.class);

        // certify level 3 (card bound, contract not signed): the contract page opens instead
        click(w, R.id.commit_btn);
        assertTrue(started(w, LoadH5Activity.class).getStringExtra("weburl").contains("withdraw-contract"));
    }
}
