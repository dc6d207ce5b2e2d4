/*
 * Robolectric tests of the vehicle tab in MainActivity, run against TestBackend and the shared
 * steps in VehicleKit. setUp starts the backend, signs in, grants permissions and fakes a GPS fix.
 * Only then does it build MainActivity, so the tab sees the location when it first loads, and it
 * switches to the vehicle tab. Each test polls with waitFor until the backend's replies are on
 * screen, then taps views and reads the intents the activities recorded. Robolectric launches
 * nothing by itself, so follow-on activities are built by hand from those intents.
 */
package com.velvelix.app.model.vehicle;

import static com.velvelix.app.model.vehicle.VehicleKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.entity.RentOrderRentPreBean;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.ScreenResultDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.SearchAddressActivity;
import com.velvelix.app.model.vehicle.ui.activity.SelectAddressActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleDetailsActivity;
import com.velvelix.app.model.vehicle.ui.fragment.VehicleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A fixed screen size gives the RecyclerView enough height to lay out the rows these tests read;
 * findViewByPosition and clickRow only see rows that have been laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VehicleFragmentTest {

    /**
     * Rebuilt in every setUp, so no test sees another's taps or started intents.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(TestBackend.PHONE);
        phoneReady();
        // setup() runs the activity to resumed, so the tabs and their first requests exist before
        // the tab click below.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_tab2).performClick();
    }

    /** The vehicle tab's own views (the hidden home tab has views with the same ids). */
    private View tab() {
        // getView can still be null just after the tab switch; list() then returns null, and
        // shows(null, ...) is false, so waitFor simply keeps polling.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VehicleFragment) return f.getView();
        }
        throw new AssertionError("vehicle tab not shown");
    }

    private RecyclerView list() {
        return tab().findViewById(R.id.recyclerView);
    }

    /** The vehicle tab lists the city's shops nearest first with their models; the filter and taps open details. */
    @Test
    public void vehicleTabListsNearbyShopsAndOpensTheirDetails() {
        waitFor(() -> shows(list(), "西湖换电站"));
        // Two shops are expected before filtering, and the filter tap below narrows this to one.
        assertEquals(2, list().getAdapter().getItemCount());
        assertTrue(shows(list(), "轻骑A1电动车"));
        assertTrue(shows(list(), "杭州市文三路100号"));

        tab().findViewById(R.id.tv_car).performClick();
        waitFor(() -> shows(list(), "滨江服务点"));
        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(shows(list(), "共享"));

        // The same row view is reused for both taps below; each waitStarted consumes one recorded
        // intent in order, so the details intent and the store intent are read separately.
        View row = list().getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.root_view).performClick();
        Intent details = waitStarted(main);
        assertEquals(VehicleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("EV-A1", details.getStringExtra("specCode"));
        // The shop id goes out as an int here but as the String "102" under storeId below.
        assertEquals(102, details.getIntExtra("shopId", 0));

        row.findViewById(R.id.store_btn).performClick();
        Intent store = waitStarted(main);
        assertEquals(ScreenResultDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("102", store.getStringExtra("storeId"));
    }

    /** Pick a nearby place, then search one by keyword; the shop list reloads around the chosen point. */
    @Test
    public void choosingAPlaceReloadsTheShopsAroundIt() {
        waitFor(() -> shows(list(), "西湖换电站"));
        tab().findViewById(R.id.location_btn).performClick();
        Intent pick = waitStarted(main);
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built by hand from the captured intent.
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        RecyclerView places = select.findViewById(R.id.recyclerView);
        waitFor(() -> shows(places, "杭州大剧院"));
        assertTrue(shows(places, "浙江省杭州市上城区新业路39号"));

        clickRow(places, "杭州大剧院", R.id.root_view);
        assertTrue(select.isFinishing());
        // A launch for a result is recorded both as a started activity and in this for-result
        // list, so it is fetched again here to get the request the result must answer.
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        // The picker's result is handed to main by hand, as Android would; the tab's location
        // label then changes to the chosen place.
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        waitFor(() -> "杭州大剧院".contentEquals(((TextView) tab().findViewById(R.id.current_location_tv)).getText()));

        // A fresh picker from the same intent; its search button starts SearchAddressActivity,
        // which is built from the intent the picker recorded.
        select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        select.findViewById(R.id.search_btn).performClick();
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, waitStarted(select)).setup().get();
        ((EditText) search.findViewById(R.id.screen_et)).setText("滨江");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor(() -> shows(found, "星光大道"));
        clickRow(found, "星光大道", R.id.root_view);
        assertTrue(search.isFinishing());
        // No result is handed back by hand on this path; the test only waits until the tab shows
        // the searched place and the reloaded list, then checks that the picker finished too.
        waitFor(() -> "星光大道".contentEquals(((TextView) tab().findViewById(R.id.current_location_tv)).getText()) && shows(list(), "滨江服务点"));
        assertTrue(select.isFinishing());
        // Row 0 is checked because the list is ordered nearest first around the new point.
        assertTrue(shows(list().getLayoutManager().findViewByPosition(0), "滨江服务点"));
    }

    /** Scanning a vehicle opens its order confirmation; scanning a shop code opens the shop's simple rental. */
    @Test
    public void scanningAVehicleOrAShopStartsARental() {
        waitFor(() -> shows(list(), "西湖换电站"));
        // The button waits for the rider's profile (certification) to load.
        waitFor(() -> {
            tab().findViewById(R.id.scan_code_btn).performClick();
            // Once a launch is recorded the loop stops, so only one scanner request is queued for
            // scan() to take.
            return shadowOf(main).peekNextStartedActivityForResult() != null;
        });
        scan(main, "CAR0003");
        Intent order = waitStarted(main);
        assertEquals(ConfirmVehicleOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("CAR0003", order.getStringExtra("ueSn"));

        // The profile is already loaded by now, so a single tap opens the scanner.
        tab().findViewById(R.id.scan_code_btn).performClick();
        scan(main, "QHJZ102");
        Intent simple = waitStarted(main);
        assertEquals(SimplenessConfirmVehicleOrderActivity.class.getName(), simple.getComponent().getClassName());
        assertEquals("0", simple.getStringExtra("type"));
        // The shop's rental data travels as a Serializable extra.
        assertEquals("滨江服务点", ((RentOrderRentPreBean) simple.getSerializableExtra("data")).getShopName());
    }
}
