/*
 * Drives the account screens reached from the profile page against the test backend. Each step is
 * checked by the toast shown, the text on screen, the next started activity or the user record
 * stored in the backend state. Screens are opened with follow, so a screen opens only after the
 * one before it has actually started it. Captcha and SMS codes are read from the backend state
 * rather than known in advance.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.velvelix.app.R;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.login.ui.activity.PWDLoginActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.AuthenActivity;
import com.velvelix.app.model.me.ui.activity.ChangePWDActivity;
import com.velvelix.app.model.me.ui.activity.ChangePhoneActivity;
import com.velvelix.app.model.me.ui.activity.ModifyAvatarActivity;
import com.velvelix.app.model.me.ui.activity.UserInfoActivity;
import com.velvelix.app.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Profile, avatar, phone number, password, account deletion and real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MeTestBase {

    /**
     * Waits for the masked phone number, which appears only once the user info has been bound, so
     * callers can read the other fields straight away.
     */
    private UserInfoActivity openProfile() {
        UserInfoActivity info = open(UserInfoActivity.class);
        assertTrue(waitFor(() -> shows(info, "138****0001")));
        return info;
    }

    @Test
    public void profileShowsNameCertificationAndMaskedPhone() {
        UserInfoActivity info = openProfile();
        assertEquals("张三", text(info, R.id.name_btn));
        assertEquals("已认证", text(info, R.id.attestation_btn));
    }

    @Test
    public void pickingAnImageUploadsItAsTheAvatar() {
        UserInfoActivity info = openProfile();
        click(info, R.id.head_img);
        ModifyAvatarActivity avatar = follow(info, ModifyAvatarActivity.class);
        // Clicking upload before any image is picked must be refused with a toast.
        assertEquals("请上传头像", toastAfter(avatar, R.id.img));

        click(avatar, R.id.btn);
        clickText(avatar, "从相册选择");
        // pickImage answers the picker that the album option started with a small JPEG, and the
        // screen then uploads it.
        pickImage(avatar, photo("head.jpg"));
        assertEquals("个人头像上传成功", waitToast());
        String head = state().user(PHONE).headimgUrl;
        assertTrue(head, head.contains("/image/"));
        // The avatar URL must end with one of the stored object keys minus that key's first path
        // segment; a key a/b.jpg, for example, is matched as b.jpg.
        assertTrue(state().ossObjects().keySet().stream().anyMatch(k -> head.endsWith(k.substring(k.indexOf('/') + 1))));
    }

    @Test
    public void changingThePhoneNeedsTheCaptchaAndTheSmsCode() {
        SPUtils.getInstance().put("phone", PHONE);
        UserInfoActivity info = openProfile();
        click(info, R.id.phone_number_btn);
        ChangePhoneActivity change = follow(info, ChangePhoneActivity.class);
        // The refusals come in order: first for no new number, then for no captcha, each compared
        // as exact toast text.
        assertEquals("请输入请输入新手机号", toastAfter(change, R.id.sms_code_btn));
        type(change, R.id.phone_et, "13900000009");
        assertEquals("请输入图形验证码", toastAfter(change, R.id.sms_code_btn));

        // the captcha image was drawn for the screen's randomStr: read it as the user would
        assertTrue(waitFor(() -> state().lastCaptchaCode() != null));
        type(change, R.id.img_code_et, state().lastCaptchaCode());
        assertEquals("短信验证码已发送，请注意查收", toastAfter(change, R.id.sms_code_btn));
        // Types whichever of 0000 and 1111 differs from the code really sent, so the first commit
        // is sure to fail: if the sent code is 0000 the field gets 1111, otherwise it gets 0000.
        type(change, R.id.sms_code_et, "0000".equals(state().lastSmsCode("13900000009")) ? "1111" : "0000");
        assertEquals("验证码错误或已过期", toastAfter(change, R.id.commit_btn));
        type(change, R.id.sms_code_et, state().lastSmsCode("13900000009"));
        assertEquals("手机号已修改成功", toastAfter(change, R.id.commit_btn));
        // A successful change finishes the screen, and the backend then finds the user under the
        // new number.
        assertTrue(change.isFinishing());
        assertEquals("13900000009", state().user("13900000009").phone);
    }

    @Test
    public void changingThePasswordChecksTheOldOneAndTheLength() {
        UserInfoActivity info = openProfile();
        click(info, R.id.set_pwd_btn);
        ChangePWDActivity pwd = follow(info, ChangePWDActivity.class);
        // The checks run in this order: empty new password, length under six (12345 has five),
        // then the old password against the backend.
        assertEquals("请输入新密码", toastAfter(pwd, R.id.commit_btn));
        type(pwd, R.id.password, "12345");
        assertEquals("密码不少于6位", toastAfter(pwd, R.id.commit_btn));
        type(pwd, R.id.password, "654321");
        type(pwd, R.id.passwordOld, "000000");
        assertEquals("原密码错误", toastAfter(pwd, R.id.commit_btn));
        type(pwd, R.id.passwordOld, "123456");
        assertEquals("密码设置成功", toastAfter(pwd, R.id.commit_btn));
        assertTrue(pwd.isFinishing());
        assertEquals("654321", state().user(PHONE).password);
    }

    @Test
    public void theBackKeyLeavesChangingThePasswordStillSignedIn() {
        UserInfoActivity info = openProfile();
        click(info, R.id.set_pwd_btn);
        ChangePWDActivity pwd = follow(info, ChangePWDActivity.class);
        // A full back press is a down event followed by an up event, so both are sent.
        pwd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pwd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Leaving without saving must keep the login flag set and must start no other screen.
        assertTrue(SPUtils.getInstance().getBoolean("login_flag"));
        assertNull(started(pwd));
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void deletingTheAccountSignsOutAndBlocksLogin() {
        UserInfoActivity info = openProfile();
        click(info, R.id.cancellation_account_btn);
        assertTrue(shows(info, "确认注销当前账户"));
        // Resets the toast throttle so the confirmation's toast is not dropped for coming too soon
        // after an earlier one.
        newToast();
        click(info, R.id.Confirm);
        assertEquals("当前账户注销成功！", waitToast());
        assertEquals(MainActivity.class.getName(), started(info));
        assertFalse(SPUtils.getInstance().getBoolean("login_flag"));

        PWDLoginActivity login = open(PWDLoginActivity.class);
        // ivSelect_btn is the consent control also clicked on the authentication screen; the
        // deleted state alone should cause the refusal.
        click(login, R.id.ivSelect_btn);
        type(login, R.id.phone_et, PHONE);
        type(login, R.id.pwd_et, "123456");
        assertEquals("该账户已注销", toastAfter(login, R.id.login_btn));
    }

    @Test
    public void deletingIsRefusedWhileRenting() {
        // A paid battery package, even without a battery taken, counts as an order in progress.
        rentBattery(false);
        UserInfoActivity info = openProfile();
        click(info, R.id.cancellation_account_btn);
        newToast();
        click(info, R.id.Confirm);
        assertEquals("您还有进行中的订单，请结束后再注销", waitToast());
        assertFalse(state().user(PHONE).cancelled);
    }

    @Test
    public void realNameAuthenticationReadsTheCardThenChecksTheFace() {
        // Certify 0 starts the user uncertified; the test expects 1 at the end.
        state().setCertify(PHONE, 0);
        MainActivity main = openMe();
        click(main, R.id.my_wallet_btn);
        clickText(main, "去认证");
        // Builds the screen from the intent the wallet prompt started, keeping the controller to
        // drive its lifecycle later.
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<AuthenActivity> c = Robolectric.buildActivity(AuthenActivity.class, next).setup();
        AuthenActivity authen = c.get();

        assertEquals("请上传身份证人像面", toastAfter(authen, R.id.commit_btn));
        click(authen, R.id.id_1_btn);
        clickText(authen, "从相册选择");
        pickImage(authen, photo("front.jpg"));
        // The object count must pass one, and after the back side two; the loading dialog must
        // also be gone before the next click.
        assertTrue(waitFor(() -> state().ossObjects().size() > 1 && !loading()));
        assertEquals("请上传身份证国徽面", toastAfter(authen, R.id.commit_btn));
        click(authen, R.id.id_2_btn);
        clickText(authen, "从相册选择");
        pickImage(authen, photo("back.jpg"));
        assertTrue(waitFor(() -> state().ossObjects().size() > 2 && !loading()));
        assertEquals("请阅读并同意《用户隐私政策》", toastAfter(authen, R.id.commit_btn));

        click(authen, R.id.ivSelect_btn);
        click(authen, R.id.commit_btn);
        assertTrue(waitFor(() -> LoadH5Activity.class.getName().equals(started(authen))));
        // back from the face recognition page
        newToast();
        // Stopping and restarting the activity imitates the user coming back from the face page,
        // which leads to the certification result and its toast.
        c.pause().stop().restart().start().resume();
        assertEquals("实名认证成功", waitToast());
        assertEquals(1, state().user(PHONE).certify);
    }
}
