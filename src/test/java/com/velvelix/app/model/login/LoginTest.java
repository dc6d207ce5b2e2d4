/*
 * Robolectric tests of login against TestBackend: password login from a guarded tab, the order of
 * that screen's field checks, captcha-and-SMS registration and login, reactivating a cancelled
 * account, and the forced logout after an expired token. Helpers chain screens the way Android
 * would, taking the intent each screen starts and building the next activity from it. state()
 * exposes the backend's live data, which gives the captcha and SMS codes the server issued and
 * lets a test flag an account as cancelled. SPUtils shows what the app saved about the session.
 */
package com.velvelix.app.model.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.login.ui.activity.CodeLoginActivity;
import com.velvelix.app.model.login.ui.activity.LoginActivity;
import com.velvelix.app.model.login.ui.activity.PWDLoginActivity;
import com.velvelix.app.model.main.Screen;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.ChangePWDActivity;
import com.velvelix.app.service.GetuiIntentService;
import com.velvelix.app.util.SPUtils;
import com.velvelix.stub.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Password login, captcha and SMS login / register, logout on an expired token. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Used for registration; the SMS screen masks it as 139****0009, keeping the first three and
     * last four digits.
     */
    private static final String NEW_PHONE = "13900000009";

    @Before
    public void setUp() {
        TestBackend.start();
        Screen.reset();
    }

    @After
    public void tearDown() {
        Screen.reset();
    }

    /**
     * The returned state is the backend's live data, so a change made here, such as setting
     * cancelled, is seen by the server's next answer.
     */
    private static State state() {
        return TestBackend.get().state();
    }

    /** The logged-out main screen; a tab that needs a login opens the password login (CommonHelper). */
    private static PWDLoginActivity pwdLoginFromMain() {
        // Built without signing in, so the guarded tab below has no session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.idle();
        Screen.click(main, R.id.btn_tab4);
        // getNextStartedActivity removes the intent from the queue, so later reads only see
        // screens started after it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PWDLoginActivity.class.getName(), next.getComponent().getClassName());
        PWDLoginActivity login = Robolectric.buildActivity(PWDLoginActivity.class, next).setup().get();
        Screen.idle();
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so the caller can still take it afterwards
     * with getNextStartedActivity, as the sign-in test does.
     */
    private static void assertStarted(Activity activity, Class<?> type) {
        assertTrue(Screen.waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        }));
    }

    @Test
    public void aLockedTabLeadsToThePasswordLoginWhichSignsIn() {
        PWDLoginActivity login = pwdLoginFromMain();
        type(login, R.id.phone_et, TestBackend.PHONE);
        type(login, R.id.pwd_et, "123456");
        // ivSelect_btn is the agreement tick; without it login is refused, as the next test shows.
        Screen.click(login, R.id.ivSelect_btn);
        Screen.click(login, R.id.login_btn);

        assertStarted(login, MainActivity.class);
        Intent main = shadowOf(login).getNextStartedActivity();
        // CLEAR_TASK means the main screen starts as a new task, with the login screens dropped
        // from the back stack.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(SPUtils.getInstance().getBoolean("login_flag"));
        // The saved user_id must match the backend's id for this phone.
        assertEquals(state().user(TestBackend.PHONE).id, SPUtils.getInstance().getString("user_id"));
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void thePasswordLoginChecksItsFieldsThenTheServer() {
        // The checks run in a fixed order: agreement, empty phone, phone format, empty password,
        // then the server. Each toast therefore proves every earlier check has passed.
        PWDLoginActivity login = pwdLoginFromMain();
        Screen.click(login, R.id.login_btn);
        assertTrue(Screen.toastShows("请勾选同意下方的用户协议和隐私政策，即可登录账户"));
        Screen.click(login, R.id.ivSelect_btn);
        Screen.click(login, R.id.login_btn);
        assertTrue(Screen.toastShows("手机号不能为空"));
        // Seven digits are rejected by the local format check before any request is sent.
        type(login, R.id.phone_et, "1380000");
        Screen.click(login, R.id.login_btn);
        assertTrue(Screen.toastShows("请输入正确的手机号"));
        type(login, R.id.phone_et, TestBackend.PHONE);
        Screen.click(login, R.id.login_btn);
        assertTrue(Screen.toastShows("请输入密码"));
        type(login, R.id.pwd_et, "654321");
        Screen.click(login, R.id.login_btn);
        // The wrong password reaches the server and is refused; login_flag stays false.
        assertTrue(Screen.toastShows("账号或密码错误"));
        assertFalse(SPUtils.getInstance().getBoolean("login_flag"));
    }

    /** From the password login to the SMS screen: register_btn, the captcha image, phone and captcha. */
    private static CodeLoginActivity askSmsCode(String phone) {
        PWDLoginActivity pwd = pwdLoginFromMain();
        Screen.click(pwd, R.id.register_btn);
        Intent next = shadowOf(pwd).getNextStartedActivity();
        // register_btn opens the SMS login screen with isRegister set.
        assertTrue(next.getBooleanExtra("isRegister", false));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The captcha image is drawn by the backend when the screen loads it.
        assertTrue(Screen.waitFor(() -> state().lastCaptchaCode() != null));
        type(login, R.id.phone_et, phone);
        // The backend's last captcha code is typed, so the captcha check passes.
        type(login, R.id.code_et, state().lastCaptchaCode());
        Screen.click(login, R.id.ivSelect_btn);
        // code_login_btn asks the server to send an SMS code; the toast confirms it was sent.
        Screen.click(login, R.id.code_login_btn);
        assertTrue(Screen.toastShows("短信验证码已发送，请注意查收"));
        Intent code = shadowOf(login).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), code.getComponent().getClassName());
        CodeLoginActivity activity = Robolectric.buildActivity(CodeLoginActivity.class, code).setup().get();
        Screen.idle();
        return activity;
    }

    /**
     * No button is pressed: entering the code and idling is enough for the screen to submit it.
     */
    private static void typeSms(CodeLoginActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        Screen.idle();
    }

    @Test
    public void aNewRiderRegistersWithCaptchaAndSmsCodeThenSetsAPassword() {
        CodeLoginActivity code = askSmsCode(NEW_PHONE);
        // The tip shows NEW_PHONE masked.
        assertEquals("验证码已发送至139****0009", ((TextView) code.findViewById(R.id.phone_tips)).getText().toString());

        // SMS codes are looked up per phone, so this reads the code issued to NEW_PHONE.
        typeSms(code, state().lastSmsCode(NEW_PHONE));
        assertStarted(code, ChangePWDActivity.class);
        // The new account goes on to the password screen in register mode.
        assertTrue(shadowOf(code).getNextStartedActivity().getBooleanExtra("isRegister", false));
        assertTrue(SPUtils.getInstance().getBoolean("login_flag"));
        // The backend now holds a user for the phone.
        assertNotNull(state().user(NEW_PHONE));
    }

    @Test
    public void smsLoginRulesWrongCodesAndAReactivatedAccount() {
        PWDLoginActivity pwd = pwdLoginFromMain();
        Screen.click(pwd, R.id.register_btn);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(pwd).getNextStartedActivity()).setup().get();
        assertTrue(Screen.waitFor(() -> state().lastCaptchaCode() != null));
        Screen.click(login, R.id.code_login_btn);
        assertTrue(Screen.toastShows("请勾选同意下方的用户协议和隐私政策，即可登录账户"));
        Screen.click(login, R.id.ivSelect_btn);
        type(login, R.id.phone_et, "123");
        Screen.click(login, R.id.code_login_btn);
        assertTrue(Screen.toastShows("请输入正确的手机号"));
        type(login, R.id.phone_et, TestBackend.PHONE);
        Screen.click(login, R.id.code_login_btn);
        assertTrue(Screen.toastShows("请输入图形验证码"));
        // Picks a code sure to differ from the issued one: "1111" when the captcha is "0000",
        // otherwise "0000".
        type(login, R.id.code_et, "0000".equals(state().lastCaptchaCode()) ? "1111" : "0000");
        Screen.click(login, R.id.code_login_btn);
        assertTrue(Screen.toastShows("图形验证码错误"));
        // No screen starts after any of the failed checks.
        assertNull(shadowOf(login).getNextStartedActivity());

        // A cancelled account is offered reactivation; confirming logs in.
        state().user(TestBackend.PHONE).cancelled = true;
        CodeLoginActivity code = askSmsCode(TestBackend.PHONE);
        // Uses the same trick to type a wrong SMS code.
        typeSms(code, "0000".equals(state().lastSmsCode(TestBackend.PHONE)) ? "1111" : "0000");
        assertTrue(Screen.toastShows("验证码错误或已过期"));
        ((EditText) code.findViewById(R.id.et_code)).setText("");
        typeSms(code, state().lastSmsCode(TestBackend.PHONE));
        // The reactivation dialog appears only after the right code; waitText waits for its
        // confirm button.
        TextView confirm = Screen.waitText(code, "确认");
        assertNotNull(Screen.text(code, "该账户已注销"));
        confirm.performClick();
        assertStarted(code, MainActivity.class);
        // Confirming lifts the cancelled flag on the backend.
        assertFalse(state().user(TestBackend.PHONE).cancelled);
        // The SMS screen stays open after it starts the main screen.
        assertFalse(code.isFinishing());
    }

    @Test
    public void anExpiredTokenLogsOutAndTheNextGuardedTabAsksForALogin() {
        // Seeds a saved session whose token the backend will reject.
        SPUtils.getInstance().put("token", "expired-token");
        SPUtils.getInstance().put("user_id", state().user(TestBackend.PHONE).id);
        SPUtils.getInstance().put("login_flag", true);
        Robolectric.buildActivity(MainActivity.class).setup().get();

        // The home panel's requests are answered 700: the app clears the session and restarts.
        assertTrue(Screen.toastShows("登录已失效，请重新登录"));
        assertFalse(SPUtils.getInstance().getBoolean("login_flag"));
        // The restart is read from the application's queue, not from an activity's.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The restarted main screen is built from that intent, as the system would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        Screen.idle();
        Screen.click(main, R.id.btn_tab4);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PWDLoginActivity.class.getName(), next.getComponent().getClassName());

        // Logging in again hands the push id, known since the first start, to the server.
        String cid = GetuiIntentService.GETUICID;
        // GETUICID is process-wide, so it already holds the push id from the earlier start.
        assertFalse(cid.isEmpty());
        PWDLoginActivity login = Robolectric.buildActivity(PWDLoginActivity.class, next).setup().get();
        type(login, R.id.phone_et, TestBackend.PHONE);
        type(login, R.id.pwd_et, "123456");
        Screen.click(login, R.id.ivSelect_btn);
        Screen.click(login, R.id.login_btn);
        // Logging in sends the push id, and the backend stores it on the user.
        assertTrue(Screen.waitFor(() -> cid.equals(state().user(TestBackend.PHONE).cid)));
    }
}
