/*
 * Leaves the ride-route result callback empty, so subclasses only override the route-search
 * callbacks they use.
 */
package com.velvelix.app.util.map;

import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;

/**
 * 路径规划回调的空实现，使用时只重写需要的方法
 */
public abstract class EasyOnRouteSearchListener implements RouteSearch.OnRouteSearchListener {

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }
}
