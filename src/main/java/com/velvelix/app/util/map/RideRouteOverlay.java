/*
 * Draws a riding route on an AMap as one polyline from the start point, through every step's
 * points, to the end point, with a green marker at the start and a red one at the end. The overlay
 * keeps the map objects it added, so removeFromMap can take them off again. zoomToSpan fits the
 * camera to the same point list.
 */
package com.velvelix.app.util.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行路线图层：路线折线加起点、终点标记
 */
public class RideRouteOverlay {

    private static final int ROUTE_COLOR = Color.parseColor("#537edc");

    private Context mContext;
    private AMap mAMap;
    private RidePath mRidePath;
    private LatLng mStartPoint;
    private LatLng mEndPoint;
    private Polyline mPolyline;
    /**
     * Holds only the markers this overlay added. removeFromMap empties it.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    public RideRouteOverlay(Context context, AMap aMap, RidePath ridePath, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = aMap;
        mRidePath = ridePath;
        // Search-service points are converted once into map-model LatLng values, which the drawing
        // calls take.
        mStartPoint = new LatLng(start.getLatitude(), start.getLongitude());
        mEndPoint = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /**
     * 在地图上画出路线和起终点
     */
    public void addToMap() {
        // Clearing first means calling addToMap again replaces the route instead of stacking a
        // second polyline and another pair of markers.
        removeFromMap();
        // The 6 dp width is turned into pixels. At density 3 this is 18 px.
        float width = 6 * mContext.getResources().getDisplayMetrics().density;
        mPolyline = mAMap.addPolyline(new PolylineOptions().addAll(getRoutePoints()).color(ROUTE_COLOR).width(width));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStartPoint)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEndPoint)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    /**
     * 去掉本图层画的路线和标记
     */
    public void removeFromMap() {
        // Null when nothing is drawn yet or it was already removed, so repeated calls are
        // harmless.
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /**
     * 移动镜头，使整条路线都在地图可见范围内
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : getRoutePoints()) {
            builder.include(latLng);
        }
        // 50 dp of padding keeps the route off the map edges. At density 2 this is 100 px.
        int padding = (int) (50 * mContext.getResources().getDisplayMetrics().density);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    /**
     * Rebuilt on every call: the start point, then each step's polyline points in order, then the
     * end point. With no steps the line is just start to end.
     */
    private List<LatLng> getRoutePoints() {
        List<LatLng> points = new ArrayList<>();
        points.add(mStartPoint);
        for (RideStep step : mRidePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        points.add(mEndPoint);
        return points;
    }
}
