// Stand-in for AMap search SDK: com.amap.api.services.poisearch.PoiSearch, searching the stand-in PlaceList
// instead of AMap's servers: the keyword matches title, address, district, city or province (an empty keyword
// matches all), setCityLimit keeps the query's city, a SearchBound keeps places within its radius (nearest first
// when asked), then the page is cut out (page numbers start at 1; 0 is taken as 1). Results arrive on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        handler.post(() -> {
            PoiResult result = search();
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PlaceList.all()) {
            if (!matches(item, query.query) || (query.cityLimit && !sameCity(item.getCityName(), query.city))) {
                continue;
            }
            if (bound != null) {
                int distance = Math.round(PlaceList.distance(item, bound.center.getLatitude(), bound.center.getLongitude()));
                if (distance > bound.radiusInMeters) {
                    continue;
                }
                item.setDistance(distance);
            }
            found.add(item);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        int pageIndex = Math.max(1, query.pageNum) - 1;
        int from = Math.min(found.size(), pageIndex * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        int pageCount = (found.size() + query.pageSize - 1) / query.pageSize;
        return new PoiResult(new ArrayList<>(found.subList(from, to)), pageCount);
    }

    private static boolean matches(PoiItem item, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim();
        return item.getTitle().contains(k) || item.getSnippet().contains(k) || item.getAdName().contains(k)
                || item.getCityName().contains(k) || item.getProvinceName().contains(k);
    }

    private static boolean sameCity(String placeCity, String city) {
        return city == null || city.isEmpty() || placeCity.contains(city) || city.contains(placeCity);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        /**
         * The category argument is dropped, so it narrows nothing in this stub; AMap's Query uses
         * it to limit results to those POI types.
         */
        public Query(String query, String category, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }
}
