/*
 * Tests the code-entry screens that other screens open for a result. The scanner screens hand back
 * a scanned code or a manual-entry choice through their result, and `InputCodeActivity` either
 * returns a typed cabinet code or looks up a vehicle code and opens the matching order screen.
 * `result()` asserts that the screen finished with `RESULT_OK` and returns its extras, so each
 * test reads exactly what the caller would receive. `setUp` signs in so vehicle lookups reach the
 * test backend, and registers the default notification sound with the media player shadow. The
 * last test creates an unpaid car order first, which brings up the unfinished-order dialog.
 */
package com.velvelix.app.model.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.huawei.hms.hmsscankit.RemoteView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.main.Screen;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleOrderDetailsV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Scanning for the calling screen, typing the code instead, the unfinished-order gate. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Before
    public void setUp() {
        TestBackend.start();
        Screen.reset();
        TestBackend.signIn(TestBackend.PHONE);
        // The phone's notification sound, which the scanner plays on a hit.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString()),
                new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        Screen.reset();
    }

    private static Bundle result(Activity activity) {
        // The screen must be finishing and have set `RESULT_OK`; only then are the result intent's
        // extras returned.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getExtras();
    }

    @Test
    public void theScannerHandsTheScannedCodeBackToTheCallingScreen() {
        // `rentBatteryType` is passed in so the test can check it comes back unchanged in the
        // result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQrCodeActivity3.class).putExtra("rentBatteryType", "1");
        ScanQrCodeActivity3 scanner = Screen.open(ScanQrCodeActivity3.class, intent);
        // The padded result " CB1001 \n" must come back trimmed to "CB1001".
        RemoteView.setNextScanResult(" CB1001 \n");
        // 500 ms of looper time lets the scan result be handled and the screen finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Bundle code = result(scanner);
        assertEquals("CB1001", code.getString("QrResultCodeStr"));
        // Type "1" marks a camera hit; manual entry returns "2", as the next test shows.
        assertEquals("1", code.getString("type"));
        assertEquals("1", code.getString("rentBatteryType"));
    }

    @Test
    public void bothScannersOfferTypingTheCodeInstead() {
        ScanQrCodeActivity3 scanner = Screen.open(ScanQrCodeActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQrCodeActivity3.class).putExtra("rentBatteryType", "0"));
        // The flashlight is toggled first, and the screen must still return the manual-entry
        // choice afterwards.
        Screen.click(scanner, R.id.llFlashlight);
        Screen.click(scanner, R.id.llHandeInput);
        Bundle manual = result(scanner);
        assertEquals("2", manual.getString("type"));
        // The manual choice returns an empty code, leaving the typing to the caller.
        assertEquals("", manual.getString("QrResultCodeStr"));
        assertEquals("0", manual.getString("rentBatteryType"));

        ScanQrCodeActivity camera = Screen.open(ScanQrCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQrCodeActivity.class).putExtra("rentBatteryType", "0"));
        Screen.click(camera, R.id.llHandeInput);
        assertEquals("2", result(camera).getString("type"));
    }

    /**
     * `inputType` 0 is used for cabinet codes and 1 for vehicle codes in the tests below.
     */
    private static InputCodeActivity input(int inputType) {
        return Screen.open(InputCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), InputCodeActivity.class)
                .putExtra("inputType", inputType).putExtra("rentBatteryType", "1"));
    }

    private static void commit(InputCodeActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.codevehicle_et)).setText(code);
        // The code is typed into the field first, so each commit sends whatever was set just
        // before it.
        Screen.click(activity, R.id.commit_btn);
    }

    @Test
    public void aTypedCabinetCodeGoesBackToTheCaller() {
        InputCodeActivity activity = input(0);
        // Text made only of spaces counts as empty and gives the cabinet prompt toast.
        commit(activity, "  ");
        assertTrue(Screen.toastShows("请输入二维码下方的编码"));
        commit(activity, "CB1001");
        Bundle typed = result(activity);
        assertEquals("CB1001", typed.getString("QrResultInputStr"));
        assertEquals("1", typed.getString("rentBatteryType"));
    }

    @Test
    public void aTypedVehicleCodeOpensTheOrderItsPackagesCallFor() {
        InputCodeActivity activity = input(1);
        commit(activity, "");
        assertTrue(Screen.toastShows("请输入二维码下方的车辆编码"));
        commit(activity, "CAR9999");
        // An unknown vehicle code is refused with a toast, and the same screen stays open for the
        // next commit.
        assertTrue(Screen.toastShows("请扫描正确的车辆码"));

        commit(activity, "CAR0003");
        // The screen that opens depends on the vehicle's packages in the backend: CAR0003 goes to
        // the plain confirm screen, while CAR0001 goes to the hourly order screen.
        assertEquals("CAR0003", Screen.started(activity, ConfirmVehicleOrderActivity.class).getStringExtra("ueSn"));
        // EV-A1 vehicles also have an hourly package.
        commit(activity, "CAR0001");
        assertEquals("CAR0001", Screen.started(activity, TimeRentalOrderSubmitActivity.class).getStringExtra("ueSn"));
        // A simple-rental store code: "QHJZ" and the store id.
        commit(activity, "QHJZ102");
        Intent simple = Screen.started(activity, SimplenessConfirmVehicleOrderActivity.class);
        // A store code opens the simple-rental confirm screen with type "0" and the store's data
        // as a serializable extra.
        assertEquals("0", simple.getStringExtra("type"));
        assertNotNull(simple.getSerializableExtra("data"));
    }

    @Test
    public void anUnfinishedOrderStopsANewRentalAndLeadsToIt() {
        // An earlier car order left unpaid.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"chargeProductOrderId\":\"900001\",\"productId\":\"404\",\"carUeSn\":\"CAR0003\",\"payChannelId\":\"2\"}");
        // Creating a pay order through the API client, blocking, leaves an unpaid car order; its
        // rent order id is where the dialog must lead.
        String orderId = APIClient.getInstance().showVehicleRentPayOrder(body).blockingFirst().getResult().getRentOrderId();

        InputCodeActivity activity = input(1);
        commit(activity, "CAR0003");
        // Committing a vehicle code now shows the unfinished-order dialog instead of an order
        // screen.
        assertNotNull(Screen.waitText(activity, "目前您还有未完成订单，您可以到【我的订单】进行处理"));
        Screen.text(activity, "查看订单").performClick();
        Screen.idle();
        // "查看订单" opens the unpaid order's details by its id and closes the input screen.
        assertEquals(orderId, Screen.started(activity, VehicleOrderDetailsV2Activity.class).getStringExtra("carRentOrderId"));
        assertTrue(activity.isFinishing());
    }
}
