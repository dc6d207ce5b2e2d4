/*
 * Shows rental packages with a name, a total price and a per-day price, and highlights the row
 * whose adapter position equals the stored selected index. Taps are only reported to the listener.
 * The caller moves the highlight by calling setVehiclepackageSelected, which rebinds every row so
 * the old and new rows both redraw.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.CarOrderRentPreBean.PackageListBean;
import com.velvelix.app.util.NumUtil;

import java.util.List;

/**
 * 车辆套餐
 *
 */
public class VehiclePackageAdapter extends BaseQuickAdapter<CarOrderRentPreBean.PackageListBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted package. A value that matches no row, such as -1, leaves
     * every row with the unselected background.
     */
    private int vehiclepackageSelectedIndex;

    public VehiclePackageAdapter(int layoutResId, @Nullable List<PackageListBean> data, int vehiclepackageSelectedIndex) {
        super(layoutResId, data);
        this.vehiclepackageSelectedIndex = vehiclepackageSelectedIndex;
    }

    public interface onListener {
        void onItemClicke(View view, int index, PackageListBean packageListBean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PackageListBean data) {
        LinearLayout rootView = holder.getView(R.id.root_view);
        holder.setText(R.id.packageName, "" + data.getPackageName());
        holder.setText(R.id.packagePrice, NumUtil.customFormat00(data.getPackagePrice()));
        holder.setText(R.id.packagePricePerDay, NumUtil.customFormat00(data.getPackagePricePerDay()) + "每天");
        // Both branches set a background, so a recycled row never keeps the highlight from the
        // package it showed before.
        if (holder.getAdapterPosition() != vehiclepackageSelectedIndex) {
            rootView.setBackgroundResource(R.drawable.shape_vehiclepackage_unselected);
        } else {
            rootView.setBackgroundResource(R.drawable.shape_vehiclepackage_selected);
        }

        // The position is read from the holder at tap time and can be passed straight back to
        // setVehiclepackageSelected.
        rootView.setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemClicke(v, holder.getAdapterPosition(), data);
            }
        });
    }

    /**
     * Without notifyDataSetChanged the previously highlighted row would keep its selected
     * background until it happened to be rebound.
     */
    public void setVehiclepackageSelected(int vehiclepackageSelectedIndex) {
        this.vehiclepackageSelectedIndex = vehiclepackageSelectedIndex;
        notifyDataSetChanged();
    }
}
