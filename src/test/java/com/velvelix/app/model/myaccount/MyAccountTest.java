/*
 * Checks the wallet against the backend's seeded account. The balance starts masked and unmasks on
 * tap. The bank-card entry refuses at the seeded certify level, and the withdraw button opens the
 * Alipay form with the same balance. A withdrawal made through the raw API then shows up in the
 * typed history list, its detail screen and the wallet's recent records. openWallet and
 * withdrawElsewhere are package-level helpers that the bank-card and withdrawal tests reuse.
 */
package com.velvelix.app.model.myaccount;

import static com.velvelix.app.model.myaccount.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.velvelix.app.R;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.myaccount.ui.activity.BusinessDetailsActivity;
import com.velvelix.app.model.myaccount.ui.activity.BusinessDetailsListActivity;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.model.myaccount.ui.activity.WithdrawalZfbActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet: balances, recent records, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyAccountTest {

    @Before
    public void setUp() {
        signedIn();
    }

    @After
    public void tearDown() {
        signOut();
    }

    /** Me tab → 我的钱包, as the user gets there; the wallet has loaded its balances. */
    static MyAccountActivity openWallet() {
        // The wallet button is only clicked after the Me tab shows the seeded user's name, meaning
        // the profile has loaded.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_tab4);
        waitFor(() -> shows(main, "张三"));
        click(main, R.id.my_wallet_btn);
        MyAccountActivity wallet = follow(main, MyAccountActivity.class);
        // The balance shows 0.00 until the account's answer, which also fills the total.
        waitFor(() -> !text(wallet, R.id.all_money_iv).isEmpty());
        return wallet;
    }

    @Test
    public void walletShowsMaskedBalancesAndOpensWithdrawal() {
        MyAccountActivity wallet = openWallet();
        TextView money = wallet.findViewById(R.id.money_tv);
        // 128.50 is the seeded balance; other tests derive from it, e.g. 128.50 − 20 = 108.50
        // after a withdrawal.
        assertEquals("128.50", money.getText().toString());
        // Masking is a display transformation only, so getText still reads the digits while they
        // are hidden.
        assertTrue(money.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Tapping the layout swaps the transformation away, unmasking the same text.
        click(wallet, R.id.view_money_layout);
        assertTrue(!(money.getTransformationMethod() instanceof PasswordTransformationMethod));
        assertEquals("128.50", text(wallet, R.id.all_money_iv));
        assertTrue(shows(wallet, "暂无订单记录"));

        // bank cards need a bound payment account (certify level 3); the seeded user has only a real name
        assertEquals("当前不可用", toastAfter(wallet, R.id.my_bank));
        // The wallet's commit button leads to the Alipay form, which receives the same balance.
        click(wallet, R.id.commit_btn);
        WithdrawalZfbActivity zfb = follow(wallet, WithdrawalZfbActivity.class);
        assertEquals("128.50", text(zfb, R.id.unlockBalance));
    }

    /** A withdrawal made by another client of the backend (SMS, Alipay account, withdrawal). */
    static void withdrawElsewhere(String amount) {
        // Three calls in this order: send the SMS, bind a pay account, then withdraw with that SMS
        // code. The code must be read after the first call, and api throws AssertionError on any
        // non-200 code.
        api("GET", "/api-user/verify/code-sms?mobile=" + PHONE, null);
        api("POST", "/api-user/adminPlatform/v3.1/userpayaccounts/add", "{\"account\":\"zhangsan@example.com\",\"realName\":\"张三\"}");
        api("GET", "/api-user/adminPlatform/v3.1/users/user-withdrawal?amount=" + amount + "&bindPhone=" + PHONE
                + "&verifyCode=" + state().lastSmsCode(PHONE), null);
    }

    @Test
    public void historyByTypeAndOneTransaction() {
        // Done before the wallet opens, so its first load already holds the record.
        withdrawElsewhere("20");
        MyAccountActivity wallet = openWallet();
        click(wallet, R.id.all_business_details_btn);
        BusinessDetailsListActivity list = follow(wallet, BusinessDetailsListActivity.class);
        waitFor(() -> shows(list, "到账中"));
        // One withdrawal of 20 gives 20.00 out and 0.00 in.
        assertEquals("支出 ￥20.00", text(list, R.id.totalOutAmount));
        assertEquals("收入 ￥0.00", text(list, R.id.totalInAmount));
        // The income tab hides the withdrawal; the withdrawal tab shows it again.
        click(list, R.id.tab_income);
        waitFor(() -> shows(list, "暂无订单记录"));
        click(list, R.id.tab_withdrawal);
        waitFor(() -> shows(list, "到账中"));

        // clickText climbs from the status label to the clickable row.
        clickText(list, "到账中");
        BusinessDetailsActivity one = follow(list, BusinessDetailsActivity.class);
        // waitFor idles until the detail reply has filled the amount.
        waitFor(() -> text(one, R.id.business_amount).equals("+20.00"));
        assertEquals("出账金额", text(one, R.id.business_amount_name));
        assertTrue(text(one, R.id.tips).startsWith("预计在"));
        assertEquals("支付宝", text(one, R.id.bank_name));

        // the wallet's recent record opens the same transaction
        clickText(wallet, "到账中");
        // The wallet activity is still alive behind the list. started only inspects the intent,
        // and the historyId must equal the one the list passed.
        assertEquals(one.getIntent().getStringExtra("historyId"),
                started(wallet, BusinessDetailsActivity.class).getStringExtra("historyId"));
    }
}
