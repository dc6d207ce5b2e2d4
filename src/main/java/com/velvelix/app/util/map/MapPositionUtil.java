/*
 * Converts a latitude/longitude pair between GCJ-02 and BD-09: the point is taken as polar
 * coordinates, its radius and angle are nudged, and a fixed offset is added or removed.
 */
package com.velvelix.app.util.map;

/**
 * 坐标系转换：火星坐标系 GCJ-02（高德）与百度坐标系 BD-09 互转
 */
public class MapPositionUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 火星坐标系 (GCJ-02) 转百度坐标系 (BD-09)
     */
    public static Gps gcj02ToBd09(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        // Gps is built latitude first: the sine term gives latitude and the cosine term gives
        // longitude.
        return new Gps(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * 百度坐标系 (BD-09) 转火星坐标系 (GCJ-02)
     */
    public static Gps bd09ToGcj02(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Gps(z * Math.sin(theta), z * Math.cos(theta));
    }
}
