/*
 * Covers changing a rented car and viewing its rental photos. The change screen first checks the
 * vehicle's position against the rental point; the tests move the vehicle through the backend
 * state. The screen then shows the seat unlocked and polls until the backend reports the battery
 * in another car, and a destroyed screen must stop that polling. The photo screen takes four URL
 * lists by direction and opens the photo viewer on the one tapped.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.model.me.ui.activity.CarImageActivity;
import com.velvelix.app.model.me.ui.activity.ChangeCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/** Changing the rented car at the rental point; the photos of the vehicle taken when it was rented. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCarTest extends MeTestBase {

    @Test
    public void changingTheCarUnlocksTheSeatThenWaitsForTheNewCar() {
        rentCar("402", "CAR0001", true);
        // Puts the car away from the rental point, so the first attempt is refused and the button
        // turns into a retry.
        state().moveVehicle("CAR0001", 30.30, 120.30);
        ChangeCarActivity change = open(ChangeCarActivity.class);
        assertTrue(waitFor(() -> !loading()));
        click(change, R.id.tv_return);
        assertTrue(waitFor(() -> "当前车辆不在租车点范围内".equals(text(change, R.id.tv_tips))));
        assertEquals("点击重试", text(change, R.id.tv_return));

        state().moveVehicle("CAR0001", 30.2466, 120.21);
        click(change, R.id.tv_return);
        assertTrue(waitFor(() -> text(change, R.id.tv_result).startsWith("座筒已解锁")));
        // Three seconds of polling change nothing while the backend still holds the old car.
        advance(3);
        assertTrue(text(change, R.id.tv_result).startsWith("座筒已解锁"));

        // the rider puts the battery into another car at the point
        state().changeCar(PHONE, "CAR0004");
        assertTrue(waitFor(() -> "换车成功".equals(text(change, R.id.tv_result))));
    }

    @Test
    public void aScreenDestroyedWhileWaitingForTheNewCarAsksNoMore() {
        rentCar("402", "CAR0001", true);
        state().moveVehicle("CAR0001", 30.2466, 120.21);
        // The controller is kept so the screen can be destroyed later without being finished.
        ActivityController<ChangeCarActivity> screen = Robolectric.buildActivity(ChangeCarActivity.class).setup();
        ChangeCarActivity change = screen.get();
        assertTrue(waitFor(() -> !loading()));
        click(change, R.id.tv_return);
        assertTrue(waitFor(() -> text(change, R.id.tv_result).startsWith("座筒已解锁")));
        settle();

        // Android destroys the screen without finishing it, as on a rotation.
        screen.pause().stop().destroy();
        state().changeCar(PHONE, "CAR0004");
        // Three rounds of one second each give polling room to run; the result must stay on the
        // unlocked text.
        for (int i = 0; i < 3; i++) {
            advance(1);
            settle();
        }
        assertTrue(text(change, R.id.tv_result).startsWith("座筒已解锁"));
    }

    @Test
    public void vehiclePhotosShowByDirection() {
        ArrayList<String> top = new ArrayList<>(Arrays.asList("http://127.0.0.1/t1.jpg", "http://127.0.0.1/t2.jpg"));
        CarImageActivity photos = open(CarImageActivity.class, new Intent().putStringArrayListExtra("top", top)
                .putStringArrayListExtra("bottom", new ArrayList<>(Arrays.asList("http://127.0.0.1/b1.jpg")))
                .putStringArrayListExtra("left", new ArrayList<>()).putStringArrayListExtra("right", new ArrayList<>()));
        // Each counter reads shown photos over a total of 2: two top URLs give 2/2, one bottom URL
        // gives 1/2 and an empty left list gives 0/2.
        assertEquals("2/2", text(photos, R.id.tv_num_top));
        assertEquals("1/2", text(photos, R.id.tv_num_bottom));
        assertEquals("0/2", text(photos, R.id.tv_num_left));

        RecyclerView grid = photos.findViewById(R.id.rc_top);
        // Tapping the second cell opens the viewer with the whole top list and position 1.
        grid.getChildAt(1).performClick();
        Intent view = shadowOf(photos).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(top, view.getStringArrayListExtra("ImagEventBean"));
        assertEquals(1, view.getIntExtra("Position", -1));
    }
}
