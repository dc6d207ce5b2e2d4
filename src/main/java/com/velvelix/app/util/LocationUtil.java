package com.velvelix.app.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.model.LatLng;
import com.velvelix.app.core.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's location service: whether it is on, the last known position, and addresses of a
 * point.
 */
public class LocationUtil {

    /**
     * Whether positioning is on (GPS or network location).
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The most recent last-known position of any provider, or null when there is none or the
     * location permission is missing.
     */
    public static Location getMyLocation() {
        LocationManager lm = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return best;
    }

    /**
     * The last known position as "lat,lon", or "" when there is none.
     */
    public static String getLocation(Context context) {
        Location location = getMyLocation();
        return location == null ? "" : location.getLatitude() + "," + location.getLongitude();
    }

    /**
     * Addresses (at most one) of a point from the system geocoder; empty when it has none or
     * fails.
     */
    public static List<Address> getAddress(Context context, LatLng latLng) {
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(latLng.latitude, latLng.longitude, 1);
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
