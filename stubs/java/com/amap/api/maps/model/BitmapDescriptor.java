// Stand-in for AMap 3D map SDK: com.amap.api.maps.model.BitmapDescriptor. The stand-in draws no icons,
// so it only remembers where the image came from (and the bitmap itself when given one).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final String source;
    private final Bitmap bitmap;

    BitmapDescriptor(String source, Bitmap bitmap) {
        this.source = source;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return source;
    }
}
