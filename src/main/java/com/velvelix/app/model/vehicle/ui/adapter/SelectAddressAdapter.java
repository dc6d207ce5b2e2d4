/*
 * Shows map search results as address rows. Each row has a title, a detail line and, when the
 * device location is known, the straight-line distance to the point, formatted by NumUtil. A
 * registered listener receives row taps with the clicked view, the holder's current position and
 * the item.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.util.LocationUtil;
import com.velvelix.app.util.NumUtil;

import java.util.List;

/**
 * 选择地址
 *
 */
public class SelectAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SelectAddressAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    public interface onListener {
        void onItemClicke(View view, int position, PoiItem item);
    }

    private onListener mOnListener;

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PoiItem data) {
        String name = data.getTitle();
        // The detail line joins province, city, ad name and snippet with no separators between
        // them.
        String adName = data.getProvinceName() + data.getCityName() + data.getAdName() + data.getSnippet();
        holder.setText(R.id.title_address, name);
        holder.setText(R.id.detailed_address, adName);

        // Without a known location the distance text is set to empty, so a recycled row never
        // keeps another point's distance.
        Location location = LocationUtil.getMyLocation();
        if (location != null) {
            float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(data.getLatLonPoint().getLatitude(), data.getLatLonPoint().getLongitude()));
            holder.setText(R.id.distance, NumUtil.getCalculationDistance(distance));
        } else {
            holder.setText(R.id.distance, "");
        }

        // The click handler is attached only if a listener was set before this row was bound; rows
        // bound earlier get no handler when a listener is set later.
        if (mOnListener != null) {
            holder.getView(R.id.root_view).setOnClickListener(v -> mOnListener.onItemClicke(v, holder.getAdapterPosition(), data));
        }
    }
}
