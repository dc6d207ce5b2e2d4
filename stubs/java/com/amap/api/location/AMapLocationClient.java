// Stand-in for AMap location SDK: com.amap.api.location.AMapLocationClient. Hands on to Android's LocationManager
// (GPS and/or network provider by the option's mode, kept running with requestLocationUpdates): the newest
// getLastKnownLocation fix is converted from WGS-84 to GCJ-02 and given city/district/AOI from the stand-in place
// list. Without location permission the listener gets error 12, without any fix error 13, as AMap reports them.
// Results arrive on the main thread: at once after startLocation, then every interval unless onceLocation.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // The updates keep the providers running; each result reads the newest last known fix.
    private final LocationListener updates = location -> { };
    private final Runnable tick = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option.clone();
    }

    public void startLocation() {
        stopLocation();
        started = true;
        if (hasPermission()) {
            for (String provider : providers()) {
                try {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                } catch (IllegalArgumentException | SecurityException e) {
                    // No such provider on this device: the other one (or the last known fix) is used.
                }
            }
        }
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        AMapLocation result = locate();
        if (option.isOnceLocation()) {
            stopLocation();
        } else {
            handler.postDelayed(tick, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }

    private AMapLocation locate() {
        if (!hasPermission()) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        Location fix = null;
        for (String provider : providers()) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (fix == null || known.getTime() > fix.getTime())) {
                fix = known;
            }
        }
        if (fix == null) {
            return error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，未获得WIFI列表和基站信息，且GPS当前不可用");
        }
        AMapLocation location = new AMapLocation(fix);
        LatLng gcj = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(fix.getLatitude(), fix.getLongitude())).convert();
        location.setLatitude(gcj.latitude);
        location.setLongitude(gcj.longitude);
        PoiItem place = PlaceList.nearest(gcj.latitude, gcj.longitude);
        if (place != null) {
            float distance = AMapUtils.calculateLineDistance(gcj, new LatLng(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude()));
            // The place list covers one city: nearby places give the city and district, the nearest within
            // walking distance names the area (AOI) the phone is in.
            if (distance <= 50000) {
                location.city = place.getCityName();
                location.district = place.getAdName();
            }
            if (distance <= 3000) {
                location.aoiName = place.getTitle();
            }
        }
        return location;
    }

    private AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        location.errorInfo = info;
        return location;
    }

    private boolean hasPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }
}
