/*
 * Puts AMap markers on a map and builds their icons. ViewPoiOverlay pairs each PoiItem position
 * with the bean at the same index and draws one marker per pair. Each icon comes from the
 * subclass's getIcon. The overlay keeps its markers so that removeFromMap can take them off again.
 * Both subclasses show a count on a marker drawable, and makeIcon renders that count through an
 * off-screen TextView.
 */
package com.velvelix.app.util.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.velvelix.app.R;
import com.velvelix.app.entity.CarMarkersBean;
import com.velvelix.app.entity.ListMapBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图标记管理：单个标记，以及换电柜、站点的标记图层
 */
public class MapManager {

    /**
     * 在地图上画一个标记
     */
    public static Marker drawMarkerOnMap(AMap aMap, LatLng latLng, BitmapDescriptor icon) {
        return aMap.addMarker(new MarkerOptions().position(latLng).icon(icon));
    }

    /**
     * 换电柜标记图层：每个柜子一个标记，图标上显示可用电池数，标记的 object 为对应的 ListMapBean
     */
    public static class ViewPoiOverlayEle extends ViewPoiOverlay<ListMapBean> {

        public ViewPoiOverlayEle(AMap aMap, Context context, List<PoiItem> poiItems, List<ListMapBean> beans) {
            super(aMap, context, poiItems, beans);
        }

        @Override
        protected BitmapDescriptor getIcon(ListMapBean bean) {
            Object count = bean.getAvailable48Count();
            // getAvailable48Count returns an Object, so its text form is used, and null shows as
            // "0".
            return makeIcon(R.drawable.ic_battery_marker, count == null ? "0" : String.valueOf(count));
        }
    }

    /**
     * 站点标记图层：status "1" 为时租站点（显示可租车辆数），"2" 为共享站点（显示可用电池数），
     * 标记的 object 为对应的 CarMarkersBean
     */
    public static class ViewPoiOverlayEle2 extends ViewPoiOverlay<CarMarkersBean> {

        private String mStatus;

        public ViewPoiOverlayEle2(AMap aMap, Context context, List<PoiItem> poiItems, List<CarMarkersBean> beans, String status) {
            super(aMap, context, poiItems, beans);
            mStatus = status;
        }

        @Override
        protected BitmapDescriptor getIcon(CarMarkersBean bean) {
            // Only status "1" selects the car icon and car count. Any other value, including null,
            // falls back to the battery icon and battery count.
            if ("1".equals(mStatus)) {
                return makeIcon(R.drawable.ic_diandongcheweizhi, orZero(bean.getAvailableCarCount()));
            }
            return makeIcon(R.drawable.ic_battery_marker, orZero(bean.getAvailableBatteryCount()));
        }

        private static String orZero(String count) {
            // Both null and "" show as "0".
            return TextUtils.isEmpty(count) ? "0" : count;
        }
    }

    /**
     * poiItems 与 beans 下标一一对应：第 i 个标记画在 poiItems[i] 的位置上，用 beans[i] 决定图标
     */
    public abstract static class ViewPoiOverlay<T> {

        private AMap mAMap;
        private Context mContext;
        private List<PoiItem> mPoiItems;
        private List<T> mBeans;
        private List<Marker> mMarkers = new ArrayList<>();

        ViewPoiOverlay(AMap aMap, Context context, List<PoiItem> poiItems, List<T> beans) {
            mAMap = aMap;
            mContext = context;
            // The lists are copied, so later changes to the caller's lists do not change what
            // addToMap draws.
            mPoiItems = new ArrayList<>(poiItems);
            mBeans = new ArrayList<>(beans);
        }

        protected abstract BitmapDescriptor getIcon(T bean);

        public void addToMap() {
            // Stops at the shorter list, so 5 PoiItems and 3 beans give 3 markers.
            for (int i = 0; i < mPoiItems.size() && i < mBeans.size(); i++) {
                PoiItem poiItem = mPoiItems.get(i);
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                Marker marker = drawMarkerOnMap(mAMap, latLng, getIcon(mBeans.get(i)));
                // Attaches the bean so it can be read back from the marker with getObject.
                marker.setObject(mBeans.get(i));
                mMarkers.add(marker);
            }
        }

        public void removeFromMap() {
            for (Marker marker : mMarkers) {
                marker.remove();
            }
            // Clearing the list stops a second call from removing the same markers again. addToMap
            // appends to this list, so calling it twice without removing first draws a second set
            // of markers.
            mMarkers.clear();
        }

        /**
         * 把带数字的标记背景画成图标
         */
        protected BitmapDescriptor makeIcon(int backgroundRes, String text) {
            TextView textView = new TextView(mContext);
            textView.setBackgroundResource(backgroundRes);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            // A top padding of 4 dp, converted to pixels, moves the number down inside the
            // background.
            textView.setPadding(0, (int) (4 * mContext.getResources().getDisplayMetrics().density), 0, 0);
            // The view is never attached to a window, so it is measured at its natural size and
            // laid out by hand before it is drawn into the bitmap.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(spec, spec);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            // Math.max keeps both sizes at least 1, because Bitmap.createBitmap rejects a zero
            // width or height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, textView.getMeasuredWidth()), Math.max(1, textView.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
            textView.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }
}
