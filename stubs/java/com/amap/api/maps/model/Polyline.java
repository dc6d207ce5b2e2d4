// Stand-in for AMap 3D map SDK: com.amap.api.maps.model.Polyline.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final Runnable onRemove;

    /** Made by AMap.addPolyline; onRemove takes the line off the map. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public int getColor() {
        return options.color;
    }

    public float getWidth() {
        return options.width;
    }

    public void remove() {
        onRemove.run();
    }
}
