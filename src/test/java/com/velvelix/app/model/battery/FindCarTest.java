package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.FindCarActivity;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Car-rental sites on a map (the vehicle tab's map opens it), and a car order by scanning a car. */
@RunWith(RobolectricTestRunner.class)
public class FindCarTest {

    @Before
    public void setUp() {
        TestBackend.start();
        phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void sitesOnTheMapAndScanACar() {
        FindCarActivity find = launch(FindCarActivity.class);
        AMap map = ((MapView) find.findViewById(R.id.map)).getMap();
        // The shared sites (shop type 2): the Binjiang service point.
        waitFor(() -> map.getMapScreenMarkers().size() == 1);
        map.performMarkerClick(map.getMapScreenMarkers().get(0));
        waitFor(() -> find.findViewById(R.id.li_markers).getVisibility() == View.VISIBLE);
        assertEquals("滨江服务点", text(find, R.id.tv_site));
        assertEquals("杭州市江南大道200号", text(find, R.id.address));
        assertEquals("2", text(find, R.id.available48Count));
        waitFor(() -> map.getPolylines().size() == 1);

        // Navigation hands the Amap app the site where its marker stands.
        PackageInfo amapApp = new PackageInfo();
        amapApp.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amapApp);
        LatLng site = map.getMapScreenMarkers().get(0).getPosition();
        tap(find.findViewById(R.id.navigation_btn));
        tap(find.findViewById(R.id.toAmap));
        Uri nav = waitStarted(find).getData();
        assertEquals(String.valueOf(site.latitude), nav.getQueryParameter("dlat"));
        assertEquals(String.valueOf(site.longitude), nav.getQueryParameter("dlon"));

        // The hourly-rental tab asks for the sites of shop type 1: the West Lake and Gulou stations.
        tap(find.findViewById(R.id.tv_site_car));
        waitFor(() -> map.getMapScreenMarkers().size() == 2);
        map.performMarkerClick(map.getMapScreenMarkers().get(0));
        waitFor(() -> "西湖换电站".equals(text(find, R.id.tv_site)));

        // A car without an hourly package goes to the car order, one with it to the hourly order.
        tap(find.findViewById(R.id.dialog_scan_code_btn));
        scan(find, "CAR0003");
        Intent order = waitStarted(find, ConfirmVehicleOrderActivity.class);
        assertEquals("CAR0003", order.getStringExtra("ueSn"));
        tap(find.findViewById(R.id.dialog_scan_code_btn));
        scan(find, "CAR0001");
        assertEquals("CAR0001", waitStarted(find, TimeRentalOrderSubmitActivity.class).getStringExtra("ueSn"));
    }
}
