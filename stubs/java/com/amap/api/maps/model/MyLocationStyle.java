// Stand-in for AMap 3D map SDK: com.amap.api.maps.model.MyLocationStyle (look of the "my location" dot).
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    /**
     * Icon, colours and stroke width are only stored; AMap draws the location dot and accuracy
     * circle with them.
     */
    private BitmapDescriptor myLocationIcon;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private int strokeColor;
    private int radiusFillColor;
    private float strokeWidth;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
