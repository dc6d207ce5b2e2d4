/*
 * Binds each store record to a row. The row has a tag, the address, the name, the distance and a
 * horizontal nested list of the store's vehicle specs, built from its sub items. Taps on the row,
 * the store button and the address all go to one listener with the item's index in the data.
 * Tapping a spec in the nested list goes through a fine-location permission check, whose callback
 * opens the vehicle details screen with that spec code and the record's shop id.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RentCarListBean;
import com.velvelix.app.entity.RentCarListBean.RecordsBean;
import com.velvelix.app.entity.RentCarListBean.RecordsBean.SubVos;
import com.velvelix.app.model.vehicle.ui.activity.VehicleDetailsActivity;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.PermissionUtils;

import java.util.List;

/**
 * 汽车list
 *
 */
public class VehicleAdapter extends BaseQuickAdapter<RentCarListBean.RecordsBean, BaseViewHolder> {

    public interface onListener {
        void onItemClick(View view, int position, RecordsBean recordsBean);
    }

    private onListener mOnListener;

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public VehicleAdapter(int layoutResId, List<RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordsBean item) {
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // Comparing from the literal side means a null shop type takes the shared branch instead
        // of throwing. The selected state is set together with the text.
        if ("1".equals(item.getShopType())) {
            tv_tag.setText("门店");
            tv_tag.setSelected(true);
        } else {
            tv_tag.setText("共享");
            tv_tag.setSelected(false);
        }

        helper.setText(R.id.tv_address, "" + item.getStoreAddress());
        helper.setText(R.id.storeName, "" + item.getStoreName());
        helper.setText(R.id.distance, NumUtil.getCalculationDistance(item.getDistance()));

        // The position comes from getItemPosition(item), a lookup of this item in the adapter's
        // data, not from the view holder. The listener is read at tap time, so one set after
        // binding still receives taps.
        helper.getView(R.id.root_view).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemClick(v, getItemPosition(item), item);
            }
        });

        helper.getView(R.id.store_btn).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemClick(v, getItemPosition(item), item);
            }
        });

        helper.getView(R.id.tv_address).setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemClick(v, getItemPosition(item), item);
            }
        });

        RecyclerView shopList = helper.getView(R.id.rc_shop);
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // always shows the current record's specs.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopList.setLayoutManager(linearLayoutManager);
        VehicleShopAdapter vehicleShopAdapter = new VehicleShopAdapter(R.layout.item_vehicle_shop_layout, item.getSubVos());
        shopList.setAdapter(vehicleShopAdapter);

        //item点击事件
        vehicleShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getContext() is cast to Activity here, so this adapter needs an Activity
                // context. The details screen is started only inside the callback handed to the
                // permission check.
                PermissionUtils.checkPermission((Activity) getContext(), Manifest.permission.ACCESS_FINE_LOCATION, () -> {
                    getContext().startActivity(new Intent(getContext(), VehicleDetailsActivity.class)
                            .putExtra("specCode", ((SubVos) vehicleShopAdapter.getItem(position)).getSpecCode())
                            .putExtra("shopId", item.getShopId()));
                });
            }
        });
    }
}
