// Stand-in for AMap 3D map SDK: com.amap.api.maps.CameraUpdate (one camera change, made by CameraUpdateFactory).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this change, for a map of width x height pixels. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds != null) {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            // Web Mercator: the world is 256 * 2^zoom pixels wide; fit both spans inside the padded view.
            double spanX = (ne.longitude - sw.longitude) / 360d;
            double spanY = Math.abs(mercatorY(ne.latitude) - mercatorY(sw.latitude));
            double zoomX = spanX > 0 ? log2(Math.max(1, width - 2 * padding) / (256 * spanX)) : 20;
            double zoomY = spanY > 0 ? log2(Math.max(1, height - 2 * padding) / (256 * spanY)) : 20;
            return new CameraPosition(centre, (float) Math.max(3, Math.min(20, Math.min(zoomX, zoomY))));
        }
        return new CameraPosition(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : Math.max(3, Math.min(20, zoom)));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
