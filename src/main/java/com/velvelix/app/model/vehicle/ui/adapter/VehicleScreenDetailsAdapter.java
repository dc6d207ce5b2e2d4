/*
 * Lists the vehicle specs of a store. Each row shows a photo, the spec name, the remaining count
 * and the lowest price formatted by NumUtil.customFormat00. Taps on the row and on the commit
 * button both reach one listener, which tells them apart by the view it receives with the holder's
 * current position and the item.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.StoreInfoRentCarBean.RentingCarListBean;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;

import java.util.List;

/**
 * 车辆筛选详情
 *
 */
public class VehicleScreenDetailsAdapter extends BaseQuickAdapter<RentingCarListBean, BaseViewHolder> {

    public VehicleScreenDetailsAdapter(int layoutResId, @Nullable List<RentingCarListBean> data) {
        super(layoutResId, data);
    }

    public interface onListener {
        public void onItemListener(int position, View view, RentingCarListBean item);
    }

    private onListener mOnListener;

    public void setOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RentingCarListBean item) {
        GlideUtil.setImageUrl(item.getPhoto(), (ImageView) helper.getView(R.id.photo));
        // Concatenating with an empty string converts the name and count to text and shows a null
        // name as "null".
        helper.setText(R.id.specName, "" + item.getSpecName());
        helper.setText(R.id.surplusNum, "" + item.getSurplusNum());
        helper.setText(R.id.lowestPrice, NumUtil.customFormat00(item.getLowestPrice()));

        // The null check makes a tap do nothing when no listener is set. The listener is read at
        // tap time, so one registered after binding still applies.
        helper.getView(R.id.root_view).setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(helper.getAdapterPosition(), view, item);
            }
        });

        helper.getView(R.id.commit_btn).setOnClickListener(view -> {
            if (mOnListener != null) {
                mOnListener.onItemListener(helper.getAdapterPosition(), view, item);
            }
        });
    }
}
