// Stand-in for AMap 3D map SDK: com.amap.api.maps.model.animation.Animation (marker animation settings).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    public static final int FILL_MODE_FORWARDS = 0;
    public static final int FILL_MODE_BACKWARDS = 1;

    /**
     * Only stored here; AMap plays them when the marker's animation starts.
     */
    long duration = 250;
    int fillMode = FILL_MODE_FORWARDS;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
