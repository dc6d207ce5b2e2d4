/*
 * Tests the store search and the store and vehicle model pages in Robolectric against the test
 * backend signed in as TestBackend.PHONE. A keyword typed on SearchActivity and sent with Enter
 * passes to ScreenResultActivity, which lists matching stores and falls back to recommended stores
 * when none match. A store row opens ScreenResultDetailsActivity with its cabinets and models, and
 * a model row opens VehicleDetailsActivity, which can call the store or open its page. Each next
 * screen is built by hand from the intent the previous one started.
 */
package com.velvelix.app.model.vehicle;

import static com.velvelix.app.model.vehicle.VehicleKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.vehicle.ui.activity.ScreenResultActivity;
import com.velvelix.app.model.vehicle.ui.activity.ScreenResultDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.SearchActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopScreensTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(TestBackend.PHONE);
        phoneReady();
    }

    private static void enter(EditText field, String text) {
        // Only an ACTION_DOWN of Enter is dispatched after setting the text; no key-up follows.
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** A keyword search lists the matching stores; no match shows the recommended ones; a row opens the store. */
    @Test
    public void keywordSearchListsStoresAndOpensOne() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A lone space counts as no search and gives the toast; nothing is started.
        enter(search.findViewById(R.id.screen_et), " ");
        waitToast("请输入搜索内容");
        enter(search.findViewById(R.id.screen_et), "滨江");
        Intent next = waitStarted(search);
        // The search page closes once it passes the keyword on under "screenResult".
        assertTrue(search.isFinishing());
        assertEquals("滨江", next.getStringExtra("screenResult"));

        ScreenResultActivity result = Robolectric.buildActivity(ScreenResultActivity.class, next).setup().get();
        RecyclerView list = result.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "滨江服务点"));
        // Only matching stores are listed, so the other store must be absent.
        assertFalse(shows(list, "西湖换电站"));
        clickRow(list, "滨江服务点", R.id.root_view);
        Intent store = waitStarted(result);
        assertEquals(ScreenResultDetailsActivity.class.getName(), store.getComponent().getClassName());
        // Store pages take the id as a String "storeId", while model details below take an int
        // "shopId".
        assertEquals("102", store.getStringExtra("storeId"));

        enter(result.findViewById(R.id.screen_et), "没有这个门店");
        RecyclerView recommended = result.findViewById(R.id.footer_recyclerview);
        // With no match the result list is hidden and the recommended footer list holds the stores
        // instead.
        waitFor(() -> list.getVisibility() == View.GONE && shows(recommended, "西湖换电站"));

        // The history remembers the search for the next time.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(shows(again.findViewById(R.id.history_recyclerview), "滨江"));
    }

    /** A store shows its cabinets and rentable models; a model opens its details. */
    @Test
    public void storeDetailsShowCabinetsAndModels() {
        ScreenResultDetailsActivity store = Robolectric.buildActivity(ScreenResultDetailsActivity.class,
                intent(ScreenResultDetailsActivity.class).putExtra("storeId", "101")).setup().get();
        waitFor(() -> "西湖换电站".equals(text(store, R.id.name)));
        assertEquals("文三路100号", text(store, R.id.address));
        // Only the "距你" prefix of the distance is compared.
        assertTrue(text(store, R.id.distance).startsWith("距你"));
        assertTrue(shows(store.findViewById(R.id.ebike_recyclerView), "电柜ID: CB1001"));
        RecyclerView cars = store.findViewById(R.id.vehicle_recyclerView);
        assertTrue(shows(cars, "轻骑A1电动车"));

        clickRow(cars, "轻骑A1电动车", R.id.root_view);
        Intent details = waitStarted(store);
        assertEquals(VehicleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("EV-A1", details.getStringExtra("specCode"));
        // Read with a default of 0, which this assertion would not accept.
        assertEquals(101, details.getIntExtra("shopId", 0));
    }

    /** A model's page shows price, stock and its store; call the store and open the store page. */
    @Test
    public void modelDetailsShowTheStoreAndCallIt() {
        VehicleDetailsActivity details = Robolectric.buildActivity(VehicleDetailsActivity.class,
                intent(VehicleDetailsActivity.class).putExtra("specCode", "EV-A1").putExtra("shopId", 101)).setup().get();
        waitFor(() -> "轻骑A1电动车".equals(text(details, R.id.title_text)));
        // Two bikes available, and a banner of two images with the first showing.
        assertEquals("可租 2 辆", text(details, R.id.surplusNum));
        assertEquals("西湖换电站", text(details, R.id.storeName));
        assertEquals("营业时间：08:00 - 22:00", text(details, R.id.openTime));
        assertEquals("1/2", text(details, R.id.banner_indicator));

        details.findViewById(R.id.call_phone_btn).performClick();
        assertTrue(screenShows(details, "站点电话：0571-88000101"));
        // The Confirm button lives in the popup shown over the window, so it is looked up from the
        // decor view.
        details.getWindow().getDecorView().findViewById(R.id.Confirm).performClick();
        Intent dial = waitStarted(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the same number the popup showed, as a tel: URI.
        assertEquals("tel:0571-88000101", dial.getDataString());

        details.findViewById(R.id.site_btn).performClick();
        Intent store = waitStarted(details);
        // The store button opens the store page for the same shop, as a String "storeId".
        assertEquals("101", store.getStringExtra("storeId"));
    }
}
