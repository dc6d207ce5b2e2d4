/*
 * Checks the home map's cabinet markers with no user signed in. Three cabinets load, one is opened
 * by name to read its panel and route, navigation is handed to the Amap app, and the model filter
 * narrows the markers and then widens them again. The Amap package is installed in Robolectric's
 * package manager before launch, so the toAmap choice has an app to go to. The steps depend on
 * their order, because each filter replaces the markers the previous one left.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.entity.ListMapBean;
import com.velvelix.app.model.main.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Swap cabinets on the home map, the model filter, a cabinet's panel, its route and navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // No signIn here: the cabinets show on the map for a visitor as well.
        phoneReady();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void cabinetsOnTheMapFilterAndNavigate() {
        PackageInfo amapApp = new PackageInfo();
        amapApp.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amapApp);
        MainActivity main = launch(MainActivity.class);
        AMap map = ((MapView) main.findViewById(R.id.map)).getMap();
        // Three cabinets show before any filter is applied.
        waitFor(() -> map.getMapScreenMarkers().size() == 3);

        // A cabinet's panel and the ride route to it.
        for (Marker m : map.getMapScreenMarkers()) {
            // Each marker carries its ListMapBean as its object, so the cabinet is picked by name
            // and the test does not depend on marker order.
            if ("西湖1号柜".equals(((ListMapBean) m.getObject()).getName())) map.performMarkerClick(m);
        }
        waitFor(() -> main.findViewById(R.id.li_markers).getVisibility() == View.VISIBLE);
        assertEquals("西湖1号柜", text(main, R.id.name));
        assertEquals("文三路100号门口", text(main, R.id.address));
        assertEquals("3", text(main, R.id.available48Count));
        assertEquals("可取线材数量：5", text(main, R.id.tv_num));
        assertEquals("可归还 空位充足", text(main, R.id.return_battery_tv));
        waitFor(() -> map.getPolylines().size() == 1);

        // Navigation hands the cabinet to the Amap app.
        tap(main.findViewById(R.id.navigation_btn));
        tap(main.findViewById(R.id.toAmap));
        // The started intent is an Amap route-plan URI addressed to the Amap package by name.
        Intent nav = waitStarted(main);
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("amapuri://route/plan/"));
        assertEquals("com.autonavi.minimap", nav.getPackage());

        // The 60V30Ah filter leaves the two cabinets holding such batteries.
        tap(main.findViewById(R.id.all));
        waitFor(() -> screenShows(main, "60V30Ah"));
        clickItem(main, "60V30Ah");
        tap(main.findViewById(R.id.tv_confirm));
        // Two of the three cabinets hold 60V30Ah batteries.
        waitFor(() -> map.getMapScreenMarkers().size() == 2);
        // 48V24AH without the cable toggle: every cabinet holding one, 滨江1号柜 (no cables) too.
        tap(main.findViewById(R.id.all));
        waitFor(() -> screenShows(main, "48V24Ah"));
        clickItem(main, "48V24Ah");
        tap(main.findViewById(R.id.tv_confirm));
        waitFor(() -> map.getMapScreenMarkers().size() == 3);
    }
}
