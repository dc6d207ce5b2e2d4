// Stand-in for AMap 3D map SDK: com.amap.api.maps.model.BitmapDescriptorFactory.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;
    public static final float HUE_GREEN = 120f;

    /**
     * Loads no image, so getBitmap gives null; AMap decodes the resource.
     */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor("resource:0x" + Integer.toHexString(resId), null);
    }

    public static BitmapDescriptor fromAsset(String name) {
        return new BitmapDescriptor("asset:" + name, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor("bitmap", bitmap);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor("defaultMarker:" + hue, null);
    }
}
