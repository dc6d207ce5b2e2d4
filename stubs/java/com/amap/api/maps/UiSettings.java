// Stand-in for AMap 3D map SDK: com.amap.api.maps.UiSettings. The stand-in has no gestures or controls to
// switch, so the flags are only kept; the logo margin moves MapView's logo view.
package com.amap.api.maps;

import android.view.View;
import android.widget.FrameLayout;

public final class UiSettings {
    private final View logo;
    private boolean zoomControlsEnabled = true, compassEnabled, myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true, tiltGesturesEnabled = true, scrollGesturesEnabled = true;

    UiSettings(View logo) {
        this.logo = logo;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    /**
     * Covers only rotate, tilt and scroll here; AMap's version also switches zoom gestures, for
     * which this stub keeps no flag.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = tiltGesturesEnabled = scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setLogoBottomMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) logo.getLayoutParams();
        params.bottomMargin = margin;
        logo.setLayoutParams(params);
    }
}
