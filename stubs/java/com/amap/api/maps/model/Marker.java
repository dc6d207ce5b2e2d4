// Stand-in for AMap 3D map SDK: com.amap.api.maps.model.Marker. It keeps its state; AMap owns the list.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final Runnable onRemove;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private Object object;
    private boolean clickable = true;
    private boolean infoWindowShown;
    private Animation animation;

    /** Made by AMap.addMarker; onRemove takes the marker off the map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.position;
        this.icon = options.icon;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so the animation just counts as run (false when none was set). */
    public boolean startAnimation() {
        return animation != null;
    }

    public void remove() {
        onRemove.run();
    }
}
