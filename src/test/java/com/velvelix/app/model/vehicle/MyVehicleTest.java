/*
 * Tests the my-vehicle page and the screens it opens for a car rented in setUp, in Robolectric
 * against the test backend signed in as TestBackend.PHONE. Each test reaches the page through
 * open(), which waits until the rented car's serial shows. The lock test first sends find, lock
 * and unlock with no lock in range, then grants Bluetooth permission, adds a simulated TbitBle
 * bike and opens the page again, so its lock goes to that bike. Other tests follow the page's
 * buttons to the location, battery pick-up, return, finish and renew screens. tearDown removes
 * simulated bikes so none carries into the next test.
 */
package com.velvelix.app.model.vehicle;

import static com.velvelix.app.model.vehicle.VehicleKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tbit.tbitblesdk.Bike.BikeState;
import com.tbit.tbitblesdk.Bike.TbitBle;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.me.ui.activity.SurrenderTenancyActivity;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.CurrentVehicleActivity;
import com.velvelix.app.model.vehicle.ui.activity.FinishCarActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyVehicleTest {

    /**
     * Set in each setUp from rentCar and compared with the id the finish screen is given.
     */
    private String orderId;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(TestBackend.PHONE);
        phoneReady();
        orderId = rentCar("CAR0002");
    }

    @After
    public void tearDown() {
        TbitBle.clearSimulatedBikes();
    }

    private static MyVehicleActivity open() {
        MyVehicleActivity mine = Robolectric.buildActivity(MyVehicleActivity.class).setup().get();
        // The page loads the rental after it opens; tests read it only once the car serial is
        // shown.
        waitFor(() -> "CAR0002".equals(text(mine, R.id.carUeSn)));
        return mine;
    }

    /** My vehicle shows the rented car, its days left, no battery yet and the controls. */
    @Test
    public void myVehicleShowsTheRentedCar() {
        MyVehicleActivity mine = open();
        assertEquals("剩余租赁天数", text(mine, R.id.surplusDays_name));
        // The rental made by rentCar shows 30 days left, and no battery yet, so the battery text
        // offers to claim one.
        assertEquals("30", text(mine, R.id.days));
        assertEquals("去领取电池", text(mine, R.id.batteryUeSn));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.close_lock_btn).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.currentLayout).getVisibility());
    }

    /** Find, lock and unlock go to the central control; with the lock in Bluetooth range, lock goes by Bluetooth. */
    @Test
    public void findLockAndUnlockMyVehicle() {
        MyVehicleActivity mine = open();
        click(mine, R.id.seek_vehicle_btn);
        waitToast("寻车成功");
        allowToast();
        click(mine, R.id.close_lock_btn);
        waitToast("锁车成功");
        allowToast();
        click(mine, R.id.open_lock_btn);
        waitToast("开锁成功");

        // The permission is granted and the bike added before the second page opens, so that page
        // can find the lock.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BikeState bike = TbitBle.addSimulatedBike("CC0002", "KEY0002", false);
        MyVehicleActivity near = open();
        // The lock click comes only after pass(1000) on the new page.
        pass(1000);
        allowToast();
        click(near, R.id.close_lock_btn);
        waitToast("锁车成功");
        // The simulated bike itself reports locked, so the lock went by Bluetooth.
        assertTrue(bike.isLocked());
    }

    /** From my vehicle: its location, claiming a battery, returning it, finishing and renewing. */
    @Test
    public void locationBatteryReturnFinishAndRenew() {
        MyVehicleActivity mine = open();
        click(mine, R.id.currentLayout);
        Intent where = waitStarted(mine);
        CurrentVehicleActivity current = Robolectric.buildActivity(CurrentVehicleActivity.class, where).setup().get();
        assertEquals("轻骑A1电动车", text(current, R.id.specName));
        waitFor(() -> text(current, R.id.distance).startsWith("电动车位置距您·"));

        click(mine, R.id.batteryUeSn);
        // Scanning cabinet CB1001 from the battery field starts the pick-up screen with a task id.
        scan(mine, "CB1001");
        Intent take = waitStarted(mine);
        assertEquals(EleOpenExchangeActivity.class.getName(), take.getComponent().getClassName());
        assertNotNull(take.getStringExtra("taskId"));

        click(mine, R.id.tv_return);
        click(popup(mine).findViewById(R.id.tv_confirm));
        assertEquals(SurrenderTenancyActivity.class.getName(), waitStarted(mine).getComponent().getClassName());

        click(mine, R.id.finish_car_btn);
        Intent finishing = waitStarted(mine);
        // The finish screen gets the order id from setUp under "carOrderId".
        assertEquals(orderId, finishing.getStringExtra("carOrderId"));
        FinishCarActivity finish = Robolectric.buildActivity(FinishCarActivity.class, finishing).setup().get();
        waitFor(() -> "西湖换电站".equals(text(finish, R.id.store_name)));
        assertNotNull(((ImageView) finish.findViewById(R.id.qr_code_iv)).getDrawable());
        click(finish, R.id.commit_btn);
        // Submitting on the finish screen asks whether to save the QR code to the album.
        assertTrue(screenShows(finish, "是否确认保存二维码到相册?"));

        click(mine, R.id.renew_car_btn);
        Intent renew = waitStarted(mine);
        assertEquals(ConfirmVehicleOrderActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals("CAR0002", renew.getStringExtra("ueSn"));
        // Renewing opens the confirm screen for the same car and leaves my vehicle open.
        assertFalse(mine.isFinishing());
    }
}
