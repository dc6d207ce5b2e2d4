// Stand-in for AMap search SDK: com.amap.api.services.route.RidePath.
package com.amap.api.services.route;

import java.util.List;

/**
 * Carries one route's length, time and steps exactly as built.
 */
public class RidePath {
    private final float distance;
    private final long duration;
    private final List<RideStep> steps;

    RidePath(float distance, long duration, List<RideStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public List<RideStep> getSteps() {
        return steps;
    }
}
