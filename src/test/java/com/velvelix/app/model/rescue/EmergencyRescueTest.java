/*
 * Runs the battery rescue flow from the rider's side against the test backend, with a second
 * account (`HELPER`) acting as the rider who brings a battery. `setUp` starts the backend, signs
 * the rider in and rents a battery, keeping its number in `oldBattery` so that `MyBatteryActivity`
 * offers the rescue button. `openFromMyBattery` is the way into `EmergencyRescueActivity` each
 * time, and which buttons that screen shows depends on the rescue record's state. The helper's
 * part runs through the API only, so the rider's screens see just its effects.
 */
package com.velvelix.app.model.rescue;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.rescue.ui.activity.EmergencyRescueActivity;
import com.velvelix.app.model.rescue.ui.activity.EmergencyRescueResultActivity;
import com.velvelix.app.model.rescue.ui.activity.MapPOILatitudeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ask another rider for a battery, confirm it came, bring the old one back, see the result. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyRescueTest {

    static final String HELPER = "13800000002";
    private String oldBattery;

    @Before
    public void setUp() {
        TestBackend.start();
        phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
        // A 60V battery: the config's small batteries (BT24) have no rescue.
        oldBattery = rent(TestBackend.PHONE, "203", true);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private EmergencyRescueActivity openFromMyBattery() {
        MyBatteryActivity mine = launch(MyBatteryActivity.class);
        // The screen is ready once it shows the rented battery's number.
        waitFor(() -> oldBattery.equals(text(mine, R.id.tvBatteryNum)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.emergency_rescue_btn).getVisibility());
        tap(mine.findViewById(R.id.emergency_rescue_btn));
        return launch(waitStarted(mine, EmergencyRescueActivity.class));
    }

    /** The helper takes a 60V battery at CB1003 with the pick-up code (RescuerTest does it on screen). */
    private static void helperTakesABattery() {
        // The pick-up code comes from the helper's own running rescue record and is passed as
        // `rescueCode` at cabinet CB1003. The returned cabinet task is then queried three times.
        String code = api(HELPER, "GET", "/api-order/o/rescue/record/running", null).get("pickUpCode").getAsString();
        String task = api(HELPER, "POST", "/api-ebike/cabinet/operate/battery-rescue",
                "{\"cabinetSn\":\"CB1003\",\"rescueCode\":\"" + code + "\"}").get("taskId").getAsString();
        for (int i = 0; i < 3; i++) api(HELPER, "GET", "/api-ebike/e/cabinet/task?taskId=" + task, null);
    }

    @Test
    public void requestConfirmReturnAndResult() {
        EmergencyRescueActivity rescue = openFromMyBattery();
        waitFor(() -> rescue.findViewById(R.id.sendRescue_btn) != null);
        allowToast();
        tap(rescue.findViewById(R.id.sendRescue_btn));
        // The address is checked before the phone.
        assertEquals("请选择紧急救援地址", toast());

        // The place on the map, then the helper's phone.
        tap(rescue.findViewById(R.id.location_address_btn));
        Intent pick = waitStarted(rescue, MapPOILatitudeActivity.class);
        MapPOILatitudeActivity map = launch(pick);
        // The map is ready once its address text spans two lines.
        waitFor(() -> text(map, R.id.address_text).contains("\n"));
        tap(map.findViewById(R.id.confirm_button));
        shadowOf(rescue).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertTrue(text(rescue, R.id.select_address).length() > 0);
        allowToast();
        tap(rescue.findViewById(R.id.sendRescue_btn));
        // With an address set, the next check is the helper's phone.
        assertEquals("请输入救援人员手机号", toast());
        ((EditText) rescue.findViewById(R.id.phone_et)).setText(HELPER);
        tap(rescue.findViewById(R.id.sendRescue_btn));
        allowToast();
        tapTop(rescue, R.id.Confirm);
        // The success toast names the full number.
        waitToast("发起救援成功，请耐心等待" + HELPER + "用户为您取电");
        waitFor(() -> rescue.findViewById(R.id.phone) != null);
        // The screen masks the middle digits: 13800000002 becomes 138****0002.
        assertEquals("请耐心等待138****0002用户为您取电", text(rescue, R.id.phone));

        // The helper brings a battery; the rider confirms it by its number.
        helperTakesABattery();
        JsonObject running = api(TestBackend.PHONE, "GET", "/api-order/o/rescue/record/running", null);
        // The battery the helper brought is read from the rider's running record.
        String newBattery = running.get("ccuSn").getAsString();
        EmergencyRescueActivity received = openFromMyBattery();
        waitFor(() -> screenShows(received, "确认收到电池"));
        assertTrue(text(received, R.id.uesn_tips).contains(newBattery));
        click(received, "确认收到电池");
        // Confirming is a second step whose warning repeats the new battery's number.
        waitFor(() -> screenShows(received, "请确认电池编号为" + newBattery + "，使用编号错误的电池将造成无法换电、退租等情况。"));
        tapTop(received, R.id.Confirm);
        waitFor(() -> screenShows(received, "去归还电池"));
        // After confirming, the tips switch to returning the old battery by its number.
        assertEquals("请及时将电池编号：" + oldBattery + "的电池归还到附近电柜。", text(received, R.id.uesn_tips));

        // The old battery goes back to a cabinet, which ends the rescue.
        click(received, "去归还电池");
        // Returning the old battery at CB1001 ends the rescue.
        scan(received, "CB1001");
        ReturnCabinetOpenActivity back = launch(waitStarted(received, ReturnCabinetOpenActivity.class));
        runUntil(() -> screenShows(back, "救援结束,祝您使用开心！"));
        tapTop(back, R.id.commit_btn);
        EmergencyRescueResultActivity result = launch(waitStarted(back, EmergencyRescueResultActivity.class));
        waitFor(() -> "救援完成".equals(text(result, R.id.tvResuceState)));
        assertTrue(text(result, R.id.tvTimeConsuming).endsWith("分钟"));
        // The rider's status now reports the helper's battery as theirs.
        assertEquals(newBattery, api(TestBackend.PHONE, "GET", "/api-ebike/common/ue-status", null).get("ueSn").getAsString());
    }

    @Test
    public void cancelARequestNobodyTookYet() {
        // The request is launched through the API, so the screen opens on a record nobody has
        // taken and offers cancelling.
        api(TestBackend.PHONE, "POST", "/api-order/o/rescue/record/launch",
                "{\"lat\":\"30.2468\",\"lon\":\"120.2102\",\"address\":\"文三路100号\",\"rescueUserPhone\":\"" + HELPER + "\"}");
        EmergencyRescueActivity rescue = openFromMyBattery();
        waitFor(() -> rescue.findViewById(R.id.cancelRescue_btn) != null);
        tap(rescue.findViewById(R.id.cancelRescue_btn));
        allowToast();
        tapTop(rescue, R.id.Confirm);
        waitToast("已取消救援");
        // After cancelling, the screen goes back to offering a new request.
        waitFor(() -> rescue.findViewById(R.id.sendRescue_btn) != null);
    }
}
