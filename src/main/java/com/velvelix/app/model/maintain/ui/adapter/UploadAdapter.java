/*
 * Shows uploaded repair media as thumbnails: items of type "1" load their url, other types load
 * their thumbnail url, and only type "2" shows the time label.
 */
package com.velvelix.app.model.maintain.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.app.R;
import com.velvelix.app.entity.RepairUrlBean;
import com.velvelix.app.util.GlideUtil;

import java.util.List;

public class UploadAdapter extends BaseQuickAdapter<RepairUrlBean, BaseViewHolder> {


    /**
     * This constructor registers no child click ids, so taps on im_delete are reported only for
     * adapters built with the two-argument form.
     */
    public UploadAdapter(int layoutResId) {
        super(layoutResId);
    }

    public UploadAdapter(int layoutResId, List<RepairUrlBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.im_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairUrlBean itemBean) {
        ImageView imageView = holder.getView(R.id.im_image);
        // The type must be non-null here because equals is called on it, whereas the check below
        // puts the constant first and accepts a null type.
        GlideUtil.setImageUrl(itemBean.getType().equals("1") ? itemBean.getUrl() : itemBean.getThumbnailUrl(), imageView);

        holder.getView(R.id.tv_time).setVisibility("2".equals(itemBean.getType()) ? View.VISIBLE : View.GONE);
    }

}
