/*
 * Launches an installed third-party map app with a riding route to a given destination, or shows a
 * toast when the app is missing. It also converts a BD-09 point to GCJ-02 through MapPositionUtil.
 * Coordinates must already be in the system each app expects.
 */
package com.velvelix.app.util.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;

/**
 * 调起第三方地图 App 导航，以及百度坐标转高德坐标
 */
public class MapUtli {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 百度坐标 (BD-09) 转高德坐标 (GCJ-02)
     */
    public static LatLng BaiduToGaode(Context context, LatLng latLng) {
        // The result's two getters are read back as latitude and longitude, in the same order
        // bd09ToGcj02 built them.
        Gps gps = MapPositionUtil.bd09ToGcj02(latLng.latitude, latLng.longitude);
        return new LatLng(gps.getWgLat(), gps.getWgLon());
    }

    /**
     * 打开高德地图骑行路线规划，终点为高德坐标 (GCJ-02)
     */
    public static void openGaoDeMap(Context context, double lat, double lon, String name) {
        // The app is checked before the intent is built, so a missing app gives the toast instead
        // of an intent with no handler.
        if (!isInstalled(context, GAODE_PACKAGE)) {
            Toast.makeText(context, "请先安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // lat and lon are appended as Java double text, and the package name and destination name
        // are URI-encoded so spaces or symbols cannot break the query string.
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(name) + "&dev=0&t=3");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the intent to the map package means no other app can answer the URI.
        intent.setPackage(GAODE_PACKAGE);
        context.startActivity(intent);
    }

    /**
     * 打开百度地图骑行路线规划，终点为百度坐标 (BD-09)
     */
    public static void openBaiduMap(Context context, double lat, double lon, String name) {
        if (!isInstalled(context, BAIDU_PACKAGE)) {
            Toast.makeText(context, "请先安装百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // The whole "name:…|latlng:…" value is encoded as a single parameter, so its '|' and ','
        // stay inside destination. coord_type=bd09ll declares the point as BD-09, and mode=riding
        // selects the riding route.
        Uri uri = Uri.parse("baidumap://map/direction?destination=" + Uri.encode("name:" + name + "|latlng:" + lat + "," + lon)
                + "&coord_type=bd09ll&mode=riding&src=" + Uri.encode(context.getPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BAIDU_PACKAGE);
        context.startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not found, and that
     * exception is what maps to false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
