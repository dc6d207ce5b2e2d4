// Stand-in for AMap search SDK: com.amap.api.services.route.RouteSearch (ride routes only). With no road data,
// a ride route is the straight line from -> to: one RideStep, its great-circle length, and riding time at 4 m/s.
// The result arrives on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

/**
 * Each ride query is answered on the main looper, always with the success code, through the
 * listener set when the post runs.
 */
public class RouteSearch {
    private static final float RIDE_SPEED_METRES_PER_SECOND = 4f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        handler.post(() -> {
            LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
            float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                    new LatLng(to.getLatitude(), to.getLongitude()));
            long duration = Math.round(distance / RIDE_SPEED_METRES_PER_SECOND);
            RideStep step = new RideStep(Arrays.asList(from, to), distance, duration);
            RidePath path = new RidePath(distance, duration, Collections.singletonList(step));
            if (listener != null) {
                listener.onRideRouteSearched(new RideRouteResult(from, to, Collections.singletonList(path)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /**
     * The SDK's listener also declares bus, drive and walk callbacks; only ride exists here.
     */
    public interface OnRouteSearchListener {
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class RideRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }
    }
}
