/*
 * Drives the bank-card screens through Robolectric against the test backend. One test lists and
 * unbinds a card that another client bound. Another adds a card through the form, using the SMS
 * code the backend recorded. The last walks the add form's local checks and then the backend's
 * refusals, in order. Each test starts on a fresh backend with the seeded user signed in, so cards
 * never carry over from one test to the next.
 */
package com.velvelix.app.model.myaccount;

import static com.velvelix.app.model.myaccount.Kit.*;
import static com.velvelix.app.model.myaccount.MyAccountTest.openWallet;
import static com.velvelix.app.model.myaccount.WithdrawalTest.bindCardElsewhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvelix.app.R;
import com.velvelix.app.model.myaccount.ui.activity.AddBankActivity;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.model.myaccount.ui.activity.MyBankActivity;
import com.velvelix.app.model.myaccount.ui.dialog.RemoveBankDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My bank cards: the list, unbinding, adding one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BankCardTest {

    @Before
    public void setUp() {
        signedIn();
    }

    @After
    public void tearDown() {
        // Clears stored preferences, the token included, and Kit's map of activity controllers.
        signOut();
    }

    /**
     * Reaches the card list the way a user does: first the wallet, then its my_bank button. follow
     * waits for the started intent and launches it, returning the live activity.
     */
    private static MyBankActivity openMyBank() {
        MyAccountActivity wallet = openWallet();
        click(wallet, R.id.my_bank);
        return follow(wallet, MyBankActivity.class);
    }

    @Test
    public void myCardsListsAndUnbinds() {
        bindCardElsewhere("6222020012345678");
        MyBankActivity bank = openMyBank();
        // The number is masked down to its last four digits; waitFor idles until the backend's
        // list reply has been drawn.
        waitFor(() -> shows(bank, "****  ****  ****  5678"));
        assertTrue(shows(bank, "中国工商银行") && shows(bank, "+ 添加银行卡"));

        // findViewById returns the first delete_btn in the hierarchy, which is this card's button
        // because only one card is bound.
        click(bank, R.id.delete_btn);
        assertTrue(shows(bank, "确定解除绑定该银行卡吗？"));
        // The dialog's confirm button is clicked directly, with no idle; the waitFor below runs
        // the looper.
        popup(bank, RemoveBankDialog.class).findViewById(R.id.commit_btn).performClick();
        waitFor(() -> shows(bank, "暂无银行卡"));
        // Checks the backend's own record, so the unbind must have reached the server and not only
        // the screen.
        assertTrue(state().user(PHONE).cards.isEmpty());
        click(bank, R.id.bank_empty_btn);
        started(bank, AddBankActivity.class);
    }

    @Test
    public void addACardWithTheSmsCode() {
        // Below level 3 the wallet's my_bank button only toasts (see MyAccountTest), and
        // MyBankActivity would never start.
        state().setCertify(PHONE, 3);
        MyBankActivity bank = openMyBank();
        waitFor(() -> shows(bank, "暂无银行卡"));
        click(bank, R.id.bank_empty_btn);
        AddBankActivity add = follow(bank, AddBankActivity.class);

        type(add, R.id.bank_number_et, "6222020012345678");
        // The field regroups the 16 digits into four blocks of four as they are set.
        assertEquals("6222 0200 1234 5678", text(add, R.id.bank_number_et));
        type(add, R.id.name, "张三");
        type(add, R.id.id_number, "330106199001011248");
        type(add, R.id.phone_et, PHONE);
        assertEquals("短信发送成功", toastAfter(add, R.id.code_btn));
        // Reads the code the backend last sent to PHONE, which only exists after code_btn
        // succeeded above.
        type(add, R.id.code_et, state().lastSmsCode(PHONE));
        assertEquals("银行卡绑定成功", toastAfter(add, R.id.commit_btn));
        assertTrue(add.isFinishing());

        // Pauses and resumes the list as if the add screen had closed; the card appears only if
        // the list fetches again on resume.
        back(bank);
        waitFor(() -> shows(bank, "****  ****  ****  5678"));
    }

    @Test
    public void addCardFormChecksAndServerRefusals() {
        AddBankActivity add = open(AddBankActivity.class);
        // code_btn checks the phone alone: first that it is empty, then its format.
        assertEquals("手机号不能为空", toastAfter(add, R.id.code_btn));
        type(add, R.id.phone_et, "12345");
        assertEquals("请输入正确的手机号", toastAfter(add, R.id.code_btn));
        // Commit checks fields in a fixed order: card, name, ID number, phone, code. Each step
        // fills only the field the last toast named.
        assertEquals("请填写银行卡号", toastAfter(add, R.id.commit_btn));
        type(add, R.id.bank_number_et, "62220200");
        assertEquals("请输入持卡人姓名", toastAfter(add, R.id.commit_btn));
        type(add, R.id.name, "李四");
        type(add, R.id.id_number, "330106199001011234");
        assertEquals("身份证无效，不是合法的身份证号码", toastAfter(add, R.id.commit_btn));
        type(add, R.id.id_number, "330106199001011248");
        // The phone still holds "12345" from above, so it now fails at commit.
        assertEquals("请输入正确的手机号", toastAfter(add, R.id.commit_btn));
        type(add, R.id.phone_et, PHONE);
        assertEquals("验证码不能为空", toastAfter(add, R.id.commit_btn));

        // With every local check passed, the remaining toasts come after submission. Card, name
        // and code are refused one at a time, in that order.
        type(add, R.id.code_et, "0000");
        assertEquals("银行卡号格式不正确", toastAfter(add, R.id.commit_btn));
        type(add, R.id.bank_number_et, "6222020012345678");
        assertEquals("持卡人姓名与实名信息不一致", toastAfter(add, R.id.commit_btn));
        type(add, R.id.name, "张三");
        assertEquals("验证码错误或已过期", toastAfter(add, R.id.commit_btn));
    }
}
