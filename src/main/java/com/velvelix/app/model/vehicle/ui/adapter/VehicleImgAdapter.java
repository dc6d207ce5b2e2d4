/*
 * Feeds an image carousel. Each item is an image URL string, which is loaded into the row's image
 * view through GlideUtil with no placeholder and no click handling.
 */
package com.velvelix.app.model.vehicle.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.util.GlideUtil;

import java.util.List;

/**
 * 租赁车详情图片轮播
 *
 */
public class VehicleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VehicleImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.setImageUrl(item, (ImageView) helper.getView(R.id.img));
    }
}
